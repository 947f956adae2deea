/*
 * Connects an attachment row holder's icon, name and size fields to the row's views by id, and
 * clears them again in unbind.
 */
package com.vallenix.android.module.notification_center.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.notification_center.R;
import butterknife.internal.Utils;


public class NoticeDetailAdapter$AttachmentViewHolder_ViewBinding implements Unbinder {
    public NoticeDetailAdapter.AttachmentViewHolder target;

    /**
     * Each lookup throws if the id is missing from the row or the view has another type, so a
     * layout change surfaces as soon as the holder is built.
     */
    @UiThread
    public NoticeDetailAdapter$AttachmentViewHolder_ViewBinding(NoticeDetailAdapter.AttachmentViewHolder target, View source) {
        this.target = target;
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    }

    /**
     * Works once: a second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        NoticeDetailAdapter.AttachmentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.icon = null;
            target.name = null;
            target.size = null;
        }
    }
}
