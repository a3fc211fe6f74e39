/*
 * Shows the signed-in worker's documents as a two-level tree inside a fragment. onCreateView binds
 * the views, reads the first stored session, shows a blocking progress dialog and asks the
 * presenter for the document list. The presenter answers through listDocSuccess or listDocError.
 * On success a root folder node labelled from the first document gets one child per document, and
 * the tree is appended to main_container. On error the container is swapped for the empty view.
 * Both callbacks close the dialog, so the request must be made after crearPopUpEspera.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.model.Document;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.documents.Presenter.IMainDocumentPresenter;
import edu.evvovel.staffmovil.presentation.modules.documents.Presenter.MainDocumentPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class MainDocumentFragment extends Fragment implements IMainDocumentFragment{

    /**
     * Same view as mainContainer after binding; the built tree view is appended to it.
     */
    private ViewGroup mViewRoot;
    View view;

    public static final String TAG = "DocFragment";

    public static MainDocumentFragment newInstance() { return new MainDocumentFragment(); }

    @BindView(R.id.main_container)
    LinearLayout mainContainer;

    @BindView(R.id.empty_docs)
    LinearLayout emptyDocs;

    private SessionDaoImpl mSessionImpl;
    private Session mSession;
    private ProgressDialog popup;

    ArrayList<Document> docMain;
    ArrayList<Document> docMenu;
    ArrayList<Document> docSec;

    int codSession;
    private boolean flag=false;

    IMainDocumentPresenter mainDocumentPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_document, container, false);
        mViewRoot = view.findViewById(R.id.main_container);

        ButterKnife.bind(this, view);
        // Hidden at start; only listDocError makes it visible again.
        emptyDocs.setVisibility(View.GONE);
        ((BaseActivity) getActivity()).showToolbar(getActivity().getResources().getString(R.string.title_doc), false);
        this.view = view;

        mSessionImpl = SessionDaoImpl.get(getActivity());
        List<Session> sessions = mSessionImpl.getSessions();
        // Only the first session is used; an empty list leaves mSession null.
        if (sessions.size() > 0) { mSession = sessions.get(0); }

        // The first stored session's ctraba selects whose documents the presenter loads. With no
        // session it stays null and the presenter answers through listDocError.
        String ctraba = mSession != null ? mSession.getCtraba() : null;

        // Shown before the request so either callback can dismiss it; being non-cancelable, only
        // cerrarPopUpEspera removes it.
        crearPopUpEspera();

        mainDocumentPresenter = new MainDocumentPresenterImpl(this);
        mainDocumentPresenter.getListDocument(ctraba);

        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void listDocSuccess(ArrayList<Document> data) {

        // Both fields refer to the same list object, not copies.
        docMain=data;
        docMenu=data;

        TreeNode root = TreeNode.root();

        // Expects a non-empty list, since the root label comes from element 0.
        String docLab = docMain.get(0).getDocLab();

        TreeViewHolder.IconTreeItem folderItem = new TreeViewHolder.IconTreeItem(R.drawable.ic_folder_shared_black_24dp, docLab);
        // Root row: toggle true, child 0 selects the plain layout, no left padding, and type code
        // 0, which this level never reads.
        TreeNode folderNode = new TreeNode(folderItem).setViewHolder(new TreeViewHolder(getContext(), true, 0, 0,0));
        root.addChild(folderNode);

        AndroidTreeView treeView = new AndroidTreeView(getActivity(), root);

        // One child per document, so documents sharing a type give separate rows; three documents
        // of type 4 make three rows that each open category 4.
        for (int i = 0; i <docMain.size(); i++) {

            String desTypeDoc = docMain.get(i).getDesTypeDoc();
            int codTypeDoc = docMain.get(i).getCodTypeDoc();
            TreeViewHolder.IconTreeItem typeItem = new TreeViewHolder.IconTreeItem(R.drawable.ic_open_folder, desTypeDoc);
            // Child level 1 with 25 px left padding indents the row, and codTypeDoc is sent to the
            // detail screen when the row is tapped.
            TreeNode typeNode = new TreeNode(typeItem).setViewHolder(new TreeViewHolder(getContext(), true, 1, 25,codTypeDoc));
            folderNode.addChild(typeNode);

        }

        // addView appends, so a second success call would show a second tree below the first.
        mViewRoot.addView(treeView.getView());
        cerrarPopUpEspera();
    }

    @Override
    public void listDocError(Exception e) {
        cerrarPopUpEspera();
        emptyDocs.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
    }

    private void crearPopUpEspera() {
        // Without an attached activity no dialog is created, and cerrarPopUpEspera then finds
        // nothing to dismiss.
        if (getActivity() != null){
            popup = new ProgressDialog(getActivity());
            popup.setIndeterminate(true);
            popup.setCancelable(false);
            popup.setTitle("Cargando");
            popup.setMessage("Espere un momento");
            popup.show();
        }
    }

    private void cerrarPopUpEspera() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // Cleared so a repeated close does nothing.
        popup = null;
    }

    /**
     * The detail callbacks have empty bodies in this fragment.
     */
    @Override
    public void listDetailSuccess(ArrayList<Document> data) {

    }

    @Override
    public void listDetailError(Exception e) {
    }
}
