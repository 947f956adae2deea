/*
 * Wraps the answer_time_type_tab_item_view layout, a ConstraintLayout root with one
 * RoundCornerButton found under tab_text. inflate builds the view tree and delegates to bind. bind
 * checks that the child exists and returns the pair, or throws a NullPointerException that carries
 * the resource name of tab_text.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AnswerTimeTypeTabItemViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton tabText;

    public AnswerTimeTypeTabItemViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RoundCornerButton tabText
    ) {
        this.rootView = rootView;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTimeTypeTabItemViewBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's children, not the root itself, so tab_text must be
        // set on a view nested inside the root.
        int id = R.id.tab_text;
        RoundCornerButton tabText = ViewBindings.findChildViewById(rootView, id);
        if (tabText == null) {
            // The message includes the full resource name of the id, such as
            // "package:id/tab_text", which shows which layout file lacks it.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AnswerTimeTypeTabItemViewBinding((ConstraintLayout) rootView, tabText);
    }

    @NonNull
    public static AnswerTimeTypeTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTimeTypeTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true; attaching only happens
        // through the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.answer_time_type_tab_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
