/*
 * Binds the views of a link-up exercise layout into final fields: a chapter header, content and
 * material rich-text views, the link-up board with its guide overlay, a submit panel and a
 * next-question bar. The inflate overloads create the layout's root and pass it to bind. bind
 * looks up the seven children by id in declaration order and returns a binding only when all are
 * found; otherwise it throws naming the first absent id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.LinkUpGuideView;
import com.vallenix.android.cet.exercise.view.CetLinkUpView;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseLinkupFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChapterView chapterView;

  /**
   * contentUbbView and materialUbbView share the UbbView type, so only their ids tell them apart.
   * Swapping the two lookups would still compile but would bind each field to the other text view.
   */
  @NonNull
  public final UbbView contentUbbView;

  @NonNull
  public final BottomBar exerciseNextQuestion;

  @NonNull
  public final ConstraintLayout exerciseSubmitPanel;

  @NonNull
  public final LinkUpGuideView linkUpGuideView;

  @NonNull
  public final CetLinkUpView linkUpView;

  @NonNull
  public final UbbView materialUbbView;

  /**
   * Stores the views as given without checking them; bind calls it only after every lookup has
   * succeeded.
   */
  public CetExerciseLinkupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChapterView chapterView, @NonNull UbbView contentUbbView,
      @NonNull BottomBar exerciseNextQuestion, @NonNull ConstraintLayout exerciseSubmitPanel,
      @NonNull LinkUpGuideView linkUpGuideView, @NonNull CetLinkUpView linkUpView,
      @NonNull UbbView materialUbbView) {
    this.rootView = rootView;
    this.chapterView = chapterView;
    this.contentUbbView = contentUbbView;
    this.exerciseNextQuestion = exerciseNextQuestion;
    this.exerciseSubmitPanel = exerciseSubmitPanel;
    this.linkUpGuideView = linkUpGuideView;
    this.linkUpView = linkUpView;
    this.materialUbbView = materialUbbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseLinkupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseLinkupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, execution reaches parent.addView, so callers that attach must pass
    // a non-null container.
    View root = inflater.inflate(R.layout.cet_exercise_linkup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseLinkupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each cast assumes the found view has the declared class. A view with the right id but
      // another class fails with a ClassCastException instead of the missing-view exception.
      id = R.id.chapterView;
      ChapterView chapterView = (ChapterView) ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      id = R.id.contentUbbView;
      UbbView contentUbbView = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (contentUbbView == null) {
        break missingId;
      }

      id = R.id.exercise_next_question;
      BottomBar exerciseNextQuestion = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (exerciseNextQuestion == null) {
        break missingId;
      }

      id = R.id.exercise_submit_panel;
      ConstraintLayout exerciseSubmitPanel =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exerciseSubmitPanel == null) {
        break missingId;
      }

      id = R.id.linkUpGuideView;
      LinkUpGuideView linkUpGuideView = (LinkUpGuideView) ViewBindings.findChildViewById(rootView, id);
      if (linkUpGuideView == null) {
        break missingId;
      }

      id = R.id.linkUpView;
      CetLinkUpView linkUpView = (CetLinkUpView) ViewBindings.findChildViewById(rootView, id);
      if (linkUpView == null) {
        break missingId;
      }

      id = R.id.materialUbbView;
      UbbView materialUbbView = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (materialUbbView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven child lookups have
      // succeeded.
      return new CetExerciseLinkupFragmentBinding((ConstraintLayout) rootView, chapterView,
          contentUbbView, exerciseNextQuestion, exerciseSubmitPanel, linkUpGuideView, linkUpView,
          materialUbbView);
    }
    // Example: with chapterView present but contentUbbView absent, the block exits at the second
    // check, and the message reports R.id.contentUbbView as package:id/contentUbbView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
