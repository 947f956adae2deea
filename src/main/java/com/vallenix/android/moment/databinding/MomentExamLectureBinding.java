/*
 * Binds the moment_exam_lecture layout, whose root ConstraintLayout contains a LectureContentView
 * found by id. inflate produces the view and passes it to bind, which throws if the lecture view
 * is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.lecture.LectureContentView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExamLectureBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind passes the cast root view for both, so either
   * field can be used.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LectureContentView lectureView;

  public MomentExamLectureBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull LectureContentView lectureView) {
    this.root = root;
    this.rootView = rootView;
    this.lectureView = lectureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExamLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_exam_lecture, parent, false);
    // A true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExamLectureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the id check.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.lecture_view;
      LectureContentView lectureView =
          (LectureContentView) ViewBindings.findChildViewById(rootView, id);
      if (lectureView == null) {
        break missingId;
      }

      return new MomentExamLectureBinding(rootView_, rootView_, lectureView);
    }
    // lecture_view is the only id assigned, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
