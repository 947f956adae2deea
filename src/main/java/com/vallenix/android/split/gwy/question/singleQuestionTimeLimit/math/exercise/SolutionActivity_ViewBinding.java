/*
 * Connects SolutionActivity's six view fields to the activity's layout through Butter Knife
 * lookups and clears them again on unbind. The constructor fills all six fields, and unbind sets
 * all six back to null. That means adding or removing a bound field needs matching changes in both
 * methods.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.gwy.question.R;
import butterknife.internal.Utils;


public class SolutionActivity_ViewBinding implements Unbinder {
    public SolutionActivity target;

    /**
     * Lookups run in field order, and the first missing or wrongly typed id throws, leaving the
     * later fields unset. The back view and the time wrapper are looked up as plain Views because
     * only visibility and click handling are used on them.
     */
    @UiThread
    public SolutionActivity_ViewBinding(SolutionActivity target, View source) {
        this.target = target;

        target.backView = Utils.findRequiredView(source, R.id.title_bar_back, "field 'backView'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleView'", TextView.class);
        target.timeWrapperView = Utils.findRequiredView(source, R.id.title_bar_time_wrapper, "field 'timeWrapperView'");
        target.timeView = Utils.findRequiredViewAsType(source, R.id.question_bar_time_text, "field 'timeView'", TextView.class);
        target.indexView = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'indexView'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", FbViewPager.class);
    }

    /**
     * Throws if called twice. The reference is dropped before the fields are cleared, so a second
     * call can never reach the activity.
     */
    @Override
    public void unbind() {
        SolutionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backView = null;
        target.titleView = null;
        target.timeWrapperView = null;
        target.timeView = null;
        target.indexView = null;
        target.viewPager = null;
    }
}
