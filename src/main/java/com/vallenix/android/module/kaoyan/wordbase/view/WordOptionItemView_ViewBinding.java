/*
 * Connects a WordOptionItemView to the three child views of its inflated layout and later detaches
 * them. The constructor fills the target's fields from source by id, and unbind clears those
 * fields together with the target reference.
 */
package com.vallenix.android.module.kaoyan.wordbase.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.wordbase.R;
import butterknife.internal.Utils;


public class WordOptionItemView_ViewBinding implements Unbinder {
    public WordOptionItemView target;

    @UiThread
    public WordOptionItemView_ViewBinding(WordOptionItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so a
        // layout change must keep these ids and types.
        target.wordType = Utils.findRequiredViewAsType(source, R.id.word_type, "field 'wordType'", TextView.class);
        target.answerResult = Utils.findRequiredViewAsType(source, R.id.answer_result, "field 'answerResult'", ImageView.class);
        target.wordParaphrase = Utils.findRequiredViewAsType(source, R.id.word_paraphrase, "field 'wordParaphrase'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WordOptionItemView target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wordType = null;
        target.answerResult = null;
        target.wordParaphrase = null;
    }
}
