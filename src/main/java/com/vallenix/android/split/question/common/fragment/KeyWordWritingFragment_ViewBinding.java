/*
 * Binds the three view fields of KeyWordWritingFragment by resource id from the inflated view.
 * ButterKnife's required-view lookup throws when a view is missing or has the wrong type. unbind
 * is empty, so the fields keep their references.
 */
package com.vallenix.android.split.question.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class KeyWordWritingFragment_ViewBinding implements Unbinder {

    public KeyWordWritingFragment fragment;

    @UiThread
    public KeyWordWritingFragment_ViewBinding(KeyWordWritingFragment fragment, View source) {
        this.fragment = fragment;
        fragment.inputBar = Utils.findRequiredView(source, R.id.question_input_bar, "field 'inputBar'");
        fragment.inputStatusView = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'inputStatusView'", TextView.class);
        fragment.rootView = Utils.findRequiredViewAsType(source, R.id.writing_fragment_content, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
