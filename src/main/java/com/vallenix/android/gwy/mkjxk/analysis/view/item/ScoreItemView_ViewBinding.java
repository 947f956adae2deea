/*
 * Connects a ScoreItemView to its two score containers. The constructor finds each container in
 * the source view and stores it both on the target and here. It then attaches a debouncing click
 * listener that forwards to the target's matching handler. unbind() reverses this and may run only
 * once, since a second call finds target null and throws.
 */
package com.vallenix.android.gwy.mkjxk.analysis.view.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScoreItemView_ViewBinding implements Unbinder {
  public ScoreItemView target;

  /**
   * Held apart from the target's field so unbind() can still detach the listener after the
   * target's references are cleared.
   */
  public View viewNormalScoreContainer;

  public View viewResitScoreContainer;

  @UiThread
  public ScoreItemView_ViewBinding(final ScoreItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the layout lacks the id, so a
    // missing view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.normal_score_container, "field 'normalScoreContainer' and method 'onNormalScoreClicked'");
    target.normalScoreContainer = view;
    viewNormalScoreContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNormalScoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.resit_score_container, "field 'resitScoreContainer' and method 'onResitScoreClicked'");
    target.resitScoreContainer = view;
    viewResitScoreContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResitScoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalScoreContainer = null;
    target.resitScoreContainer = null;

    viewNormalScoreContainer.setOnClickListener(null);
    viewNormalScoreContainer = null;
    viewResitScoreContainer.setOnClickListener(null);
    viewResitScoreContainer = null;
  }
}
