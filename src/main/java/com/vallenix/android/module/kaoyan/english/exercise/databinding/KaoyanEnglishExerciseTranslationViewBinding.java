/*
 * Holds the views of the kaoyan_english_exercise_translation_view layout: a ConstraintLayout root
 * with a RoundCornerButton, an EditText and a plain View stored as editTextMask. inflate creates
 * the tree and bind resolves the three children. bind then returns the holder, or throws a
 * NullPointerException with the resource name of the first child missing.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseTranslationViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton confirmBtn;

  @NonNull
  public final EditText editText;

  /**
   * Kept as a plain View: bind does no cast, so any view type with this ID is accepted.
   */
  @NonNull
  public final View editTextMask;

  public KaoyanEnglishExerciseTranslationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton confirmBtn, @NonNull EditText editText,
      @NonNull View editTextMask) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.editText = editText;
    this.editTextMask = editTextMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseTranslationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseTranslationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind and
    // its root cast require.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_translation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseTranslationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_btn;
      RoundCornerButton confirmBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_mask;
      // No cast here, unlike the other two lookups, so only the absence of the view can fail this
      // step.
      View editTextMask = ViewBindings.findChildViewById(rootView, id);
      if (editTextMask == null) {
        break missingId;
      }

      return new KaoyanEnglishExerciseTranslationViewBinding((ConstraintLayout) rootView, confirmBtn,
          editText, editTextMask);
    }
    // Only a break out of missingId reaches this point, with id set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
