/*
 * Binds the activity's title bar by id and clears it again on unbind. Each instance covers one
 * bind and unbind cycle.
 */
package com.vallenix.android.module.vip.systemclassrighits;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public class SystemClassRightsActivity_ViewBinding implements Unbinder {
    public SystemClassRightsActivity target;

    @UiThread
    public SystemClassRightsActivity_ViewBinding(SystemClassRightsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the layout has no title_bar view or it is not a
        // TitleBar.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        SystemClassRightsActivity target = this.target;
        // Unbinding a second time throws, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
    }
}
