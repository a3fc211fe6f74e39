/*
 * Loads the social list asynchronously from a RemoteUserSource built in the constructor and
 * converts each SocialListResponse item into a Social model. getListSocial wraps the caller's
 * callbacks, so the converted list goes to the success callback and any failure goes to the error
 * callback.
 */
package edu.evvovel.staffmovil.data.interactor.social;

import edu.evvovel.staffmovil.data.source.IUserDataSource;
import edu.evvovel.staffmovil.data.source.remote.RemoteUserSource;
import edu.evvovel.staffmovil.data.source.remote.response.SocialListResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.Social;

import java.util.ArrayList;

public class SocialInteractor implements SocialRepository {

    private IUserDataSource.IUserRemoteSource iUserRemoteSource;
    private IUserDataSource.IUserLocalSource iUserLocalSource = null;

    public SocialInteractor() {
        this.iUserRemoteSource = new RemoteUserSource();
    }

    @Override
    public void getListSocial(final CallbackService.SuccessCallback<ArrayList<Social>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        this.iUserRemoteSource.getListSocial(new CallbackService.SuccessCallback<ArrayList<SocialListResponse>>() {
                @Override
                public void onSuccess(ArrayList<SocialListResponse> response, String token) {
                    ArrayList<Social> listSocial = new ArrayList<>();
                    // An empty response gives an empty list, which is still passed to the success
                    // callback.
                    for(int i= 0; i < response.size();i++){
                        // The six response fields go to the Social constructor in this order:
                        // code, name, type, URL, app, app id.
                        listSocial.add(new Social(response.get(i).getCodSocial(),response.get(i).getNameSocial(),response.get(i).getTypeSocial(),response.get(i).getUrlSocial(),response.get(i).getAppSocial(),response.get(i).getAppIdSocial()));
                    }
                    // The token from the remote call is not forwarded, so callers always get null
                    // here.
                    successCallback.onSuccess(listSocial, null);
                }
            }, new CallbackService.ErrorCallback() {
                @Override
                public void onError(Exception e) {
                    // The exception is handed on unchanged.
                    errorCallback.onError(e);
                }
            }
        );
    }

}
