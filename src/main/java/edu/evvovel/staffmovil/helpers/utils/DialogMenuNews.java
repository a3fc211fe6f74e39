/*
 * A non-cancelable menu dialog for a news item, with rows to save the image, open the link, share
 * the news and share its URL, plus a close icon. Two flags, set by the public constructor before
 * init, choose which rows are shown. One controls the save-image row; the other controls both the
 * open-link and share-URL rows, while share-news is always shown. Row taps call the matching
 * listener and leave the dialog open; only the close icon dismisses it.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;

public class DialogMenuNews extends AlertDialog {

    @BindView(R.id.saveImage)
    LinearLayout saveImageL;

    @BindView(R.id.openLink)
    LinearLayout openLinkL;

    @BindView(R.id.shareNews)
    LinearLayout shareNewsL;

    @BindView(R.id.shareUrl)
    LinearLayout shareUrlL;

    @BindView(R.id.closeMenuNews)
    ImageView close;

    private saveImage saveImage;

    private openLink openLink;

    private shareNews shareNews;

    private shareUrl shareUrl;

    boolean showSaveImage = false;
    /**
     * Controls two rows at once: open link and share URL.
     */
    boolean showOpenLink = false;

    public interface saveImage {
        void save();
    }

    public interface openLink {
        void open();
    }

    public interface shareNews {
        void share();
    }

    public interface shareUrl {
        void shareUrl();
    }

    /**
     * The protected constructors keep both flags false, so only share-news and close are visible.
     */
    protected DialogMenuNews(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected DialogMenuNews(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public DialogMenuNews(Context context, boolean showSaveImage, boolean showOpenLink) {
        super(context);
        this.showOpenLink = showOpenLink;
        this.showSaveImage = showSaveImage;
        // The flags are assigned above so that init sees them when it sets row visibility.
        init();
    }

    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_news, null);
        ButterKnife.bind(this, view);

        if(showSaveImage) {
            saveImageL.setVisibility(View.VISIBLE);
        } else {
            saveImageL.setVisibility(View.GONE);
        }

        // Example: showSaveImage true and showOpenLink false show save image and share news, and
        // hide open link and share URL.
        if(showOpenLink) {
            openLinkL.setVisibility(View.VISIBLE);
            shareUrlL.setVisibility(View.VISIBLE);
        } else {
            openLinkL.setVisibility(View.GONE);
            shareUrlL.setVisibility(View.GONE);
        }

        // Each row calls its listener, which must be set through the matching setter before a tap;
        // none of the rows dismiss the dialog.
        saveImageL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage.save();
            }
        });
        openLinkL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink.open();
            }
        });
        shareNewsL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareNews.share();
            }
        });
        shareUrlL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl.shareUrl();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setView(view);
        // Back presses and outside touches are ignored, leaving the close icon as the only way
        // out.
        setCancelable(false);
    }

    public void setOnClickSaveImage(DialogMenuNews.saveImage saveImage){
        this.saveImage = saveImage;
    }

    public void setOnClickOpenLink(DialogMenuNews.openLink openLink){
        this.openLink = openLink;
    }

    public void setOnClickShareNews(DialogMenuNews.shareNews shareNews){
        this.shareNews = shareNews;
    }

    public void setOnClickShareUrl(DialogMenuNews.shareUrl shareUrl){
        this.shareUrl = shareUrl;
    }
}
