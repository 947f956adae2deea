/*
 * Holds typed references to the views of the cet_common_search_word_detail_tab_view layout, so
 * callers use fields instead of repeated lookups. Both inflate overloads end in bind, which
 * searches below the root for each required child id in turn. It stops at the first id it cannot
 * find and throws with that id's resource name. The root must be a LinearLayout, because bind
 * casts it once all five children are found.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonSearchWordDetailTabViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bodyView;

    @NonNull
    public final View centerLine;

    @NonNull
    public final TextView word1;

    @NonNull
    public final TextView word2;

    @NonNull
    public final ImageView wordFeedback;

    /**
     * bind passes the root and each child it found, so a binding built there has every field
     * non-null.
     */
    public CetCommonSearchWordDetailTabViewBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout bodyView, @NonNull View centerLine, @NonNull TextView word1,
            @NonNull TextView word2, @NonNull ImageView wordFeedback) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.centerLine = centerLine;
        this.word1 = word1;
        this.word2 = word2;
        this.wordFeedback = wordFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetCommonSearchWordDetailTabViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonSearchWordDetailTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build matching layout parameters. Attaching is
        // done by hand below, so bind gets the new root whether or not it was added.
        View root = inflater.inflate(R.layout.cet_common_search_word_detail_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetCommonSearchWordDetailTabViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in a fixed order. With both centerLine and word2 missing, the error names
        // centerLine, the first one checked.
        missingId: {
            id = R.id.bodyView;
            ConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.centerLine;
            View centerLine = ViewBindings.findChildViewById(rootView, id);
            if (centerLine == null) {
                break missingId;
            }

            id = R.id.word1;
            TextView word1 = ViewBindings.findChildViewById(rootView, id);
            if (word1 == null) {
                break missingId;
            }

            id = R.id.word2;
            TextView word2 = ViewBindings.findChildViewById(rootView, id);
            if (word2 == null) {
                break missingId;
            }

            id = R.id.word_feedback;
            ImageView wordFeedback = ViewBindings.findChildViewById(rootView, id);
            if (wordFeedback == null) {
                break missingId;
            }

            // The cast runs only after all children are found, so a root that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-id
            // message.
            return new CetCommonSearchWordDetailTabViewBinding((LinearLayout) rootView, bodyView,
                    centerLine, word1, word2, wordFeedback);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
