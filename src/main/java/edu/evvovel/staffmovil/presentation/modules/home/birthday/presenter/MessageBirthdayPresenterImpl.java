/*
 * Links the birthday-message screen to a BirthdayRepository. One call fetches a greeting message
 * by contact-greeting code, notification code and worker code; the other sends reply text for a
 * contact-greeting code.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter;

import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayInteractor;
import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayRepository;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.MessageBirthdayActivity;

/**
 * Each repository result goes to the activity given at construction, and the accompanying token
 * is dropped.
 */
public class MessageBirthdayPresenterImpl implements IMessageBirthdayPresenter {

    private BirthdayRepository birthdayRepository;
    MessageBirthdayActivity messageBirthdayActivity;

    /**
     * Each presenter creates its own BirthdayInteractor.
     */
    public MessageBirthdayPresenterImpl(MessageBirthdayActivity messageBirthdayActivity) {
        this.messageBirthdayActivity=messageBirthdayActivity;
        birthdayRepository = new BirthdayInteractor();
    }
    @Override
    public void getMessageBirthday(int codContactGreeting, int codNotification, String codTrabBirthday) {
        // The fetched MessageBirthday is handed to the activity for display.
        birthdayRepository.messageBirthday(codContactGreeting, codNotification, codTrabBirthday, (birthday, token) -> messageBirthdayActivity.messageBirthdaySuccess(birthday),
                error -> messageBirthdayActivity.messageBirthdayError(error));
    }

    @Override
    public void sendMessageResponseBirthday(int codContactGreeting, String messaje) {
        // The response body is discarded; the activity only learns that the reply was sent.
        birthdayRepository.messageResponseBirthday(codContactGreeting, messaje, (response, token) -> messageBirthdayActivity.messageResponseBirthdaySuccess(),
                error -> messageBirthdayActivity.messageResponseBirthdayError(error));
    }
}
