/*
 * Binds a ConstraintLayout root whose one required child, with id text, is exposed as the TextView
 * textView. inflate creates the tree and optionally attaches it; bind then checks that child and
 * builds the instance.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseImageInputViewAdderBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the id text, so the layout must keep that id on a TextView or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final TextView textView;

  public SplitExerciseImageInputViewAdderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitExerciseImageInputViewAdderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitExerciseImageInputViewAdderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment is the explicit addView step below,
    // taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.split_exercise_image_input_view_adder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitExerciseImageInputViewAdderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SplitExerciseImageInputViewAdderBinding((ConstraintLayout) rootView, textView);
    }
    // Reached only when text is absent; its full resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
