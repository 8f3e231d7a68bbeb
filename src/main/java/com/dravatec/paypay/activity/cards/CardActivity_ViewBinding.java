/*
 * Binds the card screen's redeem button to the activity's redeem method through ButterKnife. A
 * debounced click listener is set up at construction and removed by unbind.
 */
package com.dravatec.paypay.activity.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravatec.paypay.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  private View bRedeemView;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.b_redeem, "method 'redeem'");
    bRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redeem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bRedeemView.setOnClickListener(null);
    bRedeemView = null;
  }
}
