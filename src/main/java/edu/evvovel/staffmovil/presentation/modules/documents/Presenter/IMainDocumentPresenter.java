/*
 * Contract for loading a worker's document list and its per-year detail.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.Presenter;

public interface IMainDocumentPresenter {
    void getListDocument(String codTrab);
    void getListDetailocument(String codTrab, int year);
}
