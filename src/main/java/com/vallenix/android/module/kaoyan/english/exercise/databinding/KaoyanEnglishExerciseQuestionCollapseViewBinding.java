/*
 * Gives typed access to the collapsible question layout, whose LinearLayout root holds a top area,
 * a bottom area, a collapse image and its background view. inflate builds the layout and hands its
 * root to bind. bind finds all four children by ID and returns a filled binding. If any is absent
 * it throws with the resource name of the first missing ID.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseQuestionCollapseViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout questionBottomView;

  @NonNull
  public final ImageView questionCollapseView;

  /**
   * A plain View, so bind does no cast for it and only checks that it exists.
   */
  @NonNull
  public final View questionCollapseViewBg;

  @NonNull
  public final LinearLayout questionTopView;

  public KaoyanEnglishExerciseQuestionCollapseViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout questionBottomView, @NonNull ImageView questionCollapseView,
      @NonNull View questionCollapseViewBg, @NonNull LinearLayout questionTopView) {
    this.rootLayout = rootLayout;
    this.questionBottomView = questionBottomView;
    this.questionCollapseView = questionCollapseView;
    this.questionCollapseViewBg = questionCollapseViewBg;
    this.questionTopView = questionTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionCollapseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionCollapseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it and not parent; with
    // attachToParent true, parent must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_question_collapse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionCollapseViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The bottom view is checked before the top view although the top sits later in the fields;
    // e.g. with only question_top_view missing, three lookups succeed and id is
    // R.id.question_top_view at the break.
    missingId: {
      id = R.id.question_bottom_view;
      // A view under this ID that is not a LinearLayout makes the cast throw ClassCastException
      // instead of the missing-view error.
      LinearLayout questionBottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionBottomView == null) {
        break missingId;
      }

      id = R.id.question_collapse_view;
      ImageView questionCollapseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionCollapseView == null) {
        break missingId;
      }

      id = R.id.question_collapse_view_bg;
      View questionCollapseViewBg = ViewBindings.findChildViewById(rootView, id);
      if (questionCollapseViewBg == null) {
        break missingId;
      }

      id = R.id.question_top_view;
      LinearLayout questionTopView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionTopView == null) {
        break missingId;
      }

      // Reached once all four checks pass; a root that is not a LinearLayout makes this cast
      // throw.
      return new KaoyanEnglishExerciseQuestionCollapseViewBinding((LinearLayout) rootView,
          questionBottomView, questionCollapseView, questionCollapseViewBg, questionTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
