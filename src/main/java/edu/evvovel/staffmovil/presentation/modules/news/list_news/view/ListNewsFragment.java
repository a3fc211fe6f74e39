/*
 * Shows a paged, scrolling list of either general news or one section's news. onCreateView
 * consumes a section code and title left in Realm, sets the toolbar and asks for the first page
 * when online. onViewCreated builds the adapter and a scroll listener that asks for later pages.
 * Replies arrive through newsSuccess and newsError, which share currentPage, isLoading, total and
 * numberReg with preparedListItem to decide whether another page is requested. Likes go through
 * the presenter and flip is_like locally on success.
 */
package edu.evvovel.staffmovil.presentation.modules.news.list_news.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.DataValueRealm;
import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.PaginationLinearScrollListener;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewIntClickListener;
import edu.evvovel.staffmovil.model.News;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.home.home.adapter.ListNewsAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.news.list_news.presenter.IListNewsPresenter;
import edu.evvovel.staffmovil.presentation.modules.news.list_news.presenter.ListNewsPresenterImpl;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ListNewsFragment extends Fragment implements IListNewsFragment
{

    public static final String TAG = "ListNewsFragment";
    public static ListNewsFragment newInstance()
    {
        return new ListNewsFragment();
    }

    @BindView(R.id.newsRecyclerList)
    RecyclerView newsRecycler;
    @BindView(R.id.progressbarListNews)
    ProgressBar progressBar;
    @BindView(R.id.txtErrListNews)
    TextView txtError;
    /**
     * newsSuccess clears the stored list only when the reply is for this page.
     */
    public static final int PAGE_START = 1;
    IListNewsPresenter newsPresenter;
    ListNewsAdapterRecyclerView newsAdapterRecyclerView;
    Bundle savedInstanceState;
    private boolean isLastPage = false;
    /**
     * Fixed page cap: a reply for page 10 sets isLastPage instead of adding a loading row, which
     * stops the scroll listener.
     */
    private int totalPage = 10;
    private boolean isLoading = false;
    private int currentPage;
    int itemCount = 0;
    /**
     * numberReg holds the highest reg seen so far, and total holds the total from the latest item;
     * preparedListItem compares them.
     */
    private int numberReg;
    private int total;
    /**
     * The fragment's own list of the shown items, indexed by likeSuccess.
     */
    ArrayList<News> arrayNews = new ArrayList<>();
    View view;
    String title;
    /**
     * 0 selects general news; any other value is passed to getSections as the section code.
     */
    int codNew;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_list_news, container, false);
        ButterKnife.bind(this, view);
        // Defaults used when Realm holds no stored entry.
        codNew = 0;
        title = "Comunicados";
        Realm.init(StaffMovilApplication.getAppContext());
        Realm realm = Realm.getDefaultInstance();
        // Only the first stored DataValueRealm row is read.
        RealmResults<DataValueRealm> result = realm.where(DataValueRealm.class).findAll();
        if (result != null && result.size() > 0)
        {
            DataValueRealm dataValueRealm = result.get(0);
            codNew = dataValueRealm.getCodNew();
            title = dataValueRealm.getTitle();
        }
        realm.close();
        // Stored rows are deleted right after reading, so a section choice applies to one opening
        // only and a later opening with no new entry shows general news.
        Realm.init(StaffMovilApplication.getAppContext());
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(DataValueRealm.class);
        realm.commitTransaction();
        realm.close();
        ((BaseActivity) getActivity()).showToolbar(title, false);
        newsPresenter = new ListNewsPresenterImpl(this);
        // With numberReg 1 and total 10, the first preparedListItem call takes the request branch,
        // so the adapter built later in onViewCreated is not touched there.
        numberReg = 1;
        total = 10;
        currentPage = PAGE_START;
        // When offline, only a dialog is shown and no page is requested.
        if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(getActivity().getApplicationContext()))
        {
            preparedListItem();
        }
        else
        {
            showMessage(getResources().getString(R.string.txt_check_conection));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        newsRecycler.setLayoutManager(linearLayoutManager);
        // Each like carries its tapped row, so likeSuccess() flips is_like at that index of
        // arrayNews.
        RecyclerViewIntClickListener listener = (view1, codNews, position) -> {
            newsPresenter.like(codNews, position);
        };
        // The adapter starts empty; title and codNew are handed to it for its rows.
        newsAdapterRecyclerView = new ListNewsAdapterRecyclerView(new ArrayList<News>(), R.layout.item_news_list, getActivity(), listener, title, codNew);
        newsRecycler.setAdapter(newsAdapterRecyclerView);
        newsRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        newsRecycler.addOnScrollListener(new PaginationLinearScrollListener(linearLayoutManager)
        {
            @Override
            protected void loadMoreItems()
            {
                // isLoading stays true until newsSuccess or newsError resets it. This keeps the
                // scroll listener from requesting another page while one is in flight.
                isLoading = true;
                // Advance before requesting so the presenter receives the next page number.
                currentPage += 1;
                preparedListItem();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    @Override
    public void newsError(Exception e)
    {
        // Hide the progress bar and show the failure message in place of the list.
        progressBar.setVisibility(View.GONE);
        txtError.setVisibility(View.VISIBLE);
        txtError.setText(e.getMessage());
        // A failed later page is asked again on the next scroll; its loading row stays for that.
        if (isLoading) currentPage -= 1;
        isLoading = false;
    }

    private void preparedListItem()
    {
        // Fetching stops once the highest reg seen reaches the total reported by the server.
        if (total > numberReg)
        {
            // codNew decides which presenter call serves every page of this list.
            if (codNew == 0)
            {
            Log.d("documento", "docuemke");
                newsPresenter.getNews(currentPage);
            }
            else {

                Log.d("section", "section");
                newsPresenter.getSections(currentPage, codNew);
            }
        }
        else
        {
            // Nothing more to fetch, so the trailing loading row is dropped.
            newsAdapterRecyclerView.removeLoading();
        }
    }

    @Override
    public void newsSuccess(ArrayList<News> arrayNews) {
        Log.d("news", "Total:" + arrayNews.size());
        progressBar.setVisibility(View.GONE);
        newsRecycler.setVisibility(View.VISIBLE);
        txtError.setVisibility(View.GONE);
        ArrayList<News> newsArrayList = new ArrayList<>();
        // A first-page reply replaces stored items; later pages append.
        if (currentPage == PAGE_START) {
            this.arrayNews.clear();
        }
        for (int i = 0; i < arrayNews.size(); i++)
        {
            // Each item is copied field by field into a new News that is stored in both arrayNews
            // and the batch for the adapter.
            itemCount++;
            News news = new News();
            news.setTitle(arrayNews.get(i).getTitle());
            news.setArea(arrayNews.get(i).getArea());
            news.setDate(arrayNews.get(i).getDate());
            news.setCodNews(arrayNews.get(i).getCodNews());
            news.setUrlImageArea(arrayNews.get(i).getUrlImageArea());
            news.setIs_like(arrayNews.get(i).getIs_like());
            news.setTotal(arrayNews.get(i).getTotal());
            news.setReg(arrayNews.get(i).getReg());
            // Overwritten for every item, so the last item's total wins.
            total = arrayNews.get(i).getTotal();
            // Example: a page with regs 1 to 10 and total 25 gives numberReg 10, and since 25 > 10
            // the next scroll requests again; once a page brings reg 25, preparedListItem stops.
            if (numberReg < arrayNews.get(i).getReg())
            {
                numberReg = arrayNews.get(i).getReg();
            }
            newsArrayList.add(news);
            this.arrayNews.add(news);
        }
        // The previous page's loading row is removed before new items are appended, so the new row
        // lands at the end.
        if (currentPage != PAGE_START) newsAdapterRecyclerView.removeLoading();
        newsAdapterRecyclerView.addAll(newsArrayList);
        // Pages 1 to 9 end with a loading row; page 10 marks the list finished.
        if (currentPage < totalPage) {
            newsAdapterRecyclerView.addLoading();
        } else {
            isLastPage = true;
        }
        isLoading = false;
    }

    @Override
    public void likeError(Exception e)
    {
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void likeSuccess(int position)
    {
        // Flips the flag between 1 and 0 on the News at that index of arrayNews, which is the same
        // instance handed to the adapter's addAll, then asks the adapter to redraw.
        if (arrayNews.get(position).getIs_like() == 1)
        {
            arrayNews.get(position).setIs_like(0);
        }
        else
        {
            arrayNews.get(position).setIs_like(1);
        }
        newsAdapterRecyclerView.notifyDataSetChanged();
    }

    public void showMessage(String message)
    {
        // The dialog receives its title and text through the argument keys "titulo" and "mensaje".
        DialogMessage dialogMessage = new DialogMessage();
        Bundle bundle = new Bundle();
        bundle.putString("titulo", getResources().getString(R.string.information));
        bundle.putString("mensaje", message);
        dialogMessage.setArguments(bundle);
        dialogMessage.show(getChildFragmentManager(), "defaultUSIL");
    }
}
