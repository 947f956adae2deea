/*
 * Connects ExerciseActivity's annotated view fields to the views of its layout and clears them
 * again. The constructor looks up each view by id in source and assigns it, checking the type for
 * the bar, the pager and the index view. unbind drops every reference, so the activity holds no
 * views afterwards.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import butterknife.internal.Utils;


public class ExerciseActivity_ViewBinding implements Unbinder {
    public ExerciseActivity target;

    /**
     * Every lookup is required: the quoted description names the field in the error raised when
     * the id is absent from source.
     */
    @UiThread
    public ExerciseActivity_ViewBinding(ExerciseActivity target, View source) {
        this.target = target;

        target.barDownload = Utils.findRequiredView(source, R.id.question_bar_download,
                "field 'barDownload'");
        target.barScratch = Utils.findRequiredView(source, R.id.question_bar_scratch,
                "field 'barScratch'");
        target.barAnswerCard = Utils.findRequiredView(source, R.id.question_bar_answercard,
                "field 'barAnswerCard'");
        target.exerciseBar = Utils.findRequiredViewAsType(source, R.id.question_bar,
                "field 'exerciseBar'", ExerciseBar.class);
        target.barMore = Utils.findRequiredView(source, R.id.question_bar_more,
                "field 'barMore'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager,
                "field 'viewPager'", FbViewPager.class);
        target.questionIndexView = Utils.findRequiredViewAsType(source, R.id.question_index,
                "field 'questionIndexView'", QuestionIndexView.class);
    }

    @Override
    public void unbind() {
        ExerciseActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barDownload = null;
        target.barScratch = null;
        target.barAnswerCard = null;
        target.exerciseBar = null;
        target.barMore = null;
        target.viewPager = null;
        target.questionIndexView = null;
    }
}
