/*
 * Binds the vip_bimo_faq_dialog layout, whose root is a ShadowConstraintLayout, to final fields
 * for its close image, title and description. inflate hands the tree to bind. bind looks up close,
 * desc and title by id and throws naming the first absent one. contentLayout is not looked up: it
 * is the root view itself, so it and root are the same object.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Four of the five fields come from lookups. contentLayout aliases root, so changes made through
 * either affect the same view.
 */
public final class VipBimoFaqDialogBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout root;

    /**
     * close is the only ImageView here; bind checks for it first.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final ShadowConstraintLayout contentLayout;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    public VipBimoFaqDialogBinding(@NonNull ShadowConstraintLayout root,
            @NonNull ImageView close,
            @NonNull ShadowConstraintLayout contentLayout,
            @NonNull TextView desc,
            @NonNull TextView title) {
        this.root = root;
        this.close = close;
        this.contentLayout = contentLayout;
        this.desc = desc;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipBimoFaqDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // For example, if desc is missing, id ends as R.id.desc and title is never searched.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // No id is assigned or searched here, so this step can never trigger the missing-view
            // exception. It only casts, and a root that is not a ShadowConstraintLayout fails here
            // with ClassCastException, before desc and title are checked.
            ShadowConstraintLayout contentLayout = (ShadowConstraintLayout) rootView;

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same rootView is passed twice, as root and as contentLayout.
            return new VipBimoFaqDialogBinding((ShadowConstraintLayout) rootView, close, contentLayout,
                    desc, title);
        }
        // This runs only after a break, with id naming whichever of close, desc or title was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipBimoFaqDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipBimoFaqDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the dialog root itself is returned; parent, when given,
        // supplies layout params.
        View root = layoutInflater.inflate(R.layout.vip_bimo_faq_dialog, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
