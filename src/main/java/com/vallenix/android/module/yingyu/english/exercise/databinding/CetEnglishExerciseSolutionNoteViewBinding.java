/*
 * Wraps the inflated solution-note layout, whose ConstraintLayout root also serves as the content
 * layout. It exposes a note action button, a note content button, an image container and a section
 * header icon and title. The inflate overloads create the view tree and hand it to bind. Bind
 * checks the ids one after another and returns the binding only when all five child views are
 * found, otherwise throwing with the first missing resource name.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseSolutionNoteViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundCornerButton noteAction;

  /**
   * Always refers to the same ConstraintLayout as root, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as RoundCornerButton even though it holds the note content, so the view under
   * question_note_content must be of that class.
   */
  @NonNull
  public final RoundCornerButton questionNoteContent;

  /**
   * A LinearLayout found under question_note_image; this binding locates it but adds no children
   * to it.
   */
  @NonNull
  public final LinearLayout questionNoteImage;

  @NonNull
  public final ImageView sectionHeadTip;

  @NonNull
  public final TextView sectionHeadTitle;

  public CetEnglishExerciseSolutionNoteViewBinding(@NonNull ConstraintLayout root,
      @NonNull RoundCornerButton noteAction, @NonNull ConstraintLayout contentLayout,
      @NonNull RoundCornerButton questionNoteContent, @NonNull LinearLayout questionNoteImage,
      @NonNull ImageView sectionHeadTip, @NonNull TextView sectionHeadTitle) {
    this.root = root;
    this.noteAction = noteAction;
    this.contentLayout = contentLayout;
    this.questionNoteContent = questionNoteContent;
    this.questionNoteImage = questionNoteImage;
    this.sectionHeadTip = sectionHeadTip;
    this.sectionHeadTitle = sectionHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetEnglishExerciseSolutionNoteViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseSolutionNoteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; attaching happens after
    // inflation and only when asked for, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.cet_english_exercise_solution_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseSolutionNoteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.note_action;
      // Looked up first. If it is missing, the root cast below is never reached.
      RoundCornerButton noteAction = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (noteAction == null) {
        break missingId;
      }

      // The root is not looked up by id. It is taken by casting rootView itself, and that cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.question_note_content;
      RoundCornerButton questionNoteContent = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (questionNoteContent == null) {
        break missingId;
      }

      id = R.id.question_note_image;
      LinearLayout questionNoteImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionNoteImage == null) {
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

      // root is passed twice, once as the binding root and once as contentLayout, so changes made
      // through either field act on the same view.
      return new CetEnglishExerciseSolutionNoteViewBinding(root, noteAction, root,
          questionNoteContent, questionNoteImage, sectionHeadTip, sectionHeadTitle);
    }
    // Example: if section_head_tip is present but section_head_title is not, id equals
    // R.id.section_head_title at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
