/*
 * Callbacks for list loads, where typeRequest echoes the queried type because both list presenters
 * pass it back.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import edu.evvovel.staffmovil.model.Requests;

import java.util.ArrayList;

public interface IRequestFragment {
    void requestSuccess(ArrayList<Requests> request, int typeRequest);
    void requestError(Exception exception);

}
