/*
 * Binds the moment_comment_list_view layout, whose root is itself a RecyclerView. No child lookups
 * happen, so bind never reports a missing id, and both fields refer to that one list.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentCommentListViewBinding implements RootViewProvider {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView commentListView;

    public MomentCommentListViewBinding(@NonNull RecyclerView rootView,
                                        @NonNull RecyclerView commentListView) {
        this.rootView = rootView;
        this.commentListView = commentListView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentCommentListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCommentListViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot stays false so that the list itself, not parent, is returned and cast.
        // addView attaches it only when asked, which needs a non-null parent.
        View view = inflater.inflate(R.layout.moment_comment_list_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MomentCommentListViewBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message rootView for a null argument. A non-null
        // view that is not a RecyclerView instead fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        // The root view is itself the list.
        RecyclerView commentListView = (RecyclerView) rootView;

        return new MomentCommentListViewBinding(commentListView, commentListView);
    }
}
