/*
 * Binds `DestroyAccountWebActivity`'s title bar and web view container from its layout and clears
 * both in `unbind`. No click handlers are wired here, because the title bar listener and the web
 * view are set up in the activity itself.
 */
package com.vallenix.android.module.account.user;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.account.R;
import butterknife.internal.Utils;


public class DestroyAccountWebActivity_ViewBinding implements Unbinder {
    public DestroyAccountWebActivity target;

    @UiThread
    public DestroyAccountWebActivity_ViewBinding(DestroyAccountWebActivity target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is missing or the view has the wrong type. The
        // quoted text names the field for that message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'webViewContainer'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DestroyAccountWebActivity target = this.target;
        // A second `unbind` throws, because `target` is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.webViewContainer = null;
    }
}
