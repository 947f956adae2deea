/*
 * Binds the recycler view and action container of the resit select-area activity and clears both
 * on unbind. Each required lookup fails if its id is missing or the view has the wrong type.
 */
package com.vallenix.android.gwy.mkjxk.selectpaper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import butterknife.internal.Utils;


public class JamResitSelectAreaActivity_ViewBinding implements Unbinder {
    public JamResitSelectAreaActivity target;

    @UiThread
    public JamResitSelectAreaActivity_ViewBinding(JamResitSelectAreaActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.actionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'actionContainer'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JamResitSelectAreaActivity target = this.target;
        if (target == null) return;
        // Nulling target first makes any later unbind call return early without touching the
        // fields.
        this.target = null;

        target.recyclerView = null;
        target.actionContainer = null;
    }
}
