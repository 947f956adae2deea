/*
 * Gives typed access to the sales_sales_element layout: a ConstraintLayout root with two
 * TextViews. The inflate overloads build the tree and call bind. bind resolves the text view and
 * then the volume view, and throws naming whichever is missing first. Once returned, the holder's
 * three final fields are all filled.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesSalesElementBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView volume;

    /**
     * Assigns the references in bind's order without checking them.
     */
    public SalesSalesElementBinding(@NonNull ConstraintLayout root, @NonNull TextView text, @NonNull TextView volume) {
        this.root = root;
        this.text = text;
        this.volume = volume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesSalesElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the caller attaches the returned root where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesSalesElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so bind always receives the layout root. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.sales_sales_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesSalesElementBinding bind(@NonNull View rootView) {
        int id;
        // text is checked before volume. If both are missing, id still holds R.id.text after the
        // break and the message names text.
        missingId: {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.volume;
            TextView volume = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (volume == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            return new SalesSalesElementBinding((ConstraintLayout) rootView, text, volume);
        }
        // Reached only by a break; the failing id's resource name makes the exception message
        // specific.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
