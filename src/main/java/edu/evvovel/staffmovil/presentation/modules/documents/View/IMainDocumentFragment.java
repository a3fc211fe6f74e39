/*
 * Callbacks for the main documents fragment, split into one success and error pair for the full
 * list and another pair for the per-year detail.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import edu.evvovel.staffmovil.model.Document;

import java.util.ArrayList;

public interface IMainDocumentFragment {
    void listDocSuccess(ArrayList<Document> documents);

    void listDocError(Exception exception);

    void listDetailSuccess(ArrayList<Document> documents);

    void listDetailError(Exception exception);
}
