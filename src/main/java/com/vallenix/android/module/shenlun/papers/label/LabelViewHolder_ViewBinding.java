/*
 * Holds ButterKnife bindings for LabelViewHolder: the constructor fills the title and count fields
 * from the row view, and unbind clears them again. unbind may run once per instance; a second call
 * finds target null and throws.
 */
package com.vallenix.android.module.shenlun.papers.label;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import butterknife.internal.Utils;


public class LabelViewHolder_ViewBinding implements Unbinder {

    public LabelViewHolder target;

    /**
     * Both fields are looked up as required TextViews under R.id.title and R.id.count.
     */
    @UiThread
    public LabelViewHolder_ViewBinding(LabelViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind sees the null and fails fast
        // instead of clearing a holder twice.
        this.target = null;

        target.title = null;
        target.count = null;
    }
}
