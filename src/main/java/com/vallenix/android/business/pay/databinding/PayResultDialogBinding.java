/*
 * Binds the pay_result_dialog layout: a ConstraintLayout root with three TextViews, an ImageView
 * and a CardView. The inflate overloads inflate the layout, optionally add it to a parent, and
 * return bind's result. bind looks up the five children in order and builds the binding only when
 * every one is present. On the first null it throws, naming that id's resource, and the root is
 * cast only after all lookups succeed.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayResultDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final CardView retryCard;

    @NonNull
    public final TextView retryText;

    public PayResultDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
            @NonNull ImageView icon, @NonNull TextView message, @NonNull CardView retryCard,
            @NonNull TextView retryText) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.icon = icon;
        this.message = message;
        this.retryCard = retryCard;
        this.retryText = retryText;
    }

    @NonNull
    public static PayResultDialogBinding bind(@NonNull View view) {
        int id;
        // The order is cancel, icon, message, retry, retry_text. id always holds the id of the
        // most recent lookup, which is the one reported if that lookup fails.
        id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (cancel != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.message;
                TextView message = (TextView) ViewBindings.findChildViewById(view, id);
                if (message != null) {
                    // The retryCard field is looked up under R.id.retry, so a missing card is
                    // reported in the error under the name retry.
                    id = R.id.retry;
                    // The view with this id must be a CardView; any other type makes this cast
                    // throw ClassCastException.
                    CardView retryCard = (CardView) ViewBindings.findChildViewById(view, id);
                    if (retryCard != null) {
                        id = R.id.retry_text;
                        TextView retryText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (retryText != null) {
                            // The root cast happens only here, so a wrong root type is detected
                            // only after all five children were found.
                            return new PayResultDialogBinding((ConstraintLayout) view, cancel, icon, message,
                                    retryCard, retryText);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the dialog's own root rather than parent. It is attached below only when
        // asked, which requires parent to be non-null.
        View view = inflater.inflate(R.layout.pay_result_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
