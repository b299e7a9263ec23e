// Stand-in for the device's gallery picker (the gallery library is not served): instead of a picking
// screen it takes the newest images in the device's Pictures folder, up to the count asked.
package cn.finalteam.rxgalleryfinal;

import android.os.Environment;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GalleryPicker {
    public static List<MediaBean> pick(int maxCount) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        List<MediaBean> picked = new ArrayList<>();
        if (files == null) return picked;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (int i = 0; i < files.length && i < maxCount; i++) picked.add(new MediaBean(files[i].getPath()));
        return picked;
    }
}
