/*
 * Binds the list_pull_refresh_header layout: a LinearLayout root with an ImageView, two TextViews,
 * a nested LinearLayout and a ProgressBar. bind resolves the five children by their
 * ptr_classic_header IDs in a fixed order and throws on the first one absent. The inflate
 * overloads only create the view tree and hand its root to bind. Because the field names are
 * shorter than the IDs, the mapping from ID to field exists only in bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ListPullRefreshHeaderBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found under R.id.ptr_classic_header_rotate_view. The four other IDs share this as a prefix
     * but are separate resources.
     */
    @NonNull
    public final ImageView rotateView;

    @NonNull
    public final TextView headerLastUpdate;

    /**
     * Typed as LinearLayout, so the view under the header_text ID must be one for the cast in bind
     * to succeed.
     */
    @NonNull
    public final LinearLayout headerText;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ProgressBar progressBar;

    public ListPullRefreshHeaderBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView rotateView, @NonNull TextView headerLastUpdate,
            @NonNull LinearLayout headerText, @NonNull TextView headerTitle,
            @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.rotateView = rotateView;
        this.headerLastUpdate = headerLastUpdate;
        this.headerText = headerText;
        this.headerTitle = headerTitle;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListPullRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPullRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this header's own root, with parent used only for
        // layout params.
        View root = inflater.inflate(R.layout.list_pull_refresh_header, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPullRefreshHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Example: if the last_update TextView is missing, the break leaves id on that ID and the
        // rotate view already found is discarded. The header_text, header_title and progressbar
        // lookups never run.
        missingId: {
            id = R.id.ptr_classic_header_rotate_view;
            ImageView rotateView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }

            id = R.id.ptr_classic_header_rotate_view_header_last_update;
            TextView headerLastUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerLastUpdate == null) {
                break missingId;
            }

            id = R.id.ptr_classic_header_rotate_view_header_text;
            LinearLayout headerText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.ptr_classic_header_rotate_view_header_title;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.ptr_classic_header_rotate_view_progressbar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Casts the root to LinearLayout once all five children are found. A different root
            // class throws ClassCastException.
            return new ListPullRefreshHeaderBinding((LinearLayout) rootView, rotateView,
                    headerLastUpdate, headerText, headerTitle, progressBar);
        }
        // getResourceName yields the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
