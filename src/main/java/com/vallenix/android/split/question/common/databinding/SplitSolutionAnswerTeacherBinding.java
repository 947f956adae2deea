/*
 * Binds a teacher section that shows an avatar, a name, a creation time, a score and a full score,
 * plus a ConstraintLayout container. Unlike the other bindings, this class has no inflate method
 * and keeps its root as a plain View. The caller must therefore already have inflated the views
 * and pass the root to bind, which resolves all six children or throws for the first one missing.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionAnswerTeacherBinding implements RootViewProvider {
  /**
   * This is typed as View, not as a layout class, so bind stores the given root without any cast
   * and accepts any root type.
   */
  @NonNull
  public final View rootView_;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView fullScore;

  @NonNull
  public final TextView score;

  @NonNull
  public final SelectableRoundedImageView teacherAvatar;

  /**
   * This is found by ID beneath the root, not taken from the root, so it is a separate
   * ConstraintLayout nested inside the section.
   */
  @NonNull
  public final ConstraintLayout teacherContainer;

  @NonNull
  public final TextView teacherName;

  public SplitSolutionAnswerTeacherBinding(@NonNull View rootView_,
      @NonNull TextView createTime, @NonNull TextView fullScore, @NonNull TextView score,
      @NonNull SelectableRoundedImageView teacherAvatar,
      @NonNull ConstraintLayout teacherContainer, @NonNull TextView teacherName) {
    this.rootView_ = rootView_;
    this.createTime = createTime;
    this.fullScore = fullScore;
    this.score = score;
    this.teacherAvatar = teacherAvatar;
    this.teacherContainer = teacherContainer;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  @NonNull
  public static SplitSolutionAnswerTeacherBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null, which lets the error
    // message name the missing view.
    int id;
    missingId: {
      id = R.id.create_time;
      TextView createTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.full_score;
      TextView fullScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullScore == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      // The avatar must be the library's SelectableRoundedImageView; any other class under this ID
      // fails the cast.
      SelectableRoundedImageView teacherAvatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_container;
      ConstraintLayout teacherContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherContainer == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so this constructor call never throws a
      // ClassCastException for the root.
      return new SplitSolutionAnswerTeacherBinding(rootView, createTime, fullScore, score,
          teacherAvatar, teacherContainer, teacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only when a lookup fails; it reports the resource name instead of the raw
    // integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
