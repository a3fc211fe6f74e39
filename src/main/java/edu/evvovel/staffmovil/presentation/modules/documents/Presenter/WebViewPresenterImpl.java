/*
 * Passes a document status change from the web view screen to the repository, forwarding all five
 * codes unchanged. On success the screen gets the updated document through updateSuccess, and the
 * second callback value is dropped. On failure it gets the error through updateError.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.Presenter;

import edu.evvovel.staffmovil.data.interactor.document.DocumentInteractor;
import edu.evvovel.staffmovil.data.interactor.document.DocumentRepository;
import edu.evvovel.staffmovil.presentation.modules.documents.View.WebViewActivity;

public class WebViewPresenterImpl implements IWebViewPresenter {

    WebViewActivity webViewActivity;
    private DocumentRepository documentRepository;

    public WebViewPresenterImpl(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
        this.documentRepository = new DocumentInteractor();
    }

    @Override
    public void update(String codTrab,int codDoc, int codEst,int codPlatt, int cUsuario) {
        documentRepository.updateStatusDocument(codTrab,codDoc,codEst,codPlatt,cUsuario, (document, status) -> {
            webViewActivity.updateSuccess(document);
        }, throwable -> {
            webViewActivity.updateError(throwable);
        });
    }
}
