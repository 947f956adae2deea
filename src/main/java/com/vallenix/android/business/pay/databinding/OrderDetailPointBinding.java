/*
 * Holds typed references to the order_detail_point layout: a ShadowConstraintLayout root with a
 * point text, a thumbnail image and a title. Inflation goes through bind, which looks up the three
 * children by id in the order point, thumbnail, title and builds the binding only when all are
 * found. The first missing one stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailPointBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView point;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    public OrderDetailPointBinding(
            @NonNull ShadowConstraintLayout rootLayout,
            @NonNull TextView point,
            @NonNull ImageView thumbnail,
            @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.point = point;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderDetailPointBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailPointBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from it without
        // adding it; the addView below attaches it when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.order_detail_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailPointBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Breaking out of the labelled block skips the return and lands on the throw, with id
        // naming the failed lookup; for example, a missing thumbnail leaves id at R.id.thumbnail,
        // and title is never looked up.
        missingId: {
            id = R.id.point;
            TextView point = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting rootView to ShadowConstraintLayout throws ClassCastException if the tree has
            // another root type.
            return new OrderDetailPointBinding((ShadowConstraintLayout) rootView, point, thumbnail,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
