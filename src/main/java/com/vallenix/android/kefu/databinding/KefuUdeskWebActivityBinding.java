/*
 * Binds the web activity layout to typed fields. inflate builds the tree from
 * R.layout.kefu_udesk_web_activity and passes it to bind, which finds the content view, the
 * full-screen view and the web view container by id. bind fails with the resource name of the
 * first one missing, and getRoot exposes the root as a FrameLayout.
 */
package com.vallenix.android.kefu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.kefu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KefuUdeskWebActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final FrameLayout fullScreenView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout webViewContainer;

    public KefuUdeskWebActivityBinding(@NonNull FrameLayout rootLayout,
            @NonNull LinearLayout contentView, @NonNull FrameLayout fullScreenView,
            @NonNull FrameLayout webViewContainer) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.fullScreenView = fullScreenView;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KefuUdeskWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KefuUdeskWebActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; attaching is a separate step, so a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.kefu_udesk_web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KefuUdeskWebActivityBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched for, so a break reports exactly the view that was
        // missing; lookups run content view, full-screen view, then container.
        missingId: {
            // Find all required child views by id
            LinearLayout contentView;
            id = R.id.content_view;
            contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            FrameLayout fullScreenView;
            id = R.id.full_screen_view;
            fullScreenView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenView == null) {
                break missingId;
            }

            FrameLayout webViewContainer;
            // The resource name differs from the field name, so a missing container is reported
            // under kefu_web_view_container.
            id = R.id.kefu_web_view_container;
            webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // The root itself is cast, so a root that is not a FrameLayout throws
            // ClassCastException rather than the missing-view exception.
            return new KefuUdeskWebActivityBinding((FrameLayout) rootView, contentView,
                    fullScreenView, webViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
