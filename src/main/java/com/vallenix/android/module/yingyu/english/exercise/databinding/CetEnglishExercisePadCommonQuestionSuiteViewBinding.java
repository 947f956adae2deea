/*
 * Wraps the pad common question suite layout in a holder of its divider, left FrameLayout,
 * material view, question RecyclerView and translation ImageView. inflate builds the tree and
 * passes the root to bind. bind resolves the five children in a fixed order and builds the holder
 * with a LinearLayout root. A missing child stops binding with an exception naming that id, so no
 * holder is ever returned with a null field.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView;
import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExercisePadCommonQuestionSuiteViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final EnglishMaterialView questionMaterialView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final ImageView viewTrans;

  /**
   * Stores the references as given; bind is the path that checks that they exist.
   */
  public CetEnglishExercisePadCommonQuestionSuiteViewBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull FrameLayout leftLayout,
      @NonNull EnglishMaterialView questionMaterialView,
      @NonNull RecyclerView questionRecyclerView, @NonNull ImageView viewTrans) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftLayout = leftLayout;
    this.questionMaterialView = questionMaterialView;
    this.questionRecyclerView = questionRecyclerView;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExercisePadCommonQuestionSuiteViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attach return the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExercisePadCommonQuestionSuiteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView attaches it separately on
    // request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_pad_common_question_suite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExercisePadCommonQuestionSuiteViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the message names the child that
    // failed; if divider and left_layout resolve but question_material_view does not, that name is
    // reported.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so no cast is made and any view type with this id is
      // accepted.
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
      // The material view's type comes from a kaoyan package, so this layout depends on that
      // module's view class.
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

      // The root is cast to LinearLayout, so a layout with another top element type throws
      // ClassCastException.
      return new CetEnglishExercisePadCommonQuestionSuiteViewBinding((LinearLayout) rootView,
          divider, leftLayout, questionMaterialView, questionRecyclerView, viewTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
