/*
 * Binds the lecture-info screen layout: a ConstraintLayout root plus a frame, a title bar and a
 * web view held in final fields. Callers either inflate the layout, which then hands the new view
 * to bind, or call bind on a view they already inflated. bind resolves each child by id and throws
 * naming the first id it cannot find.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.webview.FbWebView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetKeSystemLectureInfoActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FbWebView webView;

    /**
     * Stores the views exactly as given; only bind checks them for null, so building an instance
     * directly skips that check.
     */
    public CetKeSystemLectureInfoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentLayout, @NonNull TitleBar titleBar,
            @NonNull FbWebView webView) {
        this.rootView = rootView;
        this.fragmentLayout = fragmentLayout;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetKeSystemLectureInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetKeSystemLectureInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but forcing attach to false lets the inflater build layout params for the
        // root from the parent without adding it. Attaching, if wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.cet_ke_system_lecture_info_activity, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetKeSystemLectureInfoActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Any break leaves this block, skips the return and reaches the throw below, with id still
        // holding the view that was not found.
        missingId: {
            id = R.id.fragment_layout;
            FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            FbWebView webView = (FbWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // fails here with a ClassCastException, not the missing-view error.
            return new CetKeSystemLectureInfoActivityBinding((ConstraintLayout) rootView,
                    fragmentLayout, titleBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
