/*
 * Wraps the moment_assist_resume_select_major_dialog layout: a FrameLayout root with an ImageView
 * close and an AssistMajorView major_view, both required. Inflation follows one path: inflate
 * detached, optionally add the view to parent, then bind. bind checks close before major_view and
 * throws naming whichever is absent first.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition.AssistMajorView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistResumeSelectMajorDialogBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AssistMajorView majorView;

    /**
     * Stores the references unchecked; bind is what ensures both children exist.
     */
    public MomentAssistResumeSelectMajorDialogBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView close, @NonNull AssistMajorView majorView) {
        this.rootLayout = rootLayout;
        this.close = close;
        this.majorView = majorView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentAssistResumeSelectMajorDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is returned on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistResumeSelectMajorDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is never passed to the inflater, so the result is the FrameLayout root
        // itself, which bind then casts.
        View root = inflater.inflate(R.layout.moment_assist_resume_select_major_dialog, parent, false);
        if (attachToRoot) {
            // Throws if attachToRoot is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistResumeSelectMajorDialogBinding bind(@NonNull View rootView) {
        int id;
        // If close is absent, major_view is never looked up and the message names close.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.major_view;
            AssistMajorView majorView = (AssistMajorView) ViewBindings.findChildViewById(rootView, id);
            if (majorView == null) {
                break missingId;
            }

            // The root cast to FrameLayout happens only after both children were found.
            return new MomentAssistResumeSelectMajorDialogBinding((FrameLayout) rootView, close,
                    majorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
