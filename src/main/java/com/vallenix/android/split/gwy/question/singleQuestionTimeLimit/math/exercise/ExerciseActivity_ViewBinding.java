/*
 * Binds the activity's back view, title, timer label, index label and pager from an inflated view,
 * and clears them on unbind.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.gwy.question.R;
import butterknife.internal.Utils;


public class ExerciseActivity_ViewBinding implements Unbinder {
    public ExerciseActivity target;

    /**
     * Each lookup by id throws when the view is missing, and the typed lookups also check the
     * view's class before assigning.
     */
    @UiThread
    public ExerciseActivity_ViewBinding(ExerciseActivity target, View source) {
        this.target = target;

        target.backView = Utils.findRequiredView(source, R.id.title_bar_back, "field 'backView'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.question_bar_time_text, "field 'timeView'", TextView.class);
        target.indexView = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'indexView'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", FbViewPager.class);
    }

    /**
     * Clearing target first makes a second unbind throw rather than run again. Afterwards all five
     * bound fields on the activity are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExerciseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backView = null;
        target.titleView = null;
        target.timeView = null;
        target.indexView = null;
        target.viewPager = null;
    }
}
