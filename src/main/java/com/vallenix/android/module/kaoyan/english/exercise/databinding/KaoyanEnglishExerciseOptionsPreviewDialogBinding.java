/*
 * Gives typed access to the views of the options preview dialog layout, whose root is a
 * ConstraintLayout. The root holds a collapse image, two content views, a mask view and a
 * RecyclerView. Both inflate methods build the layout and pass its root to bind. bind looks up
 * each child by ID and either returns an instance with every field set or throws.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseOptionsPreviewDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView collapseView;

  @NonNull
  public final View contentTop;

  @NonNull
  public final View contentView;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the given views without checking them, so only bind checks that each one is present.
   */
  public KaoyanEnglishExerciseOptionsPreviewDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView collapseView, @NonNull View contentTop, @NonNull View contentView,
      @NonNull View maskView, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.collapseView = collapseView;
    this.contentTop = contentTop;
    this.contentView = contentView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KaoyanEnglishExerciseOptionsPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so use the three-argument
    // form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseOptionsPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent but still return the root itself, which bind needs; when attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_options_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseOptionsPreviewDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed check leaves this block with id still set to that view's ID; e.g. if collapse_view
    // is found but content_top is not, id is R.id.content_top and the later views are never looked
    // up.
    missingId: {
      id = R.id.collapse_view;
      ImageView collapseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.content_top;
      View contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new KaoyanEnglishExerciseOptionsPreviewDialogBinding((ConstraintLayout) rootView,
          collapseView, contentTop, contentView, maskView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
