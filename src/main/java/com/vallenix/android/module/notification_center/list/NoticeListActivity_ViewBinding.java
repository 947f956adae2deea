/*
 * Binds the root_view view into roomView when constructed and clears it on unbind. The view must
 * exist with the expected type. Unbinding a second time throws IllegalStateException, because the
 * first call sets target to null.
 */
package com.vallenix.android.module.notification_center.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.R;
import butterknife.internal.Utils;


public class NoticeListActivity_ViewBinding implements Unbinder {

    public NoticeListActivity target;

    @UiThread
    public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
        this.target = target;

        target.roomView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'roomView'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        NoticeListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomView = null;
    }
}
