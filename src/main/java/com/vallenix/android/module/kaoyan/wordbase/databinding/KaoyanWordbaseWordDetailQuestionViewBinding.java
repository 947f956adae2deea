/*
 * Gives typed access to a layout with a ConstraintLayout root and three required children: a
 * ShadowButton, a TextView and a UbbView. inflate creates the layout under an optional parent and
 * passes it to bind. bind finds each child in turn, stops at the first absent one and throws with
 * that id's resource name. A binding it returns therefore has all three views set.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordDetailQuestionViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowButton moduleName;

    @NonNull
    public final TextView source;

    @NonNull
    public final UbbView ubbView;

    public KaoyanWordbaseWordDetailQuestionViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton moduleName, @NonNull TextView source,
            @NonNull UbbView ubbView) {
        this.rootView = rootView;
        this.moduleName = moduleName;
        this.source = source;
        this.ubbView = ubbView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KaoyanWordbaseWordDetailQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the root gets no LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordDetailQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_detail_question_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseWordDetailQuestionViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The label and the String missingId below share a name but live in separate Java
        // namespaces. break skips the return and goes straight to the throw.
        missingId: {
            id = R.id.module_name;
            ShadowButton moduleName = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (moduleName == null) {
                break missingId;
            }

            // Checked after module_name, so if both views are absent the error names module_name.
            id = R.id.source;
            TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.ubb_view;
            UbbView ubbView = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (ubbView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a
            // ConstraintLayout, even when all children were found.
            return new KaoyanWordbaseWordDetailQuestionViewBinding((ConstraintLayout) rootView,
                    moduleName, source, ubbView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
