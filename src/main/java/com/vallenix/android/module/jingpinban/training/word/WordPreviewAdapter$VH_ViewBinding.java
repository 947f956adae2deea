/*
 * Looks up the two required views of a WordPreviewAdapter.VH row and stores them in the holder's
 * fields. unbind nulls those fields, and a second unbind throws IllegalStateException.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class WordPreviewAdapter$VH_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by the first unbind, which is how a repeated unbind
   * is detected.
   */
  public WordPreviewAdapter.VH target;

  @UiThread
  public WordPreviewAdapter$VH_ViewBinding(WordPreviewAdapter.VH target, View source) {
    this.target = target;

    // This lookup fails with an error naming the field when the id is missing or the view has
    // another type, so the row layout must contain both ids with these types.
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_head_title, "field 'sectionTitle'", TextView.class);
    target.sectionContent = Utils.findRequiredViewAsType(source, R.id.section_content, "field 'sectionContent'", UbbView.class);
  }

  @Override
  public void unbind() {
    WordPreviewAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.sectionContent = null;
  }
}
