/*
 * Contract for loading one worker's documents for a given year.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.Presenter;

public interface IDocumentMonthPresenter {
    void getMonthDocument(String codTrab,int year);
}
