/*
 * Binds moment_question_replier_recommend_item, a ConstraintLayout cell with a rounded avatar, a
 * name and an answer count. Both inflate overloads end in bind, which requires all three children.
 * It looks up answer_count, avatar and name in that order and throws a NullPointerException naming
 * the first absent id; otherwise it returns a binding whose fields are all set.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionReplierRecommendItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView answerCount;

    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final TextView name;

    public MomentQuestionReplierRecommendItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView answerCount, @NonNull SelectableRoundedImageView avatar,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.answerCount = answerCount;
        this.avatar = avatar;
        this.name = name;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionReplierRecommendItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionReplierRecommendItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment is done by addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.moment_question_replier_recommend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionReplierRecommendItemBinding bind(@NonNull View rootView) {
        int id;
        // For example, if only name is missing, answer_count and avatar are found and id becomes
        // R.id.name. The break then exits and the message names name.
        missingId: {
            id = R.id.answer_count;
            TextView answerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerCount == null) {
                break missingId;
            }

            id = R.id.avatar;
            // The cast expects SelectableRoundedImageView; a plain ImageView with this id would
            // throw ClassCastException instead of the missing-id exception.
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new MomentQuestionReplierRecommendItemBinding((ConstraintLayout) rootView,
                    answerCount, avatar, name);
        }
        // id holds the lookup that failed, and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
