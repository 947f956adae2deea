/*
 * Fills the view fields of a SubjectReportFragment from its inflated page layout and nulls them on
 * unbind. The constructor has to run before setupKeyPoints or setExpanded touch those fields, and
 * each binding can be unbound once.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class SubjectReportViewHolder$SubjectReportFragment_ViewBinding implements Unbinder {
  public SubjectReportViewHolder.SubjectReportFragment holder;

  @UiThread
  public SubjectReportViewHolder$SubjectReportFragment_ViewBinding(
      SubjectReportViewHolder.SubjectReportFragment holder, View source) {
    this.holder = holder;

    // Views are looked up under the given source. A missing id, or a view of the wrong class,
    // throws with the field named in the message.
    holder.subjectBrief = Utils.findRequiredViewAsType(source, R.id.subject_brief, "field 'subjectBrief'", TextView.class);
    holder.keypointListView = Utils.findRequiredViewAsType(source, R.id.subject_keypoint_list, "field 'keypointListView'", RecyclerView.class);
    holder.expandMask = Utils.findRequiredView(source, R.id.expand_mask, "field 'expandMask'");
    holder.keypointSquareBg = Utils.findRequiredView(source, R.id.keypoint_square_bg, "field 'keypointSquareBg'");
    holder.expandText = Utils.findRequiredViewAsType(source, R.id.expand_text, "field 'expandText'", TextView.class);
    holder.expandGroup = Utils.findRequiredViewAsType(source, R.id.expand_group, "field 'expandGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind finds the holder already null and throws instead of silently doing
    // nothing.
    SubjectReportViewHolder.SubjectReportFragment holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.subjectBrief = null;
    holder.keypointListView = null;
    holder.expandMask = null;
    holder.keypointSquareBg = null;
    holder.expandText = null;
    holder.expandGroup = null;
  }
}
