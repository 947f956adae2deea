/*
 * Binds the two title text views, name and time, of the report_math_title_view layout. Either
 * inflate builds the tree and passes its root to bind, or a caller calls bind on an existing tree.
 * Both routes end in a binding with every field set or in an exception.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ReportMathTitleViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView reportTitleName;

  @NonNull
  public final TextView reportTitleTime;

  public ReportMathTitleViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView reportTitleName, @NonNull TextView reportTitleTime) {
    this.rootLayout = rootLayout;
    this.reportTitleName = reportTitleName;
    this.reportTitleTime = reportTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReportMathTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMathTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. The root is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.report_math_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMathTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // report_title_name is looked up first, then report_title_time. A null result breaks out with
    // id naming that view, and the code after the block throws with its resource name.
    missingId: {
      id = R.id.report_title_name;
      TextView reportTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportTitleName == null) {
        break missingId;
      }

      id = R.id.report_title_time;
      TextView reportTitleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportTitleTime == null) {
        break missingId;
      }

      return new ReportMathTitleViewBinding((ConstraintLayout) rootView, reportTitleName,
          reportTitleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
