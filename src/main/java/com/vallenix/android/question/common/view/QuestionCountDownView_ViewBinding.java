/*
 * ButterKnife binding for QuestionCountDownView. The constructor looks up the four digit
 * ImageViews by id and stores them in the target's fields, and fails if a view is missing or of
 * the wrong type. unbind clears those fields and throws if it is called a second time.
 */
package com.vallenix.android.question.common.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class QuestionCountDownView_ViewBinding implements Unbinder {
    public QuestionCountDownView target;

    @UiThread
    public QuestionCountDownView_ViewBinding(QuestionCountDownView target, View source) {
        this.target = target;

        target.minuteTensView = Utils.findRequiredViewAsType(source, R.id.minute_tens, "field 'minuteTensView'", ImageView.class);
        target.minuteOnesView = Utils.findRequiredViewAsType(source, R.id.minute_ones, "field 'minuteOnesView'", ImageView.class);
        target.secondTensView = Utils.findRequiredViewAsType(source, R.id.second_tens, "field 'secondTensView'", ImageView.class);
        target.secondOnesView = Utils.findRequiredViewAsType(source, R.id.second_ones, "field 'secondOnesView'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuestionCountDownView target = this.target;
        // The first unbind sets target to null, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.minuteTensView = null;
        target.minuteOnesView = null;
        target.secondTensView = null;
        target.secondOnesView = null;
    }
}
