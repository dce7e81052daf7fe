/*
 * Loads post images and author pictures into image views through GlideApp, showing a grey
 * placeholder while loading, on failure and when no path is given.
 */
package ru.callavik.greetingcard.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import ru.callavik.greetingcard.R;

public class ImageLoader {

    private static final int placeholder = R.drawable.placeholder_grey;

    /**
     * Keeps decoded results on disk only, bypasses the memory cache, and scales the image to fit
     * inside 350 by 350 pixels without cropping.
     */
    private RequestOptions getRequestOptions() {
         return RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .centerInside()
                .override(350,350);
    }

    public void loadImage(ImageView image, String uri,String component, ProgressBar progressBar){
        if (uri != null){
        // The path becomes the component's storage link, then /posts/big/, then the name with
        // every .gif replaced by .jpg; for example, cat.gif gives the link followed by
        // /posts/big/cat.jpg.
        GlideApp.with(image)
                .load(ConfigUtil.getStorageLink(component) + "/posts/big/" + uri.replace(GlobalConst.GIF_EXT, GlobalConst.JPG_EXT))
                .apply(this.getRequestOptions())
                .placeholder(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide show the error placeholder; on failure the
                        // progress bar is left as it was.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                })
                .error(placeholder)
                .thumbnail(0.1f)
                .into(image);
    } else {
            showPlaceholder(image);
        }
    }

    /**
     * The URL is a plain concatenation of baseUrl and image, so baseUrl has to end with a
     * separator; thumbnail(1.0f) requests a full-size thumbnail.
     */
    public void loadAuthorImage(ImageView authorImageView, String baseUrl, String image) {
        if (image != null) {
            GlideApp.with(authorImageView)
                    .load(baseUrl + image)
                    .error(placeholder)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .thumbnail(1.0f)
                    .into(authorImageView);
        } else{
            showPlaceholder(authorImageView);
        }
    }
    //TODO решить как обрабатывать ошибку загрузки изображения в БД. Потом убрать лишний код!
    private void showPlaceholder(ImageView placeholderView) {
        // A null view is ignored; otherwise the placeholder resource id itself is loaded as the
        // image.
        if (placeholderView != null) {
            GlideApp.with(placeholderView).load(Integer.valueOf(placeholder)).into(placeholderView);
        }
    }
}
