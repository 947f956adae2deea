/*
 * Binds the eight TextView fields of a NoticesAdapter.NoticeBigViewHolder to views found by id in
 * the inflated item layout, and clears them again on unbind. The constructor runs on the UI thread
 * once per holder, and unbind may follow only once.
 */
package com.vallenix.android.module.notification_center.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.notification_center.R;
import butterknife.internal.Utils;


public class NoticesAdapter$NoticeBigViewHolder_ViewBinding implements Unbinder {
    public NoticesAdapter.NoticeBigViewHolder target;

    @UiThread
    public NoticesAdapter$NoticeBigViewHolder_ViewBinding(NoticesAdapter.NoticeBigViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing or is not a
        // TextView, so a layout mismatch shows up when the holder is bound.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        // The attachment field is filled from the attachment_label id, not from an id named after
        // the field.
        target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment_label, "field 'attachment'", TextView.class);
        target.forward = Utils.findRequiredViewAsType(source, R.id.forward, "field 'forward'", TextView.class);
        target.receipt = Utils.findRequiredViewAsType(source, R.id.receipt, "field 'receipt'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.messageSender = Utils.findRequiredViewAsType(source, R.id.message_sender, "field 'messageSender'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticesAdapter.NoticeBigViewHolder target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.content = null;
        target.label = null;
        target.attachment = null;
        target.forward = null;
        target.receipt = null;
        target.time = null;
        target.messageSender = null;
    }
}
