/*
 * Binds the moment_pay_activity layout: bind looks up six children by id, takes the root itself as
 * both root and container, and builds the binding. The inflate overloads inflate the layout and
 * then call bind. payContentStub is a ViewStub, so content behind it is not part of the bound
 * views. A missing id ends in a NullPointerException naming it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPayActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentContainer;
    /**
     * This is the stub object itself. ViewStub removes itself from its parent when inflated, so
     * after that this field points at a detached stub, not at the inflated content.
     */
    @NonNull
    public final ViewStub payContentStub;
    @NonNull
    public final Placeholder placeHolder;
    /**
     * bind fills this with rootView cast to ConstraintLayout, the same object it passes as root,
     * so container == root always holds.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View topDivider;

    /**
     * root and container receive the same object from bind but are separate parameters; the order
     * of the three ConstraintLayout-typed arguments must match the call in bind.
     */
    public MomentPayActivityBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentContainer, @NonNull ViewStub payContentStub,
            @NonNull Placeholder placeHolder, @NonNull ConstraintLayout container,
            @NonNull NestedScrollView scrollView, @NonNull TextView titleView,
            @NonNull View topDivider) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.payContentStub = payContentStub;
        this.placeHolder = placeHolder;
        this.container = container;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPayActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it; if bind
        // later throws, the root stays attached.
        View root = inflater.inflate(R.layout.moment_pay_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPayActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is set before its lookup, so the failure path names the first child that
            // returns null, for example content_container if it is absent.
            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.pay_content_stub;
            // A ViewStub is found like any other view only while it has not been inflated; once
            // inflated it is no longer in the tree under this id.
            ViewStub payContentStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (payContentStub == null) {
                break missingId;
            }

            id = R.id.place_holder;
            Placeholder placeHolder = (Placeholder) ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            // Taken from the root without any lookup, so container can never trigger the
            // missing-view path; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; rootView is passed again as root, which
            // makes root and container the same object.
            return new MomentPayActivityBinding((ConstraintLayout) rootView, contentContainer,
                    payContentStub, placeHolder, container, scrollView, titleView, topDivider);
        }
        // id holds the id of the failed lookup; getResourceName turns it into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
