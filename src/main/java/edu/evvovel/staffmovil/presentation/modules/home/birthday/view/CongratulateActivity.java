/*
 * Greeting screen for one colleague's birthday. onCreate reads the worker code from the intent and
 * asks CongratulatePresenterImpl for the colleague's details; getDataUserBirthdaySuccess fills the
 * name, area, date and photo and stores the Birthday. The greet button sends the typed message
 * together with that Birthday's favorite flag and code. A confirmed greeting, or a failed details
 * load, shows a dialog whose accept button closes the activity; validation prompts and greeting
 * errors use a plain dialog and leave the screen open.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.DialogMessageAction;
import edu.evvovel.staffmovil.helpers.utils.UserUtils;
import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.CongratulatePresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.ICongratulatePresenter;

public class CongratulateActivity extends AppCompatActivity implements ICongratulateActivity {

    ICongratulatePresenter congratulatePresenter;
    @BindView(R.id.nameUserCongratulate)
    TextView nameUserCongratulate;
    @BindView(R.id.areaCongratulate)
    TextView areaCongratulate;
    @BindView(R.id.dateCongratulate)
    TextView dateCongratulate;
    @BindView(R.id.imgUserCongratulate)
    ImageView imgUserCongratulate;
    @BindView(R.id.btnGreetContact)
    Button btnGreetContact;
    @BindView(R.id.messageGreet)
    EditText messageGreet;
    @BindView(R.id.progressbarCongratulate)
    LinearLayout progressbarCongratulate;

    /**
     * Worker code from the launching intent, used both to fetch the details and to address the
     * greeting.
     */
    String codTrabBirthday;
    Birthday birthday;
    private SessionDaoImpl mSessionImpl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulate);
        ButterKnife.bind(this);

        // The launching intent must carry extras; getExtras() returns null otherwise and this line
        // throws.
        codTrabBirthday = getIntent().getExtras().getString("codTrabBirthday");

        congratulatePresenter = new CongratulatePresenterImpl(this);
        // Details load on create. birthday stays null until getDataUserBirthdaySuccess runs, and
        // the greet click below sends nothing until then.
        congratulatePresenter.getDataUserBirthday(codTrabBirthday);

        btnGreetContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = messageGreet.getText().toString();
                // Only an empty message is rejected, so text made only of spaces, such as "  ", is
                // still sent.
                if (message.isEmpty()) {
                    showDialog("Por favor ingrese su saludo");
                } else if (birthday != null) {
                    // The progress overlay is shown while the greeting is in flight; both greet
                    // callbacks hide it again.
                    progressbarCongratulate.setVisibility(View.VISIBLE);
                    congratulatePresenter.greetContact(birthday.getIs_favorite(), birthday.getCodFavorite(), codTrabBirthday, message);
                }
            }
        });


    }

    @OnClick(R.id.imgCloseCongratulate)
    void close() {
        this.finish();
    }

    @Override
    public void greetContactError(Exception error) {
        progressbarCongratulate.setVisibility(View.GONE);

        showDialog(error.getMessage());

    }

    @Override
    public void greetContactSuccess() {
        progressbarCongratulate.setVisibility(View.GONE);
        // The activity closes only when the user accepts, so the confirmation stays on screen
        // until then.
        DialogMessageAction dialogMessageAction = new DialogMessageAction();
        Bundle args = new Bundle();
        args.putString("titulo", getResources().getString(R.string.information));
        args.putString("mensaje", getResources().getString(R.string.txt_congratulate_message));
        dialogMessageAction.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override
            public void accept() {
                finish();
            }
        });

        dialogMessageAction.setArguments(args);
        dialogMessageAction.show(getSupportFragmentManager(), "defaultUSIL");

    }


    @Override
    public void getDataUserBirthdaySuccess(Birthday birthday) {
        this.birthday = birthday;
        progressbarCongratulate.setVisibility(View.GONE);
        nameUserCongratulate.setText(birthday.getName());
        areaCongratulate.setText(birthday.getArea());
        // The date is the day, a space, then the month; for example, 5 and "Mayo" give "5 Mayo".
        dateCongratulate.setText(birthday.getDay() + " " + birthday.getMonth());

        // UserUtils decodes the photo string into a bitmap; with no photo, the image view keeps
        // its layout default.
        if (birthday.getPhoto() != null) {
            Bitmap convertedBitmap = UserUtils.getBitmapFromDataCode(birthday.getPhoto());
             imgUserCongratulate.setImageBitmap(convertedBitmap);
        }
    }

    @Override
    public void getDataUserBirthdayError(Exception error) {
        // Without details nothing can be greeted, so accepting this error dialog closes the
        // activity.
        DialogMessageAction dialogMessageAction = new DialogMessageAction();
        Bundle args = new Bundle();
        args.putString("titulo", getResources().getString(R.string.information));
        args.putString("mensaje", error.getMessage());
        dialogMessageAction.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override
            public void accept() {
                finish();
            }
        });
        dialogMessageAction.setArguments(args);
        dialogMessageAction.show(getSupportFragmentManager(), "defaultUSIL");

    }

    /**
     * Information dialog with no action, used for the empty-message prompt and for greeting
     * errors; the activity stays open.
     */
    public void showDialog(String message) {
        DialogMessage dialogMessage = new DialogMessage();
        Bundle args = new Bundle();
        args.putString("titulo", getResources().getString(R.string.information));
        args.putString("mensaje", message);
        dialogMessage.setArguments(args);
        dialogMessage.show(getSupportFragmentManager(), "defaultUSIL");
    }


}
