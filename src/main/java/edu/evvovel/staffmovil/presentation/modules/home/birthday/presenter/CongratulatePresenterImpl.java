/*
 * Links the greeting screen to a BirthdayRepository: it loads one colleague's birthday details and
 * sends a greeting, and passes each success or error straight back to the CongratulateActivity
 * given at construction. The activity calls getDataUserBirthday first, because the favorite flag
 * and code it passes to greetContact come from the details that call returns.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter;

import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayInteractor;
import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayRepository;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.CongratulateActivity;

public class CongratulatePresenterImpl implements ICongratulatePresenter {

    private BirthdayRepository birthdayRepository;
    CongratulateActivity congratulateActivity;

    /**
     * Creates its own BirthdayInteractor for each activity instance.
     */
    public CongratulatePresenterImpl(CongratulateActivity congratulateActivity) {
        this.congratulateActivity = congratulateActivity;
        birthdayRepository = new BirthdayInteractor();
    }

    @Override
    public void greetContact(int isFavorite, int codFavorite, String codTrabBirthday, String message) {
        // The general response and token are discarded; on success the activity only hides its
        // progress overlay and shows its confirmation.
        birthdayRepository.greetContact(isFavorite, codFavorite, codTrabBirthday, message, (generalResponse, token) -> congratulateActivity.greetContactSuccess(),
                error -> congratulateActivity.greetContactError(error));
    }

    @Override
    public void getDataUserBirthday(String codTrabBirthday) {
        // The success payload is handed on as the contact details the activity displays; the
        // token is dropped.
        birthdayRepository.getDataUserBirthday(codTrabBirthday, (birthday, token) -> congratulateActivity.getDataUserBirthdaySuccess(birthday),
                error -> congratulateActivity.getDataUserBirthdayError(error));
    }
}
