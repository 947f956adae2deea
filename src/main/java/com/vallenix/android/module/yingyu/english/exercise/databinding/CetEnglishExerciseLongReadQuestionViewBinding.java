/*
 * Wraps the long-reading question layout in a holder of typed references to its answer button,
 * icons, option panel container, question stem and state-button row, so callers don't repeat id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * seven children and calls the constructor, which only stores what it is given. Callers then use
 * getRoot to place the tree, and a child missing from the layout makes bind throw instead of
 * returning a partial holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseLongReadQuestionViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton answerBtn;

  @NonNull
  public final ImageView favoritedIcon;

  @NonNull
  public final ImageView markedIcon;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final FrameLayout optionPanelContainer;

  @NonNull
  public final UbbView questionStem;

  @NonNull
  public final LinearLayout stateBtns;

  /**
   * Stores the references without checking them, so a holder built here directly skips the lookup
   * and type checks that bind performs.
   */
  public CetEnglishExerciseLongReadQuestionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton answerBtn, @NonNull ImageView favoritedIcon,
      @NonNull ImageView markedIcon, @NonNull ImageView moreBtn,
      @NonNull FrameLayout optionPanelContainer, @NonNull UbbView questionStem,
      @NonNull LinearLayout stateBtns) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.favoritedIcon = favoritedIcon;
    this.markedIcon = markedIcon;
    this.moreBtn = moreBtn;
    this.optionPanelContainer = optionPanelContainer;
    this.questionStem = questionStem;
    this.stateBtns = stateBtns;
  }

  /**
   * Returns the ConstraintLayout type rather than a plain View, so callers can use its layout API
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CetEnglishExerciseLongReadQuestionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so the root's layout params are
   * built for that parent while attaching stays a separate addView step; attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static CetEnglishExerciseLongReadQuestionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_english_exercise_long_read_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseLongReadQuestionViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was not
    // found; for example, if answer_btn and favorited_icon resolve but marked_icon does not, the
    // message names marked_icon.
    int id;
    missingId: {
      id = R.id.answer_btn;
      ShadowButton answerBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.favorited_icon;
      ImageView favoritedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoritedIcon == null) {
        break missingId;
      }

      id = R.id.marked_icon;
      ImageView markedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (markedIcon == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.option_panel_container;
      FrameLayout optionPanelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPanelContainer == null) {
        break missingId;
      }

      id = R.id.question_stem;
      UbbView questionStem = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (questionStem == null) {
        break missingId;
      }

      id = R.id.state_btns;
      LinearLayout stateBtns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateBtns == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new CetEnglishExerciseLongReadQuestionViewBinding((ConstraintLayout) rootView,
          answerBtn, favoritedIcon, markedIcon, moreBtn, optionPanelContainer, questionStem,
          stateBtns);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
