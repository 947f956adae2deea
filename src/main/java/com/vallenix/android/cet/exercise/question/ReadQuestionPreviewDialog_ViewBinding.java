/*
 * Connects the preview dialog's mask, content, collapse and recycler view fields to views in its
 * inflated layout and clears them again. The constructor looks up each id in the source view and
 * assigns it to the dialog's public field; unbind sets those fields to null and may succeed only
 * once.
 */
package com.vallenix.android.cet.exercise.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class ReadQuestionPreviewDialog_ViewBinding implements Unbinder {
  public ReadQuestionPreviewDialog target;

  @UiThread
  public ReadQuestionPreviewDialog_ViewBinding(ReadQuestionPreviewDialog target, View source) {
    this.target = target;

    // The first three are looked up as plain views and only the recycler view is checked for its
    // type; each id must be present or the lookup throws.
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.collapseView = Utils.findRequiredView(source, R.id.collapse_view, "field 'collapseView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadQuestionPreviewDialog target = this.target;
    // A second unbind throws IllegalStateException because the target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maskView = null;
    target.contentView = null;
    target.collapseView = null;
    target.recyclerView = null;
  }
}
