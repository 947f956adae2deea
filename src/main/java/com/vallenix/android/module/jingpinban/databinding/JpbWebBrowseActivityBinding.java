/*
 * Binds a screen layout with a back icon and a FrameLayout container under a ConstraintLayout
 * root. inflate creates the tree, and bind finds back_icon, then web_view_container. bind throws a
 * NullPointerException with the first missing ID's resource name, so a returned instance always
 * has both references.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWebBrowseActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIcon;
    /**
     * Typed as FrameLayout; the lookup result is cast to it, so a different container type under
     * this ID throws ClassCastException.
     */
    @NonNull
    public final FrameLayout webViewContainer;
    public JpbWebBrowseActivityBinding(@NonNull ConstraintLayout rootView1,
            @NonNull ImageView backIcon, @NonNull FrameLayout webViewContainer) {
        this.rootView = rootView1;
        this.backIcon = backIcon;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbWebBrowseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbWebBrowseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the root for bind; the optional parent only shapes
        // the layout parameters.
        View root = inflater.inflate(R.layout.jpb_web_browse_activity, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbWebBrowseActivityBinding bind(@NonNull View rootView1) {
        int id;
        // Each null result breaks out to the throw with id set to the failed lookup.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView1, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.web_view_container;
            FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView1, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // The root is cast only after both children are found.
            return new JpbWebBrowseActivityBinding((ConstraintLayout) rootView1, backIcon,
                    webViewContainer);
        }
        // A layout with the back icon but no container yields a message ending in
        // :id/web_view_container.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
