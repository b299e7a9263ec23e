/*
 * Binds ten MyTeamActivity view fields by resource id and routes taps on the top-left view to
 * onViewClicked. The constructor does the binding and unbind undoes it. Each field is assigned
 * here before the activity reads it in initView or getMyTeamSuccess.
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

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Held so unbind can detach the listener. The activity has no field for this view.
   */
  private View llTopLeftView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window decor view as the root that every id below is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws on a missing or wrongly typed view, so a layout lacking any of these ids
    // fails at bind time rather than on first use.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamPhone = Utils.findRequiredViewAsType(source, R.id.tv_team_phone, "field 'tvTeamPhone'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvTeamJsz = Utils.findRequiredViewAsType(source, R.id.tv_team_jsz, "field 'tvTeamJsz'", TextView.class);
    target.tvTeamNumber = Utils.findRequiredViewAsType(source, R.id.tv_team_number, "field 'tvTeamNumber'", TextView.class);
    target.tvTeamThreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_team_three_number, "field 'tvTeamThreeNumber'", TextView.class);
    target.tvTeamRealNumber = Utils.findRequiredViewAsType(source, R.id.tv_team_real_number, "field 'tvTeamRealNumber'", TextView.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    target.srlTeam = Utils.findRequiredViewAsType(source, R.id.srl_team, "field 'srlTeam'", SmartRefreshLayout.class);
    // The message text names the method so a missing ll_top_left view fails with a clear error.
    view = Utils.findRequiredView(source, R.id.ll_top_left, "method 'onViewClicked'");
    llTopLeftView = view;
    // Debouncing ignores a second tap that follows too closely, so finish is not run twice from
    // one double tap.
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
    MyTeamActivity target = this.target;
    // Guards against double unbind. Clearing this.target next makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the view tree.
    target.tvTopTitle = null;
    target.tvTeamName = null;
    target.tvTeamPhone = null;
    target.tvLevel = null;
    target.tvTeamJsz = null;
    target.tvTeamNumber = null;
    target.tvTeamThreeNumber = null;
    target.tvTeamRealNumber = null;
    target.rvTeam = null;
    target.srlTeam = null;

    // The listener is removed before the reference is dropped, so the anonymous listener no longer
    // points to the activity.
    llTopLeftView.setOnClickListener(null);
    llTopLeftView = null;
  }
}
