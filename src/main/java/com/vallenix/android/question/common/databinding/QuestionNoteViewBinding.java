/*
 * Holds typed references to the views of the question note layout, built either by inflating that
 * layout or by binding a tree that is already inflated. Both inflate overloads end in bind, which
 * looks up each of the five required children by resource id. It constructs the binding only when
 * all of them are present; otherwise it throws with the resource name of the missing id. The root
 * is kept as rootLayout and returned by getRoot.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from, and a freshly inflated layout needs a new binding.
 */
public final class QuestionNoteViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundCornerButton noteActionButton;

  @NonNull
  public final RoundCornerButton noteContentButton;

  @NonNull
  public final LinearLayout noteImageLayout;

  @NonNull
  public final ImageView sectionHeadTip;

  @NonNull
  public final TextView sectionHeadTitle;

  public QuestionNoteViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundCornerButton noteActionButton, @NonNull RoundCornerButton noteContentButton,
      @NonNull LinearLayout noteImageLayout, @NonNull ImageView sectionHeadTip,
      @NonNull TextView sectionHeadTitle) {
    this.rootLayout = rootLayout;
    this.noteActionButton = noteActionButton;
    this.noteContentButton = noteContentButton;
    this.noteImageLayout = noteImageLayout;
    this.sectionHeadTip = sectionHeadTip;
    this.sectionHeadTitle = sectionHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so no layout params are built for a container during inflation.
   */
  @NonNull
  public static QuestionNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from that parent, while attaching is left to the attachToParent flag. Passing true
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.question_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionNoteViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id on the first view that
    // was not found. The block is left normally only through the return.
    missingId: {
      id = R.id.note_action;
      RoundCornerButton noteActionButton =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (noteActionButton == null) {
        break missingId;
      }

      id = R.id.question_note_content;
      RoundCornerButton noteContentButton =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (noteContentButton == null) {
        break missingId;
      }

      id = R.id.question_note_image;
      LinearLayout noteImageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noteImageLayout == null) {
        break missingId;
      }

      id = R.id.section_head_tip;
      ImageView sectionHeadTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTip == null) {
        break missingId;
      }

      id = R.id.section_head_title;
      TextView sectionHeadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new QuestionNoteViewBinding((ConstraintLayout) rootView, noteActionButton,
          noteContentButton, noteImageLayout, sectionHeadTip, sectionHeadTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
