/*
 * Holds the flag text and the icon of the vip_member_item layout, together with its
 * ConstraintLayout root. inflate builds the layout and hands its root to bind, which looks up
 * memberFlag and then memberIcon and throws naming the first id it cannot find.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView memberFlag;

    @NonNull
    public final ImageView memberIcon;

    public VipMemberItemBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView memberFlag,
            @NonNull final ImageView memberIcon
    ) {
        this.rootLayout = rootView;
        this.memberFlag = memberFlag;
        this.memberIcon = memberIcon;
    }

    @NonNull
    public static VipMemberItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // These ids are camelCase and match the field names; the flag is checked first, so if
            // both views are missing the message names memberFlag.
            id = R.id.memberFlag;
            TextView memberFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memberFlag != null) {
                id = R.id.memberIcon;
                ImageView memberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (memberIcon != null) {
                    // Reached only when both lookups succeed; the root is cast here, so a layout
                    // whose root is not a ConstraintLayout fails with ClassCastException.
                    return new VipMemberItemBinding((ConstraintLayout) rootView, memberFlag, memberIcon);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.vip_member_item, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, before
        // any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
