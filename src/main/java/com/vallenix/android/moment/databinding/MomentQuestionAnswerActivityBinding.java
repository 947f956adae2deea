/*
 * Wraps the answer screen layout, a LinearLayout root holding a title bar, a question page, an
 * edit page and a control bar, and exposes each view as a final field. Both inflate overloads end
 * in bind, which looks up every required child by id and either builds the binding or throws
 * naming the first absent id. Callers inflate or bind once, read the fields, and hand getRoot() to
 * whatever hosts the view.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.answer.AnswerEditPage;
import com.vallenix.android.moment.question.answer.AnswerQuestionPage;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionAnswerActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout controlBar;

  @NonNull
  public final View controlBarDivider;

  @NonNull
  public final AnswerEditPage editPage;

  @NonNull
  public final TextView inputView;

  @NonNull
  public final AnswerQuestionPage questionPage;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as given with no null checks, so only bind guarantees that every field is
   * non-null.
   */
  public MomentQuestionAnswerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout controlBar, @NonNull View controlBarDivider,
      @NonNull AnswerEditPage editPage, @NonNull TextView inputView,
      @NonNull AnswerQuestionPage questionPage, @NonNull TextView questionView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.controlBar = controlBar;
    this.controlBarDivider = controlBarDivider;
    this.editPage = editPage;
    this.inputView = inputView;
    this.questionPage = questionPage;
    this.questionView = questionView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentQuestionAnswerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentQuestionAnswerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // false so the inflater returns the inflated root rather than the parent, which keeps bind
    // working on the right view.
    View root = inflater.inflate(R.layout.moment_question_answer_activity, parent, false);
    // A true attachToParent needs a non-null parent, because a null one throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentQuestionAnswerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, control_bar first and title_bar last. When several views are
      // absent, only the first one in that order is reported.
      id = R.id.control_bar;
      ConstraintLayout controlBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.control_bar_divider;
      View controlBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (controlBarDivider == null) {
        break missingId;
      }

      id = R.id.edit_page;
      AnswerEditPage editPage = (AnswerEditPage) ViewBindings.findChildViewById(rootView, id);
      if (editPage == null) {
        break missingId;
      }

      id = R.id.input_view;
      TextView inputView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.question_page;
      AnswerQuestionPage questionPage = (AnswerQuestionPage) ViewBindings.findChildViewById(rootView, id);
      if (questionPage == null) {
        break missingId;
      }

      id = R.id.question_view;
      TextView questionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new MomentQuestionAnswerActivityBinding((LinearLayout) rootView, controlBar,
          controlBarDivider, editPage, inputView, questionPage, questionView, titleBar);
    }
    // getResourceName turns the int id into its full resource name. For example, with only
    // edit_page absent, the message ends with the name of edit_page instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
