/*
 * Gives typed access to the four content views of the jpb_offline_ask_list_question_item layout
 * under its FrameLayout root: the question text, subject, time and type. inflate creates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up each view by
 * ID in order and throws, naming the missing ID, as soon as one lookup returns null.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskListQuestionItemBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView questionContent;

    @NonNull
    public final RoundCornerButton questionSubject;

    @NonNull
    public final TextView questionTime;

    @NonNull
    public final RoundCornerButton questionType;

    /**
     * Keeps the given references without checking them. Only bind ties them to this layout's IDs.
     */
    public JpbOfflineAskListQuestionItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView questionContent, @NonNull RoundCornerButton questionSubject,
            @NonNull TextView questionTime, @NonNull RoundCornerButton questionType) {
        this.rootView = rootView;
        this.questionContent = questionContent;
        this.questionSubject = questionSubject;
        this.questionTime = questionTime;
        this.questionType = questionType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineAskListQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineAskListQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build LayoutParams. Adding it to parent is done by the next
        // step, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_offline_ask_list_question_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineAskListQuestionItemBinding bind(@NonNull View rootView) {
        // Keeps the ID that was just tried, so the exception can name the failing view.
        int id;
        // A break leaves this block and jumps to the throw. The constructor runs only after all
        // four lookups have succeeded.
        missingId: {
            id = R.id.question_content;
            TextView questionContent = ViewBindings.findChildViewById(rootView, id);
            if (questionContent == null) {
                break missingId;
            }

            id = R.id.question_subject;
            RoundCornerButton questionSubject = ViewBindings.findChildViewById(rootView, id);
            if (questionSubject == null) {
                break missingId;
            }

            id = R.id.question_time;
            TextView questionTime = ViewBindings.findChildViewById(rootView, id);
            if (questionTime == null) {
                break missingId;
            }

            id = R.id.question_type;
            RoundCornerButton questionType = ViewBindings.findChildViewById(rootView, id);
            if (questionType == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root given to bind is not a
            // FrameLayout.
            return new JpbOfflineAskListQuestionItemBinding((FrameLayout) rootView, questionContent,
                    questionSubject, questionTime, questionType);
        }
        // Example: if question_content and question_subject are found but question_time is not, id
        // is R.id.question_time and the message ends in id/question_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
