/*
 * Binds a note-saving panel whose root is a ShadowConstraintLayout holding a ShadowView named
 * image and a ShadowButton named save. bind finds the two children by id, image first, and throws
 * a NullPointerException naming the first one absent. inflate creates the layout and feeds its
 * root to bind.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionVideoScreenshotSaveNoteViewBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ShadowView image;

  @NonNull
  public final ShadowButton save;

  public QuestionVideoScreenshotSaveNoteViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowView image, @NonNull ShadowButton save) {
    this.rootView = rootView;
    this.image = image;
    this.save = save;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionVideoScreenshotSaveNoteViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error after the block names exactly the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ShadowView image = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      ShadowButton save = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Both children exist at this point; the root cast throws ClassCastException if the view
      // passed to bind has another type.
      return new QuestionVideoScreenshotSaveNoteViewBinding((ShadowConstraintLayout) rootView,
          image, save);
    }
    // getResourceName yields the full package:id/name form, so a missing save view gives a message
    // ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuestionVideoScreenshotSaveNoteViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionVideoScreenshotSaveNoteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_video_screenshot_save_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
