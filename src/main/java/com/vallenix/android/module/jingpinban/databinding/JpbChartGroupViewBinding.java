/*
 * Binds the jpb_chart_group_view layout: a summary text, an OverallChart, a date range text and a
 * y-axis LinearLayout with three label TextViews. chartLayout is not a child lookup but the
 * ConstraintLayout root itself, so it and rootView are the same object. Both inflate overloads
 * call bind, which looks up the children in order and throws on the first missing ID.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.home.mine.categorychat.chart.OverallChart;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbChartGroupViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView categorySummary;

  @NonNull
  public final OverallChart chart;

  /**
   * Always the same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView dateRange;

  /**
   * Container found under R.id.yaxis. yaxis1 to yaxis3 are separate lookups from the whole root,
   * so the code does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayout yaxis;

  @NonNull
  public final TextView yaxis1;

  @NonNull
  public final TextView yaxis2;

  @NonNull
  public final TextView yaxis3;

  public JpbChartGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categorySummary, @NonNull OverallChart chart,
      @NonNull ConstraintLayout chartLayout, @NonNull TextView dateRange,
      @NonNull LinearLayout yaxis, @NonNull TextView yaxis1, @NonNull TextView yaxis2,
      @NonNull TextView yaxis3) {
    this.rootView = rootView;
    this.categorySummary = categorySummary;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.dateRange = dateRange;
    this.yaxis = yaxis;
    this.yaxis1 = yaxis1;
    this.yaxis2 = yaxis2;
    this.yaxis3 = yaxis3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbChartGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbChartGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.jpb_chart_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbChartGroupViewBinding bind(@NonNull View rootView) {
    // id is updated before each search, so when a check breaks out it names that search's ID.
    int id;
    missingId: {
      id = R.id.category_summary;
      TextView categorySummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categorySummary == null) {
        break missingId;
      }

      id = R.id.chart;
      // Cast to OverallChart; a view of any other class under R.id.chart throws
      // ClassCastException.
      OverallChart chart = (OverallChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. This step cannot fail with the missing-view
      // error, only with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout chartLayout = (ConstraintLayout) rootView;

      id = R.id.date_range;
      TextView dateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.yaxis;
      LinearLayout yaxis = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yaxis == null) {
        break missingId;
      }

      // The three axis labels are looked up by separate IDs, yaxis_1 to yaxis_3, each required on
      // its own.
      id = R.id.yaxis_1;
      TextView yaxis1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yaxis1 == null) {
        break missingId;
      }

      id = R.id.yaxis_2;
      TextView yaxis2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yaxis2 == null) {
        break missingId;
      }

      id = R.id.yaxis_3;
      TextView yaxis3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yaxis3 == null) {
        break missingId;
      }

      // rootView and chartLayout are passed as the same root object under two fields.
      return new JpbChartGroupViewBinding((ConstraintLayout) rootView, categorySummary, chart,
          chartLayout, dateRange, yaxis, yaxis1, yaxis2, yaxis3);
    }
    // Example: if yaxis_2 is missing, yaxis_1 was found, id is R.id.yaxis_2, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
