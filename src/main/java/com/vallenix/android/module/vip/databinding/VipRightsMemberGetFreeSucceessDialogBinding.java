/*
 * Binds the vip_rights_member_get_free_succeess_dialog layout, a FrameLayout root with two
 * ImageViews, bg and line, and three TextViews: close, get_member_tip and title. Both inflate
 * methods end in bind. bind checks all five children in declaration order and throws a
 * NullPointerException naming the first one absent, so a binding it returns always has every field
 * set.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsMemberGetFreeSucceessDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView getMemberTip;

    @NonNull
    public final ImageView line;

    @NonNull
    public final TextView title;

    /**
     * Stores the six views as given and performs no lookup or null check, so building the binding
     * by hand bypasses what bind guarantees.
     */
    public VipRightsMemberGetFreeSucceessDialogBinding(@NonNull FrameLayout root,
            @NonNull ImageView bg, @NonNull TextView close, @NonNull TextView getMemberTip,
            @NonNull ImageView line, @NonNull TextView title) {
        this.root = root;
        this.bg = bg;
        this.close = close;
        this.getMemberTip = getMemberTip;
        this.line = line;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is left detached and without
     * container layout params.
     */
    @NonNull
    public static VipRightsMemberGetFreeSucceessDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params. Attaching, when requested,
     * happens afterwards with addView, which needs a non-null parent.
     */
    @NonNull
    public static VipRightsMemberGetFreeSucceessDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_member_get_free_succeess_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bg and line are both cast to ImageView, so if either id names another widget type the call
     * fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static VipRightsMemberGetFreeSucceessDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.close;
            TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.get_member_tip;
            TextView getMemberTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (getMemberTip == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast of rootView to FrameLayout is the last check made, so it can fail only
            // after all five children were found.
            return new VipRightsMemberGetFreeSucceessDialogBinding((FrameLayout) rootView, bg, close,
                    getMemberTip, line, title);
        }
        // For example, when bg and close exist but get_member_tip does not, the message ends with
        // the get_member_tip resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
