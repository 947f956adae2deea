/*
 * Binds the moment_zhaokao_resume_banner_page tree: a FrameLayout root holding a RecyclerView and
 * a TextView. inflate builds the tree and optionally adds it to a parent before bind. bind finds
 * recycler_view and then resume_label, and returns the holder or throws a NullPointerException
 * naming the first one absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoResumeBannerPageBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;

    public MomentZhaokaoResumeBannerPageBinding(@NonNull FrameLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView resumeLabel) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.resumeLabel = resumeLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView resumeLabel;

    @NonNull
    public static MomentZhaokaoResumeBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true, the root is
        // added before its children are checked, and parent must be non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_resume_banner_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned first so that a null result, which breaks out of the labelled block,
            // leaves the missing ID in id.
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.resume_label;
            TextView resumeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resumeLabel == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a layout with another root class throws
            // ClassCastException here, after both children were found.
            return new MomentZhaokaoResumeBannerPageBinding((FrameLayout) rootView, recyclerView,
                    resumeLabel);
        }
        // For example, if only resume_label is absent, recycler_view passes and the message names
        // resume_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
