/*
 * Routes clicks on four card views of the cards fragment to a single clickOnCard method through
 * ButterKnife. The clicked view is passed along so the fragment can tell the cards apart. Each
 * card gets its own debounced listener at construction, and unbind removes all four; unbind can
 * run only once per instance.
 */
package com.dravatec.paypay.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravatec.paypay.R;

public final class CardsFragment_ViewBinding implements Unbinder {
  private CardsFragment target;

  private View card1View;
  private View card2View;
  private View card3View;
  private View card4View;

  @UiThread
  public CardsFragment_ViewBinding(final CardsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the handler in the error raised when a card id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.card1, "method 'clickOnCard'");
    card1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the card that was tapped; for example, a tap on card3 passes the card3 view, which
        // is how the shared method learns the choice.
        target.clickOnCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2, "method 'clickOnCard'");
    card2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3, "method 'clickOnCard'");
    card3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4, "method 'clickOnCard'");
    card4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnCard(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the views are cleared so that a repeat call stops at the check
    // above.
    target = null;

    card1View.setOnClickListener(null);
    card1View = null;
    card2View.setOnClickListener(null);
    card2View = null;
    card3View.setOnClickListener(null);
    card3View = null;
    card4View.setOnClickListener(null);
    card4View = null;
  }
}
