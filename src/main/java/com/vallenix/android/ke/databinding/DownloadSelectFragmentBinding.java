/*
 * Binds the views of the download_select_fragment layout to typed, final fields. Views are
 * inflated through the inflate overloads into bind, or bind is called directly on an existing
 * view. bind needs six child views, looks them up in a fixed order, and throws naming the first
 * missing one. The root ConstraintLayout is stored as both root and contentLayout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DownloadSelectFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout loadListContainer;

    /**
     * This is the same object as root, because bind passes the cast root view for both arguments.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout selectedBar;

    /**
     * Held as a plain View, so bind applies no cast to it and a view of any type with that id
     * passes.
     */
    @NonNull
    public final View selectedBarDivider;

    @NonNull
    public final TextView selectedCount;

    @NonNull
    public final Button selectedDownload;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the views without checks; when bind calls it, root and contentLayout are the same
     * instance.
     */
    public DownloadSelectFragmentBinding(
        @NonNull ConstraintLayout root,
        @NonNull FrameLayout loadListContainer,
        @NonNull ConstraintLayout contentLayout,
        @NonNull LinearLayout selectedBar,
        @NonNull View selectedBarDivider,
        @NonNull TextView selectedCount,
        @NonNull Button selectedDownload,
        @NonNull TitleBar titleBar
    ) {
        this.root = root;
        this.loadListContainer = loadListContainer;
        this.contentLayout = contentLayout;
        this.selectedBar = selectedBar;
        this.selectedBarDivider = selectedBarDivider;
        this.selectedCount = selectedCount;
        this.selectedDownload = selectedDownload;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DownloadSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is not attached, and its root has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadSelectFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only to resolve layout params; with attachToRoot false, inflate
        // returns the fragment's root, which bind then searches.
        View root = inflater.inflate(R.layout.download_select_fragment, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadSelectFragmentBinding bind(@NonNull View rootView) {
        // id records the last id looked up, so on a failed lookup it identifies the missing view
        // in the message.
        int id;
        id = R.id.load_list_container;
        FrameLayout loadListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (loadListContainer != null) {
            // The root is cast only once load_list_container is found, so a root of the wrong type
            // shows up as ClassCastException only in that case.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.selected_bar;
            LinearLayout selectedBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectedBar != null) {
                id = R.id.selected_bar_divider;
                // No cast is applied here, matching the field's plain View type.
                View selectedBarDivider = ViewBindings.findChildViewById(rootView, id);
                if (selectedBarDivider != null) {
                    id = R.id.selected_count;
                    TextView selectedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (selectedCount != null) {
                        id = R.id.selected_download;
                        Button selectedDownload = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (selectedDownload != null) {
                            id = R.id.title_bar;
                            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                                // contentLayout goes into both the root and contentLayout
                                // arguments.
                                return new DownloadSelectFragmentBinding(contentLayout, loadListContainer, contentLayout, selectedBar,
                                    selectedBarDivider, selectedCount, selectedDownload, titleBar);
                            }
                        }
                    }
                }
            }
        }
        // For example, if title_bar is missing, the five lookups before it pass and the message
        // ends with title_bar's full resource name; a missing load_list_container is reported
        // before the root is ever cast.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
