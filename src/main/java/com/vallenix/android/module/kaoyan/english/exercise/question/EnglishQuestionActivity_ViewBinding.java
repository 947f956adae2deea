/*
 * Looks up the activity's bar and pager views by id and clears them again on unbind.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import butterknife.internal.Utils;


public class EnglishQuestionActivity_ViewBinding implements Unbinder {
    public EnglishQuestionActivity target;

    @UiThread
    public EnglishQuestionActivity_ViewBinding(EnglishQuestionActivity target, View view) {
        this.target = target;
        target.barDownload = Utils.findRequiredView(view, R.id.question_bar_download, "field 'barDownload'");
        target.barScratch = Utils.findRequiredView(view, R.id.question_bar_scratch, "field 'barScratch'");
        target.barAnswerCard = Utils.findRequiredView(view, R.id.question_bar_answercard, "field 'barAnswerCard'");
        target.questionBar = Utils.findRequiredViewAsType(view, R.id.question_bar, "field 'questionBar'", ExerciseBar.class);
        target.barMore = Utils.findRequiredView(view, R.id.question_bar_more, "field 'barMore'");
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    /**
     * Clearing target first makes a second unbind throw IllegalStateException instead of silently
     * doing nothing.
     */
    @Override
    public void unbind() {
        EnglishQuestionActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.barDownload = null;
            target.barScratch = null;
            target.barAnswerCard = null;
            target.questionBar = null;
            target.barMore = null;
            target.viewPager = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
