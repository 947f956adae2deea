/*
 * Connects a CommentStatView to the views inside a given root view. The constructor looks up ten
 * children by id and stores them in the target's fields, and unbind sets those same fields back to
 * null. The constructor must run after the layout holding these ids is present under source, and
 * unbind may be called only once per binding.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;
import butterknife.internal.Utils;


public class CommentStatView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind sets it to null; that null is how a second unbind call is
   * detected and refused.
   */
  public CommentStatView target;

  @UiThread
  public CommentStatView_ViewBinding(CommentStatView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field text is what appears in that error message.
    target.headerLectureTeacher = Utils.findRequiredViewAsType(source, R.id.header_lecture_teacher, "field 'headerLectureTeacher'", TextView.class);
    target.commentScoreText = Utils.findRequiredViewAsType(source, R.id.comment_score_text, "field 'commentScoreText'", TextView.class);
    target.commentScoreNumber = Utils.findRequiredViewAsType(source, R.id.comment_score_number, "field 'commentScoreNumber'", TextView.class);
    target.fiveStarsProgressBar = Utils.findRequiredViewAsType(source, R.id.five_stars_progress_bar, "field 'fiveStarsProgressBar'", ProgressBar.class);
    target.fourStarsProgressBar = Utils.findRequiredViewAsType(source, R.id.four_stars_progress_bar, "field 'fourStarsProgressBar'", ProgressBar.class);
    target.threeStarsProgressBar = Utils.findRequiredViewAsType(source, R.id.three_stars_progress_bar, "field 'threeStarsProgressBar'", ProgressBar.class);
    target.twoStarsProgressBar = Utils.findRequiredViewAsType(source, R.id.two_stars_progress_bar, "field 'twoStarsProgressBar'", ProgressBar.class);
    target.oneStarProgressBar = Utils.findRequiredViewAsType(source, R.id.one_star_progress_bar, "field 'oneStarProgressBar'", ProgressBar.class);
    target.commentTip = Utils.findRequiredViewAsType(source, R.id.comment_tip, "field 'commentTip'", TextView.class);
    // The type check uses the project's own RatingBar class, not the platform widget, so the
    // layout must use that class for this id.
    target.scoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field 'scoreBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentStatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLectureTeacher = null;
    target.commentScoreText = null;
    target.commentScoreNumber = null;
    target.fiveStarsProgressBar = null;
    target.fourStarsProgressBar = null;
    target.threeStarsProgressBar = null;
    target.twoStarsProgressBar = null;
    target.oneStarProgressBar = null;
    target.commentTip = null;
    target.scoreBar = null;
  }
}
