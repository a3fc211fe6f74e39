/*
 * Shows a list of News rows in a RecyclerView and can show a loading footer at the end of the same
 * list. addLoading appends an empty placeholder News and sets isLoaderVisible, so getItemViewType
 * turns the last position into the footer type; removeLoading drops that last element again, so
 * the two calls must be paired around a page load. Each normal row shows the title, area, date,
 * like state and an image. A tap on the like area goes to the supplied click listener. A tap on
 * the row writes a DataValueRealm record and then opens NewsFragment in the activity's container.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import edu.evvovel.staffmovil.DataValueRealm;
import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewIntClickListener;
import edu.evvovel.staffmovil.model.News;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.news.detail_news.view.NewsFragment;

import io.realm.Realm;

import java.util.ArrayList;

public class ListNewsAdapterRecyclerView extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<News> news;
    private int resource;
    private Activity activity;
    private RecyclerViewIntClickListener mListener;
    /**
     * While true, the last element of news is the placeholder added by addLoading, not a real
     * item.
     */
    private boolean isLoaderVisible = false;
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private String title;
    private Integer  codNew;
    public ListNewsAdapterRecyclerView(ArrayList<News> news, int resource, Activity activity, RecyclerViewIntClickListener mListener,String title, Integer codNew) {
        this.news = news;
        this.resource = resource;
        this.activity = activity;
        this.mListener = mListener;
        this.title = title;
        this.codNew = codNew;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;

        switch (viewType) {
            case VIEW_TYPE_LOADING:
                // Footer rows always use item_loading, while normal rows use the layout id passed
                // in as resource.
                viewHolder = new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
                break;
            case VIEW_TYPE_NORMAL:
                viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(resource, parent, false));
                break;
            default:
                // getItemViewType only returns VIEW_TYPE_LOADING or VIEW_TYPE_NORMAL, so this
                // branch is not reached from the adapter's own types.
                viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while isLoaderVisible is set.
        return (isLoaderVisible && position == news.size() - 1? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return news == null ? 0 : news.size();
    }

    public void add(News response) {
        news.add(response);
        // The new item's index is the old size; for example, three items become four and position
        // 3 is notified.
        notifyItemInserted(news.size() - 1);
    }

    public void addAll(ArrayList<News> mData) {
        // Each item is inserted and notified on its own, one insertion per element.
        for (News response : mData) {
            add(response);
        }
    }

    private void remove(News postItems) {
        int position = news.indexOf(postItems);
        // indexOf uses equals and finds the first match; an item not in the list gives -1 and
        // nothing changes.
        if (position > -1) {
            news.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder is appended last, which is the only position getItemViewType can report
        // as the footer.
        add(new News());
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // The last element is removed whatever it is, so no other add may happen between
        // addLoading and this call. On an empty list, getItem(-1) throws.
        int position = news.size() - 1;
        News item = getItem(position);
        if (item != null) {
            news.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The head is removed again and again, and each pass notifies position 0 until the count
        // reaches zero.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    News getItem(int position) {
        return news.get(position);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.item_new)
        LinearLayout itemNew;
        @BindView(R.id.titleNews)
        TextView titleNews;
        @BindView(R.id.areaNews)
        TextView areaNews;
        @BindView(R.id.dateNews)
        TextView dateNews;
        @BindView(R.id.imgSmallNews)
        ImageView imgSmallNews;
        @BindView(R.id.detailsNewsIsLike)
        CheckBox isLike;
        @BindView(R.id.linearIslike)
        LinearLayout linearIslike;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            // newsItem and position are fixed at bind time. The click listeners below use these
            // captured values.
            final News newsItem = news.get(position);
            titleNews.setText(newsItem.getTitle());
            // The checkbox only shows state: it reflects getIs_like, and taps go through
            // linearIslike instead.
            isLike.setClickable(false);
            areaNews.setText(newsItem.getArea());
            dateNews.setText(newsItem.getDate());

            // Only the value 1 counts as liked; any other value clears the box, which also resets
            // a recycled row.
            if(newsItem.getIs_like()==1){
                isLike.setChecked(true);
            }else {
                isLike.setChecked(false);
            }
            //Imagenes
            if (newsItem.getUrlImageArea() != null) {
                // The disk cache is off and the memory cache is skipped, so the image is fetched
                // again on every bind; default_news shows while loading and on failure.
                Glide.with(activity)
                        .load(newsItem.getUrlImageArea())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.default_news).placeholder(R.drawable.default_news).skipMemoryCache(true))
                        .into(imgSmallNews);
            } else {
                // The default is set directly so that a recycled holder does not keep the previous
                // row's image.
                Drawable drawable = activity.getResources().getDrawable(R.drawable.default_news);
                imgSmallNews.setImageDrawable(drawable);
            }
            linearIslike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the item's codNews and the position captured at bind time.
                    mListener.onClick(v, newsItem.getCodNews(), position);
                }
            });

            itemNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Realm is initialised on every tap before the default instance is opened. The
                    // transaction stores the adapter's codNew and title, not the tapped item's
                    // code, and the instance is closed afterwards.
                    Realm.init(activity);
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    DataValueRealm dato = realm.createObject(DataValueRealm.class);
                    dato.setCodNew(codNew);
                    dato.setTitle(title);
                    realm.commitTransaction();
                    realm.close();

                    // The tapped item's codNews travels next to the adapter-wide codNew and title.
                    Bundle bundle = new Bundle();
                    bundle.putInt("codNews", newsItem.getCodNews());
                    bundle.putInt("codNew", codNew);
                    bundle.putString("title", title);

                    NewsFragment fragment = NewsFragment.newInstance(bundle);
                    // The activity must be a BaseActivity, or this cast throws on tap.
                    FragmentTransaction ftrans = ((BaseActivity)activity).getSupportFragmentManager().beginTransaction();
                    ftrans.replace(R.id.container, fragment, "NewsFragment");
                    // Adding to the back stack lets Back return to this list.
                    ftrans.addToBackStack(null);
                    //Commit the transaction to see the effect
                    ftrans.commit();
                }
            });

        }



        @Override
        protected void clear() {

        }
    }

    /**
     * Holds only the progress bar, with no per-position data to bind.
     */
    public class FooterHolder extends BaseViewHolder {

        @BindView(R.id.progrssLoading)
        ProgressBar mProgressBar;

        FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }


}
