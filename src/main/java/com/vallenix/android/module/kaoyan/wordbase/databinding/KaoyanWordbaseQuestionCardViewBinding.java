/*
 * Binds the question card layout, a ConstraintLayout root with two LinearLayout containers, to
 * typed fields. inflate creates the tree and delegates to bind, which resolves the content
 * container and then the options container, throwing with the name of the first one absent. The
 * binding holds references only; no code here adds or removes children of the two containers.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseQuestionCardViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * From R.id.question_content_layout and cast to LinearLayout, so a different view type under
     * that id fails in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout optionsLayout;

    public KaoyanWordbaseQuestionCardViewBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout optionsLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.optionsLayout = optionsLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KaoyanWordbaseQuestionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root are ignored at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseQuestionCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from that parent
        // while keeping the item root as the returned view.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_question_card_view, parent, false);
        // parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseQuestionCardViewBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.question_content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.question_options_layout;
            LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            // The root cast happens only after both children are found; a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new KaoyanWordbaseQuestionCardViewBinding((ConstraintLayout) rootView,
                    contentLayout, optionsLayout);
        }
        // The message names whichever id was tried last, e.g. question_options_layout when only
        // that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
