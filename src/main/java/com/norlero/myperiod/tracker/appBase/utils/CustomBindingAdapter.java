/*
 * Data binding adapters that load images into an ImageView from layout attributes. setImageUrl
 * uses Glide to fetch a URL with placeholder and error drawables, optionally cropped to a circle,
 * and setImage sets a drawable resource by its ID.
 */
package com.norlero.myperiod.tracker.appBase.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomBindingAdapter {
    /**
     * requireAll defaults to true, so this adapter runs only when a layout sets all four
     * attributes.
     */
    @BindingAdapter(value = {"getImageUrl", "setPlaceHolder", "setErrorPlaceHolder", "setRound"})
    public static void setImageUrl(ImageView imageView, String imageUrl, Drawable placeHolderDrawable, Drawable errorPlaceHolderDrawable, boolean isCropCircle) {
        // A null or blank URL skips Glide entirely and shows the placeholder drawable directly.
        if (imageUrl != null && imageUrl.trim().length() > 0) {
            if (isCropCircle) {
                Glide.with(imageView.getContext()).load(imageUrl).apply(RequestOptions.circleCropTransform().placeholder(placeHolderDrawable).error(errorPlaceHolderDrawable)).into(imageView);
            } else {
                Glide.with(imageView.getContext()).load(imageUrl).apply(new RequestOptions().fitCenter().centerCrop().placeholder(placeHolderDrawable).error(errorPlaceHolderDrawable)).into(imageView);
            }
        } else {
            imageView.setImageDrawable(placeHolderDrawable);
        }
    }

    @BindingAdapter(value = {"getImage"})
    public static void setImage(ImageView imageView, int imgInt) {
        imageView.setImageResource(imgInt);
    }
}
