/*
 * Looks up SolutionActivity's six bound views by id in the source view and assigns them to its
 * public fields. A missing id or a view of the wrong class makes the lookup fail with the field
 * named in the message. unbind only drops the reference to the activity and leaves the activity's
 * view fields set.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.question.R;
import butterknife.internal.Utils;


public class SolutionActivity_ViewBinding implements Unbinder {
  public SolutionActivity target;

  @UiThread
  public SolutionActivity_ViewBinding(SolutionActivity target, View source) {
    this.target = target;

    // backView and timeWrapperView are looked up without a type because their fields are plain
    // Views.
    target.backView = Utils.findRequiredView(source, R.id.title_bar_back, "field 'backView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleView'", TextView.class);
    target.timeWrapperView = Utils.findRequiredView(source, R.id.title_bar_time_wrapper, "field 'timeWrapperView'");
    target.timeView = Utils.findRequiredViewAsType(source, R.id.question_bar_time_text, "field 'timeView'", TextView.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'indexView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", FbViewPager.class);
  }

  @Override
  public void unbind() {
    // Leaves the activity's view fields set; only this binding's reference to the activity is
    // cleared.
    target = null;
  }
}
