/*
 * Binds the views of one paper question list item: a shadowed root, a title and subtitle, a count
 * button, a switch image and a panel with three SimulationContinueView children. Either inflate
 * overload inflates the item layout and hands the root to bind. Alternatively, an inflated item
 * root can go straight to bind. bind resolves all eight children by id before building the object,
 * so a returned binding never holds a null view; the first missing id aborts the whole bind with
 * its resource name.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.exercise.listen.composite.view.SimulationContinueView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The root type is ShadowConstraintLayout, so getRoot and the cast in bind both rely on the layout
 * root being that class.
 */
public final class CetExerciseListenCompositePaperQuestionListItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout continuePanel;

  @NonNull
  public final ShadowButton countView;

  @NonNull
  public final SimulationContinueView firstContinueView;

  @NonNull
  public final SimulationContinueView secondContinueView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final SimulationContinueView thirdContinueView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow the alphabetical order of the child ids; passing views in another order
   * compiles when types match but swaps fields, e.g. the three continue views or the two text
   * views.
   */
  public CetExerciseListenCompositePaperQuestionListItemBinding(
      @NonNull ShadowConstraintLayout rootView, @NonNull ConstraintLayout continuePanel,
      @NonNull ShadowButton countView, @NonNull SimulationContinueView firstContinueView,
      @NonNull SimulationContinueView secondContinueView, @NonNull TextView subTitleView,
      @NonNull ImageView switchBtn, @NonNull SimulationContinueView thirdContinueView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.continuePanel = continuePanel;
    this.countView = countView;
    this.firstContinueView = firstContinueView;
    this.secondContinueView = secondContinueView;
    this.subTitleView = subTitleView;
    this.switchBtn = switchBtn;
    this.thirdContinueView = thirdContinueView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    // Returns the ShadowConstraintLayout subtype so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static CetExerciseListenCompositePaperQuestionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListenCompositePaperQuestionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent while keeping attach false lets the parent supply layout params without
    // adding the view; the inflater then returns the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.cet_exercise_listen_composite_paper_question_list_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListenCompositePaperQuestionListItemBinding bind(
      @NonNull View rootView) {
    // Leaving the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continuePanel;
      // The eight lookups run in alphabetical order of id name, from continuePanel to titleView,
      // so with several views missing only the earliest in that order is reported.
      ConstraintLayout continuePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (continuePanel == null) {
        break missingId;
      }

      id = R.id.countView;
      ShadowButton countView = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.firstContinueView;
      // The three continue views share one type, so only their ids tell them apart; swapping ids
      // in the layout would silently swap the fields.
      SimulationContinueView firstContinueView = (SimulationContinueView) ViewBindings.findChildViewById(rootView, id);
      if (firstContinueView == null) {
        break missingId;
      }

      id = R.id.secondContinueView;
      SimulationContinueView secondContinueView = (SimulationContinueView) ViewBindings.findChildViewById(rootView, id);
      if (secondContinueView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      ImageView switchBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.thirdContinueView;
      SimulationContinueView thirdContinueView = (SimulationContinueView) ViewBindings.findChildViewById(rootView, id);
      if (thirdContinueView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is a plain ConstraintLayout or any other
      // view type.
      return new CetExerciseListenCompositePaperQuestionListItemBinding((ShadowConstraintLayout) rootView,
          continuePanel, countView, firstContinueView, secondContinueView, subTitleView, switchBtn,
          thirdContinueView, titleView);
    }
    // The message carries the full resource name, of the form package:id/entry, rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
