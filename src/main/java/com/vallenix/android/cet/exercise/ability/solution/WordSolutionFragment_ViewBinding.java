/*
 * Connects WordSolutionFragment's four bound fields to the views with matching ids in its inflated
 * layout. Each lookup fails if its view is missing or of the wrong type. unbind nulls all four
 * fields and the target reference, so calling it again throws IllegalStateException instead of
 * touching the fragment.
 */
package com.vallenix.android.cet.exercise.ability.solution;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class WordSolutionFragment_ViewBinding implements Unbinder {
    public WordSolutionFragment target;

    @UiThread
    public WordSolutionFragment_ViewBinding(WordSolutionFragment target, View source) {
        this.target = target;
        // The quoted field names only appear in the failure message when a lookup fails.
        target.wordTitleUbb = Utils.findRequiredViewAsType(source, R.id.word_title_ubb, "field 'wordTitleUbb'", UbbView.class);
        target.wordExplainUbb = Utils.findRequiredViewAsType(source, R.id.word_explain_ubb, "field 'wordExplainUbb'", UbbView.class);
        target.wordNextBtn = Utils.findRequiredViewAsType(source, R.id.word_next_btn, "field 'wordNextBtn'", TextView.class);
        target.notifyView = Utils.findRequiredViewAsType(source, R.id.word_click_notify_view, "field 'notifyView'", TextView.class);
    }

    public void unbind() {
        WordSolutionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.wordTitleUbb = null;
            target.wordExplainUbb = null;
            target.wordNextBtn = null;
            target.notifyView = null;
        }
    }
}
