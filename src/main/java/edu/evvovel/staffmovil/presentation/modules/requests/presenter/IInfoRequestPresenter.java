/*
 * Contract for loading one request's detail by its codArea, codFlujo and codSol codes.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.presenter;

public interface IInfoRequestPresenter {
    void getDataRequest(int codArea, int codFlujo, int codSol);
}
