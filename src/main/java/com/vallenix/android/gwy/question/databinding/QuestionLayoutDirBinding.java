/*
 * Binds the question_layout_dir layout: a FrameLayout root, a RecyclerView for content, a TextView
 * tag, a navigation view and a close ImageView. The two inflate overloads reach the same bind
 * method. bind verifies the four children in a fixed order before constructing the instance. A
 * missing child produces a NullPointerException that carries the id's resource name, so a
 * mismatched layout fails at bind time rather than when the view is first used.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionLayoutDirBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView viewContent;

    @NonNull
    public final TextView viewDirTag;

    /**
     * viewNavi is kept as a plain View, and bind stores the lookup result uncast, so any view type
     * with this id is accepted.
     */
    @NonNull
    public final View viewNavi;

    @NonNull
    public final ImageView viewNoticeClose;

    public QuestionLayoutDirBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView viewContent, @NonNull TextView viewDirTag,
            @NonNull View viewNavi, @NonNull ImageView viewNoticeClose) {
        this.rootView = rootView;
        this.viewContent = viewContent;
        this.viewDirTag = viewDirTag;
        this.viewNavi = viewNavi;
        this.viewNoticeClose = viewNoticeClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionLayoutDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionLayoutDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The new root is inflated without attaching, which leaves the decision to add it to
        // parent with attachToParent alone.
        View root = inflater.inflate(R.layout.question_layout_dir, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionLayoutDirBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.viewContent;
            // This lookup comes first, so if viewContent is absent it is the id named in the
            // exception, whatever else is missing.
            RecyclerView viewContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.viewDirTag;
            TextView viewDirTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewDirTag == null) {
                break missingId;
            }

            id = R.id.viewNavi;
            View viewNavi = ViewBindings.findChildViewById(rootView, id);
            if (viewNavi == null) {
                break missingId;
            }

            // The close icon is checked last. Its absence is reported only when the three earlier
            // children were all found.
            id = R.id.viewNoticeClose;
            ImageView viewNoticeClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewNoticeClose == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all four children are found, so a root of
            // the wrong class surfaces as ClassCastException rather than the missing-id message.
            return new QuestionLayoutDirBinding((FrameLayout) rootView, viewContent, viewDirTag,
                    viewNavi, viewNoticeClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
