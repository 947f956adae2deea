/*
 * Binds the fragment's description, math view, submit button, correct-answer label and next button
 * from its inflated view, and clears them on unbind.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.math.MathView;
import butterknife.internal.Utils;


public class InputQuestionFragment_ViewBinding implements Unbinder {
    public InputQuestionFragment target;

    /**
     * Each lookup by id throws when the view is missing, and the typed lookups also check the
     * view's class before assigning.
     */
    @UiThread
    public InputQuestionFragment_ViewBinding(InputQuestionFragment target, View source) {
        this.target = target;

        target.descView = Utils.findRequiredViewAsType(source, R.id.question_desc, "field 'descView'", TextView.class);
        target.mathView = Utils.findRequiredViewAsType(source, R.id.question_math, "field 'mathView'", MathView.class);
        target.submitView = Utils.findRequiredView(source, R.id.question_submit, "field 'submitView'");
        target.correctView = Utils.findRequiredViewAsType(source, R.id.question_correct_answer, "field 'correctView'", TextView.class);
        target.nextView = Utils.findRequiredView(source, R.id.question_next, "field 'nextView'");
    }

    /**
     * Clearing target first makes a second unbind throw rather than run again. Afterwards all five
     * bound fields on the fragment are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        InputQuestionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.descView = null;
        target.mathView = null;
        target.submitView = null;
        target.correctView = null;
        target.nextView = null;
    }
}
