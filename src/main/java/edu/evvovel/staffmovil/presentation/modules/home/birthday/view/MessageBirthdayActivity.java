/*
 * Shows one birthday greeting and lets the viewer send a reply to it. onCreate reads three codes
 * from the launching intent and hands this activity to MessageBirthdayPresenterImpl as its view.
 * It then asks the presenter for the greeting. messageBirthdaySuccess fills the cards and decides
 * whether the reply box appears, while messageBirthdayError shows a dialog that closes the screen.
 * The send button shows the progress overlay and passes codContactGreeting with the typed text to
 * the presenter. The reply callbacks then either close the screen after a confirmation or keep it
 * open for another try.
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

import com.google.android.material.card.MaterialCardView;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.DialogMessageAction;
import edu.evvovel.staffmovil.helpers.utils.UserUtils;
import edu.evvovel.staffmovil.model.MessageBirthday;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.IMessageBirthdayPresenter;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.MessageBirthdayPresenterImpl;

import java.util.List;

public class MessageBirthdayActivity extends AppCompatActivity implements IMessageBirthdayActivity {

    @BindView(R.id.cardMessageBirthday) MaterialCardView cardMessageBirthday;
    @BindView(R.id.cardMessageResponseBirthday) MaterialCardView cardMessageResponseBirthday;
    @BindView(R.id.cardEdtMessage) MaterialCardView cardEdtMessage;

    @BindView(R.id.nameUserMessage) TextView nameUserMessage;
    @BindView(R.id.areaMessage) TextView areaMessage;
    @BindView(R.id.dateMessage) TextView dateMessage;
    @BindView(R.id.dateResponse) TextView dateResponse;
    @BindView(R.id.dateGreeting) TextView dateGreeting;
    @BindView(R.id.messageGreetUser) TextView messageGreetUser;
    @BindView(R.id.btnMessageContact) Button btnMessageContact;

    @BindView(R.id.messageResponseUser) TextView messageResponseUser;
    @BindView(R.id.edtMessageResponse) EditText edtMessageResponse;

    @BindView(R.id.imgUserMessage) ImageView imgUserMessage;

    @BindView(R.id.progressbarMessageBirthday) LinearLayout progressbarMessageBirthday;

    /**
     * First stored session, left null when getSessions returns an empty list.
     */
    private Session mSession;
    private SessionDaoImpl mSessionImpl;

    IMessageBirthdayPresenter messageBirthdayPresenter;
    /**
     * These codes are read from the intent extras in onCreate. The send button reuses
     * codContactGreeting, so it must be set before any click can happen.
     */
    int codNotification;
    int codContactGreeting;
    String codTrabContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_birthday);
        ButterKnife.bind(this);
        // The reply text view starts hidden, and messageBirthdaySuccess shows it only when the
        // greeting already has a response.
        messageResponseUser.setVisibility(View.GONE);

        messageBirthdayPresenter = new MessageBirthdayPresenterImpl(this);
        mSessionImpl = SessionDaoImpl.get(this);
        ButterKnife.bind(this);
        List<Session> sessionList = mSessionImpl.getSessions();
        if (sessionList.size() > 0) {
            mSession = sessionList.get(0);
        }

        // Bundle.getInt returns 0 and getString returns null for a missing key, and these values
        // go to the presenter as they are.
        Bundle parameters = getIntent().getExtras();
        codNotification = parameters.getInt("codNotification");
        codContactGreeting = parameters.getInt("codContactGreeting");
        codTrabContact = parameters.getString("codTrabContact");

        messageBirthdayPresenter.getMessageBirthday(codContactGreeting,codNotification,codTrabContact);
        btnMessageContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay stays up until a reply callback hides it or the screen closes. The
                // typed text is sent as is, so an empty field still produces a request.
                progressbarMessageBirthday.setVisibility(View.VISIBLE);
                messageBirthdayPresenter.sendMessageResponseBirthday(codContactGreeting, edtMessageResponse.getText().toString());
            }
        });
    }

    @Override
    public void messageBirthdaySuccess(MessageBirthday messageBirthday) {
        // Hides the overlay, then fills name, area and a date joined as day, a space and month;
        // for example day "5" and month "May" give "5 May".
        progressbarMessageBirthday.setVisibility(View.GONE);
        nameUserMessage.setText(messageBirthday.getName());
        areaMessage.setText(messageBirthday.getArea());
        dateMessage.setText(messageBirthday.getDay()+" "+messageBirthday.getMonth());
        // Without a photo the image view keeps whatever image the layout gave it.
        if(messageBirthday.getPhoto() != null) {
            Bitmap imgPhotoUser = UserUtils.getBitmapFromDataCode(messageBirthday.getPhoto());
            imgUserMessage.setImageBitmap(imgPhotoUser);
        }
        messageGreetUser.setText(messageBirthday.getMessageBirthday());
        cardMessageBirthday.setVisibility(View.VISIBLE);
        // When the codes match, the input and button are hidden and the reply card gets the
        // messageOff color. When they differ, the greeting card gets that color instead, so
        // exactly one card is dimmed on each call.
        if(messageBirthday.getCodTrabBirthday().equals(messageBirthday.getCodTrabContact())){
            edtMessageResponse.setVisibility(View.GONE);
            btnMessageContact.setVisibility(View.GONE);
            cardMessageResponseBirthday.setBackgroundColor(getResources().getColor(R.color.messageOff));
        }else{
            cardMessageBirthday.setBackgroundColor(getResources().getColor(R.color.messageOff));
        }
        // With a response, the input and button are hidden. With none yet, they are shown unless the
        // code check above hid them.
        if(messageBirthday.getResponseMessageBirthday() != null) {
            edtMessageResponse.setVisibility(View.GONE);
            btnMessageContact.setVisibility(View.GONE);
            messageResponseUser.setVisibility(View.VISIBLE);
            cardMessageResponseBirthday.setVisibility(View.VISIBLE);
            messageResponseUser.setText(messageBirthday.getResponseMessageBirthday());
        }else if(!messageBirthday.getCodTrabBirthday().equals(messageBirthday.getCodTrabContact())){
            btnMessageContact.setVisibility(View.VISIBLE);
            cardEdtMessage.setVisibility(View.VISIBLE);
            edtMessageResponse.setVisibility(View.VISIBLE);
        }
        // Each date is written only when it is present, so a null keeps the view's current text.
        if(messageBirthday.getDate() !=null){
            dateGreeting.setText(messageBirthday.getDate());
        }
        if(messageBirthday.getDateResponse() !=null){
            dateResponse.setText(messageBirthday.getDateResponse());
        }
    }

    @Override
    public void messageBirthdayError(Exception e) {
        // On a load failure the dialog shows the exception message, and its accept button finishes
        // the activity, so the screen is left when no greeting could be shown.
        DialogMessageAction dialog = new DialogMessageAction();
        Bundle args = new Bundle();
        args.putString("titulo", getResources().getString(R.string.information));
        args.putString("mensaje", e.getMessage());
        dialog.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override
            public void accept() {
                finish();
            }
        });
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "defaultUSIL");
    }

    @Override
    public void messageResponseBirthdaySuccess() {
        // After a sent reply, the screen closes once the user accepts the confirmation built from
        // txt_response_message.
        DialogMessageAction dialog = new DialogMessageAction();
        Bundle args = new Bundle();
        args.putString("titulo", getResources().getString(R.string.information));
        args.putString("mensaje", getResources().getString(R.string.txt_response_message));
        dialog.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override
            public void accept() {
                finish();
            }
        });
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "defaultUSIL");
    }

    @Override
    public void messageResponseBirthdayError(Exception e) {
        // Unlike the load error, this path keeps the activity open and uses the plain
        // DialogMessage, so the typed text stays in the field for another try.
        progressbarMessageBirthday.setVisibility(View.GONE);
        showDialog(e.getMessage());
    }

    /**
     * Wired to the close icon by the view binding, which wraps it in a debouncing listener.
     */
    @OnClick(R.id.imgCloseMessageBirthday)
    void close(){
        finish();
    }

    /**
     * Shows an information dialog with the given text as its message, under the same fragment tag
     * that the other dialogs use.
     */
    public void showDialog(String message){
        DialogMessage dialog = new DialogMessage();
        Bundle args = new Bundle();
        args.putString("titulo", getResources().getString(R.string.information));
        args.putString("mensaje", message);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "defaultUSIL");
    }
}
