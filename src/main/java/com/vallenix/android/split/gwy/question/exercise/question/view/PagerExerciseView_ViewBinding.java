/*
 * Fills the annotated view fields of a PagerExerciseView from a source view and clears them on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails at
 * construction instead of leaving a field null.
 */
package com.vallenix.android.split.gwy.question.exercise.question.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import butterknife.internal.Utils;


public class PagerExerciseView_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a second unbind then throws.
   */
  public PagerExerciseView target;

  @UiThread
  public PagerExerciseView_ViewBinding(PagerExerciseView target, View source) {
    this.target = target;

    target.barDownload = Utils.findRequiredView(source, R.id.question_bar_download, "field 'barDownload'");
    target.barScratch = Utils.findRequiredView(source, R.id.question_bar_scratch, "field 'barScratch'");
    target.barAnswerCard = Utils.findRequiredView(source, R.id.question_bar_answercard, "field 'barAnswerCard'");
    target.barMore = Utils.findRequiredView(source, R.id.question_bar_more, "field 'barMore'");
    target.barMark = Utils.findRequiredView(source, R.id.question_bar_mark, "field 'barMark'");
    target.exerciseBar = Utils.findRequiredViewAsType(source, R.id.question_bar, "field 'exerciseBar'", ExerciseBar.class);
    // Must be a ViewPager, or the typed lookup fails and names the field in its message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.questionIndex = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'questionIndex'", QuestionIndexView.class);
  }

  @Override
  public void unbind() {
    PagerExerciseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, getCurrentIndex returns 0 and onPageSelected5 does nothing, but
    // handlers that read the bar fields do not check for null.
    target.barDownload = null;
    target.barScratch = null;
    target.barAnswerCard = null;
    target.barMore = null;
    target.barMark = null;
    target.exerciseBar = null;
    target.viewPager = null;
    target.questionIndex = null;
  }
}
