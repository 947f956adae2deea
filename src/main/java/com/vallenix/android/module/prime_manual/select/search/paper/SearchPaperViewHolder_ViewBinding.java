/*
 * Binds the paper row's UBB title view into the view holder, failing if the row layout lacks it,
 * and nulls it on unbind.
 */
package com.vallenix.android.module.prime_manual.select.search.paper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class SearchPaperViewHolder_ViewBinding implements Unbinder {
  public SearchPaperViewHolder target;

  @UiThread
  public SearchPaperViewHolder_ViewBinding(SearchPaperViewHolder target, View source) {
    this.target = target;

    target.paperTitleView = Utils.findRequiredViewAsType(source, R.id.paper_title_view, "field 'paperTitleView'", UbbView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPaperViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so a repeated unbind is detected and throws.
    this.target = null;

    target.paperTitleView = null;
  }
}
