/*
 * Sets and clears the lectureView field of an ExamLectureViewHolder. The constructor requires a
 * LectureContentView with the lecture_view id inside source. unbind is allowed once and nulls that
 * field and the target.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.lecture.LectureContentView;
import butterknife.internal.Utils;


public class ExamLectureViewHolder_ViewBinding implements Unbinder {
  public ExamLectureViewHolder target;

  @UiThread
  public ExamLectureViewHolder_ViewBinding(ExamLectureViewHolder target, View source) {
    this.target = target;

    target.lectureView = Utils.findRequiredViewAsType(source, R.id.lecture_view, "field 'lectureView'", LectureContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamLectureViewHolder target = this.target;
    // A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lectureView = null;
  }
}
