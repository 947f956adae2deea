/*
 * Binds the video_classroom_function_list_exercise_item_view layout to fields for an exercise
 * icon, a play icon, a time text, a timeline dot image and a title. inflate creates the view tree
 * unattached, adds it to parent only on request, and hands the top view to bind. bind looks up the
 * five children in order and throws a NullPointerException naming the first ID that returns null,
 * so it never returns a binding with a missing view.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListExerciseItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView exerciseIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeLineDot;

  @NonNull
  public final TextView title;

  /**
   * exerciseIcon, playIcon and timeLineDot are all ImageView, and time and title are both
   * TextView. Arguments in the wrong order therefore compile but bind the wrong views; bind passes
   * them in declaration order.
   */
  public VideoClassroomFunctionListExerciseItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView exerciseIcon, @NonNull ImageView playIcon, @NonNull TextView time,
      @NonNull ImageView timeLineDot, @NonNull TextView title) {
    this.root = root;
    this.exerciseIcon = exerciseIcon;
    this.playIcon = playIcon;
    this.time = time;
    this.timeLineDot = timeLineDot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoClassroomFunctionListExerciseItemViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a break leaves it at the failing ID, for example R.id.time
    // when the time view is absent after both icons were found.
    int id;
    missingId: {
      id = R.id.exercise_icon;
      ImageView exerciseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseIcon == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_line_dot;
      ImageView timeLineDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeLineDot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VideoClassroomFunctionListExerciseItemViewBinding((ConstraintLayout) rootView,
          exerciseIcon, playIcon, time, timeLineDot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoClassroomFunctionListExerciseItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListExerciseItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below fails, so pass a parent
    // whenever attaching.
    View root = inflater.inflate(R.layout.video_classroom_function_list_exercise_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
