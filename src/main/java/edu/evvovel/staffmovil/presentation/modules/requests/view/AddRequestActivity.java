/*
 * Lets the user pick a date range on a calendar, shows their holiday balance, and submits the
 * range as a new request. onCreate binds the views, asks the presenter for holiday data, and wires
 * calendar listeners that copy the chosen start and end days into two labels as dd/MM/yyyy text.
 * The add button reads those labels back and hands them to the presenter. The presenter's
 * callbacks then fill the balance views or show a result dialog. The loading overlay is shown
 * before each submit and is hidden on success or error.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldavel.calendarview2.CalendarDay;
import com.seldavel.calendarview2.CalendarView2;
import com.seldavel.calendarview2.OnDateSelectedListener;
import com.seldavel.calendarview2.OnRangeSelectedListener;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.DialogMessageAction;
import edu.evvovel.staffmovil.helpers.utils.DialogRequest;
import edu.evvovel.staffmovil.model.Holidays;
import edu.evvovel.staffmovil.model.Requests;
import edu.evvovel.staffmovil.presentation.modules.requests.presenter.AddRequestPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.requests.presenter.IAddRequestPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AddRequestActivity extends AppCompatActivity implements IAddRequestActivity {

    IAddRequestPresenter addRequestPresenter;
    private int currentTileSize;
    private int currentTileWidth;
    private int currentTileHeight;

    Date firstDate = new Date();

    //Dialog Request
    DialogRequest dialogRequest;
    /**
     * Holds the last successfully created request and is set in addRequestSuccess.
     */
    Requests requests;
    @BindView(R.id.dateTwo)
    TextView dateTwo;
    @BindView(R.id.dateOne)
    TextView dateOne;
    @BindView(R.id.saldCant)
    TextView saldCant;
    @BindView(R.id.calendarView)
    CalendarView2 widget;
    @BindView(R.id.progressbarAddRequest)
    LinearLayout progressbarAddRequest;
    @BindView(R.id.progressBarHorizontal)
    ProgressBar progressBar;
    @BindView(R.id.pendiente)
    TextView porcentajePendiente;
    @BindView(R.id.usado)
    TextView porcentajeUsado;
    @BindView(R.id.numberDaysRequest)
    TextView numberDaysRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_request);
        // Binding must come before the presenter is created, so that the views exist by the time
        // its callbacks write to them.
        ButterKnife.bind(this);

        addRequestPresenter = new AddRequestPresenterImpl(this);
        addRequestPresenter.getDataHolidays();
        currentTileSize = 44;
        currentTileWidth = 44;
        currentTileHeight = 44;
        // range selection, showing all other dates
        widget.setSelectionMode(CalendarView2.SELECTION_MODE_RANGE);
        widget.setShowOtherDates(7);
        // Today is the earliest selectable day, so a range cannot start in the past.
        widget.state().edit().setMinimumDate(CalendarDay.today()).commit();
        widget.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(CalendarView2 widget, CalendarDay date, boolean selected) {
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

                // Both labels are reset first so that a deselection leaves the placeholder, which
                // addRequest treats as no date chosen.
                dateOne.setText(getResources().getString(R.string.date_default));
                dateTwo.setText(getResources().getString(R.string.date_default));

                // A single selected day fills both labels, which makes a one-day request.
                if(date != null && selected){
                    dateOne.setText(format.format(date.getDate()));
                    dateTwo.setText(format.format(date.getDate()));
                }
            }
        });

        widget.setOnRangeSelectedListener(new OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(CalendarView2 widget, List<CalendarDay> dates) {
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

                dateOne.setText(getResources().getString(R.string.date_default));
                dateTwo.setText(getResources().getString(R.string.date_default));
                if (dates != null) {
                    // The list runs from the first day to the last. For a range from the 10th to
                    // the 12th it holds three days, so element is 2 and dateTwo shows the 12th.
                    int element = dates.size() - 1;

                    dateOne.setText(format.format(dates.get(0).getDate()));
                    dateTwo.setText(format.format(dates.get(element).getDate()));
                }
            }
        });
    }

    @OnClick(R.id.btnAddRequest)
    void addRequest() {
        // The overlay is shown before validation and is hidden again if a label still holds the
        // placeholder.
        progressbarAddRequest.setVisibility(View.VISIBLE);
        // Validation compares the label text with the date_default string, so that string must
        // never look like a real date.
        if (dateOne.getText().toString().equals(getResources().getString(R.string.date_default)) || dateTwo.getText().toString().equals(getResources().getString(R.string.date_default))) {
            progressbarAddRequest.setVisibility(View.GONE);
            showDialog(getResources().getString(R.string.request_message));
        } else {
            // The labels' dd/MM/yyyy text is sent as is, and no parsing happens here.
            addRequestPresenter.addRequest(dateOne.getText().toString(), dateTwo.getText().toString());
        }
    }

    @OnClick(R.id.imgClose)
    void addClose() {
        finish();
    }

    @Override
    public void holidaysSuccess(Holidays holidays) {

        Log.e("Total", holidays.getTotal()+"");
        Log.e("pending", holidays.getPending()+"");
        Log.e("Truncate", holidays.getTruncate()+"");

        // Used days are total minus pending, so a total of 30 and pending of 12 give 18.
        double usado = holidays.getTotal() - holidays.getPending();

        porcentajePendiente.setText(holidays.getPending() + "");
        porcentajeUsado.setText(usado+"");
        numberDaysRequest.setText(holidays.getTotal()+"");

        // Multiplying by 100.0 makes the division floating-point. Pending 12 of a total of 35
        // gives 34.28, which the cast truncates to 34.
        double porcentaje = (holidays.getPending() * 100.0) / holidays.getTotal();
        progressBar.setProgress((int) porcentaje);

        progressbarAddRequest.setVisibility(View.GONE);
    }

    @Override
    public void holidaysError(Exception exception) {
        // Unlike showDialog, accepting this dialog finishes the activity, and the loading overlay
        // is not hidden on this path.
        DialogMessageAction fragmentDialogMessageAction = new DialogMessageAction();
        Bundle bundle = new Bundle();
        bundle.putString("titulo", getResources().getString(R.string.information));
        bundle.putString("mensaje", exception.getMessage());

        fragmentDialogMessageAction.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override
            public void accept() {
                finish();
            }
        });

        fragmentDialogMessageAction.setArguments(bundle);
        fragmentDialogMessageAction.show(getSupportFragmentManager(), "defaultUSIL");
    }

    @Override
    public void addRequestSuccess(Requests request) {
        progressbarAddRequest.setVisibility(View.GONE);
        requests = request;
        // The result dialog offers two exits and both finish this activity. The created request
        // stays in requests.
        dialogRequest = new DialogRequest(this);
        dialogRequest.show();
        dialogRequest.setOnClickGoDetail(new DialogRequest.goDetail() {
            @Override
            public void go() {
                // finish only schedules the teardown, so startActivity below still runs from this
                // context. The three codes go as the extras codArea, codFlujo and codSol.
                finish();
                Intent intentInfo = new Intent(AddRequestActivity.this, InfoRequestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("codArea", request.getCodArea());
                bundle.putInt("codFlujo", request.getCodFlujo());
                bundle.putInt("codSol", request.getCodRequest());
                intentInfo.putExtras(bundle);
                startActivity(intentInfo);
            }
        });

        dialogRequest.setOnClickClose(new DialogRequest.close() {
            @Override
            public void closeDialog() {
                // Dismissing first closes the dialog's window before the activity that owns it
                // goes away.
                dialogRequest.dismiss();
                finish();
            }
        });
    }

    @Override
    public void addRequestError(Exception exception) {
        progressbarAddRequest.setVisibility(View.GONE);
        showDialog(exception.getMessage());
    }

    /**
     * Shows an information dialog whose arguments go under the keys titulo and mensaje. It has no
     * accept action, so the screen stays open.
     */
    public void showDialog(String message) {
        DialogMessage fragmentDialogMessage = new DialogMessage();
        Bundle bundle = new Bundle();
        bundle.putString("titulo", getResources().getString(R.string.information));
        bundle.putString("mensaje", message);
        fragmentDialogMessage.setArguments(bundle);
        fragmentDialogMessage.show(getSupportFragmentManager(), "defaultUSIL");
    }
}
