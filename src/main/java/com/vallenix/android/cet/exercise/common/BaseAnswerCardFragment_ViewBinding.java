/*
 * Fills the four view fields of BaseAnswerCardFragment by id from the inflated view through
 * ButterKnife's required-view lookups, which throw if a view is missing or of the wrong type;
 * unbind sets the fields back to null.
 */
package com.vallenix.android.cet.exercise.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class BaseAnswerCardFragment_ViewBinding implements Unbinder {
    public BaseAnswerCardFragment target;

    @UiThread
    public BaseAnswerCardFragment_ViewBinding(BaseAnswerCardFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source,
            R.id.answer_card_title_bar, "field 'titleBar'", TitleBar.class);
        target.timerView = Utils.findRequiredViewAsType(source,
            R.id.answer_card_timer, "field 'timerView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
            R.id.answer_card_recycler, "field 'recyclerView'", RecyclerView.class);
        target.submitView = Utils.findRequiredView(source,
            R.id.answer_card_submit ,"field 'submitView'");
    }

    /**
     * Clears the target's view fields and releases the target.
     */
    @Override
    public void unbind() {
        BaseAnswerCardFragment target = this.target;
        // A second unbind finds target null and returns without touching the fragment.
        if (target == null) return;
        this.target = null;

        target.titleBar = null;
        target.timerView = null;
        target.recyclerView = null;
        target.submitView = null;
    }
}
