/*
 * Binds the activity's back arrow and download button from its content view and clears both on
 * unbind; a second unbind throws because target is already null.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import butterknife.internal.Utils;


public class ShenlunLabelPapersActivity_ViewBinding implements Unbinder {

    public ShenlunLabelPapersActivity target;

    @UiThread
    public ShenlunLabelPapersActivity_ViewBinding(ShenlunLabelPapersActivity target, View source) {
        this.target = target;

        // Both views are required, so a layout that lacks back_arrow or download_btn fails here
        // rather than later in onCreate.
        target.backView = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backView'", ImageView.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShenlunLabelPapersActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backView = null;
        target.downloadBtn = null;
    }
}
