/*
 * Fills the four @BindView fields of EnglishQuestionCollapseView (both pane containers, the handle
 * image and its background) with views found under a source view. ButterKnife.bind in initView
 * creates this class, and unbind clears the fields again.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import butterknife.internal.Utils;


public class EnglishQuestionCollapseView_ViewBinding implements Unbinder {
  public EnglishQuestionCollapseView target;

  @UiThread
  public EnglishQuestionCollapseView_ViewBinding(EnglishQuestionCollapseView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or for typed lookups a view of another type, stops
    // construction with an exception naming the field.
    target.upViewContainer = Utils.findRequiredViewAsType(source, R.id.question_top_view, "field 'upViewContainer'", ViewGroup.class);
    target.bottomViewContainer = Utils.findRequiredViewAsType(source, R.id.question_bottom_view, "field 'bottomViewContainer'", ViewGroup.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.question_collapse_view, "field 'dragView'", ImageView.class);
    target.dragBgView = Utils.findRequiredView(source, R.id.question_collapse_view_bg, "field 'dragBgView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishQuestionCollapseView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upViewContainer = null;
    target.bottomViewContainer = null;
    target.dragView = null;
    target.dragBgView = null;
  }
}
