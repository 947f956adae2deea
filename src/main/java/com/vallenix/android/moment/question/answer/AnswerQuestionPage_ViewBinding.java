/*
 * Connects AnswerQuestionPage's four display fields to views under source by id. It attaches
 * debounced click listeners to the reject icon and the reject text, both calling rejectQuestion.
 * The two reject views are held only here, not on the target. unbind clears the fields, removes
 * both listeners, and throws if called a second time.
 */
package com.vallenix.android.moment.question.answer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerQuestionPage_ViewBinding implements Unbinder {
    public AnswerQuestionPage target;

    /**
     * Retained only so unbind can detach the listener, because the target has no field for this
     * view.
     */
    public View rejectIconView;

    public View rejectTextView;

    @UiThread
    public AnswerQuestionPage_ViewBinding(final AnswerQuestionPage target, View source) {
        this.target = target;

        View view;
        target.questionTitleView = Utils.findRequiredViewAsType(source, R.id.question_title_view, "field 'questionTitleView'", TextView.class);
        target.questionContentTextView = Utils.findRequiredViewAsType(source, R.id.question_content_text_view, "field 'questionContentTextView'", TextView.class);
        target.questionContentImagesView = Utils.findRequiredViewAsType(source, R.id.question_content_images_view, "field 'questionContentImagesView'", RecyclerView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        // The description names the method, because this view is only a click source. It appears
        // in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.reject_question_icon, "method 'rejectQuestion'");
        rejectIconView = view;
        // Debounced so that a rapid double tap calls rejectQuestion once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rejectQuestion();
            }
        });
        view = Utils.findRequiredView(source, R.id.reject_question_text, "method 'rejectQuestion'");
        rejectTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rejectQuestion();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerQuestionPage target = this.target;
        // A repeated unbind throws rather than dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionTitleView = null;
        target.questionContentTextView = null;
        target.questionContentImagesView = null;
        target.userName = null;

        // Removing both listeners stops later taps from reaching a target whose fields are now
        // null.
        rejectIconView.setOnClickListener(null);
        rejectIconView = null;
        rejectTextView.setOnClickListener(null);
        rejectTextView = null;
    }
}
