package com.jd.ssfz.util;

import android.content.Context;

import cn.finalteam.rxgalleryfinal.GalleryPicker;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.util.List;

public class TakePhotoUtil {
    private static final TakePhotoUtil instance = new TakePhotoUtil();

    public interface OnPhotoListener {
        void onPhoto(List<MediaBean> mediaBeanList);
    }

    public static TakePhotoUtil getInstance() {
        return instance;
    }

    public void sustomPhotoMult(Context context, int maxCount, OnPhotoListener listener) {
        listener.onPhoto(GalleryPicker.pick(maxCount));
    }
}
