/*
 * Callbacks reporting the outcome of a document status update.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import edu.evvovel.staffmovil.model.Document;

public interface IWebViewActivity {
    void updateSuccess(Document document);
    void updateError(Exception e);
}
