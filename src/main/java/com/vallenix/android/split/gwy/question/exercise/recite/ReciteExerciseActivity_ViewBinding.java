/*
 * Implements a ButterKnife-style Unbinder for ReciteExerciseActivity. The constructor looks up
 * seven views by resource ID in the given source view and stores them in the activity's fields,
 * and unbind clears those same fields. Build it on the UI thread once the layout exists, and call
 * unbind once when the views are released.
 */
package com.vallenix.android.split.gwy.question.exercise.recite;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import butterknife.internal.Utils;


public class ReciteExerciseActivity_ViewBinding implements Unbinder {
    public ReciteExerciseActivity target;

    @UiThread
    public ReciteExerciseActivity_ViewBinding(ReciteExerciseActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the ID is absent from source, and the quoted field name goes
        // into that failure's message. These four bar views are kept as plain View.
        target.barDownload = Utils.findRequiredView(source, R.id.question_bar_download, "field 'barDownload'");
        target.barScratch = Utils.findRequiredView(source, R.id.question_bar_scratch, "field 'barScratch'");
        target.barAnswerCard = Utils.findRequiredView(source, R.id.question_bar_answercard, "field 'barAnswerCard'");
        target.barMore = Utils.findRequiredView(source, R.id.question_bar_more, "field 'barMore'");
        // The AsType lookups also cast to the given class, so a view of another type under this ID
        // fails here as well.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.questionBar = Utils.findRequiredViewAsType(source, R.id.question_bar, "field 'questionBar'", ExerciseBar.class);
        target.questionIndex = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'questionIndex'", QuestionIndexView.class);
    }

    @Override
    public void unbind() {
        ReciteExerciseActivity target = this.target;
        // Clearing target first makes unbind one-shot: a second call throws instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barDownload = null;
        target.barScratch = null;
        target.barAnswerCard = null;
        target.barMore = null;
        target.viewPager = null;
        target.questionBar = null;
        target.questionIndex = null;
    }
}
