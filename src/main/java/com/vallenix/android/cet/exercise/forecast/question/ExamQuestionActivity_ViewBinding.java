/*
 * Assigns the four annotated views of ExamQuestionActivity from the given root view in the
 * constructor and clears them in unbind. Each lookup uses Butter Knife's required-view helper,
 * which fails with an error naming the field when the id is missing or has the wrong view type.
 */
package com.vallenix.android.cet.exercise.forecast.question;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.FbViewPager;
import butterknife.internal.Utils;


public class ExamQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public ExamQuestionActivity target;

    @UiThread
    public ExamQuestionActivity_ViewBinding(ExamQuestionActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.question_seekbar, "field 'seekbar'", SeekBar.class);
        target.timerView = Utils.findRequiredViewAsType(source, R.id.exercise_timer, "field 'timerView'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", FbViewPager.class);
    }

    public void unbind() {
        ExamQuestionActivity target = this.target;
        // A second unbind finds no target and throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.seekbar = null;
        target.timerView = null;
        target.viewPager = null;
    }
}
