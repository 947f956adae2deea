/*
 * Binds the row's two UBB title views and its source text view by id into the holder's fields, and
 * unbind nulls them; a second unbind throws.
 */
package com.vallenix.android.module.prime_manual.select.search.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class SearchQuestionViewHolder_ViewBinding implements Unbinder {
  public SearchQuestionViewHolder target;

  @UiThread
  public SearchQuestionViewHolder_ViewBinding(SearchQuestionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the row layout must contain all three views.
    target.materialTitleView = Utils.findRequiredViewAsType(source, R.id.material_title_view, "field 'materialTitleView'", UbbView.class);
    target.questionTitleView = Utils.findRequiredViewAsType(source, R.id.question_title_view, "field 'questionTitleView'", UbbView.class);
    target.sourceView = Utils.findRequiredViewAsType(source, R.id.source_view, "field 'sourceView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchQuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialTitleView = null;
    target.questionTitleView = null;
    target.sourceView = null;
  }
}
