/*
 * Assigns ExerciseActivity's five view fields from the inflated layout by id, and clears them on
 * unbind. Utils.findRequiredView and findRequiredViewAsType fail, quoting the field name, when an
 * id is missing or the view has the wrong type.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.question.R;
import butterknife.internal.Utils;


public class ExerciseActivity_ViewBinding implements Unbinder {
  public ExerciseActivity target;

  @UiThread
  public ExerciseActivity_ViewBinding(ExerciseActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredView(source, R.id.title_bar_back, "field 'backView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.question_bar_time_text, "field 'timeView'", TextView.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'indexView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", FbViewPager.class);
  }

  @Override
  public void unbind() {
    ExerciseActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.timeView = null;
    target.indexView = null;
    target.viewPager = null;
  }
}
