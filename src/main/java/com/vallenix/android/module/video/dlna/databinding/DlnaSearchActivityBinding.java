/*
 * Holds typed references to the dlna_search_activity layout. These are a background view, the
 * RecyclerView for found devices, a refresh image, a title text and an FbWebView, all inside a
 * LinearLayout root. Each inflate overload builds the tree and calls bind. bind checks the five
 * children in order and returns only when all exist; otherwise it throws with the first missing
 * id.
 */
package com.vallenix.android.module.video.dlna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.dlna.R;
import com.vallenix.android.webview.FbWebView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DlnaSearchActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View bg;

    @NonNull
    public final RecyclerView devicesContainer;

    @NonNull
    public final ImageView refresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final FbWebView webView;

    public DlnaSearchActivityBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final View bg,
            @NonNull final RecyclerView devicesContainer,
            @NonNull final ImageView refresh,
            @NonNull final TextView title,
            @NonNull final FbWebView webView) {
        this.rootView = rootView;
        this.bg = bg;
        this.devicesContainer = devicesContainer;
        this.refresh = refresh;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlnaSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes have nothing to be applied against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlnaSearchActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself; when attachToParent is true the root is
        // added by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dlna_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlnaSearchActivityBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bg;
            // bg is kept as a plain View without a cast, so its XML element may be of any view
            // type.
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.devices_container;
            // Each cast assumes the element with that id has the matching class. A different class
            // fails with ClassCastException rather than the missing-view error.
            RecyclerView devicesContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (devicesContainer == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.web_view;
            FbWebView webView = (FbWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children are found. A wrong
            // root type therefore shows up as ClassCastException only when every id is present.
            return new DlnaSearchActivityBinding(
                    (LinearLayout) rootView, bg, devicesContainer, refresh, title, webView);
        }
        // id holds the last id assigned before the break, which is the one not found, for example
        // R.id.refresh if bg and devices_container were present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
