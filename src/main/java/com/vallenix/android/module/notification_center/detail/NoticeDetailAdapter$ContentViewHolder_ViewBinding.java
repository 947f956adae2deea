/*
 * Connects the notice content row holder's eleven fields to views in its layout, and nulls them
 * all in unbind so the holder keeps no views afterwards.
 */
package com.vallenix.android.module.notification_center.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.webview.FbWebView;
import butterknife.internal.Utils;


public class NoticeDetailAdapter$ContentViewHolder_ViewBinding implements Unbinder {
    public NoticeDetailAdapter.ContentViewHolder target;

    /**
     * Runs when the holder is created; any missing id or wrong view type throws at once rather
     * than at first use.
     */
    @UiThread
    public NoticeDetailAdapter$ContentViewHolder_ViewBinding(NoticeDetailAdapter.ContentViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        // The field called attachment is bound to the attachment_label id, not to an id of its own
        // name.
        target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment_label, "field 'attachment'", TextView.class);
        target.forward = Utils.findRequiredViewAsType(source, R.id.forward, "field 'forward'", TextView.class);
        target.receipt = Utils.findRequiredViewAsType(source, R.id.receipt, "field 'receipt'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // targetWrapper uses the untyped lookup because the holder only toggles its visibility.
        target.targetWrapper = Utils.findRequiredView(source, R.id.target_wrapper, "field 'targetWrapper'");
        target.targetTeacher = Utils.findRequiredViewAsType(source, R.id.target_teacher, "field 'targetTeacher'", TextView.class);
        target.targetClass = Utils.findRequiredViewAsType(source, R.id.target_class, "field 'targetClass'", TextView.class);
        // The web view is looked up as FbWebView, so the layout must hold that class or a
        // subclass.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", FbWebView.class);
        target.attachmentCount = Utils.findRequiredViewAsType(source, R.id.attachment_count, "field 'attachmentCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeDetailAdapter.ContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeated unbind hit the exception branch above.
            this.target = null;
            target.title = null;
            target.label = null;
            target.attachment = null;
            target.forward = null;
            target.receipt = null;
            target.time = null;
            target.targetWrapper = null;
            target.targetTeacher = null;
            target.targetClass = null;
            target.webView = null;
            target.attachmentCount = null;
        }
    }
}
