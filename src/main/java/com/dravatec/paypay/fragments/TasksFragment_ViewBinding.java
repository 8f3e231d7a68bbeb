/*
 * Attaches ButterKnife click handling to eight table rows of the tasks fragment. One row starts
 * the game, and the other seven share an offer handler that receives the tapped row. Each row is
 * looked up under the supplied source view and given a separate debounced listener, and unbind
 * reverses the work row by row. The binding is single use: the constructor runs before unbind, and
 * a second unbind throws.
 */
package com.dravatec.paypay.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravatec.paypay.R;

/**
 * Binds the game row (task 1) and seven offer rows; every row except task 1 routes to
 * offerSelected.
 */
public final class TasksFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field, so it marks whether the bindings are still live; the listeners keep
   * their own captured reference.
   */
  private TasksFragment target;

  /**
   * Each row field is kept only so that unbind can reach the view and detach its listener.
   */
  private View tableTask1View;
  private View tableTask2View;
  private View tableTask3View;
  private View tableTask4View;
  private View tableTask5View;
  private View tableTask6View;
  private View tableTask7View;
  private View tableBestOfferView;

  /**
   * Lookups run in field order. If any of the eight ids is missing, findRequiredView throws and
   * construction stops at that row.
   */
  @UiThread
  public TasksFragment_ViewBinding(final TasksFragment target, View source) {
    this.target = target;

    View view;
    // The task 1 row starts the game screen instead of an offer, and takes no view argument.
    view = Utils.findRequiredView(source, R.id.table_task_1, "method 'startGameActivity'");
    tableTask1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGameActivity();
      }
    });
    // Task rows 2 to 7 and the best-offer row pass the clicked view so offerSelected can tell from
    // it which offer was chosen.
    view = Utils.findRequiredView(source, R.id.table_task_2, "method 'offerSelected'");
    tableTask2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_task_3, "method 'offerSelected'");
    tableTask3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_task_4, "method 'offerSelected'");
    tableTask4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_task_5, "method 'offerSelected'");
    tableTask5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_task_6, "method 'offerSelected'");
    tableTask6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_task_7, "method 'offerSelected'");
    tableTask7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerSelected(p0);
      }
    });
    // The best-offer row shares the offer handler, so offerSelected must recognise
    // table_best_offer as well as task rows 2 to 7.
    view = Utils.findRequiredView(source, R.id.table_best_offer, "method 'offerSelected'");
    tableBestOfferView = view;
    // Repeated taps that arrive before the debouncer re-enables clicks are dropped, so a quick
    // double tap does not call offerSelected twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // This check relies on target being nulled just below; a second unbind fails here before any
    // row is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous listener and the fragment it captured, so the
    // row views no longer keep the fragment reachable. The order mirrors the constructor.
    tableTask1View.setOnClickListener(null);
    tableTask1View = null;
    tableTask2View.setOnClickListener(null);
    tableTask2View = null;
    tableTask3View.setOnClickListener(null);
    tableTask3View = null;
    tableTask4View.setOnClickListener(null);
    tableTask4View = null;
    tableTask5View.setOnClickListener(null);
    tableTask5View = null;
    tableTask6View.setOnClickListener(null);
    tableTask6View = null;
    tableTask7View.setOnClickListener(null);
    tableTask7View = null;
    tableBestOfferView.setOnClickListener(null);
    tableBestOfferView = null;
  }
}
