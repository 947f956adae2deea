/*
 * Binds the seven @BindView fields of QuestionEvaluateActivity to views by id and clears them
 * again on unbind, which throws if it is called a second time.
 */
package com.vallenix.android.moment.question.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RatingBar;
import butterknife.internal.Utils;


public class QuestionEvaluateActivity_ViewBinding implements Unbinder {
    public QuestionEvaluateActivity target;

    @UiThread
    public QuestionEvaluateActivity_ViewBinding(QuestionEvaluateActivity target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // score_bar must be the app's own RatingBar, because the activity calls setOnScoreChanged
        // and getScore on it.
        target.scoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field 'scoreBar'", RatingBar.class);
        target.scoreView = Utils.findRequiredViewAsType(source, R.id.score_value, "field 'scoreView'", TextView.class);
        // The remark box must be an EditText; the activity sets its input filters and reads its
        // text as the remark.
        target.scoreInputView = Utils.findRequiredViewAsType(source, R.id.score_input, "field 'scoreInputView'", EditText.class);
        target.submitView = Utils.findRequiredViewAsType(source, R.id.submit_view, "field 'submitView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind fail at once rather than act on an
        // activity whose views are already released.
        QuestionEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.time = null;
        target.scoreBar = null;
        target.scoreView = null;
        target.scoreInputView = null;
        target.submitView = null;
    }
}
