/*
 * Holds typed references to the views of the split_question_ann_guide layout: a LinearLayout root
 * with message and ok TextViews. inflate creates the tree and delegates to bind, which requires
 * both children and throws if either is absent. A returned instance therefore has all three fields
 * set.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionAnnGuideBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView ok;

    public SplitQuestionAnnGuideBinding(@NonNull LinearLayout root, @NonNull TextView message,
            @NonNull TextView ok) {
        this.root = root;
        this.message = message;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionAnnGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionAnnGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the view is added to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.split_question_ann_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionAnnGuideBinding bind(@NonNull View rootView) {
        // Lookups run message first, then ok; id keeps whichever one failed so the exception names
        // it.
        int id;
        missingId: {
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new SplitQuestionAnnGuideBinding((LinearLayout) rootView, message, ok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
