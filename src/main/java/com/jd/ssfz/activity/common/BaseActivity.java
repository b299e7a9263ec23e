/*
 * Base for the screens: onCreate sets the layout, binds annotated views, then calls
 * createPresenter, initView and initData in that order, and onDestroy releases the bindings.
 */
package com.jd.ssfz.activity.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends Activity {
    protected Context mContext;
    protected PopupWindow mPopupWindow;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Must follow setContentView, since binding looks the views up in the content just set.
        unbinder = ButterKnife.bind(this);
        createPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Together with Activity's isDestroyed, this covers BaseView, so subclasses can implement it
     * without more code.
     */
    public void toastNotifyShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
