/*
 * Binds the title text and its container for one grid cell of the select-area adapter, and clears
 * them on unbind. Both lookups are required and fail when the id is missing.
 */
package com.vallenix.android.gwy.mkjxk.selectpaper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import butterknife.internal.Utils;


public class JamResitSelectAreaAdapter$SelectAreaViewHolder_ViewBinding implements Unbinder {
    public JamResitSelectAreaAdapter.SelectAreaViewHolder target;

    @UiThread
    public JamResitSelectAreaAdapter$SelectAreaViewHolder_ViewBinding(JamResitSelectAreaAdapter.SelectAreaViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // findRequiredView performs no type check, because titleContainer is declared as a plain
        // View.
        target.titleContainer = Utils.findRequiredView(source, R.id.title_container, "field 'titleContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        JamResitSelectAreaAdapter.SelectAreaViewHolder target = this.target;
        if (target == null) return;
        // Nulling target first makes a repeated unbind a no-op.
        this.target = null;

        target.title = null;
        target.titleContainer = null;
    }
}
