/*
 * Declares the asynchronous news operations that NewsInteractor implements: paged news and section
 * lists, a single news item by code, like and share. Results arrive only through callbacks. The
 * list and detail calls yield News models, while like and share yield raw response objects.
 */
package edu.evvovel.staffmovil.data.interactor.news;

import edu.evvovel.staffmovil.data.source.remote.response.GeneralResponse;
import edu.evvovel.staffmovil.data.source.remote.response.LikeResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService.ErrorCallback;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService.SuccessCallback;
import edu.evvovel.staffmovil.model.News;

import java.util.ArrayList;

public interface NewsRepository {
    void getNews(int page,SuccessCallback<ArrayList<News>> successCallback,ErrorCallback errorCallback);
    void like(int codNews,SuccessCallback<LikeResponse> successCallback,ErrorCallback errorCallback);
    void shareNew(int codNews,SuccessCallback<GeneralResponse> successCallback,ErrorCallback errorCallback);
    void getNew(int codNews,SuccessCallback<News> successCallback,ErrorCallback errorCallback);
    void getSection(int page,SuccessCallback<ArrayList<News>> successCallback,ErrorCallback errorCallback);
    /**
     * This is the only paged call that also takes a news code.
     */
    void getSections(int page,int codNews,SuccessCallback<ArrayList<News>> successCallback,ErrorCallback errorCallback);
}
