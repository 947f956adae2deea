/*
 * Connects a TaskItemView to its inflated layout. The constructor resolves each annotated id in
 * the source view, casts it to the field's type and assigns it to the target. It also attaches
 * debouncing click listeners to the video container, the exercise container and the reservation
 * button, each forwarding to the target's handler. unbind() clears all those fields, removes the
 * three listeners and drops the target; calling it a second time throws IllegalStateException.
 */
package com.vallenix.android.gwy.mkjxk.analysis.view.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TaskItemView_ViewBinding implements Unbinder {
  public TaskItemView target;

  /**
   * The three clickable views are also kept here so unbind() can remove their listeners after the
   * target's fields are nulled.
   */
  public View viewTaskVideoContainer;

  public View viewTaskExerciseContainer;

  public View viewReservation;

  @UiThread
  public TaskItemView_ViewBinding(final TaskItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the field name, if the id is absent or the view is
    // not of the given class.
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.ivTaskVideoAvatar = Utils.findRequiredViewAsType(source, R.id.iv_task_video_avatar, "field 'ivTaskVideoAvatar'", ImageView.class);
    target.tvStatusTaskVideo = Utils.findRequiredViewAsType(source, R.id.tv_status_task_video, "field 'tvStatusTaskVideo'", TextView.class);
    target.tvTaskVideoTip = Utils.findRequiredViewAsType(source, R.id.tv_task_video_tip, "field 'tvTaskVideoTip'", TextView.class);
    target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerciseNum'", TextView.class);
    target.ivTaskExerciseAvatar = Utils.findRequiredViewAsType(source, R.id.iv_task_exercise_avatar, "field 'ivTaskExerciseAvatar'", ImageView.class);
    target.tvStatusTaskExercise = Utils.findRequiredViewAsType(source, R.id.tv_status_task_exercise, "field 'tvStatusTaskExercise'", TextView.class);
    target.tvTaskExerciseTip = Utils.findRequiredViewAsType(source, R.id.tv_task_exercise_tip, "field 'tvTaskExerciseTip'", TextView.class);
    // The containers are needed only as View, so they are looked up without a cast before their
    // click handlers are attached.
    view = Utils.findRequiredView(source, R.id.task_video_container, "field 'taskVideoContainer' and method 'onTaskVideoContainerClicked'");
    target.taskVideoContainer = view;
    viewTaskVideoContainer = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTaskVideoContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_exercise_container, "field 'taskExerciseContainer' and method 'onTaskExerciseContainerClicked'");
    target.taskExerciseContainer = view;
    viewTaskExerciseContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTaskExerciseContainerClicked();
      }
    });
    // This container gets no listener; reservation clicks are bound to the inner reservation view
    // below.
    target.reservationContainer = Utils.findRequiredView(source, R.id.reservation_container, "field 'reservationContainer'");
    target.reservationTitle = Utils.findRequiredViewAsType(source, R.id.reservation_title, "field 'reservationTitle'", TextView.class);
    target.reservationCourseDuring = Utils.findRequiredViewAsType(source, R.id.reservation_course_during, "field 'reservationCourseDuring'", TextView.class);
    target.reservationShadow = Utils.findRequiredViewAsType(source, R.id.reservation_shadow, "field 'reservationShadow'", RoundCornerShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.reservation, "field 'reservation' and method 'onReservationClicked'");
    // One untyped lookup serves both the listener and the typed field, which is cast from the same
    // view.
    target.reservation = Utils.castView(view, R.id.reservation, "field 'reservation'", TextView.class);
    viewReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReservationClicked();
      }
    });
    target.reservationAvatar = Utils.findRequiredViewAsType(source, R.id.reservation_avatar, "field 'reservationAvatar'", ImageView.class);
    target.reservationTip = Utils.findRequiredViewAsType(source, R.id.reservation_tip, "field 'reservationTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskItemView target = this.target;
    // The null check makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTime = null;
    target.ivTaskVideoAvatar = null;
    target.tvStatusTaskVideo = null;
    target.tvTaskVideoTip = null;
    target.tvExerciseNum = null;
    target.ivTaskExerciseAvatar = null;
    target.tvStatusTaskExercise = null;
    target.tvTaskExerciseTip = null;
    target.taskVideoContainer = null;
    target.taskExerciseContainer = null;
    target.reservationContainer = null;
    target.reservationTitle = null;
    target.reservationCourseDuring = null;
    target.reservationShadow = null;
    target.reservation = null;
    target.reservationAvatar = null;
    target.reservationTip = null;

    // Listeners are removed through the stored references because the target's fields were cleared
    // just above.
    viewTaskVideoContainer.setOnClickListener(null);
    viewTaskVideoContainer = null;
    viewTaskExerciseContainer.setOnClickListener(null);
    viewTaskExerciseContainer = null;
    viewReservation.setOnClickListener(null);
    viewReservation = null;
  }
}
