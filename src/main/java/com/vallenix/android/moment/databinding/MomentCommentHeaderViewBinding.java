/*
 * Binds the comment header layout, a LinearLayout root with a title container and a title text.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up both children
 * by id and throws at the first missing one, so a returned binding holds both views.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCommentHeaderViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout commentTitle;

    @NonNull
    public final TextView title;

    public MomentCommentHeaderViewBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout commentTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.commentTitle = commentTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentCommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the layout root is returned, while a given parent
        // still sets its layout params.
        View root = inflater.inflate(R.layout.moment_comment_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up comment_title and then title below rootView, then casts rootView to LinearLayout. A
     * missing view throws NullPointerException naming its id.
     */
    @NonNull
    public static MomentCommentHeaderViewBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here with id still set to the failed id. If both ids are
        // missing, only comment_title is reported.
        missingId: {
            id = R.id.comment_title;
            ConstraintLayout commentTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MomentCommentHeaderViewBinding((LinearLayout) rootView, commentTitle, title);
        }
        // Converts the failed id to its package:id/entry form, for example one ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
