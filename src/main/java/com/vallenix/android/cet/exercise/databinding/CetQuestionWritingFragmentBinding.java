/*
 * Collects the views of the writing-question fragment layout into one object, all under a
 * ConstraintLayout root. These are the question and material UbbViews, the answer area with its
 * text, divider, edit icon, tip and Group, the input panel, a chapter header, a next-question
 * BottomBar and an assist LinearLayout. bind looks up sixteen ids in a fixed order and wraps the
 * found included bottom-input view in its own CetQuestionBottomInputBinding. The inflate overloads
 * produce the layout and hand it to bind, which returns only when every lookup succeeded and
 * otherwise throws naming the first missing id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionWritingFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout assistLayout;

  /**
   * Unlike the other fields this is a binding rather than a view; it is built from the included
   * view found by bind, so the included layout's children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final CetQuestionBottomInputBinding bottomInputBinding;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final BottomBar nextQuestionBar;

  @NonNull
  public final ConstraintLayout submitPanelLayout;

  @NonNull
  public final TextView inputCameraTipTextView;

  @NonNull
  public final ChapterView chapterView;

  @NonNull
  public final TextView writingAnswerTextView;

  @NonNull
  public final View writingAnswerDividerView;

  @NonNull
  public final ImageView writingAnswerEditImage;

  /**
   * A ConstraintLayout Group is a helper that acts on a set of referenced views, for example
   * setting their visibility together, so this field lets the views it references be shown or
   * hidden as one.
   */
  @NonNull
  public final Group writingAnswerGroup;

  @NonNull
  public final TextView writingAnswerTipTextView;

  @NonNull
  public final ConstraintLayout writingAreaLayout;

  @NonNull
  public final FrameLayout writingBottomInputLayout;

  @NonNull
  public final UbbView writingMaterialUbbView;

  @NonNull
  public final UbbView writingQuestionUbbView;

  public CetQuestionWritingFragmentBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull LinearLayout assistLayout,
                @NonNull CetQuestionBottomInputBinding bottomInputBinding,
                @NonNull ImageView expandButton, @NonNull BottomBar nextQuestionBar,
                @NonNull ConstraintLayout submitPanelLayout,
                @NonNull TextView inputCameraTipTextView, @NonNull ChapterView chapterView,
                @NonNull TextView writingAnswerTextView, @NonNull View writingAnswerDividerView,
                @NonNull ImageView writingAnswerEditImage, @NonNull Group writingAnswerGroup,
                @NonNull TextView writingAnswerTipTextView,
                @NonNull ConstraintLayout writingAreaLayout,
                @NonNull FrameLayout writingBottomInputLayout,
                @NonNull UbbView writingMaterialUbbView, @NonNull UbbView writingQuestionUbbView) {
    this.rootLayout = rootLayout;
    this.assistLayout = assistLayout;
    this.bottomInputBinding = bottomInputBinding;
    this.expandButton = expandButton;
    this.nextQuestionBar = nextQuestionBar;
    this.submitPanelLayout = submitPanelLayout;
    this.inputCameraTipTextView = inputCameraTipTextView;
    this.chapterView = chapterView;
    this.writingAnswerTextView = writingAnswerTextView;
    this.writingAnswerDividerView = writingAnswerDividerView;
    this.writingAnswerEditImage = writingAnswerEditImage;
    this.writingAnswerGroup = writingAnswerGroup;
    this.writingAnswerTipTextView = writingAnswerTipTextView;
    this.writingAreaLayout = writingAreaLayout;
    this.writingBottomInputLayout = writingBottomInputLayout;
    this.writingMaterialUbbView = writingMaterialUbbView;
    this.writingQuestionUbbView = writingQuestionUbbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetQuestionWritingFragmentBinding bind(@NonNull View rootView) {
    // Each of the sixteen lookups writes its id before searching, so when one fails the break
    // lands on the code after the block with id still naming that view; a layout lacking only
    // writing_question_ubb runs fifteen successful lookups and then reports writing_question_ubb.
    int id;
    missingId: {
      id = R.id.assist_layout;
      LinearLayout assistLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistLayout == null) {
        break missingId;
      }

      id = R.id.bottom_input_clude;
      View bottomInputView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputView == null) {
        break missingId;
      }
      // The nested bind is called only after a non-null check on the included view, and it is not
      // wrapped in any handling, so a failure inside it leaves this method directly instead of
      // producing the message below.
      CetQuestionBottomInputBinding bottomInputBinding = CetQuestionBottomInputBinding.bind(bottomInputView);

      id = R.id.cet_question_expand_btn;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.exercise_next_question;
      BottomBar nextQuestionBar = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionBar == null) {
        break missingId;
      }

      id = R.id.exercise_submit_panel;
      ConstraintLayout submitPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitPanelLayout == null) {
        break missingId;
      }

      id = R.id.input_camera_tip;
      TextView inputCameraTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputCameraTipTextView == null) {
        break missingId;
      }

      id = R.id.question_chapter;
      ChapterView chapterView = ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      id = R.id.writing_answer;
      TextView writingAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (writingAnswerTextView == null) {
        break missingId;
      }

      id = R.id.writing_answer_divider;
      View writingAnswerDividerView = ViewBindings.findChildViewById(rootView, id);
      if (writingAnswerDividerView == null) {
        break missingId;
      }

      id = R.id.writing_answer_edit;
      ImageView writingAnswerEditImage = ViewBindings.findChildViewById(rootView, id);
      if (writingAnswerEditImage == null) {
        break missingId;
      }

      // Found through the same lookup as a regular child, since a Group is itself a View placed in
      // the layout.
      id = R.id.writing_answer_group;
      Group writingAnswerGroup = ViewBindings.findChildViewById(rootView, id);
      if (writingAnswerGroup == null) {
        break missingId;
      }

      id = R.id.writing_answer_tip;
      TextView writingAnswerTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (writingAnswerTipTextView == null) {
        break missingId;
      }

      id = R.id.writing_area;
      ConstraintLayout writingAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (writingAreaLayout == null) {
        break missingId;
      }

      id = R.id.writing_bottom_input;
      FrameLayout writingBottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (writingBottomInputLayout == null) {
        break missingId;
      }

      id = R.id.writing_material_ubb;
      UbbView writingMaterialUbbView = ViewBindings.findChildViewById(rootView, id);
      if (writingMaterialUbbView == null) {
        break missingId;
      }

      id = R.id.writing_question_ubb;
      UbbView writingQuestionUbbView = ViewBindings.findChildViewById(rootView, id);
      if (writingQuestionUbbView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException after all sixteen lookups have succeeded.
      return new CetQuestionWritingFragmentBinding((ConstraintLayout) rootView, assistLayout,
          bottomInputBinding, expandButton, nextQuestionBar, submitPanelLayout, inputCameraTipTextView,
          chapterView, writingAnswerTextView, writingAnswerDividerView, writingAnswerEditImage,
          writingAnswerGroup, writingAnswerTipTextView, writingAreaLayout, writingBottomInputLayout,
          writingMaterialUbbView, writingQuestionUbbView);
    }
    // getResourceName turns the integer id into its package:type/entry name, which is what appears
    // after the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetQuestionWritingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller receives a detached root and must
    // add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetQuestionWritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the root by hand afterwards keeps the parent's
    // layout parameters while ensuring root is the inflated layout itself, which bind needs as its
    // starting point and cast target.
    View root = inflater.inflate(R.layout.cet_question_writing_fragment, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent is dereferenced here, so that flag
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
