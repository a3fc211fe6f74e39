/*
 * Contract for loading one worker's documents of a given category code.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.Presenter;

public interface IDocumentTypePresenter {
    void getTypeDocument(String codTrab,int codTipd);
}
