/*
 * Assigns QuestionActivity's view fields from the inflated layout by id and clears them again on
 * unbind, keeping the nine bound fields in step with the activity's annotations.
 */
package com.vallenix.android.split.gwy.mkds.question;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionCountDownView;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import butterknife.internal.Utils;

public class QuestionActivity_ViewBinding implements Unbinder {
    public QuestionActivity target;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
        this.target = target;
        target.barDownload = Utils.findRequiredView(source, R.id.question_bar_download, "field 'barDownload'");
        target.barScratch = Utils.findRequiredView(source, R.id.question_bar_scratch, "field 'barScratch'");
        target.barAnswerCard = Utils.findRequiredView(source, R.id.question_bar_answercard, "field 'barAnswerCard'");
        target.exerciseBar = Utils.findRequiredViewAsType(source, R.id.question_bar, "field 'exerciseBar'", ExerciseBar.class);
        target.barMore = Utils.findRequiredView(source, R.id.question_bar_more, "field 'barMore'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.previewCountDownView = Utils.findRequiredViewAsType(source, R.id.question_countdown, "field 'previewCountDownView'", QuestionCountDownView.class);
        target.questionIndex = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'questionIndex'", QuestionIndexView.class);
        target.barMark = Utils.findRequiredView(source, R.id.question_bar_mark, "field 'barMark'");
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind throws instead of nulling fields twice.
        QuestionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.barDownload = null;
        target.barScratch = null;
        target.barAnswerCard = null;
        target.exerciseBar = null;
        target.barMore = null;
        target.viewPager = null;
        target.previewCountDownView = null;
        target.questionIndex = null;
        target.barMark = null;
    }
}
