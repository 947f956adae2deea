/*
 * Holds typed references to the views of the offline_class_sign_dialog layout: a FrameLayout root,
 * a ShadowButton, two ImageViews, a ConstraintLayout and three TextViews. The inflate overloads
 * create the layout and pass its root to bind, which also accepts an existing view. bind checks
 * each child id in turn inside nested ifs and returns a new instance only when all seven are
 * found. Otherwise it falls through to a single exception that names the missing id. The rootView
 * and root fields both point at the same FrameLayout.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OfflineClassSignDialogBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShadowButton cancel;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    /**
     * bind does not look this up by id but fills it with rootView itself, so root == rootView for
     * every instance that bind builds.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView sign;

    @NonNull
    public final TextView signDesc;

    @NonNull
    public final TextView title;

    public OfflineClassSignDialogBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton cancel,
                                         @NonNull ImageView close, @NonNull ConstraintLayout container,
                                         @NonNull ImageView icon, @NonNull FrameLayout root,
                                         @NonNull TextView sign, @NonNull TextView signDesc,
                                         @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.close = close;
        this.container = container;
        this.icon = icon;
        this.root = root;
        this.sign = sign;
        this.signDesc = signDesc;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineClassSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineClassSignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the dialog's own root view, which is
        // what bind needs. parent only supplies layout params, and addView does the attaching when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.offline_class_sign_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineClassSignDialogBinding bind(@NonNull View rootView) {
        int id;
        // When any nested if fails, control drops out of this block to the throw with id still set
        // to the id just searched. For example, if cancel, close and container are found but icon
        // is not, the exception names R.id.icon.
        missingId: {
            id = R.id.cancel;
            ShadowButton cancel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (cancel != null) {
                id = R.id.close;
                ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (close != null) {
                    id = R.id.container;
                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = R.id.icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            // Cast once here and reused for the root field, this throws
                            // ClassCastException if the bound view is not a FrameLayout.
                            FrameLayout root = (FrameLayout) rootView;
                            id = R.id.sign;
                            TextView sign = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (sign != null) {
                                id = R.id.sign_desc;
                                TextView signDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (signDesc != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        return new OfflineClassSignDialogBinding((FrameLayout) rootView, cancel,
                                                close, container, icon, root, sign, signDesc, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line runs only when a lookup returned null. getResourceName turns the numeric id
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
