/*
 * Holds direct references to the title and subtitle views of the single-tab header layout, rooted
 * in a FrameLayout. inflate builds R.layout.jpb_column_home_single_tab_header_view and passes it
 * to bind. bind finds tab_subtitle and then tab_title. It returns a binding only if both are
 * found; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnHomeSingleTabHeaderViewBinding implements RootViewProvider {
    /**
     * Stored as the module's ShadowButton type; bind casts the found view to it.
     */
    @NonNull
    public final ShadowButton tabSubtitle;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Takes the views as given; only bind checks that they exist.
     */
    public JpbColumnHomeSingleTabHeaderViewBinding(@NonNull FrameLayout rootLayout,
            @NonNull ShadowButton tabSubtitle, @NonNull TextView tabTitle) {
        this.rootLayout = rootLayout;
        this.tabSubtitle = tabSubtitle;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbColumnHomeSingleTabHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnHomeSingleTabHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns this layout's root and never the
        // parent.
        View root = inflater.inflate(R.layout.jpb_column_home_single_tab_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnHomeSingleTabHeaderViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource that was not found.
        int id;
        // tab_subtitle is looked up first, so if both children are missing the message names
        // tab_subtitle.
        missingId: {
            id = R.id.tab_subtitle;
            ShadowButton tabSubtitle = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (tabSubtitle == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // Reached only with both views found; the cast throws ClassCastException if the root
            // is not a FrameLayout.
            return new JpbColumnHomeSingleTabHeaderViewBinding((FrameLayout) rootView, tabSubtitle, tabTitle);
        }
        // Resolves the id left by the failing lookup into its package:id/name text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
