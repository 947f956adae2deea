/*
 * ButterKnife binding for BaseSolutionActivity. The constructor finds four required views by id
 * under the source view and assigns them to the activity's fields. unbind clears those fields.
 */
package com.vallenix.android.cet.exercise.solution;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.ActionBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetQuestionIndexView;
import butterknife.internal.Utils;


public class BaseSolutionActivity_ViewBinding implements Unbinder {
  public BaseSolutionActivity target;

  @UiThread
  public BaseSolutionActivity_ViewBinding(BaseSolutionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.exercise_action_bar, "field 'titleBar'", ActionBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.questionIndexView = Utils.findRequiredViewAsType(source, R
        .id.question_index_view, "field 'questionIndexView'", CetQuestionIndexView.class);
  }

  @Override
  public void unbind() {
    BaseSolutionActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rootView = null;
    target.viewPager = null;
    target.questionIndexView = null;
  }
}
