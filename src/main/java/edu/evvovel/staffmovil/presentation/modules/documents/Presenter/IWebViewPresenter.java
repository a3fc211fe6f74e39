/*
 * Contract for changing the status of one worker's document.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.Presenter;

public interface IWebViewPresenter {
    void update(String codTrab,int codDoc, int codEst,int codPlatt,int cUsuario);
}
