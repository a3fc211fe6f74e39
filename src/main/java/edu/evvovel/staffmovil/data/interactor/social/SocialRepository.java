/*
 * Contract for loading Social items asynchronously, where results arrive through a success or
 * error callback rather than a return value.
 */
package edu.evvovel.staffmovil.data.interactor.social;

import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.Social;

import java.util.ArrayList;

public interface SocialRepository {
    void getListSocial(final CallbackService.SuccessCallback<ArrayList<Social>> successCallback, final CallbackService.ErrorCallback errorCallback);
}
