/*
 * Connects AnswerEditPage's text field and image grid to the views with matching ids under source,
 * and clears those fields again in unbind. Utils.findRequiredViewAsType throws if a view is
 * missing or has the wrong type; the quoted field name is used in that message.
 */
package com.vallenix.android.moment.question.answer;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class AnswerEditPage_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind. Setting it to null is how a repeated
     * unbind is detected.
     */
    public AnswerEditPage target;

    @UiThread
    public AnswerEditPage_ViewBinding(AnswerEditPage target, View source) {
        this.target = target;

        target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answer_text_view, "field 'answerTextView'", EditText.class);
        target.answerImagesView = Utils.findRequiredViewAsType(source, R.id.answer_images_view, "field 'answerImagesView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerEditPage target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.answerTextView = null;
        target.answerImagesView = null;
    }
}
