/*
 * Serves the main documents fragment with two separate repository queries: the worker's full
 * document list and the documents for one year. Each query reports back to the fragment through
 * its own pair of callbacks, so list results and per-year results never share a success or error
 * handler. The repository's message string is discarded in both.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.Presenter;

import edu.evvovel.staffmovil.data.interactor.document.DocumentInteractor;
import edu.evvovel.staffmovil.data.interactor.document.DocumentRepository;
import edu.evvovel.staffmovil.presentation.modules.documents.View.MainDocumentFragment;

public class MainDocumentPresenterImpl implements IMainDocumentPresenter {

    MainDocumentFragment mainDocumentFragment;
    private DocumentRepository documentRepository;

    public MainDocumentPresenterImpl(MainDocumentFragment mainDocumentFragment) {
        this.mainDocumentFragment = mainDocumentFragment;
        this.documentRepository = new DocumentInteractor();
    }

    @Override
    public void getListDocument(String codTrab) {
        documentRepository.getListDocument(codTrab, (documents, msg) -> {
            mainDocumentFragment.listDocSuccess(documents);
        }, throwable -> {
            mainDocumentFragment.listDocError(throwable);
        });
    }

    @Override
    public void getListDetailocument(String codTrab, int year) {
        documentRepository.getDetailDocument(codTrab, year, (documents, msg) -> {
            mainDocumentFragment.listDetailSuccess(documents);
        }, throwable -> {
            mainDocumentFragment.listDetailError(throwable);
        });
    }
}
