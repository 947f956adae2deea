/*
 * Binds the exercise summary section of the report to final fields together with the root layout:
 * an exam-status background, container and title, a list named keypointTree, and an icon. inflate
 * turns the layout resource into a view tree and hands it to bind, while bind can also take a tree
 * inflated elsewhere. bind checks the five children in a fixed order and throws on the first one
 * it cannot find, so a returned binding has every field set.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseReportExerciseSummaryViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowFrameLayout examStatusBgView;

  @NonNull
  public final LinearLayout examStatusContainer;

  @NonNull
  public final TextView examStatusTitle;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView keypointTree;

  @NonNull
  public final ImageView listenMaterialIcon;

  public CetEnglishExerciseReportExerciseSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowFrameLayout examStatusBgView, @NonNull LinearLayout examStatusContainer,
      @NonNull TextView examStatusTitle, @NonNull RecyclerView keypointTree,
      @NonNull ImageView listenMaterialIcon) {
    this.rootView = rootView;
    this.examStatusBgView = examStatusBgView;
    this.examStatusContainer = examStatusContainer;
    this.examStatusTitle = examStatusTitle;
    this.keypointTree = keypointTree;
    this.listenMaterialIcon = listenMaterialIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseReportExerciseSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root lacks container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseReportExerciseSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater for layout params only. The separate addView attaches only
    // under the attachToParent flag, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.cet_english_exercise_report_exercise_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseReportExerciseSummaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is camel case while the other ids here use underscores; the lookup must match the
      // id exactly as the layout declares it.
      id = R.id.examStatusBgView;
      ShadowFrameLayout examStatusBgView = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (examStatusBgView == null) {
        break missingId;
      }

      id = R.id.exam_status_container;
      LinearLayout examStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (examStatusContainer == null) {
        break missingId;
      }

      id = R.id.exam_status_title;
      TextView examStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examStatusTitle == null) {
        break missingId;
      }

      id = R.id.keypoint_tree;
      RecyclerView keypointTree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (keypointTree == null) {
        break missingId;
      }

      id = R.id.listen_material_icon;
      ImageView listenMaterialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (listenMaterialIcon == null) {
        break missingId;
      }

      // Reached after all five lookups returned views; the unchecked cast of rootView throws
      // ClassCastException for a root of another type.
      return new CetEnglishExerciseReportExerciseSummaryViewBinding((ConstraintLayout) rootView,
          examStatusBgView, examStatusContainer, examStatusTitle, keypointTree, listenMaterialIcon);
    }
    // Converts the id kept from the failing step into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
