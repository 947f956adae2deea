/*
 * Gives typed access to the moment_share_question_activity layout: a BlockEditText content editor,
 * the question_post FrameLayout, the question_post_content ViewStub and a TitleBar, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind. bind looks
 * each child up once in a fixed order and fails on the first missing id. The ViewStub field is
 * captured before anything inflates it, so it refers to the stub itself rather than the layout the
 * stub later loads.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentShareQuestionActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BlockEditText content;

    @NonNull
    public final FrameLayout questionPost;

    /**
     * ViewStub.inflate removes the stub from its parent and puts the inflated layout in its place,
     * so after that this field refers to a detached stub and the inflated view has to be taken
     * from inflate's return value.
     */
    @NonNull
    public final ViewStub questionPostContent;

    @NonNull
    public final TitleBar titleBar;

    public MomentShareQuestionActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlockEditText content, @NonNull FrameLayout questionPost,
            @NonNull ViewStub questionPostContent, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.content = content;
        this.questionPost = questionPost;
        this.questionPostContent = questionPostContent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentShareQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentShareQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view equal to the layout root that bind searches.
        View root = inflater.inflate(R.layout.moment_share_question_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentShareQuestionActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.content;
            BlockEditText content = (BlockEditText) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.question_post;
            FrameLayout questionPost = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (questionPost == null) {
                break missingId;
            }

            id = R.id.question_post_content;
            // The cast needs the view with this id to be a ViewStub, which holds only while the
            // stub is still in the tree and has not been inflated and replaced.
            ViewStub questionPostContent = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (questionPostContent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new MomentShareQuestionActivityBinding((ConstraintLayout) rootView, content,
                    questionPost, questionPostContent, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
