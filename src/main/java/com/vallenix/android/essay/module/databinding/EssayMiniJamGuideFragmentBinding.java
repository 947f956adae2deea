/*
 * Wraps the inflated guide layout and exposes its parts as final fields: a LinearLayout root, a
 * confirm button, and title, content and do-not-remind text views. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up every child by id and either builds the
 * binding or throws, so a binding never holds a null view. getRoot returns the LinearLayout that
 * bind received.
 */
package com.vallenix.android.essay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.essay.module.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor does no lookups or checks; bind is the path that confirms each view exists
 * before calling it.
 */
public final class EssayMiniJamGuideFragmentBinding implements RootViewProvider {
    @NonNull
    public final Button guideConfirmView;
    @NonNull
    public final TextView guideContentView;
    @NonNull
    public final TextView guideDoNotRemindView;
    @NonNull
    public final TextView guideTitleView;
    @NonNull
    public final LinearLayout rootView;

    public EssayMiniJamGuideFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button guideConfirmView, @NonNull TextView guideContentView, @NonNull TextView guideDoNotRemindView, @NonNull TextView guideTitleView) {
        this.rootView = rootView;
        this.guideConfirmView = guideConfirmView;
        this.guideContentView = guideContentView;
        this.guideDoNotRemindView = guideDoNotRemindView;
        this.guideTitleView = guideTitleView;
    }

    @NonNull
    public static EssayMiniJamGuideFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child view jumps to the exception below with its id
        missingId: {
            id = R.id.guide_confirm_view;
            Button guideConfirmView = (Button) ViewBindings.findChildViewById(rootView, id);
            if (guideConfirmView == null) {
                break missingId;
            }

            id = R.id.guide_content_view;
            TextView guideContentView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideContentView == null) {
                break missingId;
            }

            id = R.id.guide_do_not_remind_view;
            TextView guideDoNotRemindView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideDoNotRemindView == null) {
                break missingId;
            }

            id = R.id.guide_title_view;
            TextView guideTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideTitleView == null) {
                break missingId;
            }

            return new EssayMiniJamGuideFragmentBinding((LinearLayout) rootView, guideConfirmView, guideContentView, guideDoNotRemindView, guideTitleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EssayMiniJamGuideFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EssayMiniJamGuideFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // Attaching is left to the explicit addView below, and viewGroup is only dereferenced when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.essay_mini_jam_guide_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
