/*
 * Butter Knife binder for WrongPracticeActivity: the constructor looks up each required view in
 * the source by id and assigns it to the matching field, and unbind clears those fields and drops
 * the target.
 */
package com.vallenix.android.split.gwy.question.practice;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import butterknife.internal.Utils;


public class WrongPracticeActivity_ViewBinding implements Unbinder {
  public WrongPracticeActivity target;

  @UiThread
  public WrongPracticeActivity_ViewBinding(WrongPracticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or the view has another
    // type, naming the field in the message.
    target.scratchView = Utils.findRequiredViewAsType(source, R.id.question_bar_scratch, "field 'scratchView'", ImageView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.question_bar_delete, "field 'deleteView'", ImageView.class);
    target.favoriteView = Utils.findRequiredViewAsType(source, R.id.question_bar_favorite, "field 'favoriteView'", ImageView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.question_bar_more, "field 'menuView'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.solution_view_pager, "field 'viewPager'", ViewPager.class);
    target.questionIndex = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'questionIndex'", QuestionIndexView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.solution_bar, "field 'titleBar'", ExerciseBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongPracticeActivity target = this.target;
    // A second unbind fails here because the first sets target to null; subclasses overriding
    // unbind must call this one, as @CallSuper marks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scratchView = null;
    target.deleteView = null;
    target.favoriteView = null;
    target.menuView = null;
    target.viewPager = null;
    target.questionIndex = null;
    target.titleBar = null;
  }
}
