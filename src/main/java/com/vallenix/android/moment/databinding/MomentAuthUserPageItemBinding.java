/*
 * Binds the moment_auth_user_page_item layout: a FrameLayout root holding an ImageView and a
 * TextView, found by the auth_icon and auth_name IDs. The root is stored twice, once as rootView
 * and once as itemContainer, so the two fields refer to the same view. inflate hands its inflated
 * root to bind, which checks both children in order and throws on the first one missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentAuthUserPageItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView authIcon;

    @NonNull
    public final TextView authName;

    /**
     * This is the same object as rootView. bind fills it from the root rather than by a child
     * lookup, so no missing-ID error can come from it.
     */
    @NonNull
    public final FrameLayout itemContainer;

    public MomentAuthUserPageItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView authIcon, @NonNull TextView authName,
            @NonNull FrameLayout itemContainer) {
        this.rootView = rootView;
        this.authIcon = authIcon;
        this.authName = authName;
        this.itemContainer = itemContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAuthUserPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAuthUserPageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach set to false, so this call returns the item view
        // itself. Attaching, when asked for, needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_auth_user_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAuthUserPageItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found.
        missingId: {
            id = R.id.auth_icon;
            ImageView authIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (authIcon == null) {
                break missingId;
            }

            id = R.id.auth_name;
            TextView authName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authName == null) {
                break missingId;
            }

            // The root view doubles as the item container
            FrameLayout itemContainer = (FrameLayout) rootView;

            return new MomentAuthUserPageItemBinding((FrameLayout) rootView, authIcon, authName,
                    itemContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
