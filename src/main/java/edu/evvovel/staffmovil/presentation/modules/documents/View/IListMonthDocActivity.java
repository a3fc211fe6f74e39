/*
 * Callbacks through which the month list screen receives a year's documents or a load failure.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import edu.evvovel.staffmovil.model.Document;

import java.util.ArrayList;

public interface IListMonthDocActivity {
    void monthSuccess(ArrayList<Document> documents);
    void monthError(Exception exception);
}
