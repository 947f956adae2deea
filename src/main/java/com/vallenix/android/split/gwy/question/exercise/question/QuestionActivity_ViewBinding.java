/*
 * Binds the activity's exercise bar and view pager from the inflated layout, failing if either
 * view is missing; unbind clears both and may run only once.
 */
package com.vallenix.android.split.gwy.question.exercise.question;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import butterknife.internal.Utils;


public class QuestionActivity_ViewBinding implements Unbinder {
  public QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    target.questionBar = Utils.findRequiredViewAsType(source, R.id.question_bar, "field 'questionBar'", ExerciseBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionBar = null;
    target.viewPager = null;
  }
}
