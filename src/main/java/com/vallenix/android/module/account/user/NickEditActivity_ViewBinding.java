/*
 * Binds `NickEditActivity`'s title bar, nickname input cell, finish view and tip text from its
 * layout, and clears all four in `unbind`. Unlike the clip screen's binding, this one attaches no
 * click listeners, because the activity sets the finish listener itself in `prefillNickInput`.
 */
package com.vallenix.android.module.account.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.account.R;
import com.vallenix.android.ui.RichInputCell;
import butterknife.internal.Utils;


public class NickEditActivity_ViewBinding implements Unbinder {
    public NickEditActivity target;

    @UiThread
    public NickEditActivity_ViewBinding(NickEditActivity target, View source) {
        this.target = target;

        // Each required lookup throws at bind time if the id is missing or has the wrong type. The
        // quoted field name appears in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.nickInput = Utils.findRequiredViewAsType(source, R.id.input_nick, "field 'nickInput'", RichInputCell.class);
        // `finishView` is bound as a plain View with no cast, since the activity only needs it as
        // a click target.
        target.finishView = Utils.findRequiredView(source, R.id.text_finish, "field 'finishView'");
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NickEditActivity target = this.target;
        // `target` marks whether the binding is live, so a second `unbind` throws instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.nickInput = null;
        target.finishView = null;
        target.tip = null;
    }
}
