/*
 * Binds the vip_rights_member_expired_dialog layout: a ConstraintLayout root holding a message, a
 * cancel text and a CardView named renewal. bind looks up three children and throws a
 * NullPointerException naming the first missing one. The root itself is exposed twice, as root and
 * as rootAlias.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsMemberExpiredDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView cancelView;

    /**
     * Same object as root. bind takes it by casting rootView instead of searching, so it can never
     * be reported missing.
     */
    @NonNull
    public final ConstraintLayout rootAlias;

    @NonNull
    public final TextView message;

    @NonNull
    public final CardView renewal;

    public VipRightsMemberExpiredDialogBinding(@NonNull ConstraintLayout root,
            @NonNull TextView cancelView, @NonNull ConstraintLayout rootAlias,
            @NonNull TextView message, @NonNull CardView renewal) {
        this.root = root;
        this.cancelView = cancelView;
        this.rootAlias = rootAlias;
        this.message = message;
        this.renewal = renewal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsMemberExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsMemberExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_member_expired_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If rootView is not a ConstraintLayout, the rootAlias cast throws ClassCastException partway
     * through. That happens after cancel_view was found but before message and renewal are
     * searched.
     */
    @NonNull
    public static VipRightsMemberExpiredDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cancel_view;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            // No id is set here because no lookup happens. id keeps cancel_view's value, which is
            // never read because message's id replaces it before the next possible break.
            ConstraintLayout rootAlias = (ConstraintLayout) rootView;

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.renewal;
            CardView renewal = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (renewal == null) {
                break missingId;
            }

            return new VipRightsMemberExpiredDialogBinding((ConstraintLayout) rootView, cancelView,
                    rootAlias, message, renewal);
        }
        // Resolves the stored id to its resource name for the message, so a missing renewal card
        // is reported by its renewal entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
