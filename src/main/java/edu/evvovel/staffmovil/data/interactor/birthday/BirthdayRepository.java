/*
 * Declares the birthday operations the presentation layer calls. Every method returns nothing and
 * reports its outcome only through the supplied success or error callback.
 */
package edu.evvovel.staffmovil.data.interactor.birthday;

import edu.evvovel.staffmovil.data.source.remote.response.FavoriteResponse;
import edu.evvovel.staffmovil.data.source.remote.response.GeneralResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.model.MessageBirthday;

import java.util.ArrayList;

/**
 * Contract implemented by BirthdayInteractor; callers get data only from the callbacks, never from
 * a return value.
 */
public interface BirthdayRepository {

    /**
     * The success callback receives the converted list plus the token reported by the remote
     * layer.
     */
    void getBirthdays(CallbackService.SuccessCallback<ArrayList<Birthday>> successCallback,
                      CallbackService.ErrorCallback errorCallback);

    void favorite(String codTrabUserBirthday, CallbackService.SuccessCallback<FavoriteResponse> successCallback,
                  CallbackService.ErrorCallback errorCallback);

    void greetContact(int isFavorite, int codFavorite, String codTrabBirthday, String messaje,
                      CallbackService.SuccessCallback<GeneralResponse> successCallback, CallbackService.ErrorCallback errorCallback);

    /**
     * codContactGreeting and codNotification identify which greeting to load; the result arrives
     * as a MessageBirthday model.
     */
    void messageBirthday(int codContactGreeting, int codNotification, String codTrabContact, CallbackService.SuccessCallback<MessageBirthday> successCallback,
                         CallbackService.ErrorCallback errorCallback);

    void messageResponseBirthday(int codContactGreeting, String messaje, CallbackService.SuccessCallback<GeneralResponse> successCallback,
                                 CallbackService.ErrorCallback errorCallback);

    void getDataUserBirthday(String codTrabBirthday, CallbackService.SuccessCallback<Birthday> successCallback,
                             CallbackService.ErrorCallback errorCallback);

}
