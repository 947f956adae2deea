/*
 * Gives typed access to the kaoyan_english_exercise_writing_fragment layout, whose
 * ConstraintLayout root holds a UbbView, a divider, an ImageView, a status TextView, a
 * NestedScrollView and a source TextView. inflate builds the tree and delegates to bind. bind
 * looks up the six children in a fixed order and constructs the holder only if each one is found.
 * The first missing child stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseWritingFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UbbView descUbb;

  /**
   * Plain View; no cast is applied when it is looked up.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView inputCamera;

  @NonNull
  public final TextView inputStatus;

  /**
   * A child scroll container found by ID, distinct from the root; no view inside it is exposed as
   * a field of this holder.
   */
  @NonNull
  public final NestedScrollView materialScrollView;

  @NonNull
  public final TextView source;

  public KaoyanEnglishExerciseWritingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UbbView descUbb, @NonNull View divider, @NonNull ImageView inputCamera,
      @NonNull TextView inputStatus, @NonNull NestedScrollView materialScrollView,
      @NonNull TextView source) {
    this.rootView = rootView;
    this.descUbb = descUbb;
    this.divider = divider;
    this.inputCamera = inputCamera;
    this.inputStatus = inputStatus;
    this.materialScrollView = materialScrollView;
    this.source = source;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseWritingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseWritingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_writing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseWritingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Six required lookups; a null from any of them breaks out with id naming that view. For
    // example, if input_status is absent, descUbb, divider and inputCamera were already found, and
    // the message names input_status even if source is missing too.
    missingId: {
      id = R.id.desc_ubb;
      UbbView descUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (descUbb == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input_camera;
      ImageView inputCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputCamera == null) {
        break missingId;
      }

      id = R.id.input_status;
      TextView inputStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      id = R.id.material_scroll_view;
      NestedScrollView materialScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (materialScrollView == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new KaoyanEnglishExerciseWritingFragmentBinding((ConstraintLayout) rootView, descUbb,
          divider, inputCamera, inputStatus, materialScrollView, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
