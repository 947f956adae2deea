/*
 * Binds SolutionAnswerCardFragment.recyclerView to the required view with id answer_card_recycler
 * on construction, and unbind clears both that field and the stored target.
 */
package com.vallenix.android.cet.exercise.solution;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class SolutionAnswerCardFragment_ViewBinding implements Unbinder {
    public SolutionAnswerCardFragment target;

    @UiThread
    public SolutionAnswerCardFragment_ViewBinding(SolutionAnswerCardFragment target,
            View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.answer_card_recycler,
                "field 'recyclerView'", RecyclerView.class);
    }

    public void unbind() {
        SolutionAnswerCardFragment target = this.target;
        // A second unbind throws, because the first call set the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
        }
    }
}
