/*
 * Binds MyHealthActivity's title, health text, list and refresh layout fields, and routes taps on
 * the top-left view to onViewClicked. The two-argument constructor does the binding. unbind clears
 * every bound field and the listener.
 */
package com.jd.ssfz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jd.ssfz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHealthActivity_ViewBinding implements Unbinder {
  private MyHealthActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View llTopLeftView;

  @UiThread
  public MyHealthActivity_ViewBinding(MyHealthActivity target) {
    // The one-argument form looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHealthActivity_ViewBinding(final MyHealthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at bind time if the id is absent from the layout or has
    // another type.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvMyHealth = Utils.findRequiredViewAsType(source, R.id.tv_my_health, "field 'tvMyHealth'", TextView.class);
    target.rvHealth = Utils.findRequiredViewAsType(source, R.id.rv_health, "field 'rvHealth'", RecyclerView.class);
    target.srlHealth = Utils.findRequiredViewAsType(source, R.id.srl_health, "field 'srlHealth'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top_left, "method 'onViewClicked'");
    llTopLeftView = view;
    // DebouncingOnClickListener ignores taps arriving right after one it has handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHealthActivity target = this.target;
    // target is nulled right after this check, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvMyHealth = null;
    target.rvHealth = null;
    target.srlHealth = null;

    llTopLeftView.setOnClickListener(null);
    llTopLeftView = null;
  }
}
