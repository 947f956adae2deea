/*
 * Gives typed access to the question suite layout with a LinearLayout root. The root holds a
 * divider, a left FrameLayout, an EnglishMaterialView, a question RecyclerView and a trans image.
 * inflate creates the layout and hands its root to bind. bind requires all five children and fails
 * on the first one it cannot find. A binding built by bind therefore has every view field filled.
 * getRoot returns the same view that bind received.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout leftLayout;

  /**
   * Typed as this module's EnglishMaterialView, so the layout must declare that exact class (or a
   * subclass) under question_material_view, or the cast in bind fails.
   */
  @NonNull
  public final EnglishMaterialView questionMaterialView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final ImageView viewTrans;

  public KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull View divider, @NonNull FrameLayout leftLayout,
      @NonNull EnglishMaterialView questionMaterialView, @NonNull RecyclerView questionRecyclerView,
      @NonNull ImageView viewTrans) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.leftLayout = leftLayout;
    this.questionMaterialView = questionMaterialView;
    this.questionRecyclerView = questionRecyclerView;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the inflater returns the root and
    // not parent; attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_pad_common_question_suite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of lookups sets which ID is reported when several are absent: with both
    // left_layout and view_trans missing, the break happens at left_layout and the message names
    // only that one.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_layout;
      FrameLayout leftLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.question_material_view;
      // Besides the null check, the cast throws ClassCastException if the view with this ID is of
      // another type, and that error is not turned into the missing-view message.
      EnglishMaterialView questionMaterialView =
          (EnglishMaterialView) ViewBindings.findChildViewById(rootView, id);
      if (questionMaterialView == null) {
        break missingId;
      }

      id = R.id.question_recycler_view;
      RecyclerView questionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_trans;
      ImageView viewTrans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      // Every lookup has passed here; the root must be a LinearLayout for this cast to hold.
      return new KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding((LinearLayout) rootView,
          divider, leftLayout, questionMaterialView, questionRecyclerView, viewTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
