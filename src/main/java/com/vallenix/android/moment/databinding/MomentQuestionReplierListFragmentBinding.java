/*
 * Wraps the moment_question_replier_list_fragment layout, whose root is a FrameLayout with no
 * children referenced by id. bind only rejects a null root and casts it, so the single field is
 * the inflated FrameLayout, and anything inside it is reached through getRoot.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentQuestionReplierListFragmentBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    public MomentQuestionReplierListFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionReplierListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionReplierListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the root is added to it solely by the addView
        // call when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_question_replier_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionReplierListFragmentBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is the only thing that stops a null
        // root from producing a binding with a null field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new MomentQuestionReplierListFragmentBinding((FrameLayout) rootView);
    }
}
