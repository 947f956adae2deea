/*
 * Binds the four digit image views of QuestionCountDownView by id from the source view and
 * releases them on unbind.
 */
package com.vallenix.android.split.question.common.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class QuestionCountDownView_ViewBinding implements Unbinder {
    public QuestionCountDownView target;

    @UiThread
    public QuestionCountDownView_ViewBinding(QuestionCountDownView countDownTextView, View source) {
        this.target = countDownTextView;

        // Each lookup throws if the id is missing or is not an ImageView, so the layout must
        // contain all four digits.
        countDownTextView.minuteTensView = Utils.findRequiredViewAsType(source, R.id.minute_tens, "field 'minuteTensView'", ImageView.class);
        countDownTextView.minuteOnesView = Utils.findRequiredViewAsType(source, R.id.minute_ones, "field 'minuteOnesView'", ImageView.class);
        countDownTextView.secondTensView = Utils.findRequiredViewAsType(source, R.id.second_tens, "field 'secondTensView'", ImageView.class);
        countDownTextView.secondOnesView = Utils.findRequiredViewAsType(source, R.id.second_ones, "field 'secondOnesView'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionCountDownView target = this.target;
        // Unbinding twice throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view's fields are nulled so the binding no longer points at the views.
        target.minuteTensView = null;
        target.minuteOnesView = null;
        target.secondTensView = null;
        target.secondOnesView = null;
    }
}
