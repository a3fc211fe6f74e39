/*
 * Runs the staff home screen as the view side of IHomePresenter, whose answers come back through
 * the IHomeFragment callbacks. onCreateView reads the first stored session, resets each news
 * feed's page counter, flags and reg/total pair, then loads birthdays from cache or network and
 * asks for sections, holidays and two paged feeds. Birthdays, both feeds and the date of the last
 * birthday save are kept as Gson JSON in the default SharedPreferences. One position field tells
 * likeSuccess and favoriteSuccess which row was tapped, and a birthday dialog opens once per
 * calendar day.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.kingfisher.easyviewindicator.GridLayoutSnapHelper;

import edu.evvovel.staffmovil.DataValueRealm;
import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.helpers.utils.BirthdayDialog;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.FechaUtils;
import edu.evvovel.staffmovil.helpers.utils.PaginationLinearScrollListener;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewIntClickListener;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewStringClickListener;
import edu.evvovel.staffmovil.helpers.utils.UserUtils;
import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.model.Holidays;
import edu.evvovel.staffmovil.model.News;
import edu.evvovel.staffmovil.model.User;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.Web.view.WebFormActivity;
import edu.evvovel.staffmovil.presentation.modules.home.home.adapter.BirthdayAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.home.home.adapter.ListNewsAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.home.home.presenter.HomePresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.home.home.presenter.IHomePresenter;
import edu.evvovel.staffmovil.presentation.modules.profile.ProfileActivity;

import io.realm.Realm;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Must be hosted by a BaseActivity whose layout has nav_view and nav_view2, because onCreateView
 * casts the activity and several click handlers look those views up.
 */
public class HomeFragment extends Fragment implements IHomeFragment {
    public static final String TAG = "HomeFragment";
    /**
     * First stored session; its name and photo fill the header, and its fechaPopup holds the last
     * day the birthday dialog was handled.
     */
    private Session mSession;
    Holidays holidays;
    /**
     * The list shown in the birthday grid, replaced by each birthdaySuccess and indexed by
     * position in favoriteSuccess.
     */
    ArrayList<Birthday> birthdays;
    @BindView(R.id.newsRecycler)
    RecyclerView newsRecycler;
    @BindView(R.id.newsRecyclerModoUsil)
    RecyclerView newsRecyclerModoUsil;

    @BindView(R.id.birthdayRecycler)
    RecyclerView birthdayRecycler;
    @BindView(R.id.txtHomeHolidays)
    TextView txtHolidays;

    @BindView(R.id.txtHomeBirthdays)
    TextView txtBirthday;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.txtHomeNews)
    TextView txtNews;

    @BindView(R.id.txtHomeNewsModoUsil)
    TextView txtNewsModoUsil;
    @BindView(R.id.homeHolidays)
    LinearLayout homeHolidays;
    @BindView(R.id.homeBirthdays)
    LinearLayout homeBirthdays;
    @BindView(R.id.homeNews)
    LinearLayout homeNews;
    @BindView(R.id.homeNewsModoUsil)
    LinearLayout homeNewsModoUsil;
    @BindView(R.id.progressbarHomeBirthday)
    ProgressBar progressBarHomeBirthdays;
    @BindView(R.id.progressbarHomeHolidays)
    ProgressBar progressBarHomeHolidays;
    @BindView(R.id.progressbarHomeNews)
    ProgressBar progressBarHomeNews;
    @BindView(R.id.progressbarHomeNewsModoUsil)
    ProgressBar progressBarHomeNewsModoUsil;
    /**
     * These adapter fields are replaced by every feed or grid setup call, and the page callbacks
     * add to whichever instance the field holds at that moment.
     */
    BirthdayAdapterRecyclerView birthdayAdapterRecyclerView;
    ListNewsAdapterRecyclerView newsAdapterRecyclerView;
    ListNewsAdapterRecyclerView newsModoUsilAdapterRecyclerView;
    @BindView(R.id.indicatorBirthday)
    AnyViewIndicator gridIndicator;
    @BindView(R.id.indicatorNews)
    AnyViewIndicator gridIndicatorN;
    @BindView(R.id.indicatorNewsModoUsil)
    AnyViewIndicator gridIndicatorNModoUsil;

    @BindView(R.id.imgSmallUserHome)
    ImageView imgSmallUserHome;

    @BindView(R.id.contentSections)
    LinearLayout content_sections;

    @BindView(R.id.KUNAQ)
    MaterialCardView btnKUNAQ;

    @BindView(R.id.requestCard2)
    MaterialCardView licenseCard;

    private Auth0 account;

    private SessionDaoImpl mSessionImpl;
    private boolean isDownloaded;
    /**
     * Set once numberReg reaches totalPage; only onCreateView and updateListNews set it back to
     * false.
     */
    private boolean isLastPage;
    private boolean isLastPageModoUsil;
    /**
     * Server-side total of items in the main feed, copied from each received item's total; it is
     * 10 until the first page arrives.
     */
    private int totalPage;
    private int totalPageModoUsil;
    int firstView;
    /**
     * Both first-page constants are 1, and a currentPage equal to PAGE_START is the test that
     * clears the stored list and skips removeLoading in the success callbacks.
     */
    public static final int PAGE_START = 1;
    public static final int PAGE_START_MODO_USIL = 1;
    /**
     * Page requested last for the main feed; only the scroll listener moves it forward, one page
     * at a time.
     */
    private int currentPage;
    private int currentPageModoUsil;
    /**
     * Highest reg seen so far in the main feed, compared with totalPage to decide whether another
     * page exists; it starts at PAGE_START, that is 1.
     */
    private int numberReg;
    private int numberRegModoUsil;
    int position;
    /**
     * Chooses which feed's list and adapter likeSuccess updates; each feed's click listener sets
     * it just before sending the like request.
     */
    boolean likeModoUsil;
    View view;
    private ArrayList<Birthday> recoverBirthdays = new ArrayList<>();
    IHomePresenter homePresenter;
    /**
     * Every item received for the main feed since the last page one, in arrival order;
     * saveDataNews writes it whole and likeSuccess indexes it by position.
     */
    ArrayList<News> arrayNews = new ArrayList<>();
    ArrayList<News> arrayNewsModoUsil = new ArrayList<>();
    private int total = 10;
    /**
     * Raised in loadMoreItems before the page request and lowered in newsSuccess; the scroll
     * listener reads it back through isLoading().
     */
    private boolean isLoading = false;
    int itemCount = 0;
    /**
     * Overwritten with the error text in birthdayError.
     */
    String messageBirthday = "Cargando Información";
    int itemCountModoUsil = 0;
    ArrayList<Birthday> savedBirthdays;
    ArrayList<News> savedNews;
    ArrayList<News> savedNewsModoUsil;
    private boolean isLoadingModoUsil = false;
    private int totalModoUsil;

    public HomeFragment() {
        // An empty argument Bundle is set so getArguments() is not null for instances made here or
        // through newInstance.
        setArguments(new Bundle());
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Steps run in a fixed order: bind views, load the session, reset both feeds' paging state and
     * create the presenter. That order matters because getRemoteData and getSavedData call the
     * presenter at once and read those fields. Only after that does it choose cache or network,
     * request sections and holidays, and decide on the daily birthday dialog.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).hideToolbar();
        mSessionImpl = SessionDaoImpl.get(getActivity());

        // Only the first stored session is used; the header reads its first names and its photo,
        // which UserUtils decodes into a Bitmap.
        List<Session> sessions = mSessionImpl.getSessions();
        if (sessions.size() > 0) mSession = sessions.get(0);
        txtName = view.findViewById(R.id.txtName);
        txtName.setText(mSession.getDnombres() + "!");
        Bitmap bitmap = UserUtils.getBitmapFromDataCode(mSession.getTfoto());
        imgSmallUserHome.setImageBitmap(bitmap);
        // Paging state has to be in place before getRemoteData or getSavedData start page requests
        // that read and update these fields.
        isLastPage = false;
        isDownloaded = false;
        totalPage = 10;
        numberReg = PAGE_START;
        total = 10;
        currentPage = PAGE_START;

        isLastPageModoUsil = false;
        totalPageModoUsil = 10;
        totalModoUsil = 10;
        numberRegModoUsil = PAGE_START_MODO_USIL;
        currentPageModoUsil = PAGE_START_MODO_USIL;
        // Created after the paging fields and before any data call, since every request below goes
        // through this presenter.
        homePresenter = new HomePresenterImpl(this);
        firstView = 0;


        // Today's date from the same FechaUtils call that saveDataBirthday uses, so the two
        // strings match on the day the cache was written.
        String date = FechaUtils.getStringDDMMYYYY(Calendar.getInstance().getTime());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        Gson gson = new Gson();
        // A missing key yields "", and Gson's fromJson returns null for empty input, so any of
        // these lists can be null; they are used only when DateSaved equals today.
        String jsonBirthday = prefs.getString("BirthdayObject", "");
        String jsonNews = prefs.getString("NewsObject", "");
        String jsonNewsModoUsil = prefs.getString("NewsObjectModoUsil", "");
        String dateSaved = prefs.getString("DateSaved", "");
        ArrayList<Birthday> birthdaysSaved = gson.fromJson(jsonBirthday, new TypeToken<Collection<Birthday>>() {
        }.getType());
        ArrayList<News> newsSaved = gson.fromJson(jsonNews, new TypeToken<Collection<News>>() {
        }.getType());
        ArrayList<News> newsModoUsilSaved = gson.fromJson(jsonNewsModoUsil, new TypeToken<Collection<News>>() {
        }.getType());

        // An empty DateSaved or one from an earlier day goes to the network, while one equal to
        // today reuses the saved birthdays. DateSaved is written only by saveDataBirthday, so the
        // cache date follows the last birthday load.
        if (dateSaved.equals("")) {
            getRemoteData();
        } else {
            if (dateSaved.equals(date)) {
                birthdays = birthdaysSaved;
                savedNews = newsSaved;
                savedNewsModoUsil = newsModoUsilSaved;
                getSavedData(birthdaysSaved, newsSaved, newsModoUsilSaved);
            } else {
                getRemoteData();
            }
        }
        content_sections = view.findViewById(R.id.contentSections);
        btnKUNAQ = view.findViewById(R.id.KUNAQ);

        // Sections are asked for with currentPage, which is still PAGE_START here because no
        // scroll has moved it yet.
        preparedListSection();
        homePresenter.getDataHolidays();

        // dd/MM/yyyy in the default locale; this string, not the FechaUtils one, is what
        // fechaPopup stores and is compared with.
        String fechaActual = new SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()).format(new Date(System.currentTimeMillis()));

        // The dialog path runs when fechaPopup is null or differs from today. Today is stored and
        // the session saved before loadPopupBirthdays, so a second onCreateView on the same day
        // skips it. The day is recorded even when loadPopupBirthdays finds no connection, and then
        // the dialog waits until the next day.
        if (mSession.getFechaPopup() != null){
            if (!fechaActual.equals(mSession.getFechaPopup())) {
                mSession.setFechaPopup(fechaActual);
                mSessionImpl.updateSession(mSession);
                loadPopupBirthdays();
            }
        }else {
            mSession.setFechaPopup(fechaActual);
            mSessionImpl.updateSession(mSession);
            loadPopupBirthdays();
        }
        return view;
    }

    /**
     * When connected, this shows both spinners, rebuilds both news feeds from page one and shows
     * the saved birthdays. When offline, it only shows the connection message.
     */
    private void getSavedData(ArrayList<Birthday> birthdaysSaved, ArrayList<News> newsSaved, ArrayList<News> newsModoUsilSaved) {
        // birthdaySuccess saves the list it gets again, which rewrites DateSaved with today's
        // date.
        if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(getActivity().getApplicationContext())) {
            progressBarHomeNews.setVisibility(View.VISIBLE);
            homeNews.setVisibility(View.GONE);
            progressBarHomeNewsModoUsil.setVisibility(View.VISIBLE);
            homeNewsModoUsil.setVisibility(View.GONE);
            recyclerViewNews();
            recyclerViewNewsModoUsil();
            birthdaySuccess(birthdaysSaved);

        } else {
            showMessage(getResources().getString(R.string.txt_check_conection));

        }
    }

    /**
     * Sets up a two-row horizontal grid. A fresh empty adapter is attached first, so newsSuccess
     * has somewhere to add the page-one items that are requested right after. The pagination
     * listener only moves currentPage forward and requests it, and the appending happens in
     * newsSuccess.
     */
    private void recyclerViewNews() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newsRecycler.setLayoutManager(gridLayoutManager);
        // position is one field shared by both news feeds and the birthday list. likeSuccess and
        // favoriteSuccess act on whatever position was stored last, in the feed likeModoUsil names.
        RecyclerViewIntClickListener recyclerViewClickListener = (v, selectedInt, position) -> {
            this.position = position;
            likeModoUsil = false;
            homePresenter.like(selectedInt);
        };

        // The title and the 0 go straight to the adapter; the Modo Usil feed passes 3, the same
        // value it gives to getSections.
        newsAdapterRecyclerView = new ListNewsAdapterRecyclerView(new ArrayList<News>(), R.layout.item_news, getActivity(), recyclerViewClickListener, "Comunicados", 0);

        newsRecycler.setAdapter(newsAdapterRecyclerView);
        preparedListItem();
        newsRecycler.addOnScrollListener(new PaginationLinearScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is raised before the request so the listener reports a load in
                // progress until newsSuccess lowers it. currentPage moves ahead first so
                // preparedListItem asks for the next page; after page 1 it requests page 2.
                isLoading = true;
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

    /**
     * Same setup as recyclerViewNews, but for the Modo Usil feed: it uses that feed's page
     * counter, flags and adapter, and sets likeModoUsil to true on a tap.
     */
    private void recyclerViewNewsModoUsil() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newsRecyclerModoUsil.setLayoutManager(gridLayoutManager);
        RecyclerViewIntClickListener recyclerViewClickListener = (v, selectedInt, position) -> {
            this.position = position;
            likeModoUsil = true;
            homePresenter.like(selectedInt);
        };

        newsModoUsilAdapterRecyclerView = new ListNewsAdapterRecyclerView(new ArrayList<News>(), R.layout.item_news, getActivity(), recyclerViewClickListener, "Comunicados Modo Usil", 3);

        newsRecyclerModoUsil.setAdapter(newsModoUsilAdapterRecyclerView);
        preparedListItemModoUsil();
        newsRecyclerModoUsil.addOnScrollListener(new PaginationLinearScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Same order as the main feed: raise the flag, move to the next page, then request
                // it with category 3.
                isLoadingModoUsil = true;
                currentPageModoUsil += 1;
                preparedListItemModoUsil();
            }

            @Override
            public boolean isLastPage() {
                return isLastPageModoUsil;
            }

            @Override
            public boolean isLoading() {
                return isLoadingModoUsil;
            }
        });

    }

    /**
     * When connected, this starts both feed requests and the birthdays request. When offline,
     * nothing is fetched and only the connection message is shown.
     */
    private void getRemoteData() {
        if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(getActivity().getApplicationContext())) {
            progressBarHomeNews.setVisibility(View.VISIBLE);
            homeNews.setVisibility(View.GONE);
            // Unlike getSavedData, this keeps the Modo Usil spinner hidden; newsSuccessSection or
            // newsErrorSection later sets that section's final visibility.
            progressBarHomeNewsModoUsil.setVisibility(View.GONE);
            homeNewsModoUsil.setVisibility(View.GONE);
            getData();
            getDataModoUsil();
            // Birthdays come back through birthdaySuccess, which also writes the cache and
            // DateSaved.
            homePresenter.getBirthdays();

        } else {
            showMessage(getResources().getString(R.string.txt_check_conection));

        }
    }

    /**
     * Opens BirthdayDialog with position -1 and the header text as name, which onCreateView set to
     * the session's first names followed by "!".
     */
    private void loadPopupBirthdays() {
        if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(getActivity().getApplicationContext())) {
            BirthdayDialog birthdayDialog = new BirthdayDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("position", -1);
            if (txtName.getText() == null) {
                txtName.setText("");
            }
            bundle.putString("name", txtName.getText().toString());
            birthdayDialog.setArguments(bundle);
            birthdayDialog.show(getActivity().getSupportFragmentManager(), "Birthday");
        } else {
            showMessage(getResources().getString(R.string.txt_check_conection));

        }

    }

    /**
     * Opens ProfileActivity through an explicit Intent.
     */
    @OnClick(R.id.imgProfileHomeFragment)
    void clickProfile() {
        startActivity(new Intent().setClass(getActivity(), ProfileActivity.class));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds the main feed the same way as recyclerViewNews. getRemoteData uses this method and
     * getSavedData uses that one, so a change to the feed's setup has to be made in both.
     */
    public void getData() {


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newsRecycler.setLayoutManager(gridLayoutManager);
        RecyclerViewIntClickListener recyclerViewClickListener = (v, selectedInt, position) -> {
            this.position = position;
            likeModoUsil = false;
            homePresenter.like(selectedInt);
        };

        newsAdapterRecyclerView = new ListNewsAdapterRecyclerView(new ArrayList<News>(), R.layout.item_news, getActivity(), recyclerViewClickListener, "Comunicados", 0);

        newsRecycler.setAdapter(newsAdapterRecyclerView);
        preparedListItem();
        newsRecycler.addOnScrollListener(new PaginationLinearScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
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

    /**
     * Builds the Modo Usil feed the same way as recyclerViewNewsModoUsil, and is the one
     * getRemoteData uses.
     */
    public void getDataModoUsil() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newsRecyclerModoUsil.setLayoutManager(gridLayoutManager);
        RecyclerViewIntClickListener recyclerViewClickListener = (v, selectedInt, position) -> {
            this.position = position;
            likeModoUsil = true;
            homePresenter.like(selectedInt);
        };

        newsModoUsilAdapterRecyclerView = new ListNewsAdapterRecyclerView(new ArrayList<News>(), R.layout.item_news, getActivity(), recyclerViewClickListener, "Comunicados Modo Usil", 3);

        newsRecyclerModoUsil.setAdapter(newsModoUsilAdapterRecyclerView);
        preparedListItemModoUsil();
        newsRecyclerModoUsil.addOnScrollListener(new PaginationLinearScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoadingModoUsil = true;
                currentPageModoUsil += 1;
                preparedListItemModoUsil();
            }

            @Override
            public boolean isLastPage() {
                return isLastPageModoUsil;
            }

            @Override
            public boolean isLoading() {
                return isLoadingModoUsil;
            }
        });
    }

    /**
     * Runs again on every birthdaySuccess. Each run makes a new adapter over the current birthdays
     * list, resets the indicator to page 0 and attaches a snap helper.
     */
    public void recyclerViewBirthday() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        birthdayRecycler.setLayoutManager(gridLayoutManager);
        // A tap stores the row index in the shared position field and sends the birthday's string
        // key to favorite, and favoriteSuccess then flips that row.
        RecyclerViewStringClickListener recyclerViewClickListener = (v, selectedString, position) -> {
            this.position = position;
            homePresenter.favorite(selectedString);
        };
        birthdayAdapterRecyclerView = new BirthdayAdapterRecyclerView(birthdays, R.layout.item_birthday, getActivity(), this, recyclerViewClickListener);
        birthdayRecycler.setAdapter(birthdayAdapterRecyclerView);
        birthdayAdapterRecyclerView.notifyDataSetChanged();

        // Two rows scroll horizontally, so one indicator page is one column of two items.
        int numberPages = (int) Math.ceil(birthdayAdapterRecyclerView.getItemCount() / 2.0);
        // For example, 5 birthdays give ceil(2.5) = 3 indicator pages.
        gridIndicator.setItemCount(numberPages);
        gridIndicator.setCurrentPosition(0);

        GridLayoutSnapHelper snapHelper = new GridLayoutSnapHelper(1);
        // Clearing the fling listener first lets the snap helper attach on each reload; a
        // SnapHelper will not attach to a RecyclerView that already has an OnFlingListener.
        birthdayRecycler.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(birthdayRecycler);

        birthdayRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // This maps the first visible item to its column.
                    gridIndicator.setCurrentPosition((int) Math.ceil(position / 2.0));
                }
            }
        });
    }

    /**
     * Results arrive in newsSuccess or newsError.
     */
    private void preparedListItem() {
        homePresenter.getNews(currentPage);
    }

    /**
     * Category 3 is fixed for this feed; results arrive in newsSuccessSection or newsErrorSection.
     */
    private void preparedListItemModoUsil() {
        homePresenter.getSections(currentPageModoUsil, 3);
    }

    /**
     * Results arrive in sectionSuccess.
     */
    private void preparedListSection() {
        homePresenter.getSection(currentPage);
    }

    @Override
    public void sectionSuccess(ArrayList<News> listSection) {
        loadListSection(listSection);
    }

    /**
     * This lays out section tiles two per row.
     */
    private void loadListSection(ArrayList<News> listSection) {
        // Old rows are removed first so a repeated sectionSuccess does not stack tiles; a null or
        // empty list leaves the container empty.
        content_sections.removeAllViews();
        if (listSection != null && listSection.size() > 0){
            int tamanioListaSeccion = listSection.size();
            // The row count rounds up: 4 tiles give 2 rows, and 5 give 3, with the last row
            // holding one tile.
            int numberPages = (tamanioListaSeccion % 2 == 0) ? tamanioListaSeccion / 2 : (tamanioListaSeccion + 1) / 2;
            for (int i = 0; i < numberPages; i++){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f);
                LinearLayout linearLayout = new LinearLayout(getActivity());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int j=0 ; j < 2; j++){
                    // Index of the tile for row i and column j; row 2, column 1 is tile 5, which
                    // is skipped when there are only 5 tiles (0 to 4).
                    int indicador = (2 * i) + j;
                    if (indicador < tamanioListaSeccion){
                        News news = listSection.get(indicador);
                        ImageView imageView;
                        if (j == 0) {

                            // A width of 0 with weight 1 splits the row evenly between the two
                            // slots.
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                            layoutParams2.gravity = Gravity.CENTER;
                            imageView = new ImageView(getActivity());
                            imageView.setPadding(8,8,8,8);
                            // Both Glide caches are bypassed, so the area image is fetched again
                            // each time the tiles are laid out; a null URL shows the
                            // bg_card_vacation drawable instead.
                            if (news.getUrlImageArea() != null)
                                Glide.with(HomeFragment.this).load(news.getUrlImageArea()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imageView);
                            else
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_card_vacation));
                            final News newsLocal = news;
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The click empties the DataValueRealm table in its own
                                    // transaction, then creates one record with this tile's code
                                    // and title in a second one. After that the table holds just
                                    // that record, and the news tab is selected.
                                    Realm.init(getActivity());
                                    Realm realm = Realm.getDefaultInstance();
                                    realm.beginTransaction();
                                    realm.delete(DataValueRealm.class);
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                    DataValueRealm dataValueRealm = realm.createObject(DataValueRealm.class);
                                    dataValueRealm.setCodNew(newsLocal.getCodNews());
                                    dataValueRealm.setTitle(newsLocal.getTitle());
                                    realm.commitTransaction();
                                    realm.close();
                                    BottomNavigationView navigation = getActivity().findViewById(R.id.nav_view);
                                    navigation.setSelectedItemId(R.id.navigation_news);
                                }
                            });
                            linearLayout.addView(imageView, layoutParams2);
                        }
                        if (j == 1) {
                            // Same tile as in the first column, placed in the second slot of the
                            // row.
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                            layoutParams2.gravity = Gravity.CENTER;
                            imageView = new ImageView(getActivity());
                            imageView.setPadding(8, 8, 8, 8);
                            if (news.getUrlImageArea() != null)
                                Glide.with(HomeFragment.this).load(news.getUrlImageArea()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imageView);
                            else
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_card_vacation));
                            final News newsLocal = news;
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Realm.init(getActivity());
                                    Realm realm = Realm.getDefaultInstance();
                                    realm.beginTransaction();
                                    realm.delete(DataValueRealm.class);
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                    DataValueRealm dataValueRealm = realm.createObject(DataValueRealm.class);
                                    dataValueRealm.setCodNew(newsLocal.getCodNews());
                                    dataValueRealm.setTitle(newsLocal.getTitle());
                                    realm.commitTransaction();
                                    realm.close();
                                    BottomNavigationView navigation = getActivity().findViewById(R.id.nav_view);
                                    navigation.setSelectedItemId(R.id.navigation_news);
                                }
                            });
                            linearLayout.addView(imageView, layoutParams2);
                        }
                    }
                    // An odd-sized single row gets the KUNAQ card in its empty slot
                    if ((indicador == (tamanioListaSeccion - 1)) && (tamanioListaSeccion % 2 != 0)){
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                        layoutParams2.gravity = Gravity.CENTER;
                        // numberPages is 1 only for a single tile, so the card moves in only then;
                        // with 3 or 5 tiles the last row's second slot stays empty.
                        if (numberPages == 1){
                            // The card leaves its place (addView throws while it has a parent).
                            // Moving it keeps its bound click listener, so goKUNAQ still fires
                            // from the new row.
                            ((ViewGroup) btnKUNAQ.getParent()).removeView(btnKUNAQ);
                            linearLayout.addView(btnKUNAQ, layoutParams2);
                        }
                    }
                }
                content_sections.addView(linearLayout, layoutParams);
            }
        }

    }

    @Override
    public void newsErrorSection(Exception e) {
        // Spinner and list are both hidden, so the error text, when shown, is all that remains in
        // this section.
        progressBarHomeNewsModoUsil.setVisibility(View.GONE);
        homeNewsModoUsil.setVisibility(View.GONE);
        // The error text is hidden only when numberRegModoUsil equals totalPageModoUsil.
        if (numberRegModoUsil != totalPageModoUsil) {
            txtNewsModoUsil.setText(e.getMessage());
            txtNewsModoUsil.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the three counts from the holidays field into views found on the root view kept by
     * onCreateView; the + "" turns each value into a String.
     */
    public void holidays() {
        ((TextView) view.findViewById(R.id.txtHolidaysTruncate)).setText(holidays.getTruncate() + "");
        ((TextView) view.findViewById(R.id.txtHolidaysPending)).setText(holidays.getPending() + "");
        ((TextView) view.findViewById(R.id.txtHolidaysTotal)).setText(holidays.getTotal() + "");
    }

    @Override
    public void birthdayError(Exception e) {
        // The error text takes the place of the hidden spinner and grid, and messageBirthday keeps
        // the same text.
        txtBirthday.setText(e.getMessage());
        txtBirthday.setVisibility(View.VISIBLE);
        progressBarHomeBirthdays.setVisibility(View.GONE);
        homeBirthdays.setVisibility(View.GONE);
        messageBirthday = e.getMessage();

    }

    @Override
    public void holidaysError(Exception e) {
        // The error text replaces both the holiday summary and its spinner.
        txtHolidays.setText(e.getMessage());
        txtHolidays.setVisibility(View.VISIBLE);
        homeHolidays.setVisibility(View.GONE);
        progressBarHomeHolidays.setVisibility(View.GONE);
    }

    @Override
    public void newsError(Exception e) {
        progressBarHomeNews.setVisibility(View.GONE);
        homeNews.setVisibility(View.GONE);
        // At the start numberReg is 1 and totalPage 10, so the message shows. Once a feed with a
        // total of 25 has fully loaded, both are 25 and a later failure leaves the text hidden.
        if (numberReg != totalPage) {
            txtNews.setText(e.getMessage());
            txtNews.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends one page of the main feed. totalPage takes the total of the last item in the batch,
     * and numberReg keeps the highest reg seen so far. The feed ends once numberReg reaches
     * totalPage.
     */
    @Override
    public void newsSuccess(ArrayList<News> listNews) {
        ArrayList<News> itemsNews = new ArrayList<>();

        // Page one starts the stored list over, so a reload or a fresh setup does not append to
        // items from an earlier run.
        if (currentPage == PAGE_START) {
            arrayNews.clear();
        }
        for (int i = 0; i < listNews.size(); i++) {
            itemCount++;
            // Each item is copied field by field into a new News, and that copy is what the
            // adapter, arrayNews and the cache hold.
            News news = new News();
            news.setTitle(listNews.get(i).getTitle());
            news.setArea(listNews.get(i).getArea());
            news.setDate(listNews.get(i).getDate());
            news.setCodNews(listNews.get(i).getCodNews());
            news.setUrlImageArea(listNews.get(i).getUrlImageArea());
            news.setIs_like(listNews.get(i).getIs_like());
            news.setTotal(listNews.get(i).getTotal());
            news.setReg(listNews.get(i).getReg());
            // A page whose items carry reg 11 to 20 and total 25 leaves totalPage at 25 and
            // numberReg at 20, so another page follows.
            totalPage = listNews.get(i).getTotal();
            if (numberReg < listNews.get(i).getReg()) {
                numberReg = listNews.get(i).getReg();
            }
            itemsNews.add(news);
            arrayNews.add(news);
        }
        // The whole accumulated arrayNews is saved after each page, not only this batch.
        saveDataNews();
        // From page two on, the loading row added after the previous page is removed before the
        // new items go in. A new loading row is added below only while numberReg < totalPage.
        if (currentPage != PAGE_START) newsAdapterRecyclerView.removeLoading();

        newsAdapterRecyclerView.addAll(itemsNews);

        if (numberReg < totalPage) {
            newsAdapterRecyclerView.addLoading();
        } else isLastPage = true;
        isLoading = false;
        progressBarHomeNews.setVisibility(View.GONE);
        homeNews.setVisibility(View.VISIBLE);

        // The indicator and snap helper are set up only for page one; later pages leave the
        // indicator's page count at its page-one value.
        if (currentPage == PAGE_START) {
            // For example, 7 items give ceil(3.5) = 4 indicator pages.
            int numberPages = (int) Math.ceil(newsAdapterRecyclerView.getItemCount() / 2.0);

            gridIndicatorN.setItemCount(numberPages);
            gridIndicatorN.setCurrentPosition(0);

            GridLayoutSnapHelper snapHelper = new GridLayoutSnapHelper(1);
            // Cleared for the same reason as in recyclerViewBirthday, so the snap helper can
            // attach again after a reload.
            newsRecycler.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(newsRecycler);

            newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        gridIndicatorN.setCurrentPosition((int) Math.ceil(position / 2.0));
                    }
                }
            });
        }
    }

    /**
     * Applies the same paging rules as newsSuccess to the Modo Usil state: arrayNewsModoUsil,
     * numberRegModoUsil, totalPageModoUsil and isLastPageModoUsil. The result is cached under
     * NewsObjectModoUsil.
     */
    @Override
    public void newsSuccessSection(ArrayList<News> listNewsModoUsil) {
        ArrayList<News> itemsSection = new ArrayList<>();

        if (currentPageModoUsil == PAGE_START_MODO_USIL) {
            arrayNewsModoUsil.clear();
        }

        for (int i = 0; i < listNewsModoUsil.size(); i++) {
            itemCountModoUsil++;
            News news = new News();
            news.setTitle(listNewsModoUsil.get(i).getTitle());
            news.setArea(listNewsModoUsil.get(i).getArea());
            news.setDate(listNewsModoUsil.get(i).getDate());
            news.setCodNews(listNewsModoUsil.get(i).getCodNews());
            news.setUrlImageArea(listNewsModoUsil.get(i).getUrlImageArea());
            news.setIs_like(listNewsModoUsil.get(i).getIs_like());
            news.setTotal(listNewsModoUsil.get(i).getTotal());
            news.setReg(listNewsModoUsil.get(i).getReg());

            totalPageModoUsil = listNewsModoUsil.get(i).getTotal();
            if (numberRegModoUsil < listNewsModoUsil.get(i).getReg()) {
                numberRegModoUsil = listNewsModoUsil.get(i).getReg();
            }

            itemsSection.add(news);
            arrayNewsModoUsil.add(news);
        }

        saveDataNewsModoUsil();

        if (currentPageModoUsil != PAGE_START_MODO_USIL) newsModoUsilAdapterRecyclerView.removeLoading();

        newsModoUsilAdapterRecyclerView.addAll(itemsSection);

        if (numberRegModoUsil < totalPageModoUsil) {
            newsModoUsilAdapterRecyclerView.addLoading();
        } else isLastPageModoUsil = true;
        isLoadingModoUsil = false;
        progressBarHomeNewsModoUsil.setVisibility(View.GONE);
        homeNewsModoUsil.setVisibility(View.VISIBLE);

        if (currentPageModoUsil == PAGE_START_MODO_USIL) {
            int numberPages = (int) Math.ceil(newsModoUsilAdapterRecyclerView.getItemCount() / 2.0);

            gridIndicatorNModoUsil.setItemCount(numberPages);
            gridIndicatorNModoUsil.setCurrentPosition(0);

            GridLayoutSnapHelper snapHelper = new GridLayoutSnapHelper(1);
            newsRecyclerModoUsil.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(newsRecyclerModoUsil);

            newsRecyclerModoUsil.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        gridIndicatorNModoUsil.setCurrentPosition((int) Math.ceil(position / 2.0));
                    }
                }
            });
        }
    }

    /**
     * commit() writes synchronously on the calling thread and its result is ignored; this key
     * never touches DateSaved, so saved news does not decide whether the cache is fresh.
     */
    private void saveDataNews() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor ed = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(arrayNews);
        ed.putString("NewsObject", json);
        ed.commit();
    }

    @Override
    public void likeError(Exception e) {
        // Only the toast is shown; is_like stays as it was.
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * This flips is_like on the entry at the stored position of the feed that was tapped. A value
     * of 1 becomes 0, and any other value becomes 1.
     */
    @Override
    public void likeSuccess() {
        // If position 4 in the Modo Usil feed has is_like 1, it becomes 0 and only that feed's
        // adapter redraws; the main feed is untouched.
        ArrayList<News> likedNews = likeModoUsil ? arrayNewsModoUsil : arrayNews;
        if (likedNews.get(position).getIs_like() == 1) {
            likedNews.get(position).setIs_like(0);
        } else {
            likedNews.get(position).setIs_like(1);
        }
        (likeModoUsil ? newsModoUsilAdapterRecyclerView : newsAdapterRecyclerView).notifyDataSetChanged();
    }

    @Override
    public void favoriteError(Exception e) {
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Flips is_favorite for the birthday at the stored position: 1 becomes 0 and any other value
     * becomes 1. position must still point at the tapped birthday, since a later tap on either
     * news feed overwrites it.
     */
    @Override
    public void favoriteSuccess() {
        if (birthdays.get(position).getIs_favorite() == 1) {
            birthdays.get(position).setIs_favorite(0);
        } else {
            birthdays.get(position).setIs_favorite(1);
        }
        birthdayAdapterRecyclerView.notifyDataSetChanged();
    }

    @Override
    public void birthdaySuccess(ArrayList<Birthday> listBirthdays) {
        // The list is saved before the grid is rebuilt, so DateSaved moves to today even when the
        // list came from the cache through getSavedData.
        birthdays = listBirthdays;
        saveDataBirthday();
        recyclerViewBirthday();
        progressBarHomeBirthdays.setVisibility(View.GONE);
        homeBirthdays.setVisibility(View.VISIBLE);

    }

    /**
     * DateSaved and BirthdayObject are written in one commit, so the date check in onCreateView
     * and the birthday JSON it reads stay in step.
     */
    public void saveDataBirthday() {
        String date = FechaUtils.getStringDDMMYYYY(Calendar.getInstance().getTime());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor ed = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(birthdays);
        ed.putString("DateSaved", date);
        ed.putString("BirthdayObject", json);
        ed.commit();
    }

    @Override
    public void holidaysSuccess(Holidays holidays) {
        // Stored in the field before holidays() reads it from there; only the spinner is hidden
        // here, and homeHolidays keeps its current visibility.
        this.holidays = holidays;
        holidays();
        progressBarHomeHolidays.setVisibility(View.GONE);
    }

    /**
     * Opens DialogMessage on the child fragment manager, with the information title and the given
     * text passed as the titulo and mensaje arguments.
     */
    public void showMessage(String mensaje) {
        DialogMessage newFragment = new DialogMessage();
        Bundle bundle = new Bundle();
        bundle.putString("titulo", getResources().getString(R.string.information));
        bundle.putString("mensaje", mensaje);
        newFragment.setArguments(bundle);
        newFragment.show(getChildFragmentManager(), "defaultUSIL");
    }

    @OnClick(R.id.reloadHomeBirthday)
    void showListBirthdays() {
        // Runs the nav_birthday entry of the nav_view2 menu as if the user had chosen it.
        NavigationView navigation = getActivity().findViewById(R.id.nav_view2);
        navigation.getMenu().performIdentifierAction(R.id.nav_birthday, 0);
    }

    @OnClick(R.id.txtBirthday)
    void updateListBirthdays() {
        // Retries the birthday request and shows the spinner until birthdaySuccess or
        // birthdayError hides it.
        homePresenter.getBirthdays();
        progressBarHomeBirthdays.setVisibility(View.VISIBLE);
        homeBirthdays.setVisibility(View.GONE);
    }


    /**
     * The reload refills the feed from its first page, with the page state that onCreateView sets.
     */
    @OnClick(R.id.reloadHomeNews)
    void updateListNews() {
        // currentPage is reset before the request so newsSuccess sees PAGE_START, clears arrayNews
        // and sets up the indicator again; isLastPage is lowered so scrolling can page once more.
        currentPage = PAGE_START;
        isLastPage = false;
        numberReg = PAGE_START;
        arrayNews.clear();
        homePresenter.getNews(currentPage);
        newsAdapterRecyclerView.clear();
        progressBarHomeNews.setVisibility(View.VISIBLE);
        homeNews.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnWhatsapp)
    void ShowAlert() {
        // Shows a fixed notice in the information dialog.
        showMessage("Disponible próximamente.");
    }

    @OnClick(R.id.btnSuggestion)
    void ShowSurvey() {
        openSurvey();
    }

    private void openSurvey() {
        Intent intent = new Intent(getActivity(), WebFormActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.informacionAdicional)
    void ShowWhatsapp() {
        // The presenter answers through informacionAdicional(User).
        homePresenter.informacionAdicional();
    }

    @OnClick(R.id.verTodoNews)
    void showListNews() {
        // Switches the bottom navigation to the news tab without writing a DataValueRealm record.
        BottomNavigationView navigation = getActivity().findViewById(R.id.nav_view);
        navigation.setSelectedItemId(R.id.navigation_news);
    }

    @OnClick(R.id.verTodoNewsModoUsil)
    void showListNewsModoUsil() {
        // Uses the same Realm hand-off as a section tile, but with the fixed code 3 and the title
        // the Modo Usil adapter is given, and then selects the news tab.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(DataValueRealm.class);
        realm.commitTransaction();
        realm.beginTransaction();
        DataValueRealm dataValueRealm = realm.createObject(DataValueRealm.class);
        dataValueRealm.setCodNew(3);
        dataValueRealm.setTitle("Comunicados Modo Usil");
        realm.commitTransaction();
        realm.close();
        BottomNavigationView navigation = getActivity().findViewById(R.id.nav_view);
        navigation.setSelectedItemId(R.id.navigation_news);
    }

    @OnClick(R.id.requestCard)
    void goRequest() {
        // Switches the bottom navigation to the request tab.
        BottomNavigationView navigation = getActivity().findViewById(R.id.nav_view);
        navigation.setSelectedItemId(R.id.navigation_request);
    }

    @OnClick(R.id.KUNAQ)
    void goKUNAQ() {
        // Opens a fixed address through ACTION_VIEW, letting the system pick the handler.
        String url = "https://servicedesk.example/servicedesk/customer/portals";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void loginWithBrowser() {
        WebAuthProvider.login(account)
                .withScheme("demo")
                .withScope("openid profile email")
                .start(getContext(), new Callback<Credentials, AuthenticationException>() {
                    @Override
                    public void onSuccess(Credentials credentials) {
                        Log.d("sesion", "onSuccess: " + credentials.toString());
                    }

                    @Override
                    public void onFailure(AuthenticationException e) {
                        Log.d("sesion", "onSuccess: " + e.toString());
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds a send link from the number and the UTF-8 URL-encoded message, limited by setPackage
     * to one app. When no activity resolves, it opens a fixed short link through ACTION_VIEW
     * instead. Any exception, such as no activity for that fallback, is logged and shown as the
     * no_whatsapp toast.
     */
    private void openWhatsApp(String numero, String mensaje) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + numero + "&text=" + URLEncoder.encode(mensaje, "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            } else {
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse("https://bit.ly/2AL34w7"));
                startActivity(browse);
            }
        } catch (Exception e) {
            Log.e("ERROR WHATSAPP", e.toString());
            Toast.makeText(getActivity(), getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void informacionAdicional(User user) {
        // The fixed number is used unless the presenter returned a user whose number is not null.
        String mensaje = "Este es mi registro para el WhatsApp JUNTOS USIL, mi nombre es:";
        String numero = "900000000";
        if (user != null) {
            if (user.getNumberWhassap() != null) {
                numero = user.getNumberWhassap();
            }
        }
        openWhatsApp(numero, mensaje);
    }

    @OnClick(R.id.reloadHomeNewsModoUsil)
    void updateListNewsModo() {
        // Same reset as updateListNews, applied to the Modo Usil state, and page one is requested
        // again with category 3.
        currentPageModoUsil = PAGE_START_MODO_USIL;
        isLastPageModoUsil = false;
        numberRegModoUsil = PAGE_START_MODO_USIL;
        arrayNewsModoUsil.clear();
        homePresenter.getSections(currentPageModoUsil, 3);
        newsModoUsilAdapterRecyclerView.clear();
        progressBarHomeNewsModoUsil.setVisibility(View.VISIBLE);
        homeNewsModoUsil.setVisibility(View.GONE);
    }

    /**
     * Same as saveDataNews, for arrayNewsModoUsil under its own key.
     */
    private void saveDataNewsModoUsil() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor ed = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(arrayNewsModoUsil);
        ed.putString("NewsObjectModoUsil", json);
        ed.commit();
    }

    @Override
    public void newsErrorAdicional(Exception e) {

    }

    @Override
    public void sectionError(Exception e) {

    }
}
