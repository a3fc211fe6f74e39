package edu.evvovel.staffmovil.presentation.modules.home.home.presenter;

import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayInteractor;
import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayRepository;
import edu.evvovel.staffmovil.data.interactor.news.NewsInteractor;
import edu.evvovel.staffmovil.data.interactor.news.NewsRepository;
import edu.evvovel.staffmovil.data.interactor.request.RequestInteractor;
import edu.evvovel.staffmovil.data.interactor.request.RequestRepository;
import edu.evvovel.staffmovil.presentation.modules.home.home.view.HomeFragment;

/**
 * Forwards each home-screen request to a repository and routes the result to the matching
 * HomeFragment callback. It keeps a strong reference to the fragment for the life of the
 * presenter.
 */
public class HomePresenterImpl implements IHomePresenter {

    HomeFragment homeFragment;
    private BirthdayRepository birthdayRepository;
    private RequestRepository requestRepository;
    private NewsRepository newsRepository;

    public HomePresenterImpl(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        // The presenter creates its own interactors, so none are injected or shared.
        birthdayRepository = new BirthdayInteractor();
        requestRepository = new RequestInteractor();
        newsRepository = new NewsInteractor();
    }

    @Override
    public void getBirthdays() {

        // The success lambdas ignore their second argument. Failures arrive only through the
        // second callback.
        birthdayRepository.getBirthdays(
                (response, error) -> homeFragment.birthdaySuccess(response)
                , (errorBus) -> homeFragment.birthdayError(errorBus)
        );
    }

    @Override
    public void getDataHolidays() {
        requestRepository.getDataHolidays(
                (response, error) -> homeFragment.holidaysSuccess(response)
                , (errorBus) -> homeFragment.holidaysError(errorBus)
        );
    }

    @Override
    public void getNews(int page) {
        newsRepository.getNews(page,
                (response, error) -> homeFragment.newsSuccess(response)
                , (errorBus) -> homeFragment.newsError(errorBus)
        );
    }
    /**
     * getSection and getSections report to different fragment callbacks: sectionSuccess versus
     * newsSuccessSection.
     */
    @Override
    public void getSection(int page) {
        newsRepository.getSection(page,
                (response, error) -> homeFragment.sectionSuccess(response)
                , (errorBus) -> homeFragment.sectionError(errorBus)
        );
    }
    @Override
    public void getSections(int page,int codenviar) {
        newsRepository.getSections(page,codenviar,
                (response, error) -> homeFragment.newsSuccessSection(response)
                , (errorBus) -> homeFragment.newsErrorSection(errorBus)
        );
    }

    @Override
    public void like(int codNews) {
        // The like response body is discarded. The fragment is only told that the call succeeded.
        newsRepository.like(codNews,
                (response, error) -> homeFragment.likeSuccess()
                , (errorBus) -> homeFragment.likeError(errorBus)
        );
    }

    @Override
    public void favorite(String codTrabUserBirthday) {
        birthdayRepository.favorite(codTrabUserBirthday,
                (response, error) -> homeFragment.favoriteSuccess()
                , (errorBus) -> homeFragment.favoriteError(errorBus)
        );
    }

    @Override
    public void informacionAdicional() {
        // Failures here are reported through newsErrorAdicional.
        requestRepository.informacionAdicional(
                (response, error) -> homeFragment.informacionAdicional(response)
                , (errorBus) -> homeFragment.newsErrorAdicional(errorBus)
        );
    }
}
