/*
 * ButterKnife view binding for the blank-filling fragment: the constructor looks up the root and
 * content views in source and assigns them to the target's fields, failing if either is missing or
 * of the wrong type. unbind clears those fields and drops the target reference.
 */
package com.vallenix.android.question.common.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class BaseBlankFillingFragment_ViewBinding implements Unbinder {

    public BaseBlankFillingFragment target;

    @UiThread
    public BaseBlankFillingFragment_ViewBinding(BaseBlankFillingFragment target, View source) {
        this.target = target;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.writing_fragment_root, "field 'rootView'", FrameLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.writing_fragment_content, "field 'contentView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        final BaseBlankFillingFragment target = this.target;
        // A second unbind finds target already cleared and does nothing.
        if (target == null) {
            return;
        }

        this.target = null;

        target.rootView = null;
        target.contentView = null;
    }

}
