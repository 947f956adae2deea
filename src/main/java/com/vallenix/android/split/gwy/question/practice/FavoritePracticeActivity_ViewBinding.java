/*
 * Binds the top-bar buttons, pager, index view and title bar of FavoritePracticeActivity by
 * resource id, and clears them again. The constructor must run before setupListeners, which reads
 * all of these fields. unbind nulls each field and the target reference and may be called only
 * once.
 */
package com.vallenix.android.split.gwy.question.practice;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import butterknife.internal.Utils;


public class FavoritePracticeActivity_ViewBinding implements Unbinder {
    public FavoritePracticeActivity target;

    @UiThread
    public FavoritePracticeActivity_ViewBinding(FavoritePracticeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source or the view is not of the given
        // class, and the quoted field name goes into the message.
        target.progressView = Utils.findRequiredViewAsType(source, R.id.question_bar_progress, "field 'progressView'", ImageView.class);
        target.scratchView = Utils.findRequiredViewAsType(source, R.id.question_bar_scratch, "field 'scratchView'", ImageView.class);
        target.favoriteView = Utils.findRequiredViewAsType(source, R.id.question_bar_favorite, "field 'favoriteView'", ImageView.class);
        target.menuView = Utils.findRequiredViewAsType(source, R.id.question_bar_more, "field 'menuView'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.solution_view_pager, "field 'viewPager'", ViewPager.class);
        target.questionIndex = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'questionIndex'", QuestionIndexView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.solution_bar, "field 'titleBar'", ExerciseBar.class);
    }

    @Override
    public void unbind() {
        FavoritePracticeActivity target = this.target;
        // A repeated unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressView = null;
        target.scratchView = null;
        target.favoriteView = null;
        target.menuView = null;
        target.viewPager = null;
        target.questionIndex = null;
        target.titleBar = null;
    }
}
