/*
 * Binds the collapsible material view: a LinearLayout root with a bottom FrameLayout, a collapse
 * ImageView and a top LinearLayout, each found by id. The content field is not looked up; it is
 * the root view itself. bind finds the three children in order and throws a NullPointerException
 * naming the first missing id, and inflate builds the layout and routes it through bind.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionMaterialCollapseViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout questionBottomView;

    /**
     * When bind builds the binding this is the same object as root, so changes through content and
     * through root act on one LinearLayout.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView questionCollapseView;

    @NonNull
    public final LinearLayout questionTopView;

    public SplitQuestionMaterialCollapseViewBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout questionBottomView, @NonNull LinearLayout content,
            @NonNull ImageView questionCollapseView, @NonNull LinearLayout questionTopView) {
        this.root = root;
        this.questionBottomView = questionBottomView;
        this.content = content;
        this.questionCollapseView = questionCollapseView;
        this.questionTopView = questionTopView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionMaterialCollapseViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.question_bottom_view;
            FrameLayout questionBottomView = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (questionBottomView == null) {
                break missingId;
            }

            // This cast sits between lookups but needs no id, so it never breaks out; a root that
            // is not a LinearLayout throws ClassCastException here, before the collapse and top
            // views are checked.
            LinearLayout content = (LinearLayout) view;

            id = R.id.question_collapse_view;
            ImageView questionCollapseView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (questionCollapseView == null) {
                break missingId;
            }

            id = R.id.question_top_view;
            LinearLayout questionTopView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (questionTopView == null) {
                break missingId;
            }

            // Casts the same view again for root, giving root and content one identity.
            return new SplitQuestionMaterialCollapseViewBinding((LinearLayout) view, questionBottomView, content, questionCollapseView, questionTopView);
        }
        // The label and this local share a name, but labels and variables live in separate
        // namespaces in Java, so the two do not clash.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionMaterialCollapseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionMaterialCollapseViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view stays detached here; attaching is handled just below so that the view bind
        // receives is the one that gets added.
        View root = inflater.inflate(R.layout.split_question_material_collapse_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
