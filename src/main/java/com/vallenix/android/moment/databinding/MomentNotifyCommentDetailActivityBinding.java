/*
 * Binds moment_notify_comment_detail_activity, a LinearLayout root with four required children
 * found by id: a FrameLayout, a TextView, a ShadowLayout and a TitleBar. inflate builds the tree
 * and hands it to bind, which checks them in the order container, input, resit_expired_container,
 * title_bar and returns a binding with every field set, or throws naming the first id it could not
 * find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentNotifyCommentDetailActivityBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView input;

    @NonNull
    public final ShadowLayout resitExpiredContainer;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each one
     * exists.
     */
    public MomentNotifyCommentDetailActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull TextView input,
            @NonNull ShadowLayout resitExpiredContainer, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.input = input;
        this.resitExpiredContainer = resitExpiredContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentNotifyCommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentNotifyCommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater derive root layout params, while attachment is left to
        // addView and done only when attachToParent is true; a true flag with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.moment_notify_comment_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentNotifyCommentDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup so that the throw below can name exactly the child
        // that was missing.
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.input;
            TextView input = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.resit_expired_container;
            // A view with this id that is not a ShadowLayout throws ClassCastException instead of
            // taking the break path.
            ShadowLayout resitExpiredContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (resitExpiredContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new MomentNotifyCommentDetailActivityBinding((LinearLayout) rootView, container,
                    input, resitExpiredContainer, titleBar);
        }
        // For example, when input is absent the loop of checks stops there and the message carries
        // the resource name of R.id.input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
