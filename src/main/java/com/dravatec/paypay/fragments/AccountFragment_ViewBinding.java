/*
 * Connects four table rows of the account fragment to matching fragment methods through
 * ButterKnife: terms of use, help and support, rate, and about. The constructor looks up each row
 * under the given source view and gives each row its own debounced listener. unbind later detaches
 * all four and drops the references. Unlike the activity bindings, there is no constructor that
 * takes only the target, so the caller must always supply the root view.
 */
package com.dravatec.paypay.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravatec.paypay.R;

public final class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View tableTermsOfUseView;
  private View tableHelpAndSupportView;
  private View tableRateView;
  private View tableAboutView;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // findRequiredView throws if a row id is absent from source, so all four rows must exist in
    // the layout that source holds.
    View view;
    view = Utils.findRequiredView(source, R.id.table_terms_of_use, "method 'termsOfUse'");
    tableTermsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.table_help_and_support, "method 'openSupport'");
    tableHelpAndSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.table_rate, "method 'rate'");
    tableRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rate();
      }
    });
    view = Utils.findRequiredView(source, R.id.table_about, "method 'aboutApp'");
    tableAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutApp();
      }
    });
  }

  @Override
  public void unbind() {
    // After the first call nulls target, any later call fails here before a view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the fragment it captured, so clearing the listeners stops the
    // row views from keeping the fragment reachable.
    tableTermsOfUseView.setOnClickListener(null);
    tableTermsOfUseView = null;
    tableHelpAndSupportView.setOnClickListener(null);
    tableHelpAndSupportView = null;
    tableRateView.setOnClickListener(null);
    tableRateView = null;
    tableAboutView.setOnClickListener(null);
    tableAboutView = null;
  }
}
