/*
 * Binds the ke_sign_dialog layout: a FrameLayout root holding one TextView found under R.id.sign.
 * The root fills both rootLayout and signContainer, so the two fields are the same object, and
 * bind throws a NullPointerException naming the id if the text view is absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeSignDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout signContainer;

    @NonNull
    public final TextView signText;

    public KeSignDialogBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout signContainer, @NonNull TextView signText) {
        this.rootLayout = rootView;
        this.signContainer = signContainer;
        this.signText = signText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSignDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Root is attached to parent, when asked, before bind runs, so it stays attached if bind
        // throws.
        View root = inflater.inflate(R.layout.ke_sign_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSignDialogBinding bind(@NonNull View rootView) {
        // Cast before the labeled block, so a root that is not a FrameLayout throws
        // ClassCastException before the text view is looked up.
        FrameLayout signContainer = (FrameLayout) rootView;

        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Only one id is required, so the block breaks at most once and the throw below can only
        // report R.id.sign.
        missingId: {
            id = R.id.sign;
            TextView signText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signText == null) {
                break missingId;
            }

            // rootView is cast a second time here; both casts yield the same FrameLayout.
            return new KeSignDialogBinding((FrameLayout) rootView, signContainer, signText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
