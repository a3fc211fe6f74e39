/*
 * Serves the news features by wrapping a remote user source and mapping its responses onto News
 * models. The constructor reads a session from the local session store once, and every method
 * relies on it. Each method first checks that session, then sends the session's user code and
 * token with the request. List and detail responses are converted to News objects before they
 * reach the caller's success callback, while like and share results pass through as they arrive.
 * Remote errors go straight to the caller's error callback, and a missing session is reported
 * through that same callback without any request.
 */
package edu.evvovel.staffmovil.data.interactor.news;

import android.util.Log;

import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.source.IUserDataSource.IUserLocalSource;
import edu.evvovel.staffmovil.data.source.IUserDataSource.IUserRemoteSource;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.RemoteUserSource;
import edu.evvovel.staffmovil.data.source.remote.response.GeneralResponse;
import edu.evvovel.staffmovil.data.source.remote.response.LikeResponse;
import edu.evvovel.staffmovil.data.source.remote.response.ListNewsResponse;
import edu.evvovel.staffmovil.data.source.remote.response.NewsResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService.ErrorCallback;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService.SuccessCallback;
import edu.evvovel.staffmovil.model.News;

import java.util.ArrayList;
import java.util.List;

/**
 * All six operations are asynchronous. They return nothing and report only through the two
 * callbacks they are given.
 */
public class NewsInteractor implements NewsRepository {

    /**
     * Created with each instance, and every request in this class goes through it.
     */
    private IUserRemoteSource iUserRemoteSource=new RemoteUserSource();
    private IUserLocalSource iUserLocalSource=null;

    private SessionDaoImpl mSessionImpl;
    /**
     * Stays null unless the constructor finds a stored session. Every method checks it before
     * calling the remote source.
     */
    private Session mSession;

    /**
     * Takes the first stored session, if there is one. With an empty list, mSession stays null and
     * every later call fails at once through the error callback. The lookup runs only here, so
     * this instance does not see a session saved after it is built.
     */
    public NewsInteractor(){
        mSessionImpl= SessionDaoImpl.get(StaffMovilApplication.getAppContext());
        List<Session> sessionList=  mSessionImpl.getSessions();
        if(sessionList.size()>0){
            this.mSession=sessionList.get(0);
        }
    }

    @Override
    public void getNews(int page, final SuccessCallback<ArrayList<News>> successCallback, final ErrorCallback errorCallback) {

        // Without a session there is no user code or token to send, so the remote call is skipped.
        if(mSession!=null){
            // The user code and token come from the cached session, and the page number is passed
            // through unchanged.
            iUserRemoteSource.getNews(mSession.getCusuario(), page, mSession.getToken(), new SuccessCallback<ArrayList<ListNewsResponse>>() {
                @Override
                public void onSuccess(ArrayList<ListNewsResponse> value, String token) {

                    // Converts each list item into a News built from eight of its fields, keeping
                    // the server's order. An empty response list gives an empty result rather than
                    // an error.
                    ArrayList<News> newsArrayList=new ArrayList<>();
                    for(int i=0;i<value.size();i++){
                        News news=new News(value.get(i).getCodNews(),value.get(i).getUrlImage(),value.get(i).getTitle(),value.get(i).getArea(),value.get(i).getDate(),value.get(i).getIs_like(),value.get(i).getTotal(),value.get(i).getReg());
                        newsArrayList.add(news);
                    }

                    // The token supplied by the remote source is forwarded unchanged with the
                    // mapped list.
                    successCallback.onSuccess(newsArrayList, token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    // Remote failures reach the caller as the original exception, not wrapped.
                    errorCallback.onError(exception);
                }
            });
        }else{
            // Reported before this method returns, since no remote request is made and nothing
            // runs later.
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }

    }

    @Override
    public void like(int codNews, final SuccessCallback<LikeResponse> successCallback, final ErrorCallback errorCallback) {
        if(mSession!=null) {
            // Unlike the list calls, the LikeResponse is not mapped; the caller receives the
            // server's object and token as they are.
            iUserRemoteSource.like(mSession.getCusuario(), codNews, mSession.getToken(), new SuccessCallback<LikeResponse>() {
                @Override
                public void onSuccess(LikeResponse value, String token) {
                    successCallback.onSuccess(value,token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    @Override
    public void shareNew(int codNews, final SuccessCallback<GeneralResponse> successCallback, final ErrorCallback errorCallback) {
        if(mSession!=null) {
            // Uses the remote shareNews operation, and the GeneralResponse is forwarded without
            // changes.
            iUserRemoteSource.shareNews(mSession.getCusuario(), codNews, mSession.getToken(), new SuccessCallback<GeneralResponse>() {
                @Override
                public void onSuccess(GeneralResponse value, String token) {
                    successCallback.onSuccess(value,token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }


    @Override
    public void getNew(int codNews, final SuccessCallback<News> successCallback, final ErrorCallback errorCallback) {
        if(mSession!=null) {
            iUserRemoteSource.getNew(mSession.getCusuario(), codNews, mSession.getToken(), new SuccessCallback<NewsResponse>() {
                @Override
                public void onSuccess(NewsResponse value, String token) {

                    // Builds the News through setters rather than the list constructor, because
                    // the detail response carries fields the list items do not, such as
                    // attachments, area image, news URL, preview URL, type and HTML text.
                    News news=new News();
                    news.setTitle(value.getTitle());
                    news.setUrlImage(value.getUrlImage());
                    news.setDate(value.getDate());
                    news.setCodNews(value.getCodNews());
                    news.setArea(value.getArea());
                    news.setNumber_like(value.getNumber_like());
                    news.setListAdjunto(value.getListAdjunto());
                    news.setUrlImageArea(value.getUrlImageArea());
                    news.setNewsUrl(value.getUrl_news());
                    news.setUrl_preview(value.getUrl_preview());
                    news.setTypeNews(value.getTypeNews());
                    news.setIs_like(value.getIs_like());
                    news.setTextHtml(value.getTextHtml());

                    successCallback.onSuccess(news,token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    @Override
    public void getSection(int page, final SuccessCallback<ArrayList<News>> successCallback, final ErrorCallback errorCallback) {
        if(mSession!=null) {
            // Same session guard and callback flow as getNews, but it calls the remote getSection
            // operation.
            iUserRemoteSource.getSection(mSession.getCusuario(), page, mSession.getToken(), new SuccessCallback<ArrayList<ListNewsResponse>>() {
                @Override
                public void onSuccess(ArrayList<ListNewsResponse> value, String token) {

                    ArrayList<News> newsArrayList=new ArrayList<>();
                    for(int i=0;i<value.size();i++){
                        News news=new News(value.get(i).getCodNews(),value.get(i).getUrlImage(),value.get(i).getArea(),value.get(i).getArea(),value.get(i).getDate(),value.get(i).getIs_like(),value.get(i).getTotal(),value.get(i).getReg());
                        newsArrayList.add(news);
                    }

                    successCallback.onSuccess(newsArrayList,token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    @Override
    public void getSections(int page, int codNews, final SuccessCallback<ArrayList<News>> successCallback, final ErrorCallback errorCallback) {
        if(mSession!=null) {
            // Sends codNews after the page, along with the session's user code and token.
            iUserRemoteSource.getSections(mSession.getCusuario(), page, codNews, mSession.getToken(), new SuccessCallback<ArrayList<ListNewsResponse>>() {
                @Override
                public void onSuccess(ArrayList<ListNewsResponse> value, String token) {

                    ArrayList<News> newsArrayList=new ArrayList<>();
                    // Logs the received item count at debug level only when the list is present.
                    if(value!=null){
                        Log.d("response","Total"+value.size());
                    }

                    for(int i=0;i<value.size();i++){
                        News news=new News(value.get(i).getCodNews(),value.get(i).getUrlImage(),value.get(i).getTitle(),value.get(i).getArea(),value.get(i).getDate(),value.get(i).getIs_like(),value.get(i).getTotal(),value.get(i).getReg());
                        newsArrayList.add(news);
                    }

                    successCallback.onSuccess(newsArrayList,token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }
}
