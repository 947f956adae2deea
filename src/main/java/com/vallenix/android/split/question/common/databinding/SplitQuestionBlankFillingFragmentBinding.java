/*
 * Binds the split_question_blank_filling_fragment layout, a FrameLayout root with a LinearLayout
 * child named writing_fragment_content. The two inflate overloads inflate it unattached, attach it
 * on request and call bind. bind needs only one id lookup; the container field is the root itself,
 * so the binding holds the FrameLayout under two names.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionBlankFillingFragmentBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout writingFragmentContent;

    /**
     * Not looked up by id: bind fills it with the same FrameLayout as root.
     */
    @NonNull
    public final FrameLayout container;

    public SplitQuestionBlankFillingFragmentBinding(@NonNull FrameLayout root,
            @NonNull LinearLayout writingFragmentContent, @NonNull FrameLayout container) {
        this.root = root;
        this.writingFragmentContent = writingFragmentContent;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionBlankFillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionBlankFillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; with attachToParent true the root is added
        // below and parent must not be null.
        View root = inflater.inflate(R.layout.split_question_blank_filling_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionBlankFillingFragmentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // The only child lookup, so this is the only id the missing-view message can name.
            id = R.id.writing_fragment_content;
            LinearLayout writingFragmentContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (writingFragmentContent == null) {
                break missingId;
            }

            // The root counts as the container, so a missing container id is never an error; a
            // root that is not a FrameLayout throws ClassCastException here.
            FrameLayout container = (FrameLayout) rootView;
            return new SplitQuestionBlankFillingFragmentBinding((FrameLayout) rootView,
                    writingFragmentContent, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
