/*
 * Binds the second_floor_browser_activity layout: a FrameLayout root with a back icon and three
 * FrameLayout containers for content, full-screen display and a web view. inflate builds the tree
 * and hands it to bind. bind resolves the four children in a fixed order and returns the binding
 * only when all exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SecondFloorBrowserActivityBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    /**
     * Read from R.id.content. fullScreenContainer and webViewContainer come from
     * R.id.full_screen_view and R.id.web_view_container.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout fullScreenContainer;

    @NonNull
    public final FrameLayout webViewContainer;

    public SecondFloorBrowserActivityBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView backButton,
            @NonNull FrameLayout contentContainer, @NonNull FrameLayout fullScreenContainer,
            @NonNull FrameLayout webViewContainer) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.contentContainer = contentContainer;
        this.fullScreenContainer = fullScreenContainer;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SecondFloorBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondFloorBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so the parent only provides layout params. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.second_floor_browser_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondFloorBrowserActivityBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup the ID is stored in id, so a break tells the code after the block
        // which view was absent.
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.content;
            // findChildViewById returns null when no child has the ID. A child with the ID but of
            // a type other than FrameLayout throws a ClassCastException at this cast.
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.full_screen_view;
            FrameLayout fullScreenContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenContainer == null) {
                break missingId;
            }

            id = R.id.web_view_container;
            FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout for this cast to succeed.
            return new SecondFloorBrowserActivityBinding((FrameLayout) rootView, backButton, contentContainer,
                    fullScreenContainer, webViewContainer);
        }
        // Reached only by a break. For example, a missing back icon reports the resource name for
        // R.id.back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
