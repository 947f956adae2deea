/*
 * Holds typed references to the six child views of R.layout.sales_customer_service_dialog and to
 * its ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind
 * finds close, content, mini_app, online_chat, phone and title in that order and only then builds
 * the binding. The first absent ID ends the search with a NullPointerException that names it.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesCustomerServiceDialogBinding implements RootViewProvider {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout miniAppContainer;
    @NonNull
    public final FrameLayout onlineChatContainer;
    @NonNull
    public final FrameLayout phoneContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The three FrameLayout arguments are told apart only by position: the first becomes
     * miniAppContainer, the second onlineChatContainer and the third phoneContainer, matching
     * bind's lookup order. Swapping them still compiles but puts the views in the wrong fields.
     */
    public SalesCustomerServiceDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.closeButton = imageView;
        this.contentLayout = constraintLayout2;
        this.miniAppContainer = frameLayout;
        this.onlineChatContainer = frameLayout2;
        this.phoneContainer = frameLayout3;
        this.titleText = textView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SalesCustomerServiceDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SalesCustomerServiceDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so the layout root is returned; a non-null parent only supplies layout
        // params unless attachToParent adds the view afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.sales_customer_service_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SalesCustomerServiceDialogBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception reports the first ID that was not
        // found. For example, with no title view every earlier lookup succeeds and the message
        // names R.id.title.
        int id = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.mini_app;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.online_chat;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout2 != null) {
                        id = R.id.phone;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout3 != null) {
                            id = R.id.title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                // The root is cast rather than found by ID, so a layout whose top
                                // element is not a ConstraintLayout fails here with
                                // ClassCastException, after all six children were found.
                                return new SalesCustomerServiceDialogBinding((ConstraintLayout) view, imageView, constraintLayout, frameLayout, frameLayout2, frameLayout3, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
