/*
 * Binds one vip_bimo_code_item row: a ConstraintLayout root holding two text views and a
 * ShadowButton. inflate creates the row and passes it to bind, which looks up code, code_desc and
 * redeem in that order and throws on the first absent one. The binding is complete only if all
 * three are found.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The row's three children and its root are final, so a caller that rebinds must call bind on the
 * new view.
 */
public final class VipBimoCodeItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView codeDesc;

    @NonNull
    public final ShadowButton redeem;

    public VipBimoCodeItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView code,
            @NonNull TextView codeDesc,
            @NonNull ShadowButton redeem) {
        this.root = root;
        this.code = code;
        this.codeDesc = codeDesc;
        this.redeem = redeem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipBimoCodeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // For example, if code is present but code_desc is absent, id ends as R.id.code_desc and
        // redeem is never searched.
        missingId: {
            id = R.id.code;
            TextView code = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.code_desc;
            TextView codeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeDesc == null) {
                break missingId;
            }

            id = R.id.redeem;
            ShadowButton redeem = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (redeem == null) {
                break missingId;
            }

            // The cast requires the row's root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new VipBimoCodeItemBinding((ConstraintLayout) rootView, code, codeDesc, redeem);
        }
        // The message names the first absent view, resolved to its resource name from the numeric
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipBimoCodeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipBimoCodeItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the row itself, not parent, and parent only
        // lends layout params.
        View root = layoutInflater.inflate(R.layout.vip_bimo_code_item, parent, false);
        // addView on a null parent throws, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
