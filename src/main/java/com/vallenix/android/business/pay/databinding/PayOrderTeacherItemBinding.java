/*
 * Binds the pay_order_teacher_item layout to a LinearLayout root holding an avatar image and a
 * name text. Callers get it through inflate, which inflates the layout and passes the root to
 * bind, or through bind on an existing root. Either way, both views must be present or bind
 * throws.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayOrderTeacherItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView name;

    public PayOrderTeacherItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created unattached and without layout params taken from a
        // parent, so the caller must place it in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_order_teacher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderTeacherItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // avatar is looked up first. If it is missing, name is never searched, and the error
            // names avatar.
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast matches the layout's root type. Any other root type fails with
            // ClassCastException.
            return new PayOrderTeacherItemBinding((LinearLayout) rootView, avatar, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
