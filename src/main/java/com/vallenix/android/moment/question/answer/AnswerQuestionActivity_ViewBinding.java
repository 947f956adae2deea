/*
 * Connects AnswerQuestionActivity's title bar, two pages and two bottom text views to views under
 * source by id. It gives question_view and input_view debounced click listeners that call
 * switchToQuestionPage and switchToAnswerPage. unbind reverses this: it clears the fields, removes
 * both listeners and drops the retained click views. A second unbind throws.
 */
package com.vallenix.android.moment.question.answer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerQuestionActivity_ViewBinding implements Unbinder {
    public AnswerQuestionActivity target;

    /**
     * Kept so unbind can remove the listener even after the target's questionView field has been
     * cleared.
     */
    public View questionViewClickTarget;

    public View inputViewClickTarget;

    @UiThread
    public AnswerQuestionActivity_ViewBinding(final AnswerQuestionActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.questionPage = Utils.findRequiredViewAsType(source, R.id.question_page, "field 'questionPage'", AnswerQuestionPage.class);
        target.editPage = Utils.findRequiredViewAsType(source, R.id.edit_page, "field 'editPage'", AnswerEditPage.class);
        // A single view lookup serves as the field, the click target and the listener host. The
        // description string appears in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.question_view, "field 'questionView' and method 'switchToQuestionPage'");
        target.questionView = Utils.castView(view, R.id.question_view, "field 'questionView'", TextView.class);
        questionViewClickTarget = view;
        // A DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double
        // tap triggers the switch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchToQuestionPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.input_view, "field 'inputView' and method 'switchToAnswerPage'");
        target.inputView = Utils.castView(view, R.id.input_view, "field 'inputView'", TextView.class);
        inputViewClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchToAnswerPage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerQuestionActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.questionPage = null;
        target.editPage = null;
        target.questionView = null;
        target.inputView = null;

        // Listeners are removed through the retained click views, because the target's fields were
        // already nulled above.
        questionViewClickTarget.setOnClickListener(null);
        questionViewClickTarget = null;
        inputViewClickTarget.setOnClickListener(null);
        inputViewClickTarget = null;
    }
}
