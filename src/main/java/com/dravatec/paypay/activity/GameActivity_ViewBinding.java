/*
 * Wires the game screen's spin button to the activity's start method through ButterKnife. The
 * constructor installs a debounced click listener, and unbind removes it; after that the binding
 * cannot be used again.
 */
package com.dravatec.paypay.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravatec.paypay.R;

public final class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  private View bSpinGameView;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.b_spin_game, "method 'start'");
    bSpinGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here because the first one nulled target. The listener captured the
    // constructor's own target, so only removing the listener stops calls to start.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bSpinGameView.setOnClickListener(null);
    bSpinGameView = null;
  }
}
