/*
 * Binds jpb_prime_service_item: a ConstraintLayout root plus a ShadowButton, an ImageView and two
 * TextViews beneath it, each kept in a final field. The inflate overloads build the view tree and
 * hand it to bind. bind resolves corner, icon, subtitle and title in that order and stops at the
 * first missing one with a NullPointerException carrying its resource name. A successful bind
 * therefore returns a binding whose five references all point into the same tree.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbPrimeServiceItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ShadowButton: the view under R.id.corner must be of that class, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ShadowButton corner;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Stores the given views without checking them; bind is the path that finds and verifies them.
     */
    public JpbPrimeServiceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton corner, @NonNull ImageView icon, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.corner = corner;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbPrimeServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbPrimeServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout parameters; attaching is done by addView, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_prime_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbPrimeServiceItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookups follow field order. If subtitle and title are both missing, the break happens at
        // subtitle, and title is never searched for.
        missingId: {
            id = R.id.corner;
            ShadowButton corner = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (corner == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a root that is not a ConstraintLayout
            // still fails this cast.
            return new JpbPrimeServiceItemBinding((ConstraintLayout) rootView, corner, icon,
                    subtitle, title);
        }
        // getResourceName converts the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
