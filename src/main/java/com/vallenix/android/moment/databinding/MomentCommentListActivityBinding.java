/*
 * Binds the moment_comment_list_activity layout. inflate builds the view tree, and bind resolves
 * four child views by id under a ConstraintLayout root. bind either returns an immutable binding
 * or throws with the name of the first id it could not find, and getRoot hands back that root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.list.CommentListView;
import com.vallenix.android.moment.comment.list.videocomment.HeaderView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCommentListActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CommentListView commentListView;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final TextView input;
    @NonNull
    public final ShadowFrameLayout inputContainer;
    /**
     * Takes the views as given and checks nothing, so only bind guarantees that the fields are
     * non-null.
     */
    public MomentCommentListActivityBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull CommentListView commentListView,
                                            @NonNull HeaderView headerView, @NonNull TextView input,
                                            @NonNull ShadowFrameLayout inputContainer) {
        this.rootView = rootView;
        this.commentListView = commentListView;
        this.headerView = headerView;
        this.input = input;
        this.inputContainer = inputContainer;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static MomentCommentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MomentCommentListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root and parent only
        // supplies LayoutParams. addView below does any attaching, which needs a non-null parent.
        View view = inflater.inflate(R.layout.moment_comment_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static MomentCommentListActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each check sets id before its lookup, so a break leaves id on the first missing view.
        // The order checked is comment_list_view, header_view, input, then input_container.
        missingId: {
            id = R.id.comment_list_view;
            // The cast requires the view with this id to be a CommentListView; a view of another
            // class throws ClassCastException instead of the missing-view error.
            CommentListView commentListView = (CommentListView) ViewBindings.findChildViewById(rootView, id);
            if (commentListView == null) {
                break missingId;
            }

            id = R.id.header_view;
            HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.input;
            TextView input = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.input_container;
            ShadowFrameLayout inputContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a root that is not a
            // ConstraintLayout fails here with ClassCastException after the id checks.
            return new MomentCommentListActivityBinding((ConstraintLayout) rootView, commentListView,
                    headerView, input, inputContainer);
        }
        // Converts the id left by the failed check into its full resource name for the message,
        // then throws NullPointerException so no partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
