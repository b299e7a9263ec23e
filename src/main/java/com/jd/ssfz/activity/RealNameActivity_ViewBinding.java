/*
 * Wires a RealNameActivity to its layout. The constructor fills eleven of the target's view fields
 * from source and sends taps on five views to the target's onViewClicked. unbind later clears
 * those fields and listeners, and may run only once.
 */
package com.jd.ssfz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jd.ssfz.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RealNameActivity target;

  private View[] clickViews;

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class, and the quoted text names the field in that message.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.sbar = Utils.findRequiredViewAsType(source, R.id.sbar, "field 'sbar'", SeekBar.class);
    target.tvPleaser = Utils.findRequiredViewAsType(source, R.id.tv_pleaser, "field 'tvPleaser'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_idNum, "field 'etIdNum'", EditText.class);
    target.etRegisterCodes = Utils.findRequiredViewAsType(source, R.id.et_register_codes, "field 'etRegisterCodes'", EditText.class);
    target.ivIdFm = Utils.findRequiredViewAsType(source, R.id.iv_id_fm, "field 'ivIdFm'", ImageView.class);
    target.ivIdZm = Utils.findRequiredViewAsType(source, R.id.iv_id_zm, "field 'ivIdZm'", ImageView.class);
    target.ivIdPaper = Utils.findRequiredViewAsType(source, R.id.iv_id_paper, "field 'ivIdPaper'", ImageView.class);
    target.btnRealName = Utils.findRequiredViewAsType(source, R.id.btn_real_name, "field 'btnRealName'", Button.class);
    target.ll_real_code = Utils.findRequiredViewAsType(source, R.id.ll_real_code, "field 'll_real_code'", LinearLayout.class);
    // The back area has no field, so it is found only for its click. The other four reuse fields
    // set above, so this must follow those assignments.
    clickViews = new View[] {Utils.findRequiredView(source, R.id.ll_top_left, "method 'onViewClicked'"),
        target.ivIdFm, target.ivIdZm, target.ivIdPaper, target.btnRealName};
    for (View view : clickViews) {
      // ButterKnife's debouncing listener ignores any further click, on any view, until the main
      // thread has run once more.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.tvTopTitle = null;
    target.sbar = null;
    target.tvPleaser = null;
    target.etRealName = null;
    target.etIdNum = null;
    target.etRegisterCodes = null;
    target.ivIdFm = null;
    target.ivIdZm = null;
    target.ivIdPaper = null;
    target.btnRealName = null;
    target.ll_real_code = null;

    // Removing the listeners drops the references they hold to target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
