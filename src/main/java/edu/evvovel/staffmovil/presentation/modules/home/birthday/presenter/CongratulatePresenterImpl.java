package edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter;

import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayInteractor;
import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayRepository;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.CongratulateActivity;

/**
 * Presenter for the greeting screen. Every repository result is forwarded to the activity given at
 * construction.
 */
public class CongratulatePresenterImpl implements ICongratulatePresenter {

    private BirthdayRepository birthdayRepository;
    CongratulateActivity congratulateActivity;

    public CongratulatePresenterImpl(CongratulateActivity congratulateActivity) {
        this.congratulateActivity = congratulateActivity;
        birthdayRepository = new BirthdayInteractor();
    }

    @Override
    public void greetContact(int isFavorite, int codFavorite, String codTrabBirthday, String message) {
        birthdayRepository.greetContact(isFavorite, codFavorite, codTrabBirthday, message, (generalResponse, message1) -> congratulateActivity.greetContactSuccess(),
                error -> congratulateActivity.greetContactError(error));
    }

    @Override
    public void getDataUserBirthday(String codTrabBirthday) {
        // The success payload is handed on as the contact details the activity displays; the
        // message text is dropped.
        birthdayRepository.getDataUserBirthday(codTrabBirthday, (generalResponse, message) -> congratulateActivity.getDataUserBirthdaySuccess(generalResponse),
                error -> congratulateActivity.getDataUserBirthdayError(error));
    }
}
