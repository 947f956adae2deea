/*
 * Fills and clears the title field of a PartHeaderVH. The constructor looks the view up in the
 * given source and keeps the holder, and unbind drops both, so it can run only once.
 */
package com.vallenix.android.module.jingpinban.yard.answercard.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class PartHeaderVH_ViewBinding implements Unbinder {

    public PartHeaderVH target;

    @UiThread
    public PartHeaderVH_ViewBinding(PartHeaderVH target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title,
                "field 'titleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartHeaderVH target = this.target;
        if (target == null) {
            // A second unbind has no holder left to clear, so it fails loudly instead of doing
            // nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
    }
}
