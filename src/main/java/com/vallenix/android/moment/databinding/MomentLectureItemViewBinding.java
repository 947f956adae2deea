/*
 * Binds the moment_lecture_item_view layout, a LinearLayout stacking a divider with custom header,
 * content and actions views. bind looks these up in the order divider, actions, content, header
 * and throws naming the first one missing. Each custom view is only found and cast, so this class
 * performs no setup on any of them.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.lecture.LectureActionsView;
import com.vallenix.android.moment.lecture.LectureContentView;
import com.vallenix.android.moment.lecture.LectureHeaderView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentLectureItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View divider;
    /**
     * Found under lecture_actions_view, so the names of the field and of the ID differ.
     */
    @NonNull
    public final LectureActionsView actionsView;
    @NonNull
    public final LectureContentView contentView;
    @NonNull
    public final LectureHeaderView headerView;

    public MomentLectureItemViewBinding(@NonNull LinearLayout rootLayout, @NonNull View divider,
            @NonNull LectureActionsView actionsView, @NonNull LectureContentView contentView,
            @NonNull LectureHeaderView headerView) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.actionsView = actionsView;
        this.contentView = contentView;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentLectureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentLectureItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the LinearLayout root that bind expects, while
        // parent still decides the layout parameters.
        View root = inflater.inflate(R.layout.moment_lecture_item_view, parent, false);
        // The add is done by hand here, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentLectureItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.lecture_actions_view;
                // If the view under this ID is not a LectureActionsView, the cast throws
                // ClassCastException instead of the missing-ID error.
                LectureActionsView actionsView = (LectureActionsView) ViewBindings.findChildViewById(rootView, id);
                if (actionsView != null) {
                    id = R.id.lecture_content_view;
                    LectureContentView contentView = (LectureContentView) ViewBindings.findChildViewById(rootView, id);
                    if (contentView != null) {
                        id = R.id.lecture_header_view;
                        LectureHeaderView headerView = (LectureHeaderView) ViewBindings.findChildViewById(rootView, id);
                        if (headerView != null) {
                            // The root cast to LinearLayout comes last, after all four children
                            // are found.
                            return new MomentLectureItemViewBinding((LinearLayout) rootView, divider, actionsView, contentView, headerView);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, with divider and actions found but no lecture_content_view, id holds that
        // ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
