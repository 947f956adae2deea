/*
 * Binds five views by id inside an existing hierarchy: the attachment label, forward, label and
 * receipt text views and a tag Flow. There is no inflate here, so the caller inflates and passes
 * the view whose descendants carry these ids. bind keeps that view as rootView, typed as a plain
 * View and never cast. The five ids are the same R.id constants that NcNoticeContentItemBinding
 * also resolves.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.module.notification_center.R;

public final class NcNoticeLableFlowBinding implements ViewBinding {
    /**
     * Typed as View, so bind accepts a root of any class and getRoot returns View.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView attachmentLabel;

    @NonNull
    public final TextView forward;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView receipt;

    @NonNull
    public final Flow tagListFlow;

    public NcNoticeLableFlowBinding(@NonNull View rootView, @NonNull TextView attachmentLabel,
            @NonNull TextView forward, @NonNull TextView label, @NonNull TextView receipt, @NonNull Flow tagListFlow) {
        this.rootView = rootView;
        this.attachmentLabel = attachmentLabel;
        this.forward = forward;
        this.label = label;
        this.receipt = receipt;
        this.tagListFlow = tagListFlow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only entry point. It throws if any of the five ids cannot be found among the descendants
     * of rootView.
     */
    @NonNull
    public static NcNoticeLableFlowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Ids are written before each lookup. If label and receipt are both missing, the break
        // comes after attachment_label and forward were found, with id set to R.id.label.
        missingId: {
            id = R.id.attachment_label;
            TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (attachmentLabel == null) {
                break missingId;
            }

            id = R.id.forward;
            TextView forward = ViewBindings.findChildViewById(rootView, id);
            if (forward == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.receipt;
            TextView receipt = ViewBindings.findChildViewById(rootView, id);
            if (receipt == null) {
                break missingId;
            }

            id = R.id.tag_list_flow;
            // The assignment to Flow throws ClassCastException if the view under tag_list_flow has
            // another class.
            Flow tagListFlow = ViewBindings.findChildViewById(rootView, id);
            if (tagListFlow == null) {
                break missingId;
            }

            // Unlike the other bindings, it applies no cast to rootView, so a missing child id or
            // a wrong child class are the only ways to fail.
            return new NcNoticeLableFlowBinding(rootView, attachmentLabel, forward, label, receipt, tagListFlow);
        }
        // Turns the numeric id into its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
