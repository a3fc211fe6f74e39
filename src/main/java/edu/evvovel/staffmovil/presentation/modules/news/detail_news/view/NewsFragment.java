/*
 * Detail screen for one news item. It binds its views with ButterKnife, asks the presenter for the
 * item when the view is created, and fills the layout when the answer arrives. The loaded News is
 * kept in a field that the like, share, menu, download and full-screen handlers all read, so it
 * stays null until newsSuccess. Like and share go to the server first: the like state is flipped
 * locally, or the share chooser opened, only on success. shareText carries the prepared text from
 * the tap to shareSuccess.
 */
package edu.evvovel.staffmovil.presentation.modules.news.detail_news.view;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.DialogMenuNews;
import edu.evvovel.staffmovil.helpers.utils.ImageViewActivity;
import edu.evvovel.staffmovil.model.News;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.news.detail_news.adapter.NewsAdjuntoAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.news.detail_news.presenter.INewsPresenter;
import edu.evvovel.staffmovil.presentation.modules.news.detail_news.presenter.NewsPresenterImpl;

/**
 * Detail of one news item. It expects the int argument "codNews" and, from the news lists, the
 * section "title" for the toolbar.
 */
public class NewsFragment extends Fragment implements INewsFragment {

    /**
     * The bundle goes through setArguments so it is kept when the fragment is recreated; it must
     * hold codNews.
     */
    public static NewsFragment newInstance(Bundle args) {
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.progressbarDetailNews)
    ProgressBar progressBarDetailNews;
    @BindView(R.id.detailNewsTitle)
    TextView titleDetailNews;
    @BindView(R.id.detailNewsArea)
    TextView areaDetailNews;
    @BindView(R.id.detailNewsDate)
    TextView dateDetailNews;
    @BindView(R.id.detailNewsImgArea)
    ImageView imgAreaDetailNews;
    @BindView(R.id.detailNewsImg)
    ImageView imgDetailNews;
    @BindView(R.id.urlLink)
    LinearLayout urlLink;
    @BindView(R.id.detailNewsLink)
    TextView urlDetailNews;
    @BindView(R.id.detailsNewsIsLike)
    CheckBox imgLikeDetailNews;
    @BindView(R.id.detailNewsNumberLike)
    TextView numberDetailNews;
    @BindView(R.id.detailNews)
    ScrollView detailNews;
    @BindView(R.id.detailNewsTxtLink)
    TextView detailNewsTxtLink;
    @BindView(R.id.detailNewstxtAdjunto)
    TextView detailNewstxtAdjunto;
    @BindView(R.id.detailNewsListAdjunto)
    RecyclerView detailNewsListAdjunto;
    @BindView(R.id.cardViewDetailNews)
    CardView cardViewDetailNews;
    @BindView(R.id.detailNewsImgShare)
    LinearLayout detailNewsImgShare;
    @BindView(R.id.imgMoreNews)
    ImageView imgMoreNews;
    @BindView(R.id.linearWebview)
    LinearLayout linearWebview;
    @BindView(R.id.webViewNews)
    WebView webViewNews;
    @BindView(R.id.linearIslike)
    LinearLayout linearIslike;
    @BindView(R.id.txtDetailNews)
    TextView txtDetailNews;

    /**
     * Created in onCreateView, so it is null until the view exists.
     */
    INewsPresenter newsPresenter;
    View view;
    /**
     * Read from the arguments; getInt gives 0 when the key is absent.
     */
    int codNews;
    /**
     * Null until newsSuccess; the click handlers below dereference it.
     */
    News news;
    /**
     * Text handed to the share intent once the server has recorded the share.
     */
    String shareText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);
        // getArguments must not be null here, so the fragment must be created through newInstance
        // or given arguments some other way.
        codNews = getArguments().getInt("codNews");
        // When the key is absent, the toolbar falls back to this fixed default title.
        String title = getArguments().getString("title", "Comunicados");
        ((BaseActivity) getActivity()).showToolbar(title, false);
        // The checkbox only shows the like state. Taps are handled by linearIslike.
        imgLikeDetailNews.setClickable(false);
        newsPresenter = new NewsPresenterImpl(this);
        // With no connection no request is sent, and the error path shows the connection message
        // in place of the detail.
        if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(getActivity().getApplicationContext())) {
            newsPresenter.getNew(codNews);
        } else {
            newsError(new Exception(getResources().getString(R.string.txt_check_conection)));
        }
        return view;
    }

    @Override
    public void newsSuccess(News news) {
        // The answer can arrive after the user has left the screen.
        if (!isAdded()) return;
        // Stored so that the like toggle, share and menu handlers all work on the same object.
        this.news = news;
        progressBarDetailNews.setVisibility(View.GONE);
        detailNews.setVisibility(View.VISIBLE);
        titleDetailNews.setText(news.getTitle());
        areaDetailNews.setText(news.getArea());
        dateDetailNews.setText(news.getDate());
        // showLike reads this.news, so it must come after the assignment above.
        showLike();
        // The area image uses the same default picture as placeholder and on error, so a failed
        // load still shows an image.
        Glide.with(this)
                .load(news.getUrlImageArea())
                .apply(new RequestOptions().error(R.drawable.default_news).placeholder(R.drawable.default_news))
                .into(imgAreaDetailNews);
        // Only a news item with an image shows the card that opens it full screen.
        if (isEmpty(news.getUrlImage())) {
            cardViewDetailNews.setVisibility(View.GONE);
        } else {
            cardViewDetailNews.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(news.getUrlImage())
                    .apply(new RequestOptions().error(R.drawable.default_news).placeholder(R.drawable.default_news))
                    .into(imgDetailNews);
        }
        if (isEmpty(news.getTextHtml())) {
            linearWebview.setVisibility(View.GONE);
        } else {
            linearWebview.setVisibility(View.VISIBLE);
            // With a null base URL the HTML string is rendered on its own, decoded as UTF-8.
            webViewNews.loadDataWithBaseURL(null, news.getTextHtml(), "text/html", "UTF-8", null);
        }
        if (isEmpty(news.getNewsUrl())) {
            urlLink.setVisibility(View.GONE);
        } else {
            urlLink.setVisibility(View.VISIBLE);
            urlDetailNews.setText(news.getNewsUrl());
        }
        // A null list and an empty list both hide the heading and the list.
        if (news.getListAdjunto() == null || news.getListAdjunto().isEmpty()) {
            detailNewstxtAdjunto.setVisibility(View.GONE);
            detailNewsListAdjunto.setVisibility(View.GONE);
        } else {
            detailNewstxtAdjunto.setVisibility(View.VISIBLE);
            detailNewsListAdjunto.setVisibility(View.VISIBLE);
            detailNewsListAdjunto.setLayoutManager(new LinearLayoutManager(getContext()));
            // Nested scrolling is turned off so the list does not run its own scrolling inside the
            // page.
            detailNewsListAdjunto.setNestedScrollingEnabled(false);
            detailNewsListAdjunto.setAdapter(new NewsAdjuntoAdapterRecyclerView(news.getListAdjunto(), R.layout.item_news_adjunto, getActivity()));
        }
    }

    @Override
    public void newsError(Exception e) {
        // Serves both server errors and the offline case: it hides the progress and the detail and
        // shows the message in their place.
        progressBarDetailNews.setVisibility(View.GONE);
        detailNews.setVisibility(View.GONE);
        txtDetailNews.setVisibility(View.VISIBLE);
        txtDetailNews.setText(e.getMessage());
    }

    private void showLike() {
        // Only 1 counts as liked, as in the news lists.
        imgLikeDetailNews.setChecked(news.getIs_like() == 1);
        // String.valueOf is needed because setText with a bare int would be read as a resource id.
        numberDetailNews.setText(String.valueOf(news.getNumber_like()));
    }

    @OnClick(R.id.linearIslike)
    void like() {
        // Sends the code of the loaded item rather than the value from the arguments.
        newsPresenter.like(news.getCodNews());
    }

    @Override
    public void likeSuccess() {
        // The server toggles the like, so the state and the count are toggled here too.
        if (news.getIs_like() == 1) {
            // Example: is_like 1 with 12 likes becomes is_like 0 with 11, while is_like 0, or any
            // value other than 1, with 12 likes becomes 1 with 13.
            news.setIs_like(0);
            news.setNumber_like(news.getNumber_like() - 1);
        } else {
            news.setIs_like(1);
            news.setNumber_like(news.getNumber_like() + 1);
        }
        showLike();
    }

    @Override
    public void likeError(Exception e) {
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.detailNewsImgShare)
    void share() {
        // The text is fixed at tap time and read later by shareSuccess. For example, title T with
        // link L gives T, a newline, then L; a null or blank link gives just T.
        shareText = isEmpty(news.getNewsUrl()) ? news.getTitle() : news.getTitle() + "\n" + news.getNewsUrl();
        newsPresenter.shareNew(news.getCodNews());
    }

    @Override
    public void shareSuccess() {
        // Runs only after the server records the share; on shareError nothing is sent.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, news.getTitle());
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // createChooser shows the app picker every time, headed by the news title.
        startActivity(Intent.createChooser(sendIntent, news.getTitle()));
    }

    @Override
    public void shareError(Exception e) {
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.imgMoreNews)
    void more() {
        // The two flags passed are true only for a non-blank image address and a non-blank link
        // respectively.
        final DialogMenuNews dialogMenuNews = new DialogMenuNews(getActivity(), !isEmpty(news.getUrlImage()), !isEmpty(news.getNewsUrl()));
        dialogMenuNews.setOnClickSaveImage(() -> {
            dialogMenuNews.dismiss();
            saveImage();
        });
        dialogMenuNews.setOnClickOpenLink(() -> {
            dialogMenuNews.dismiss();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(news.getNewsUrl())));
        });
        dialogMenuNews.setOnClickShareNews(() -> {
            dialogMenuNews.dismiss();
            // Goes through share, so it sends the title plus link and records the share on the
            // server like the share button.
            share();
        });
        dialogMenuNews.setOnClickShareUrl(() -> {
            dialogMenuNews.dismiss();
            // The link-only share puts the bare address in shareText before the server call, so
            // shareSuccess sends just that address.
            shareText = news.getNewsUrl();
            newsPresenter.shareNew(news.getCodNews());
        });
        dialogMenuNews.show();
    }

    /**
     * Downloads the image into the app's pictures folder, as the login background is stored.
     */
    private void saveImage() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(news.getUrlImage()));
        request.setTitle(news.getTitle());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes under the app's external Pictures folder, in StaffMovil, named after the
        // news code; for example, code 57 gives Comunicado57.jpg.
        request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_PICTURES + "/StaffMovil", "Comunicado" + news.getCodNews() + ".jpg");
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once, and the system download service does the transfer and shows a
        // notification when it completes.
        downloadManager.enqueue(request);
    }

    @OnClick(R.id.cardViewDetailNews)
    void viewDetails() {
        Intent intent = new Intent(getActivity(), ImageViewActivity.class);
        // The full-screen viewer receives the image address under the key imageNewsDetail.
        intent.putExtra("imageNewsDetail", news.getUrlImage());
        startActivity(intent);
    }

    private static boolean isEmpty(String text) {
        // Blank counts as empty: null, a zero-length string and a whitespace-only string all
        // return true.
        return text == null || text.trim().isEmpty();
    }
}
