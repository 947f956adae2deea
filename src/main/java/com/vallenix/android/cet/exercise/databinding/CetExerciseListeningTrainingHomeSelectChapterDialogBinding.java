/*
 * Binds six child views under a ConstraintLayout root, from a given view through bind or from an
 * inflation of R.layout.cet_exercise_listening_training_home_select_chapter_dialog through either
 * inflate overload. bind checks ids in a fixed order and throws at the first one it cannot find;
 * otherwise it builds an instance whose public final fields hold each view, and getRoot returns
 * the root.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingHomeSelectChapterDialogBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * Both dialogMask and topLine are plain View, so bind stores them without a cast.
   */
  @NonNull
  public final View dialogMask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Guideline is a ConstraintLayout helper view; it still has to be present under the root, or
   * bind throws as for any other id.
   */
  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final View topLine;

  public CetExerciseListeningTrainingHomeSelectChapterDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView closeView,
      @NonNull View dialogMask, @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull Guideline topGuide, @NonNull View topLine) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.dialogMask = dialogMask;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.topGuide = topGuide;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingHomeSelectChapterDialogBinding bind(
      @NonNull View rootView) {
    int id;
    // A break skips the return, so execution reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.dialogMask;
      View dialogMask = ViewBindings.findChildViewById(rootView, id);
      if (dialogMask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topGuide;
      Guideline topGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new CetExerciseListeningTrainingHomeSelectChapterDialogBinding(
          (ConstraintLayout) rootView, closeView, dialogMask, recyclerView, titleView, topGuide,
          topLine);
    }
    // Example: if closeView is found but dialogMask is not, the chain stops there and the message
    // names id/dialogMask; the ConstraintLayout cast above runs only when all six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetExerciseListeningTrainingHomeSelectChapterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingHomeSelectChapterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and without attaching, so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_home_select_chapter_dialog, parent, false);
    // A true attachToParent needs a non-null parent, and the view is added before bind verifies
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
