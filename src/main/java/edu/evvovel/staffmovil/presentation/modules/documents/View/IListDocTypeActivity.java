/*
 * Callbacks through which the category list screen receives documents or a load failure.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import edu.evvovel.staffmovil.model.Document;

import java.util.ArrayList;

public interface IListDocTypeActivity {
    void typeDocSuccess(ArrayList<Document> documents);
    void typeDocError(Exception exception);
}
