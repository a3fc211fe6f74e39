/*
 * Full-screen viewer that loads the image URL passed in the "imageNewsDetail" intent extra into a
 * zoomable PhotoView, bypassing Glide's disk and memory caches so each opening fetches the image
 * again.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import edu.evvovel.staffmovil.R;

public class ImageViewActivity extends AppCompatActivity {

    @BindView(R.id.fullscreen_content) PhotoView fullscreen_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        // Binding must follow setContentView so the view exists; the intent must carry extras, or
        // getExtras() returns null.
        ButterKnife.bind(this);
        String imageURL = getIntent().getExtras().getString("imageNewsDetail");
        Glide.with(this).load(imageURL)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(fullscreen_content);
    }
}
