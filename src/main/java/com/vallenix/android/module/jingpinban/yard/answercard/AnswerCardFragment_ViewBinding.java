/*
 * Binds the fragment's recycler view from its root view and nulls it on unbind; a second unbind
 * throws, because the target reference is cleared first.
 */
package com.vallenix.android.module.jingpinban.yard.answercard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class AnswerCardFragment_ViewBinding implements Unbinder {
    public AnswerCardFragment tbr;

    @UiThread
    public AnswerCardFragment_ViewBinding(AnswerCardFragment fragment, View view) {
        super();
        this.tbr = fragment;
        // Throws if the view is missing or is not a RecyclerView.
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AnswerCardFragment fragment = this.tbr;

        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.tbr = null;
        fragment.recyclerView = null;
    }
}
