/*
 * Binds the live_notify_dialog layout into final, typed references. The inflate overloads create
 * the layout and route its root through bind. bind finds seven children by ID in a fixed order and
 * only then builds the binding, with the root cast to ConstraintLayout. If any child is absent,
 * the first missing one in that order is named in a NullPointerException and no binding is
 * returned.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the root passed to the constructor, which meets the RootViewProvider contract.
 */
public final class LiveNotifyDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView alwaysIgnoreView;

    @NonNull
    public final ImageView bellIcon;

    @NonNull
    public final ImageView closeIcon;

    /**
     * It is declared as ShadowButton, so bind requires the view with ID confirm to be that class
     * or a subclass.
     */
    @NonNull
    public final ShadowButton confirmButton;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final ShadowConstraintLayout contentContainer;

    @NonNull
    public final TextView titleView;

    /**
     * The references are stored without any null check; the annotations are not enforced at run
     * time.
     */
    public LiveNotifyDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView alwaysIgnoreView,
            @NonNull ImageView bellIcon, @NonNull ImageView closeIcon, @NonNull ShadowButton confirmButton,
            @NonNull TextView contentView, @NonNull ShadowConstraintLayout contentContainer,
            @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.alwaysIgnoreView = alwaysIgnoreView;
        this.bellIcon = bellIcon;
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.contentView = contentView;
        this.contentContainer = contentContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds getRoot to a container itself
        // if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveNotifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the dialog's root and not the parent.
        // Attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.live_notify_dialog, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveNotifyDialogBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A break from any lookup skips the return and lands on the throw below, and id still
        // holds the ID that failed.
        missingId: {
            id = R.id.always_ignore;
            TextView alwaysIgnoreView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alwaysIgnoreView == null) {
                break missingId;
            }

            // The order fixes which ID is reported: with both bell and title missing, only bell
            // appears in the message.
            id = R.id.bell;
            ImageView bellIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bellIcon == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirmButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.content;
            TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.content_container;
            // The cast accepts ShadowConstraintLayout or a subclass; any other class under
            // content_container throws ClassCastException.
            ShadowConstraintLayout contentContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child was found.
            return new LiveNotifyDialogBinding((ConstraintLayout) rootView, alwaysIgnoreView, bellIcon, closeIcon,
                    confirmButton, contentView, contentContainer, titleView);
        }
        // The resource name, not the raw integer, goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
