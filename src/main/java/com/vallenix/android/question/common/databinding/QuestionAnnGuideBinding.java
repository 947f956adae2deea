/*
 * Binds a guide layout: a LinearLayout root holding a message text and an ok text, with all three
 * views exposed as fields. inflate creates the tree and delegates to bind. bind requires both
 * children and throws a NullPointerException naming the first one it could not find.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnnGuideBinding implements RootViewProvider {
    /**
     * Typed as LinearLayout, so bind throws a ClassCastException if the layout's top element is
     * another kind of view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView ok;

    public QuestionAnnGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
            @NonNull TextView ok) {
        this.root = rootView;
        this.message = message;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionAnnGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionAnnGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // At this step the parent, when given, only supplies layout params. Attaching is a
        // separate addView, so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.question_ann_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionAnnGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // message is resolved before ok. A layout missing only ok reports ok, and one missing both
        // reports message.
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

            // Construction happens only after both lookups succeed, so message and ok are never
            // null in an instance built here.
            return new QuestionAnnGuideBinding((LinearLayout) rootView, message, ok);
        }
        // The text comes from the resource table, so the exception names the id by its resource
        // name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
