/*
 * Loads an image url into an ImageView with Glide, either as is or with its corners rounded to a
 * 12 pixel radius. Glide ties each load to the given context's lifecycle.
 */
package com.jd.ssfz.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoadUtil {
    public static void imageLoad(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new RoundedCorners(12)).into(imageView);
    }
}
