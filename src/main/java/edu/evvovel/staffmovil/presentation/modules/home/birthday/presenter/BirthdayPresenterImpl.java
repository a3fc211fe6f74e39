/*
 * Sends birthday-list, favorite and greeting requests to a BirthdayRepository and passes each
 * success or error back to one view target. Each constructor stores exactly one target (fragment,
 * list adapter or dialog) and creates its own BirthdayInteractor, so the other two target fields
 * stay null. Only the methods matching that target can be used: favorite and getBirthdays report
 * to the fragment, greetContact to the adapter, and the Dialog methods to the dialog.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter;

import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayInteractor;
import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayRepository;
import edu.evvovel.staffmovil.helpers.utils.BirthdayDialog;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.adapter.BirthdayListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.BirthdayFragment;

public class BirthdayPresenterImpl implements IBirthdayPresenter {

    private BirthdayRepository birthdayRepository;
    BirthdayFragment birthdayFragment;
    private BirthdayListAdapterRecyclerView birthdayListAdapterRecyclerView;
    BirthdayDialog birthdayDialog;

    /**
     * Fragment-backed presenter, used only for favorite and getBirthdays.
     */
    public BirthdayPresenterImpl(BirthdayFragment birthdayFragment) {
        this.birthdayFragment = birthdayFragment;
        birthdayRepository = new BirthdayInteractor();
    }

    /**
     * Adapter-backed presenter, used only for greetContact.
     */
    public BirthdayPresenterImpl(BirthdayListAdapterRecyclerView birthdayListAdapterRecyclerView) {
        this.birthdayListAdapterRecyclerView = birthdayListAdapterRecyclerView;
        birthdayRepository = new BirthdayInteractor();
    }

    @Override
    public void favorite(String codTrabUserBirthday) {
        // The response is dropped. Success only tells the fragment to flip its local
        // favorite flag.
        birthdayRepository.favorite(codTrabUserBirthday, (response, token) -> birthdayFragment.favoriteSuccess(),
                error -> birthdayFragment.favoriteError(error));
    }

    @Override
    public void getBirthdays() {
        // The token is dropped and the list goes straight to the fragment, which stores it and
        // builds its adapter from it.
        birthdayRepository.getBirthdays((birthdays, token) -> birthdayFragment.birthdaySuccess(birthdays),
                error -> birthdayFragment.birthdayError(error));
    }

    @Override
    public void greetContact(int isFavorite, int codFavorite, String codTrabBirthday, String message) {
        // The response body and token are ignored; the adapter only learns that the greeting was
        // accepted.
        birthdayRepository.greetContact(isFavorite, codFavorite, codTrabBirthday, message, (generalResponse, token) -> birthdayListAdapterRecyclerView.greetContactSuccess(),
                error -> birthdayListAdapterRecyclerView.greetContactError(error));
    }

    /**
     * Dialog-backed presenter, used only for favoriteDialog and getBirthdaysDialog.
     */
    public BirthdayPresenterImpl(BirthdayDialog birthdayDialog) {
        this.birthdayDialog=birthdayDialog;
        birthdayRepository = new BirthdayInteractor();
    }
    @Override
    public void favoriteDialog(String codTrabUserBirthday) {
        // Makes the same repository call as favorite, but reports to the dialog.
        birthdayRepository.favorite(codTrabUserBirthday, (response, token) -> birthdayDialog.favoriteSuccess(),
                error -> birthdayDialog.favoriteError(error));
    }

    @Override
    public void getBirthdaysDialog() {
        birthdayRepository.getBirthdays((birthdays, token) -> birthdayDialog.birthdaySuccess(birthdays),
                error -> birthdayDialog.birthdayError(error));
    }


}
