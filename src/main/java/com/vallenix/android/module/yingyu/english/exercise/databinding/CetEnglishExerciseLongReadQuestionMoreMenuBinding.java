/*
 * Binds the cet_english_exercise_long_read_question_more_menu layout: a ConstraintLayout root with
 * two ImageViews, a ShadowConstraintLayout and three TextViews. inflate creates the layout and
 * forwards its root to bind. bind looks up the six children by ID in a fixed order and returns an
 * instance only when every lookup succeeds. Otherwise it throws on the first missing ID, so code
 * that uses a binding can read every field without null checks.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseLongReadQuestionMoreMenuBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBottom;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ShadowConstraintLayout btnsLayout;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView mark;

  public CetEnglishExerciseLongReadQuestionMoreMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBottom, @NonNull ImageView arrowTop,
      @NonNull ShadowConstraintLayout btnsLayout, @NonNull TextView favorite,
      @NonNull TextView feedback, @NonNull TextView mark) {
    this.rootView = rootView;
    this.arrowBottom = arrowBottom;
    this.arrowTop = arrowTop;
    this.btnsLayout = btnsLayout;
    this.favorite = favorite;
    this.feedback = feedback;
    this.mark = mark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseLongReadQuestionMoreMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseLongReadQuestionMoreMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root rather than parent;
    // attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.cet_english_exercise_long_read_question_more_menu, parent, false);
    // With attachToParent true, parent cannot be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseLongReadQuestionMoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its lookup, so leaving the block by break leaves id
    // equal to the first missing view's ID. With arrow_bottom, arrow_top and btns_layout found but
    // favorite absent, the message names favorite and feedback and mark are not searched.
    missingId: {
      id = R.id.arrow_bottom;
      ImageView arrowBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBottom == null) {
        break missingId;
      }

      id = R.id.arrow_top;
      ImageView arrowTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.btns_layout;
      // The ShadowConstraintLayout is found by ID among the root's descendants and is distinct
      // from the root, which is cast separately below.
      ShadowConstraintLayout btnsLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one or this throws
      // ClassCastException.
      return new CetEnglishExerciseLongReadQuestionMoreMenuBinding((ConstraintLayout) rootView,
          arrowBottom, arrowTop, btnsLayout, favorite, feedback, mark);
    }
    // Runs only after a break. The resource name of the missing ID goes into an unchecked
    // NullPointerException, so the failure appears when bind or inflate runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
