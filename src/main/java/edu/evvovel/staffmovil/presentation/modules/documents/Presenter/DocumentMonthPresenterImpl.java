/*
 * Asks the document repository for one worker's documents of a given year and forwards the outcome
 * to the month list screen. The screen is held from construction and gets monthSuccess with the
 * returned list or monthError with the failure. The message passed alongside the list is dropped.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.Presenter;

import edu.evvovel.staffmovil.data.interactor.document.DocumentInteractor;
import edu.evvovel.staffmovil.data.interactor.document.DocumentRepository;
import edu.evvovel.staffmovil.presentation.modules.documents.View.ListMonthDocActivity;

public class DocumentMonthPresenterImpl implements IDocumentMonthPresenter {

    ListMonthDocActivity listMonthDocActivity;
    private DocumentRepository documentRepository;

    public DocumentMonthPresenterImpl(ListMonthDocActivity listMonthDocActivity) {
        this.listMonthDocActivity = listMonthDocActivity;
        this.documentRepository = new DocumentInteractor();
    }

    @Override
    public void getMonthDocument(String codTrab, int year) {
        documentRepository.getDetailDocument(codTrab, year, (documents, msg) -> {
            listMonthDocActivity.monthSuccess(documents);
        }, throwable -> {
            listMonthDocActivity.monthError(throwable);
        });
    }
}
