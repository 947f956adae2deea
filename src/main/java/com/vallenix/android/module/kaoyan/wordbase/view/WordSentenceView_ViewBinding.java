/*
 * Ties a WordSentenceView to its English markup view, its Chinese text view and its source text
 * view, and releases those references on unbind.
 */
package com.vallenix.android.module.kaoyan.wordbase.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class WordSentenceView_ViewBinding implements Unbinder {
    public WordSentenceView target;

    @UiThread
    public WordSentenceView_ViewBinding(WordSentenceView target, View source) {
        this.target = target;

        // The English view must be a UbbView and the other two must be TextViews, and a missing id
        // or another type throws here.
        target.ubbView = Utils.findRequiredViewAsType(source, R.id.word_sentence_en_tv, "field 'ubbView'", UbbView.class);
        target.chTv = Utils.findRequiredViewAsType(source, R.id.word_sentence_ch_tv, "field 'chTv'", TextView.class);
        target.sourceTv = Utils.findRequiredViewAsType(source, R.id.word_sentence_source, "field 'sourceTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WordSentenceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so a repeated unbind throws rather than running
        // twice.
        this.target = null;

        target.ubbView = null;
        target.chTv = null;
        target.sourceTv = null;
    }
}
