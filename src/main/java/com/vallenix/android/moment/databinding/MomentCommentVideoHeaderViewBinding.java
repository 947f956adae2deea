/*
 * Binds the moment_comment_video_header_view layout, whose root is a ShadowConstraintLayout
 * holding three required children. inflate builds the tree, and bind resolves close, divider and
 * title in that order before casting the root. The first id not found is reported by name in a
 * NullPointerException, so a returned binding always has every field set.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 视频评论header
 */
public final class MomentCommentVideoHeaderViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    /**
     * Stores the views as given with no checks; bind is the path that guarantees they are present.
     */
    public MomentCommentVideoHeaderViewBinding(@NonNull ShadowConstraintLayout rootView,
                                               @NonNull ImageView close,
                                               @NonNull View divider,
                                               @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentCommentVideoHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCommentVideoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot is false, so the header root itself comes back for bind and parent only
        // supplies LayoutParams. addView runs only when attachToParent is true, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.moment_comment_video_header_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MomentCommentVideoHeaderViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is set before each lookup, so if both close and title are missing, the error names
        // close, the earlier check.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ShadowConstraintLayout only after the three children are found;
            // a root of another class throws ClassCastException here.
            return new MomentCommentVideoHeaderViewBinding((ShadowConstraintLayout) rootView, close,
                    divider, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
