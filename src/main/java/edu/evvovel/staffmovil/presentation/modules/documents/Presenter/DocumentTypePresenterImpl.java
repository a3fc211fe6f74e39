/*
 * Asks the document repository for one worker's documents of a given category code and hands the
 * result to the category list screen, calling typeDocSuccess with the list or typeDocError with
 * the failure. The repository's accompanying message is ignored, so only the list reaches the
 * screen.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.Presenter;

import edu.evvovel.staffmovil.data.interactor.document.DocumentInteractor;
import edu.evvovel.staffmovil.data.interactor.document.DocumentRepository;
import edu.evvovel.staffmovil.presentation.modules.documents.View.ListDocTypeActivity;

public class DocumentTypePresenterImpl implements IDocumentTypePresenter {

    ListDocTypeActivity listDocTypeActivity;
    private DocumentRepository documentRepository;

    public DocumentTypePresenterImpl(ListDocTypeActivity listDocTypeActivity) {
        this.listDocTypeActivity = listDocTypeActivity;
        this.documentRepository = new DocumentInteractor();
    }

    @Override
    public void getTypeDocument(String codTrab, int codTipd) {
        documentRepository.getTypeDocument(codTrab, codTipd, (documents, msg) -> {
            listDocTypeActivity.typeDocSuccess(documents);
        }, throwable -> {
            listDocTypeActivity.typeDocError(throwable);
        });
    }
}
