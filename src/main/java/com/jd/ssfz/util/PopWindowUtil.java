/*
 * One shared instance keeps the last popup made. makePopupWindow builds a focusable popup of width
 * 0 and the given height. showLocation, which must come after it, sets the width and shows the
 * popup.
 */
package com.jd.ssfz.util;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class PopWindowUtil {
    private static final PopWindowUtil instance = new PopWindowUtil();
    private PopupWindow popupWindow;

    public static PopWindowUtil getInstance() {
        return instance;
    }

    public PopWindowUtil makePopupWindow(Context context, View contentView, int height) {
        popupWindow = new PopupWindow(contentView, 0, height, true);
        return this;
    }

    public PopupWindow showLocation(Context context, View parent, int width, int gravity, int x, int y) {
        popupWindow.setWidth(width);
        popupWindow.showAtLocation(parent, gravity, x, y);
        return popupWindow;
    }
}
