/*
 * Connects the home screen to three data interactors. Each call passes one success lambda and one
 * error lambda to a repository. The lambdas send the result to the matching HomeFragment callback,
 * and the token argument is ignored. The presenter keeps no state besides the fragment and the
 * repositories, so calls can come in any order. Results arrive only through the callbacks.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.presenter;

import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayInteractor;
import edu.evvovel.staffmovil.data.interactor.birthday.BirthdayRepository;
import edu.evvovel.staffmovil.data.interactor.news.NewsInteractor;
import edu.evvovel.staffmovil.data.interactor.news.NewsRepository;
import edu.evvovel.staffmovil.data.interactor.request.RequestInteractor;
import edu.evvovel.staffmovil.data.interactor.request.RequestRepository;
import edu.evvovel.staffmovil.presentation.modules.home.home.view.HomeFragment;

public class HomePresenterImpl implements IHomePresenter {

    HomeFragment homeFragment;
    private BirthdayRepository birthdayRepository;
    private RequestRepository requestRepository;
    private NewsRepository newsRepository;

    public HomePresenterImpl(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        // The interactors are created here, so each presenter has its own instances.
        birthdayRepository = new BirthdayInteractor();
        requestRepository = new RequestInteractor();
        newsRepository = new NewsInteractor();
    }

    @Override
    public void getBirthdays() {

        birthdayRepository.getBirthdays(
                (response, token) -> homeFragment.birthdaySuccess(response)
                , (error) -> homeFragment.birthdayError(error)
        );
    }

    @Override
    public void getDataHolidays() {
        requestRepository.getDataHolidays(
                (response, token) -> homeFragment.holidaysSuccess(response)
                , (error) -> homeFragment.holidaysError(error)
        );
    }

    @Override
    public void getNews(int page) {
        // The page number goes to the repository unchanged; the response reaches newsSuccess.
        newsRepository.getNews(page,
                (response, token) -> homeFragment.newsSuccess(response)
                , (error) -> homeFragment.newsError(error)
        );
    }
    @Override
    public void getSection(int page) {
        // getSection and getSections both use the news repository but report to different fragment
        // callbacks: sectionSuccess/sectionError versus newsSuccessSection/newsErrorSection.
        newsRepository.getSection(page,
                (response, token) -> homeFragment.sectionSuccess(response)
                , (error) -> homeFragment.sectionError(error)
        );
    }
    @Override
    public void getSections(int page,int codenviar) {
        // codenviar goes to the repository as it is, next to the page.
        newsRepository.getSections(page,codenviar,
                (response, token) -> homeFragment.newsSuccessSection(response)
                , (error) -> homeFragment.newsErrorSection(error)
        );
    }

    @Override
    public void like(int codNews) {
        // The response body is discarded; the fragment only learns that the like call succeeded.
        newsRepository.like(codNews,
                (response, token) -> homeFragment.likeSuccess()
                , (error) -> homeFragment.likeError(error)
        );
    }

    @Override
    public void favorite(String codTrabUserBirthday) {
        // The user code is passed on as a String; success reaches favoriteSuccess with no data.
        birthdayRepository.favorite(codTrabUserBirthday,
                (response, token) -> homeFragment.favoriteSuccess()
                , (error) -> homeFragment.favoriteError(error)
        );
    }

    @Override
    public void informacionAdicional() {
        // Errors from this call go to newsErrorAdicional, not to a holidays callback.
        requestRepository.informacionAdicional(
                (response, token) -> homeFragment.informacionAdicional(response)
                , (error) -> homeFragment.newsErrorAdicional(error)
        );
    }
}
