/*
 * Binds and releases the five views of a QuestionViewHolder. The constructor looks up the title,
 * subtitle, finish count, finish status and expand-flag views in the item root as required views
 * and assigns them to the holder. unbind clears all five fields and its own holder reference, and
 * throws IllegalStateException if it is called again.
 */
package com.vallenix.android.ti.questionlist.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import butterknife.internal.Utils;


public class QuestionViewHolder_ViewBinding implements Unbinder {
  public QuestionViewHolder holder;

  @UiThread
  public QuestionViewHolder_ViewBinding(QuestionViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup is required: when the id is absent, the lookup throws an exception that names
    // the field.
    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ExpandableTextView.class);
    holder.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    holder.finishCount = Utils.findRequiredViewAsType(source, R.id.finish_count, "field 'finishCount'", TextView.class);
    holder.finishStatus = Utils.findRequiredViewAsType(source, R.id.finish_status, "field 'finishStatus'", TextView.class);
    // The flag view is looked up untyped because its field is a plain View.
    holder.expandableFlagView = Utils.findRequiredView(source, R.id.title_expand_flag, "field 'expandableFlagView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.title = null;
    holder.subtitle = null;
    holder.finishCount = null;
    holder.finishStatus = null;
    holder.expandableFlagView = null;
  }
}
