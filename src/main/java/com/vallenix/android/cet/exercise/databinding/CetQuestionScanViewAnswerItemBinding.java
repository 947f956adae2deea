/*
 * Binds the cet_question_scan_view_answer_item layout to typed fields for one item that shows
 * content, an order label, a short answer and two buttons. The inflate overloads inflate the
 * layout and forward the root to bind. bind looks up seven child views by ID in a fixed order and
 * also keeps the root itself as itemLayout. A missing view ends the search and raises a
 * NullPointerException naming its ID. Otherwise every field is set once and never changes.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionScanViewAnswerItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView favoriteButton;

    @NonNull
    public final TextView orderText;

    @NonNull
    public final TextView simpleAnswerText;

    @NonNull
    public final ShadowConstraintLayout simpleAnswerLayout;

    /**
     * This is the same view as rootLayout, because both are the root cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ShadowButton viewSolutionButton;

    public CetQuestionScanViewAnswerItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView contentText, @NonNull ImageView favoriteButton,
            @NonNull TextView orderText, @NonNull TextView simpleAnswerText,
            @NonNull ShadowConstraintLayout simpleAnswerLayout,
            @NonNull ConstraintLayout itemLayout, @NonNull ShadowButton viewSolutionButton) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.favoriteButton = favoriteButton;
        this.orderText = orderText;
        this.simpleAnswerText = simpleAnswerText;
        this.simpleAnswerLayout = simpleAnswerLayout;
        this.itemLayout = itemLayout;
        this.viewSolutionButton = viewSolutionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionScanViewAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionScanViewAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create layout params, and false keeps the returned
        // view as the new root for bind.
        View root = inflater.inflate(R.layout.cet_question_scan_view_answer_item, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionScanViewAnswerItemBinding bind(@NonNull View rootView) {
        // id always holds the latest ID tried, which is the one reported if the block is left
        // early.
        int id;
        missingId: {
            id = R.id.content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.favorite_btn;
            ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            id = R.id.order;
            TextView orderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.simple_answer;
            TextView simpleAnswerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (simpleAnswerText == null) {
                break missingId;
            }

            // This lookup runs before view_solution_btn, so if both views are missing the error
            // names simple_answer_layout.
            id = R.id.simple_answer_layout;
            ShadowConstraintLayout simpleAnswerLayout =
                    (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (simpleAnswerLayout == null) {
                break missingId;
            }

            // Taken from the root between two lookups. It cannot fail, so it does not change which
            // ID a later failure reports.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = R.id.view_solution_btn;
            ShadowButton viewSolutionButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (viewSolutionButton == null) {
                break missingId;
            }

            // rootView reaches the constructor twice: once cast as rootLayout and once through
            // itemLayout.
            return new CetQuestionScanViewAnswerItemBinding((ConstraintLayout) rootView, contentText,
                    favoriteButton, orderText, simpleAnswerText, simpleAnswerLayout, itemLayout,
                    viewSolutionButton);
        }
        // For example, the message ends in id/favorite_btn when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
