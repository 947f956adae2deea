/*
 * ButterKnife-style binder that finds the panel's four views in source by id and assigns them to
 * the target's fields. findRequiredViewAsType reports the named field when a view is missing or
 * has the wrong type. unbind clears only the target reference and leaves the view fields assigned.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class AbilitySolutionPanel_ViewBinding implements Unbinder {
    public AbilitySolutionPanel target;

    @UiThread
    public AbilitySolutionPanel_ViewBinding(AbilitySolutionPanel target, View source) {
        this.target = target;

        target.answerView = Utils.findRequiredViewAsType(source,
                R.id.solution_correct_option, "field 'answerView'", TextView.class);
        target.solutionContent = Utils.findRequiredViewAsType(source,
                R.id.solution_content, "field 'solutionContent'", UbbView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source,
                R.id.next_btn, "field 'nextBtn'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source,
                R.id.solution_content_layout, "field 'contentLayout'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
