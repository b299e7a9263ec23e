/*
 * Through one shared instance, calls the listener at once, on the calling thread, with the images
 * GalleryPicker.pick returns for at most maxCount.
 */
package com.jd.ssfz.util;

import android.content.Context;

import cn.finalteam.rxgalleryfinal.GalleryPicker;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.util.List;
import java.util.function.Consumer;

public class TakePhotoUtil {
    private static final TakePhotoUtil instance = new TakePhotoUtil();

    public static TakePhotoUtil getInstance() {
        return instance;
    }

    public void customPhotoMult(Context context, int maxCount, Consumer<List<MediaBean>> listener) {
        listener.accept(GalleryPicker.pick(maxCount));
    }
}
