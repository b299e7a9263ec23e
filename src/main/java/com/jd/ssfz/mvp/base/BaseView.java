/*
 * What presenters need of a screen: a toast and its destroyed state.
 */
package com.jd.ssfz.mvp.base;

public interface BaseView {
    void toastNotifyShort(String msg);

    boolean isDestroyed();
}
