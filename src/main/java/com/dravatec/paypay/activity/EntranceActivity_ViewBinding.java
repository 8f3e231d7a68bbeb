/*
 * Wires the entrance screen's login button to the activity's login method through ButterKnife. The
 * constructor finds the button under a root view and attaches a debounced click listener, and
 * unbind detaches that listener and clears the stored references.
 */
package com.dravatec.paypay.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravatec.paypay.R;

public final class EntranceActivity_ViewBinding implements Unbinder {
  private EntranceActivity target;

  private View bLogInView;

  @UiThread
  public EntranceActivity_ViewBinding(EntranceActivity target) {
    // The decor view is the lookup root, so the layout holding b_log_in must already be set on the
    // window or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntranceActivity_ViewBinding(final EntranceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.b_log_in, "method 'login'");
    bLogInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bLogInView.setOnClickListener(null);
    bLogInView = null;
  }
}
