/*
 * Butter Knife binding for QuestionActivity. It fills the title bar, answer card, favorite icon,
 * timer, question index view and view pager fields from the source view, and unbind clears them
 * all. Required lookups throw if an id is missing or the view has another type.
 */
package com.vallenix.android.cet.exercise.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.ActionBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetQuestionIndexView;
import butterknife.internal.Utils;


public class QuestionActivity_ViewBinding implements Unbinder {
    public QuestionActivity target;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
        super();
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.exercise_action_bar, "field 'titleBar'",
                                        ActionBar.class);
        target.answerCard = Utils.findRequiredView(source, R.id.question_bar_answercard, "field 'answerCard'");
        target.favoriteView = Utils.findRequiredViewAsType(source, R.id.question_bar_favorite, "field 'favoriteView'",
                                           ImageView.class);
        target.timerView = Utils.findRequiredViewAsType(source, R.id.exercise_timer, "field 'timerView'", TextView.class);
        target.questionIndexView = Utils.findRequiredViewAsType(source, R.id.question_index_view, "field 'questionIndexView'",
                                                CetQuestionIndexView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionActivity target = this.target;
        // Throws when called twice, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleBar = null;
        target.answerCard = null;
        target.favoriteView = null;
        target.timerView = null;
        target.questionIndexView = null;
        target.viewPager = null;
    }
}
