/*
 * Binds the moment_assist_history_report_item layout, a ShadowConstraintLayout root with four
 * required children: report time and title texts, a right background image, and a TextView whose
 * id is view. bind looks them up in a fixed order and stops at the first missing one, naming its
 * id in the exception. The inflate overloads create the view tree and hand its root to bind, so a
 * returned binding always has all five references set.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistHistoryReportItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final ImageView rightBg;

  /**
   * The field is a TextView named view, matching its layout id, and is unrelated to the View
   * class.
   */
  @NonNull
  public final TextView view;

  public MomentAssistHistoryReportItemBinding(@NonNull ShadowConstraintLayout root,
      @NonNull TextView reportTime, @NonNull TextView reportTitle, @NonNull ImageView rightBg,
      @NonNull TextView view) {
    this.root = root;
    this.reportTime = reportTime;
    this.reportTitle = reportTitle;
    this.rightBg = rightBg;
    this.view = view;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentAssistHistoryReportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is report_time, report_title, right_bg, view. If several ids are missing, the
      // exception names whichever comes first in this order.
      id = R.id.report_time;
      TextView reportTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.right_bg;
      ImageView rightBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShadowConstraintLayout; any other
      // root type throws ClassCastException here.
      return new MomentAssistHistoryReportItemBinding((ShadowConstraintLayout) rootView, reportTime,
          reportTitle, rightBg, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentAssistHistoryReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAssistHistoryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_assist_history_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
