/*
 * Holds direct references to the views of the solution_writing_suggestion_item layout, a
 * LinearLayout root with three TextViews. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up each child by ID once, checks that it is present, and builds a
 * holder of final references. getRoot returns the LinearLayout for the caller to show or add. If
 * any child is absent, binding stops with an exception that names it.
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

public final class SolutionWritingSuggestionItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView solutionWrittingSuggestionItemExplain;

    @NonNull
    public final TextView solutionWrittingSuggestionItemSuggestion;

    @NonNull
    public final TextView solutionWrittingSuggestionItemTitle;

    public SolutionWritingSuggestionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView solutionWrittingSuggestionItemExplain, @NonNull TextView solutionWrittingSuggestionItemSuggestion, @NonNull TextView solutionWrittingSuggestionItemTitle) {
        this.rootView = rootView;
        this.solutionWrittingSuggestionItemExplain = solutionWrittingSuggestionItemExplain;
        this.solutionWrittingSuggestionItemSuggestion = solutionWrittingSuggestionItemSuggestion;
        this.solutionWrittingSuggestionItemTitle = solutionWrittingSuggestionItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionWritingSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionWritingSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params of the parent's type
        // from the root's attributes. Attaching is left false here and done below by addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.solution_writing_suggestion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolutionWritingSuggestionItemBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID
        // that was not found. The lookups run in a fixed order, so the first absent view is the
        // one reported. Example: if explain and suggestion are found but title is missing, id ends
        // as R.id.solution_writting_suggestion_item_title.
        int id;
        missingId: {
            id = R.id.solution_writting_suggestion_item_explain;
            TextView solutionWrittingSuggestionItemExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (solutionWrittingSuggestionItemExplain == null) {
                break missingId;
            }
            id = R.id.solution_writting_suggestion_item_suggestion;
            TextView solutionWrittingSuggestionItemSuggestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (solutionWrittingSuggestionItemSuggestion == null) {
                break missingId;
            }
            id = R.id.solution_writting_suggestion_item_title;
            TextView solutionWrittingSuggestionItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (solutionWrittingSuggestionItemTitle == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another class throws
            // ClassCastException before any holder is built.
            return new SolutionWritingSuggestionItemBinding((LinearLayout) rootView, solutionWrittingSuggestionItemExplain, solutionWrittingSuggestionItemSuggestion, solutionWrittingSuggestionItemTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
