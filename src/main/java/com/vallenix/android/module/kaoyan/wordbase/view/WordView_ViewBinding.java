/*
 * Binds the eight child views of a WordView from its inflated layout into the target's fields and
 * nulls each of them on unbind. The lookups run in field order, and the first missing or mistyped
 * view throws, which leaves the later fields unset.
 */
package com.vallenix.android.module.kaoyan.wordbase.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;
import butterknife.internal.Utils;


public class WordView_ViewBinding implements Unbinder {
    public WordView target;

    @UiThread
    public WordView_ViewBinding(WordView target, View source) {
        this.target = target;

        target.nameView = Utils.findRequiredViewAsType(source, R.id.word_detail_name_tv, "field 'nameView'", UbbView.class);
        target.collectBtn = Utils.findRequiredViewAsType(source, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
        target.phoneticTv = Utils.findRequiredViewAsType(source, R.id.word_detail_phonetic_tv, "field 'phoneticTv'", TextView.class);
        target.audioIv = Utils.findRequiredViewAsType(source, R.id.word_detail_audio_iv, "field 'audioIv'", ImageView.class);
        target.paraphraseLayout = Utils.findRequiredViewAsType(source, R.id.word_detail_paraphrase_layout, "field 'paraphraseLayout'", LinearLayout.class);
        target.sentenceLayout = Utils.findRequiredViewAsType(source, R.id.word_detail_sentence_layout, "field 'sentenceLayout'", LinearLayout.class);
        // explainLayout only has to exist, so any View type is accepted.
        target.explainLayout = Utils.findRequiredView(source, R.id.explain_layout, "field 'explainLayout'");
        // The scroll view must be an FbScrollView or a subclass of it.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", FbScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WordView target = this.target;
        // A second unbind throws because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind every bound field of the WordView is null, so code that touches them later
        // gets a NullPointerException.
        target.nameView = null;
        target.collectBtn = null;
        target.phoneticTv = null;
        target.audioIv = null;
        target.paraphraseLayout = null;
        target.sentenceLayout = null;
        target.explainLayout = null;
        target.scrollView = null;
    }
}
