/*
 * Binds the answer card's recyclerView field: the constructor looks up answer_card_recycler in the
 * given view and fails if it is missing or of another type, and unbind clears the field again.
 */
package com.vallenix.android.cet.exercise.ability.solution;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class SolutionAnswerCardFragment_ViewBinding implements Unbinder {
    public SolutionAnswerCardFragment target;

    @UiThread
    public SolutionAnswerCardFragment_ViewBinding(SolutionAnswerCardFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.answer_card_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    public void unbind() {
        SolutionAnswerCardFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
        }
    }
}
