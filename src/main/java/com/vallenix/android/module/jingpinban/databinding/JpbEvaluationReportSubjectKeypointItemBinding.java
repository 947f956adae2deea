/*
 * Wraps the jpb_evaluation_report_subject_keypoint_item layout and exposes its four child views
 * with their types. Bindings are made by inflate, which creates the layout and delegates to bind,
 * or by bind on a view inflated elsewhere. bind looks up bar_end, correct_ratio_bar,
 * correct_ratio_text and keypoint_name in that order. It throws a NullPointerException naming the
 * first id not found, so a returned binding has every field set.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportSubjectKeypointItemBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View barEnd;

  @NonNull
  public final View correctRatioBar;

  @NonNull
  public final TextView correctRatioText;

  @NonNull
  public final TextView keypointName;

  public JpbEvaluationReportSubjectKeypointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barEnd, @NonNull View correctRatioBar, @NonNull TextView correctRatioText,
      @NonNull TextView keypointName) {
    this.rootView = rootView;
    this.barEnd = barEnd;
    this.correctRatioBar = correctRatioBar;
    this.correctRatioText = correctRatioText;
    this.keypointName = keypointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbEvaluationReportSubjectKeypointItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbEvaluationReportSubjectKeypointItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself. bind needs
    // that root rather than the parent.
    View root = inflater.inflate(R.layout.jpb_evaluation_report_subject_keypoint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbEvaluationReportSubjectKeypointItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a lookup returned null. id then names that view.
    missingId: {
      id = R.id.bar_end;
      // barEnd and correctRatioBar are kept as plain View, so their lookups have no cast that
      // could fail.
      View barEnd = ViewBindings.findChildViewById(rootView, id);
      if (barEnd == null) {
        break missingId;
      }

      id = R.id.correct_ratio_bar;
      View correctRatioBar = ViewBindings.findChildViewById(rootView, id);
      if (correctRatioBar == null) {
        break missingId;
      }

      id = R.id.correct_ratio_text;
      TextView correctRatioText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctRatioText == null) {
        break missingId;
      }

      id = R.id.keypoint_name;
      TextView keypointName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypointName == null) {
        break missingId;
      }

      // Only reached after all four views were found. rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new JpbEvaluationReportSubjectKeypointItemBinding((ConstraintLayout) rootView, barEnd,
          correctRatioBar, correctRatioText, keypointName);
    }
    // Converts the int id to its resource name for the error message. Binding is refused instead
    // of leaving a field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
