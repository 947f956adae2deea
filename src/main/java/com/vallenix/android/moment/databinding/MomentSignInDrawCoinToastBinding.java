/*
 * Gives typed access to the moment_sign_in_draw_coin_toast layout, whose root is a
 * ShadowConstraintLayout holding the coin TextView and coin_icon ImageView. bind looks up both
 * children and fails on the first missing id; both inflate overloads end there.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSignInDrawCoinToastBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView coin;

    @NonNull
    public final ImageView coinIcon;

    public MomentSignInDrawCoinToastBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull TextView coin, @NonNull ImageView coinIcon) {
        this.rootView = rootView;
        this.coin = coin;
        this.coinIcon = coinIcon;
    }

    /**
     * Declared as ShadowConstraintLayout because that is the class this layout's root is cast to
     * in bind.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSignInDrawCoinToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSignInDrawCoinToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams for the root; it is attached below only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.moment_sign_in_draw_coin_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSignInDrawCoinToastBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.coin;
            TextView coin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.coin_icon;
            ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            // The root must be a ShadowConstraintLayout or a subclass, or this cast throws
            // ClassCastException.
            return new MomentSignInDrawCoinToastBinding((ShadowConstraintLayout) rootView, coin,
                    coinIcon);
        }
        // Names coin if both children are missing, since coin is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
