/*
 * Binds one exam post list item from the moment_tab_exam_post_item_view layout: a LinearLayout
 * root holding a divider, an exam tag, and the post user info, content and actions views. inflate
 * builds the tree and passes the root to bind. bind looks up every child by ID in a fixed order
 * and constructs the binding only when all are present.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ExamPostUserInfoView;
import com.vallenix.android.moment.home.feed.viewholder.ExamTagView;
import com.vallenix.android.moment.home.feed.viewholder.PostActionsView;
import com.vallenix.android.moment.home.feed.viewholder.PostContentView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTabExamPostItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;
    @NonNull
    public final ExamTagView examTagView;
    @NonNull
    public final PostActionsView postActionsView;
    @NonNull
    public final PostContentView postContentView;
    /**
     * Found under post_userinfo_view and cast to ExamPostUserInfoView, so the layout must use that
     * class at that ID.
     */
    @NonNull
    public final ExamPostUserInfoView postUserInfoView;

    public MomentTabExamPostItemViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull ExamTagView examTagView, @NonNull PostActionsView postActionsView,
            @NonNull PostContentView postContentView, @NonNull ExamPostUserInfoView postUserInfoView) {
        this.rootView = rootView;
        this.divider = divider;
        this.examTagView = examTagView;
        this.postActionsView = postActionsView;
        this.postContentView = postContentView;
        this.postUserInfoView = postUserInfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentTabExamPostItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, which gives a detached root without
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentTabExamPostItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is off so inflate returns the item root. The optional addView afterwards needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.moment_tab_exam_post_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentTabExamPostItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each find, so after a break it names the first missing view. The
        // checks go divider, exam_tag_view, post_actions_view, post_content_view,
        // post_userinfo_view in turn.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.exam_tag_view;
            ExamTagView examTagView = (ExamTagView) ViewBindings.findChildViewById(rootView, id);
            if (examTagView == null) {
                break missingId;
            }

            id = R.id.post_actions_view;
            PostActionsView postActionsView = (PostActionsView) ViewBindings.findChildViewById(rootView, id);
            if (postActionsView == null) {
                break missingId;
            }

            id = R.id.post_content_view;
            PostContentView postContentView = (PostContentView) ViewBindings.findChildViewById(rootView, id);
            if (postContentView == null) {
                break missingId;
            }

            id = R.id.post_userinfo_view;
            ExamPostUserInfoView postUserInfoView = (ExamPostUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (postUserInfoView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new MomentTabExamPostItemViewBinding((LinearLayout) rootView, divider, examTagView,
                    postActionsView, postContentView, postUserInfoView);
        }
        // The numeric ID becomes a full resource name so the NullPointerException message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
