/*
 * Binds the two layout views of BaseBlankFillingFragment by id in Butter Knife's style and clears
 * them again on unbind.
 */
package com.vallenix.android.split.question.common.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class BaseBlankFillingFragment_ViewBinding implements Unbinder {
    public BaseBlankFillingFragment target;

    @UiThread
    public BaseBlankFillingFragment_ViewBinding(BaseBlankFillingFragment target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.writing_fragment_root,
                "field 'rootView'", FrameLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source,
                R.id.writing_fragment_content, "field 'contentView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseBlankFillingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.contentView = null;
    }
}
