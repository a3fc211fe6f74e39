/*
 * Success and error callbacks for loading a single request's detail.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import edu.evvovel.staffmovil.model.Requests;

public interface IInfoRequestFragment {
    void requestSuccess(Requests requests);
    void requestError(Exception exception);
}
