/*
 * Fills the two text fields of a WordParaphraseView from the source view and clears them again on
 * unbind, after which the binding no longer holds the target.
 */
package com.vallenix.android.module.kaoyan.wordbase.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.wordbase.R;
import butterknife.internal.Utils;


public class WordParaphraseView_ViewBinding implements Unbinder {
    public WordParaphraseView target;

    @UiThread
    public WordParaphraseView_ViewBinding(WordParaphraseView target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent from source or the view is not a TextView.
        target.paraphraseType = Utils.findRequiredViewAsType(source, R.id.word_paraphrase_type, "field 'paraphraseType'", TextView.class);
        target.paraphraseInfo = Utils.findRequiredViewAsType(source, R.id.word_paraphrase_info, "field 'paraphraseInfo'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WordParaphraseView target = this.target;
        // This guards against clearing twice, because the target reference is dropped before its
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paraphraseType = null;
        target.paraphraseInfo = null;
    }
}
