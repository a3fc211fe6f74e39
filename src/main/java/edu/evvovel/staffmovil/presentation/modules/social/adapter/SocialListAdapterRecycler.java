/*
 * Turns a list of Social entries into rows. Each row shows the entry's name, plus an icon and a
 * click action chosen by its two-letter type code; the click opens a link through an ACTION_VIEW
 * intent. Facebook and Twitter entries first ask the package manager whether the app named by
 * getAppIdSocial is installed, and use an app URI when it is or the web URL otherwise. The other
 * known types always open the web URL. Each holder binds its views with ButterKnife when created,
 * and onBindViewHolder resets the text color before the type-specific branch.
 */
package edu.evvovel.staffmovil.presentation.modules.social.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.model.Social;

import java.util.ArrayList;

public class SocialListAdapterRecycler extends  RecyclerView.Adapter<SocialListAdapterRecycler.SocialListViewHolder> {

    /**
     * Stored as passed, not copied, so changes the caller makes to this list are what getItemCount
     * and onBindViewHolder see.
     */
    private ArrayList<Social> socials;

    private int resource;
    private Activity activity;

    public SocialListAdapterRecycler(ArrayList<Social> socials, int resource, Activity activity) {
        this.socials = socials;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public SocialListAdapterRecycler.SocialListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent for layout parameters but without attaching, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(resource, viewGroup, false);

        return new SocialListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SocialListViewHolder socialListViewHolder, int position) {

        final Social social = socials.get(position);

        socialListViewHolder.titleSocial.setText(social.getNameSocial());
        // White is set on every bind before the branches, so a recycled holder that last showed a
        // black LN row does not carry that color to another type.
        socialListViewHolder.titleSocial.setTextColor(this.activity.getResources().getColor(R.color.colorWhite));

        // Read once and held final so the click listeners built below can use it.
        final String uri = social.getUrlSocial();

        // The type code must be non-null, since equals is called on it. A code other than the five
        // checked here sets neither icon nor listener, so the row keeps whatever its holder last
        // showed.
        if(social.getTypeSocial().equals("FB")){
            socialListViewHolder.iconSocial.setImageResource(R.drawable.ic_facebook);

            socialListViewHolder.itemSocial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URI is chosen at tap time, not bind time, so installing or removing the
                    // app between binds is taken into account.
                    String facebookUrl = getFacebookPageURL(activity, social.getUrlSocial(), social.getAppIdSocial());

                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                    facebookIntent.setData(Uri.parse(facebookUrl));

                    activity.startActivity(facebookIntent);
                }
            });
        }
        else if(social.getTypeSocial().equals("TW")){
            socialListViewHolder.iconSocial.setImageResource(R.drawable.ic_twitter);
            socialListViewHolder.itemSocial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try { /* Check Twitter app is installed */
                        PackageManager pm = activity.getPackageManager();
                        // getPackageInfo throws NameNotFoundException when no package with that id
                        // is installed; the catch below turns that into the web URL.
                        ApplicationInfo appInfo = pm.getPackageInfo(social.getAppIdSocial(), 0).applicationInfo;

                        // An installed but disabled app also falls back to the web URL; only an
                        // enabled one gets the app URI from getAppSocial.
                        if (appInfo.enabled) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(social.getAppSocial()));
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            activity.startActivity(intent);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        activity.startActivity(intent);
                    }
                }
            });
        }
        else if (social.getTypeSocial().equals("NT")){
            socialListViewHolder.iconSocial.setImageResource(R.drawable.ic_instagram);
            socialListViewHolder.itemSocial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    activity.startActivity(intent);
                }
            });
        }
        else if(social.getTypeSocial().equals("YT")){
            socialListViewHolder.iconSocial.setImageResource(R.drawable.ic_youtube);
            socialListViewHolder.itemSocial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    activity.startActivity(intent);                      }
            });
        }
        else if (social.getTypeSocial().equals("LN")) {
            socialListViewHolder.titleSocial.setTextColor(this.activity.getResources().getColor(R.color.color_negro));

            socialListViewHolder.iconSocial.setImageResource(R.drawable.ic_linkedin);
            socialListViewHolder.itemSocial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    activity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return socials.size();
    }

    /**
     * Inner, non-static class; ButterKnife fills its three fields in the constructor, so they are
     * set before onBindViewHolder uses them.
     */
    public class SocialListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitleSocial)
        TextView titleSocial;

        @BindView(R.id.icon_social)
        ImageView iconSocial;

        @BindView(R.id.item_social)
        LinearLayout itemSocial;

        public SocialListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public String getFacebookPageURL(Context context, String urlBase, String idApp) {
        final String FACEBOOK_URL = urlBase;
        String facebookAppURL = FACEBOOK_URL;

        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo(idApp, 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                facebookAppURL = "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                facebookAppURL = "fb://page/" + idApp;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
        return facebookAppURL;
    }
}
