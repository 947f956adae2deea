/*
 * Gives typed access to the seven child views of the jpb_evaluation_report_subject_chart_view_less
 * layout. bgLine, myRatio and targetRatio are typed only as View, so callers need a cast for
 * anything beyond View methods. inflate builds the layout and passes its root to bind. bind
 * resolves every id in a fixed order and either returns a complete binding or throws on the first
 * id it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportSubjectChartViewLessBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgLine;

  @NonNull
  public final View myRatio;

  @NonNull
  public final ImageView selectedIconLeft;

  @NonNull
  public final ImageView selectedIconRight;

  @NonNull
  public final View targetRatio;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  /**
   * Assigns fields directly. Views passed here bypass the presence checks that bind performs.
   */
  public JpbEvaluationReportSubjectChartViewLessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgLine, @NonNull View myRatio, @NonNull ImageView selectedIconLeft,
      @NonNull ImageView selectedIconRight, @NonNull View targetRatio, @NonNull TextView textLeft,
      @NonNull TextView textRight) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.myRatio = myRatio;
    this.selectedIconLeft = selectedIconLeft;
    this.selectedIconRight = selectedIconRight;
    this.targetRatio = targetRatio;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbEvaluationReportSubjectChartViewLessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbEvaluationReportSubjectChartViewLessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent. That root is
    // what bind searches and casts.
    View root = inflater.inflate(R.layout.jpb_evaluation_report_subject_chart_view_less, parent, false);
    // parent.addView runs only on request and needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbEvaluationReportSubjectChartViewLessBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the absent view. The
    // statements after the block use it for the error.
    missingId: {
      id = R.id.bg_line;
      // A lookup stored as plain View has no cast, so it can fail only by being absent, not by
      // having the wrong widget type.
      View bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.my_ratio;
      View myRatio = ViewBindings.findChildViewById(rootView, id);
      if (myRatio == null) {
        break missingId;
      }

      id = R.id.selected_icon_left;
      ImageView selectedIconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIconLeft == null) {
        break missingId;
      }

      id = R.id.selected_icon_right;
      ImageView selectedIconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIconRight == null) {
        break missingId;
      }

      id = R.id.target_ratio;
      View targetRatio = ViewBindings.findChildViewById(rootView, id);
      if (targetRatio == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails if the layout's root is not
      // a ConstraintLayout.
      return new JpbEvaluationReportSubjectChartViewLessBinding((ConstraintLayout) rootView, bgLine,
          myRatio, selectedIconLeft, selectedIconRight, targetRatio, textLeft, textRight);
    }
    // The resource name, not the raw int, goes into the exception text so a missing view can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
