/*
 * Binds the split_question_note_view layout to typed fields: a ConstraintLayout root holding two
 * RoundCornerButton children, an image LinearLayout, a tip ImageView and a title TextView. Either
 * inflate overload builds the tree and passes it to bind, and bind may also be given a tree built
 * elsewhere. bind fills every field or none. It looks the children up one by one and stops at the
 * first absent id with a NullPointerException naming that resource.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionNoteViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundCornerButton noteActionButton;

  @NonNull
  public final RoundCornerButton questionNoteContentButton;

  @NonNull
  public final LinearLayout questionNoteImageLayout;

  @NonNull
  public final ImageView sectionHeadTipView;

  @NonNull
  public final TextView sectionHeadTitleView;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found.
   */
  public SplitQuestionNoteViewBinding(@NonNull ConstraintLayout root,
      @NonNull RoundCornerButton noteActionButton,
      @NonNull RoundCornerButton questionNoteContentButton,
      @NonNull LinearLayout questionNoteImageLayout, @NonNull ImageView sectionHeadTipView,
      @NonNull TextView sectionHeadTitleView) {
    this.root = root;
    this.noteActionButton = noteActionButton;
    this.questionNoteContentButton = questionNoteContentButton;
    this.questionNoteImageLayout = questionNoteImageLayout;
    this.sectionHeadTipView = sectionHeadTipView;
    this.sectionHeadTitleView = sectionHeadTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root even though the view is not attached to it here.
    // With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.split_question_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionNoteViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the first. For
    // example, with question_note_content and section_head_title both missing, id stops at
    // question_note_content and that name is reported.
    missingId: {
      id = R.id.note_action;
      RoundCornerButton noteActionButton = ViewBindings.findChildViewById(rootView, id);
      if (noteActionButton == null) {
        break missingId;
      }

      id = R.id.question_note_content;
      RoundCornerButton questionNoteContentButton = ViewBindings.findChildViewById(rootView, id);
      if (questionNoteContentButton == null) {
        break missingId;
      }

      id = R.id.question_note_image;
      LinearLayout questionNoteImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionNoteImageLayout == null) {
        break missingId;
      }

      id = R.id.section_head_tip;
      ImageView sectionHeadTipView = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTipView == null) {
        break missingId;
      }

      id = R.id.section_head_title;
      TextView sectionHeadTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTitleView == null) {
        break missingId;
      }

      return new SplitQuestionNoteViewBinding((ConstraintLayout) rootView, noteActionButton,
          questionNoteContentButton, questionNoteImageLayout, sectionHeadTipView,
          sectionHeadTitleView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // String shares the label's name, which Java allows because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
