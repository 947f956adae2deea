/*
 * Binds the points_activity layout: a FrameLayout root with three required children, titleBar,
 * titleContainer and webView. inflate builds the layout and passes its root to bind. bind looks
 * the children up by ID and stops at the first one absent, reporting it by resource name;
 * otherwise it returns a binding holding all four references.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;
import com.vallenix.android.webview.FbWebView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PointsActivityBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * It is kept as a plain View, so bind does no cast on the title_container lookup.
     */
    @NonNull
    public final View titleContainer;

    @NonNull
    public final FbWebView webView;

    public PointsActivityBinding(@NonNull FrameLayout rootLayout, @NonNull TitleBar titleBar,
            @NonNull View titleContainer, @NonNull FbWebView webView) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.titleContainer = titleContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PointsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back; a requested attachment is
        // done by hand below.
        View root = inflater.inflate(R.layout.points_activity, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsActivityBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // title_bar is checked first, so if it and web_view are both missing, the message names
        // title_bar.
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_container;
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.web_view;
            // The cast requires the view under web_view to be an FbWebView or a subclass.
            FbWebView webView = (FbWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, once all three children exist.
            return new PointsActivityBinding((FrameLayout) rootView, titleBar, titleContainer, webView);
        }
        // The missing ID is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
