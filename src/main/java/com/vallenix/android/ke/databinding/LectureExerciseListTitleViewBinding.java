/*
 * Binds the exercise list title layout, whose root ConstraintLayout holds a single required
 * TextView. inflate builds the tree and passes it to bind, which finds that one child by id and
 * returns a binding, or throws naming the id if it is absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureExerciseListTitleViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView finishStatus;

  public LectureExerciseListTitleViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView finishStatus) {
    this.root = root;
    this.finishStatus = finishStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LectureExerciseListTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureExerciseListTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so parent only provides layout parameters during
    // inflation. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lecture_exercise_list_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureExerciseListTitleViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing one can be reported by name.
    int id;
    // With a single lookup, breaking out of this block always means finish_status was not found
    // among the root's descendants.
    missingId: {
      id = R.id.finish_status;
      TextView finishStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishStatus == null) {
        break missingId;
      }

      return new LectureExerciseListTitleViewBinding((ConstraintLayout) rootView, finishStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
