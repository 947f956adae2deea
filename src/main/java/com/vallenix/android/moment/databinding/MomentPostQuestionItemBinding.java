/*
 * Binds the question block of a post, whose root is a ConstraintLayout. bind casts the root first,
 * then looks up the content, icon, text and title children in that order. It stops at the first
 * missing ID and throws a NullPointerException with that ID's resource name. questionLayout is not
 * looked up by ID: it is the root itself, so rootView and questionLayout always hold the same
 * object. inflate inflates the layout detached, adds the root to parent only when asked, and then
 * binds it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.expandable.HorizontalExpandableTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostQuestionItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same instance as rootView, because bind passes the cast root as both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout questionLayout;

    @NonNull
    public final HorizontalExpandableTextView questionContent;

    @NonNull
    public final ImageView questionIcon;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView questionTitle;

    public MomentPostQuestionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout questionLayout,
            @NonNull HorizontalExpandableTextView questionContent,
            @NonNull ImageView questionIcon, @NonNull TextView questionText,
            @NonNull TextView questionTitle) {
        this.rootView = rootView;
        this.questionLayout = questionLayout;
        this.questionContent = questionContent;
        this.questionIcon = questionIcon;
        this.questionText = questionText;
        this.questionTitle = questionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPostQuestionItemBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of another type throws a ClassCastException before any
        // child ID is checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        missingId: {
            // No lookup exists for question_layout; that view is the root, which a child search
            // would not return.
            id = R.id.question_content;
            HorizontalExpandableTextView questionContent = ViewBindings.findChildViewById(rootView, id);
            if (questionContent == null) {
                break missingId;
            }

            id = R.id.question_icon;
            ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
            if (questionIcon == null) {
                break missingId;
            }

            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.question_title;
            TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }

            return new MomentPostQuestionItemBinding(root, root, questionContent, questionIcon, questionText, questionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentPostQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPostQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while false leaves the root detached. Attaching happens
        // below only on request, so bind always sees the inflated root.
        View root = inflater.inflate(R.layout.moment_post_question_item, parent, false);
        // Needs a non-null parent whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
