/*
 * Callbacks the add-request presenter uses: a success and an error method each for loading
 * holidays and for submitting a request.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import edu.evvovel.staffmovil.model.Holidays;
import edu.evvovel.staffmovil.model.Requests;

public interface IAddRequestActivity {
    void holidaysSuccess(Holidays holidays);
    void holidaysError(Exception exception);
    void addRequestSuccess(Requests request);
    void addRequestError(Exception exception);
}
