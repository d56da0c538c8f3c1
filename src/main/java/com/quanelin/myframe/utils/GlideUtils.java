package com.quanelin.myframe.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Image loading into ImageViews through Glide.
 */
public class GlideUtils {

    /**
     * Loads url into imageView. A non-zero placeholder is shown while loading and when the load
     * fails; options, when given, are applied on top (for example a corner transform).
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, @Nullable RequestOptions options) {
        // The request follows the lifecycle of context, so it stops when an Activity given as
        // context is destroyed.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        // 0 means no placeholder, since a resource id of 0 is never valid.
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        if (options != null) {
            // Applied after the placeholder, so a placeholder or error set in options replaces
            // these.
            builder = builder.apply(options);
        }
        builder.into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Loads url with the shimmer running; the shimmer is hidden once the image or the error
     * drawable is in place.
     */
    public static void loadImageWithShimmer(Context context, String url, ImageView imageView, int error, int placeholder,
                                            final ShimmerFrameLayout shimmer, @Nullable RequestOptions options) {
        // Started before the request, so even a load served at once from the cache ends with the
        // shimmer hidden.
        shimmer.showShimmer(true);
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).placeholder(placeholder).error(error);
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                shimmer.hideShimmer();
                // false lets Glide still put the error drawable into imageView.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                shimmer.hideShimmer();
                // false lets Glide set the loaded image as usual.
                return false;
            }
        }).into(imageView);
    }

    public static void loadImageWithShimmer(Context context, String url, ImageView imageView, int placeholder, ShimmerFrameLayout shimmer) {
        // One drawable serves as both the error image and the placeholder.
        loadImageWithShimmer(context, url, imageView, placeholder, placeholder, shimmer, null);
    }

    /**
     * A shimmer whose dimmed parts keep the given alpha.
     */
    public Shimmer setShimmerAlpha(float alpha) {
        // An instance method, unlike the rest, so it needs a GlideUtils object. Alpha runs from 0
        // to 1.
        return new Shimmer.AlphaHighlightBuilder().setBaseAlpha(alpha).build();
    }
}
