/*
 * Holds direct references to the two ShadowButton children of the
 * vip_cram_activity_type_select_item layout and to its ConstraintLayout root. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up the children by id and throws
 * a NullPointerException naming the first id it cannot find. Fields are final and set once, so
 * callers read the views straight from them.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramActivityTypeSelectItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowButton type;

    @NonNull
    public final ShadowButton year;

    public VipCramActivityTypeSelectItemBinding(@NonNull ConstraintLayout root,
            @NonNull ShadowButton type, @NonNull ShadowButton year) {
        this.root = root;

        this.type = type;
        this.year = year;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramActivityTypeSelectItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so it still names the missing view after a null
        // lookup leaves the labeled block. For example, with type found but year absent, the
        // message carries the resource name of R.id.year.
        int id;
        missingId: {
            id = R.id.type;
            ShadowButton type = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (type != null) {
                id = R.id.year;
                ShadowButton year = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                if (year != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // ConstraintLayout raises ClassCastException here instead of the missing-view
                    // exception.
                    return new VipCramActivityTypeSelectItemBinding((ConstraintLayout) rootView, type, year);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipCramActivityTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramActivityTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating with attach false lets the inflater build layout params
        // for parent's type but return the inflated root rather than parent. The view is then
        // added by hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.vip_cram_activity_type_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
