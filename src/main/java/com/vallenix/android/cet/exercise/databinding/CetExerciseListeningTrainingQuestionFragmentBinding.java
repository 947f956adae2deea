/*
 * Gives typed references to the views of the question layout so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and casts it to the expected type, and only
 * when all are found does it build the binding through the constructor. Two of the entries are
 * included sub-layouts, whose roots are handed to their own binding classes, so the result holds
 * those bindings nested inside it. All references are final and set once, so a binding stays tied
 * to the view tree it was built from.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.ui.flow.CetFlowLayout;
import com.vallenix.android.yingyu.ui.text.WordImageButton;
import com.vallenix.android.yingyu.ui.ubb.MaskUbbView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances built by bind or inflate are created only after every lookup succeeded, so they never
 * hold a null field; the public constructor itself performs no such check.
 */
public final class CetExerciseListeningTrainingQuestionFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout answerTipsPanel;

  @NonNull
  public final FrameLayout blankInputPanel;

  @NonNull
  public final EditText blankInputView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final SVGAImageView correctSVGAImageView;

  @NonNull
  public final ConstraintLayout floatBar;

  @NonNull
  public final TextView inputCloseButton;

  @NonNull
  public final ShadowConstraintLayout materialTooLongTipsPanel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CetFlowLayout optionPanel;

  /**
   * Nested binding for the included bottom-bar sub-layout, built from the include's root view
   * rather than looked up as a single widget.
   */
  @NonNull
  public final CetExerciseListeningTrainingQuestionBottomBarBinding questionBottomBar;

  @NonNull
  public final MaskUbbView questionContentView;

  /**
   * Nested binding for the included float-bar sub-layout, built the same way as questionBottomBar.
   */
  @NonNull
  public final CetExerciseListeningTrainingQuestionFloatBarBinding questionFloatBar;

  @NonNull
  public final LinearLayout readOriginOnlyPanel;

  @NonNull
  public final SVGAImageView skipSVGAImageView;

  @NonNull
  public final TextView sourceView;

  @NonNull
  public final ConstraintLayout tipsContentPanel;

  @NonNull
  public final TextView tipsContentView;

  @NonNull
  public final WordImageButton translationIcon;

  @NonNull
  public final ConstraintLayout translationPanel;

  @NonNull
  public final TextView translationView;

  /**
   * Stores each argument as given, with no validation; NonNull here is an annotation for tooling,
   * not a runtime check, so direct callers must supply non-null views from one tree themselves.
   */
  public CetExerciseListeningTrainingQuestionFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout answerTipsPanel, @NonNull FrameLayout blankInputPanel,
      @NonNull EditText blankInputView, @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout bottomBar, @NonNull SVGAImageView correctSVGAImageView,
      @NonNull ConstraintLayout floatBar, @NonNull TextView inputCloseButton,
      @NonNull ShadowConstraintLayout materialTooLongTipsPanel,
      @NonNull NestedScrollView nestedScrollView, @NonNull CetFlowLayout optionPanel,
      @NonNull CetExerciseListeningTrainingQuestionBottomBarBinding questionBottomBar,
      @NonNull MaskUbbView questionContentView,
      @NonNull CetExerciseListeningTrainingQuestionFloatBarBinding questionFloatBar,
      @NonNull LinearLayout readOriginOnlyPanel, @NonNull SVGAImageView skipSVGAImageView,
      @NonNull TextView sourceView, @NonNull ConstraintLayout tipsContentPanel,
      @NonNull TextView tipsContentView, @NonNull WordImageButton translationIcon,
      @NonNull ConstraintLayout translationPanel, @NonNull TextView translationView) {
    this.root = root;
    this.answerTipsPanel = answerTipsPanel;
    this.blankInputPanel = blankInputPanel;
    this.blankInputView = blankInputView;
    this.bodyLayout = bodyLayout;
    this.bottomBar = bottomBar;
    this.correctSVGAImageView = correctSVGAImageView;
    this.floatBar = floatBar;
    this.inputCloseButton = inputCloseButton;
    this.materialTooLongTipsPanel = materialTooLongTipsPanel;
    this.nestedScrollView = nestedScrollView;
    this.optionPanel = optionPanel;
    this.questionBottomBar = questionBottomBar;
    this.questionContentView = questionContentView;
    this.questionFloatBar = questionFloatBar;
    this.readOriginOnlyPanel = readOriginOnlyPanel;
    this.skipSVGAImageView = skipSVGAImageView;
    this.sourceView = sourceView;
    this.tipsContentPanel = tipsContentPanel;
    this.tipsContentView = tipsContentView;
    this.translationIcon = translationIcon;
    this.translationPanel = translationPanel;
    this.translationView = translationView;
  }

  /**
   * Returns the view bind received, already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no parent layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the inflated layout itself and not
    // the parent; parent, if given, only supplies layout params, and any attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_question_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call; id is reassigned
    // just before each lookup, so the code after the block always sees the ID that failed.
    missingId: {
      id = R.id.answerTipsPanel;
      // Lookups run in this fixed order, so when several views are absent only the earliest one in
      // the sequence is named; a view that exists under the ID but has another class fails the
      // cast with ClassCastException rather than taking the missing-ID path.
      ConstraintLayout answerTipsPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerTipsPanel == null) {
        break missingId;
      }

      id = R.id.blankInputPanel;
      FrameLayout blankInputPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (blankInputPanel == null) {
        break missingId;
      }

      id = R.id.blankInputView;
      EditText blankInputView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (blankInputView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.correctSVGAImageView;
      SVGAImageView correctSVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (correctSVGAImageView == null) {
        break missingId;
      }

      id = R.id.floatBar;
      ConstraintLayout floatBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatBar == null) {
        break missingId;
      }

      id = R.id.inputCloseButton;
      TextView inputCloseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputCloseButton == null) {
        break missingId;
      }

      id = R.id.materialTooLongTipsPanel;
      ShadowConstraintLayout materialTooLongTipsPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (materialTooLongTipsPanel == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.optionPanel;
      CetFlowLayout optionPanel = (CetFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPanel == null) {
        break missingId;
      }

      // The include is located by its include ID; only the presence of its root is tested here,
      // and the view found is then passed to the nested binding.
      id = R.id.questionBottomBarInclude;
      View questionBottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBarView == null) {
        break missingId;
      }
      // This method's null test covers only the include root; the sub-layout's inner children are
      // resolved by that class's bind.
      CetExerciseListeningTrainingQuestionBottomBarBinding questionBottomBar = CetExerciseListeningTrainingQuestionBottomBarBinding.bind(questionBottomBarView);

      id = R.id.questionContentView;
      MaskUbbView questionContentView = (MaskUbbView) ViewBindings.findChildViewById(rootView, id);
      if (questionContentView == null) {
        break missingId;
      }

      id = R.id.questionFloatBarInclude;
      View questionFloatBarView = ViewBindings.findChildViewById(rootView, id);
      if (questionFloatBarView == null) {
        break missingId;
      }
      // Handled like the bottom-bar include above: presence is checked here, and inner resolution
      // is left to the nested class.
      CetExerciseListeningTrainingQuestionFloatBarBinding questionFloatBar = CetExerciseListeningTrainingQuestionFloatBarBinding.bind(questionFloatBarView);

      id = R.id.readOriginOnlyPanel;
      LinearLayout readOriginOnlyPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (readOriginOnlyPanel == null) {
        break missingId;
      }

      id = R.id.skipSVGAImageView;
      SVGAImageView skipSVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (skipSVGAImageView == null) {
        break missingId;
      }

      id = R.id.sourceView;
      TextView sourceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      id = R.id.tipsContentPanel;
      ConstraintLayout tipsContentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsContentPanel == null) {
        break missingId;
      }

      id = R.id.tipsContentView;
      TextView tipsContentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContentView == null) {
        break missingId;
      }

      id = R.id.translationIcon;
      WordImageButton translationIcon = (WordImageButton) ViewBindings.findChildViewById(rootView, id);
      if (translationIcon == null) {
        break missingId;
      }

      id = R.id.translationPanel;
      ConstraintLayout translationPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (translationPanel == null) {
        break missingId;
      }

      id = R.id.translationView;
      TextView translationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translationView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; rootView is cast to ConstraintLayout, so a
      // root of any other type throws ClassCastException here even though every child was found.
      return new CetExerciseListeningTrainingQuestionFragmentBinding((ConstraintLayout) rootView,
          answerTipsPanel, blankInputPanel, blankInputView, bodyLayout, bottomBar,
          correctSVGAImageView, floatBar, inputCloseButton, materialTooLongTipsPanel, nestedScrollView, optionPanel,
          questionBottomBar, questionContentView, questionFloatBar, readOriginOnlyPanel,
          skipSVGAImageView, sourceView, tipsContentPanel, tipsContentView, translationIcon,
          translationPanel, translationView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view; for example, a break at the sourceView lookup yields a name ending in
    // id/sourceView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind and both inflate overloads can
    // throw it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
