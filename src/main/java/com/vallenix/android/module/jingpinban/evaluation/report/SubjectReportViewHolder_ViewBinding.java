/*
 * Binds the ten view fields of a SubjectReportViewHolder to views in its item layout and clears
 * them on unbind. ButterKnife.bind(this, itemView) in the holder's constructor creates this class
 * with the inflated item view as source, so every field is set before bindSubjects runs.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.ui.chart.RadarChartView;
import butterknife.internal.Utils;


public class SubjectReportViewHolder_ViewBinding implements Unbinder {
  public SubjectReportViewHolder holder;

  @UiThread
  public SubjectReportViewHolder_ViewBinding(SubjectReportViewHolder holder, View source) {
    this.holder = holder;

    holder.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    holder.itemSubtitle = Utils.findRequiredViewAsType(source, R.id.item_subtitle, "field 'itemSubtitle'", TextView.class);
    // Both the radar chart and the LessRadarView are required, because bindSubjects shows one of
    // them and hides the other depending on the subject count.
    holder.radarChartView = Utils.findRequiredViewAsType(source, R.id.radar_chart, "field 'radarChartView'", RadarChartView.class);
    holder.myCorrectRatio = Utils.findRequiredViewAsType(source, R.id.my_correct_ratio, "field 'myCorrectRatio'", TextView.class);
    holder.targetCorrectRatio = Utils.findRequiredViewAsType(source, R.id.target_correct_ratio, "field 'targetCorrectRatio'", TextView.class);
    holder.targetCorrectFaq = Utils.findRequiredViewAsType(source, R.id.target_correct_faq, "field 'targetCorrectFaq'", ImageView.class);
    holder.subjectTitle = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitle'", TextView.class);
    holder.subjectDotList = Utils.findRequiredViewAsType(source, R.id.subject_dot_list, "field 'subjectDotList'", RecyclerView.class);
    holder.subjectPager = Utils.findRequiredViewAsType(source, R.id.subjectPager, "field 'subjectPager'", WrapContentViewPager.class);
    // Lookup by the nested class type means the view at this id must be a LessRadarView. Its own
    // constructor inflates and binds its child views.
    holder.radarChartViewLess = Utils.findRequiredViewAsType(source, R.id.radar_chart_view_less, "field 'radarChartViewLess'", SubjectReportViewHolder.LessRadarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectReportViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this reference first makes any later unbind call throw at the check above.
    this.holder = null;

    holder.itemTitle = null;
    holder.itemSubtitle = null;
    holder.radarChartView = null;
    holder.myCorrectRatio = null;
    holder.targetCorrectRatio = null;
    holder.targetCorrectFaq = null;
    holder.subjectTitle = null;
    holder.subjectDotList = null;
    holder.subjectPager = null;
    holder.radarChartViewLess = null;
  }
}
