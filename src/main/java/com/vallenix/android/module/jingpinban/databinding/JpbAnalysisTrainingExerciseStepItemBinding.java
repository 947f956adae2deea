/*
 * Binds an exercise step item: a ShadowFrameLayout root holding a step icon, a title, score texts,
 * a report label, a lock image, a go button, two plain line views and a ConstraintLayout Group.
 * inflate builds the tree and calls bind, which resolves eleven children in a fixed order. The
 * binding is created only when every child is found; otherwise a NullPointerException names the
 * first absent id. The fields are final and set once, so callers can update the views' contents
 * but never swap the references.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbAnalysisTrainingExerciseStepItemBinding implements RootViewProvider {

  @NonNull
  public final ShadowFrameLayout rootView;

  /**
   * Bound as a plain View with no cast, as is underLine, so any view class with those ids is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RoundCornerButton goBtn;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView myReport;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final TextView myScoreNum;

  /**
   * A ConstraintLayout Group found by R.id.report_container; the cast in bind requires it to be a
   * Group.
   */
  @NonNull
  public final Group reportContainer;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underLine;

  public JpbAnalysisTrainingExerciseStepItemBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull View divider, @NonNull RoundCornerButton goBtn, @NonNull ImageView lock,
      @NonNull TextView myReport, @NonNull TextView myScore, @NonNull TextView myScoreNum,
      @NonNull Group reportContainer, @NonNull TextView score, @NonNull ImageView stepIcon,
      @NonNull TextView title, @NonNull View underLine) {
    this.rootView = rootView;
    this.divider = divider;
    this.goBtn = goBtn;
    this.lock = lock;
    this.myReport = myReport;
    this.myScore = myScore;
    this.myScoreNum = myScoreNum;
    this.reportContainer = reportContainer;
    this.score = score;
    this.stepIcon = stepIcon;
    this.title = title;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbAnalysisTrainingExerciseStepItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbAnalysisTrainingExerciseStepItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so a parent supplies layout params only; the
    // explicit addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_analysis_training_exercise_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbAnalysisTrainingExerciseStepItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: divider, go_btn, lock, my_report, my_score, my_score_num,
    // report_container, score, step_icon, title, under_line. id is reassigned before each, so with
    // the first seven found and score absent, the break leaves id at R.id.score.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.go_btn;
      RoundCornerButton goBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.my_report;
      TextView myReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myReport == null) {
        break missingId;
      }

      id = R.id.my_score;
      TextView myScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.my_score_num;
      TextView myScoreNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myScoreNum == null) {
        break missingId;
      }

      id = R.id.report_container;
      Group reportContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.step_icon;
      ImageView stepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.under_line;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // Twelve references go to the constructor: the root, cast to ShadowFrameLayout, plus the
      // eleven children in lookup order.
      return new JpbAnalysisTrainingExerciseStepItemBinding((ShadowFrameLayout) rootView, divider,
          goBtn, lock, myReport, myScore, myScoreNum, reportContainer, score, stepIcon, title,
          underLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
