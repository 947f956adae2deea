/*
 * Binds the return screen layout to typed fields: a LinearLayout root holding two
 * RoundCornerButton views and a note TextView. Either inflate overload produces the root and
 * passes it to bind, which looks up the buttons and the note in a fixed order and throws naming
 * the first one it cannot find. The root is exposed through getRoot with its LinearLayout type.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReturnFragmentBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up by the id back, not by an id spelled like the field. browseAgainButton and
     * noteView likewise come from browse_again and note.
     */
    @NonNull
    public final RoundCornerButton backButton;

    @NonNull
    public final RoundCornerButton browseAgainButton;

    @NonNull
    public final TextView noteView;

    /**
     * Keeps the views as passed. Only bind checks that each of them exists in the layout.
     */
    public SplitQuestionReturnFragmentBinding(@NonNull LinearLayout rootView, @NonNull RoundCornerButton backButton, @NonNull RoundCornerButton browseAgainButton, @NonNull TextView noteView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.browseAgainButton = browseAgainButton;
        this.noteView = noteView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitQuestionReturnFragmentBinding bind(@NonNull View rootView) {
        // id changes before every lookup, so the exception below always names the view whose
        // lookup returned null. For example, with back found and browse_again missing, the message
        // ends in id/browse_again.
        int id = R.id.back;
        RoundCornerButton backButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.browse_again;
            RoundCornerButton browseAgainButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (browseAgainButton != null) {
                id = R.id.note;
                TextView noteView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (noteView != null) {
                    // The root is cast to LinearLayout only after all three children are found. A
                    // root of another type fails with ClassCastException, not with the
                    // missing-view error.
                    return new SplitQuestionReturnFragmentBinding((LinearLayout) rootView, backButton, browseAgainButton, noteView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionReturnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionReturnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so a parent can give it layout params, and it is added to
        // the parent only when attachToParent is true. That flag needs a non-null parent.
        View root = inflater.inflate(R.layout.split_question_return_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
