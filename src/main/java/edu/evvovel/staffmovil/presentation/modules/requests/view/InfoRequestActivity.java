/*
 * Shows one request's details. onCreate reads three integer codes from the launching intent and
 * passes them to a presenter. The presenter answers through requestSuccess or requestError. On
 * success the loading layout is hidden, the request number, day count and two dates fill text
 * views, and the status list fills a vertical RecyclerView whose rows open a dialog with that
 * step's reason. Missing fields and errors both go to showDialogMessage, whose accept button
 * closes the activity.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.DialogMessageAction;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewIntClickListener;
import edu.evvovel.staffmovil.model.Requests;
import edu.evvovel.staffmovil.presentation.modules.requests.adapter.InfoRequestAdapter;
import edu.evvovel.staffmovil.presentation.modules.requests.presenter.IInfoRequestPresenter;
import edu.evvovel.staffmovil.presentation.modules.requests.presenter.InfoRequestPresenterImpl;

public class InfoRequestActivity extends AppCompatActivity implements IInfoRequestFragment {

    @BindView(R.id.numberInfoRequest)
    TextView numberRequest;
    @BindView(R.id.numberDaysRequest)
    TextView numberDaysRequest;
    @BindView(R.id.dateOneInfo)
    TextView dateOneInfo;
    @BindView(R.id.dateTwoInfo)
    TextView dateTwoInfo;
    @BindView(R.id.progressbarInfoRequest)
    LinearLayout progressbarInfoRequest;
    @BindView(R.id.list)
    RecyclerView recyclerView;

    /**
     * Built in onCreate with this activity as its view, so its results come back into
     * requestSuccess and requestError.
     */
    IInfoRequestPresenter infoRequestPresenter;
    int codArea ;
    int codFlujo ;
    int codSol ;

    int  codNotification;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_request);
        // Must follow setContentView so the bound views exist before any presenter callback
        // touches them.
        ButterKnife.bind(this);


        // The launching intent must carry extras; getInt returns 0 for any of the three keys that
        // is absent.
        Bundle intent = getIntent().getExtras();
         codArea = intent.getInt("codArea");
         codFlujo = intent.getInt("codFlujo");
         codSol = intent.getInt("codSol");

         infoRequestPresenter = new InfoRequestPresenterImpl(this);
         infoRequestPresenter.getDataRequest(codArea, codFlujo, codSol);

    }

    @OnClick(R.id.imgCloseInfoStatus) void close() {
        finish();
    }


    @Override
    public void requestSuccess(Requests request) {
        // Hidden before the check so the loading layout is gone whether the data is shown or the
        // error dialog opens.
        progressbarInfoRequest.setVisibility(View.GONE);
        // If any of these values is missing, the error dialog opens and the method returns before
        // an adapter is set, so the list stays empty.
        if (request.getListStatus() == null || request.getCodRequestTxt() == null
            || String.valueOf(request.getNumberDays()) == null || request.getDateInit() == null
            || request.getDateFinish() == null){
            showDialogMessage(this.getResources().getString(R.string.error_info));
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);

        // The second argument is the tapped row's position, used to index the same status list the
        // adapter shows. No accept action is set on this dialog, so dismissing it keeps the
        // activity open.
        RecyclerViewIntClickListener recyclerViewIntClickListener = (v, i, j) -> {

            DialogMessage dialogMessage = new DialogMessage();
            Bundle bundle = new Bundle();
            bundle.putString("titulo", this.getResources().getString(R.string.information));
            bundle.putString("mensaje", request.getListStatus().get(i).getReason());

            dialogMessage.setArguments(bundle);
            dialogMessage.show(getSupportFragmentManager(), "defaultUSIL");
        };


        InfoRequestAdapter infoRequestAdapter= new InfoRequestAdapter(request.getListStatus(), R.layout.item_stepper, this, recyclerViewIntClickListener);
        recyclerView.setAdapter(infoRequestAdapter);

        // For a code text of "25" the label reads "N° 25".
        numberRequest.setText("N° " + request.getCodRequestTxt());
        numberDaysRequest.setText(String.valueOf(request.getNumberDays()));
        dateOneInfo.setText(request.getDateInit());
        dateTwoInfo.setText(request.getDateFinish());
    }

    @Override
    public void requestError(Exception e) {
        showDialogMessage(e.getMessage());
    }

    /**
     * Serves both the missing-data and the error path; accepting the dialog finishes the activity,
     * so the user leaves this screen after any failure.
     */
    public void showDialogMessage(String message){
        DialogMessageAction dialogMessage = new DialogMessageAction();
        Bundle bundle = new Bundle();
        bundle.putString("titulo", this.getResources().getString(R.string.information));
        bundle.putString("mensaje", message);

        dialogMessage.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override public void accept() {
                finish();
            }
        });

        dialogMessage.setArguments(bundle);
        dialogMessage.show(getSupportFragmentManager(), "defaultUSIL");
    }
}
