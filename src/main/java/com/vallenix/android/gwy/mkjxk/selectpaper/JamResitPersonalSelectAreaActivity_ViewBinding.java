/*
 * Binds the four view fields of the personal select-area activity from the inflated layout, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails if the id is
 * missing or the view has another type. The quoted field name only labels that failure message.
 */
package com.vallenix.android.gwy.mkjxk.selectpaper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.mkjxk.R;
import butterknife.internal.Utils;


public class JamResitPersonalSelectAreaActivity_ViewBinding implements Unbinder {
    public JamResitPersonalSelectAreaActivity target;

    @UiThread
    public JamResitPersonalSelectAreaActivity_ViewBinding(JamResitPersonalSelectAreaActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.actionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'actionContainer'", ViewGroup.class);

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.titleTipView = Utils.findRequiredViewAsType(source, R.id.title_tip, "field 'titleTipView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JamResitPersonalSelectAreaActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call returns here and
        // does nothing.
        if (target == null) return;
        this.target = null;

        target.recyclerView = null;
        target.actionContainer = null;
        target.titleBar = null;
        target.titleTipView = null;
    }
}
