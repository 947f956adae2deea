/*
 * Maps the views of the jpb_offline_ask_list_answer_item layout, whose root is a FrameLayout, onto
 * fourteen final fields. Those fields cover the question text and labels, the answer text and
 * time, a teacher avatar and name, and a set of return-warning views. inflate builds the layout
 * and delegates to bind. bind finds each child by ID in declaration order and throws with the
 * resource name of the first one that is absent. Two ConstraintLayout Group fields let callers
 * show or hide whole sets of views through one reference.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskListAnswerItemBinding implements RootViewProvider {

    /**
     * Same object as the view given to bind. It is a FrameLayout, which is separate from the
     * topContent ConstraintLayout found below it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView answerContent;

    @NonNull
    public final RoundCornerButton answerLabel;

    @NonNull
    public final TextView answerTime;

    @NonNull
    public final TextView questionContent;

    @NonNull
    public final RoundCornerButton questionLabel;

    @NonNull
    public final RoundCornerButton questionSubject;

    @NonNull
    public final View returnDivider;

    /**
     * A ConstraintLayout Group passes its visibility on to every view it references in the layout
     * XML. Hiding it hides those views together, without touching each field.
     */
    @NonNull
    public final Group returnViews;

    @NonNull
    public final ImageView returnWarnIcon;

    @NonNull
    public final TextView returnWarnTitle;

    @NonNull
    public final ShadowImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    /**
     * Works the same way as returnViews, for the set of views the layout XML lists under
     * teacher_views.
     */
    @NonNull
    public final Group teacherViews;

    /**
     * Found by searching below the root, so it is a nested layout and never the root FrameLayout
     * itself.
     */
    @NonNull
    public final ConstraintLayout topContent;

    /**
     * Stores the fifteen references as given. It checks nothing, so bind is the path that
     * guarantees they belong to this layout.
     */
    public JpbOfflineAskListAnswerItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView answerContent, @NonNull RoundCornerButton answerLabel,
            @NonNull TextView answerTime, @NonNull TextView questionContent,
            @NonNull RoundCornerButton questionLabel, @NonNull RoundCornerButton questionSubject,
            @NonNull View returnDivider, @NonNull Group returnViews, @NonNull ImageView returnWarnIcon,
            @NonNull TextView returnWarnTitle, @NonNull ShadowImageView teacherAvatar,
            @NonNull TextView teacherName, @NonNull Group teacherViews,
            @NonNull ConstraintLayout topContent) {
        this.rootView = rootView;
        this.answerContent = answerContent;
        this.answerLabel = answerLabel;
        this.answerTime = answerTime;
        this.questionContent = questionContent;
        this.questionLabel = questionLabel;
        this.questionSubject = questionSubject;
        this.returnDivider = returnDivider;
        this.returnViews = returnViews;
        this.returnWarnIcon = returnWarnIcon;
        this.returnWarnTitle = returnWarnTitle;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.teacherViews = teacherViews;
        this.topContent = topContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineAskListAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutParams for the root come only when a later container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineAskListAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching resolves the root's layout_ attributes for
        // that parent type, while the optional add stays in this method.
        View root = inflater.inflate(R.layout.jpb_offline_ask_list_answer_item, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        // The caller gets the binding only after the root has been added to parent.
        return bind(root);
    }

    @NonNull
    public static JpbOfflineAskListAnswerItemBinding bind(@NonNull View rootView) {
        // Tracks the ID last tried, so the error path reports the exact view that failed.
        int id;
        // Breaking from this label skips the return and falls through to the throw. Reaching the
        // constructor means all fourteen lookups returned a view.
        missingId: {
            id = R.id.answer_content;
            // findChildViewById looks only among descendants of rootView and returns null on no
            // match.
            TextView answerContent = ViewBindings.findChildViewById(rootView, id);
            if (answerContent == null) {
                break missingId;
            }

            id = R.id.answer_label;
            RoundCornerButton answerLabel = ViewBindings.findChildViewById(rootView, id);
            if (answerLabel == null) {
                break missingId;
            }

            id = R.id.answer_time;
            TextView answerTime = ViewBindings.findChildViewById(rootView, id);
            if (answerTime == null) {
                break missingId;
            }

            id = R.id.question_content;
            TextView questionContent = ViewBindings.findChildViewById(rootView, id);
            if (questionContent == null) {
                break missingId;
            }

            id = R.id.question_label;
            RoundCornerButton questionLabel = ViewBindings.findChildViewById(rootView, id);
            if (questionLabel == null) {
                break missingId;
            }

            id = R.id.question_subject;
            RoundCornerButton questionSubject = ViewBindings.findChildViewById(rootView, id);
            if (questionSubject == null) {
                break missingId;
            }

            id = R.id.return_divider;
            View returnDivider = ViewBindings.findChildViewById(rootView, id);
            if (returnDivider == null) {
                break missingId;
            }

            id = R.id.return_views;
            // A Group is a View in the hierarchy even though it draws nothing, so it is looked up
            // by ID like the other children.
            Group returnViews = ViewBindings.findChildViewById(rootView, id);
            if (returnViews == null) {
                break missingId;
            }

            id = R.id.return_warn_icon;
            ImageView returnWarnIcon = ViewBindings.findChildViewById(rootView, id);
            if (returnWarnIcon == null) {
                break missingId;
            }

            id = R.id.return_warn_title;
            TextView returnWarnTitle = ViewBindings.findChildViewById(rootView, id);
            if (returnWarnTitle == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ShadowImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teacher_views;
            Group teacherViews = ViewBindings.findChildViewById(rootView, id);
            if (teacherViews == null) {
                break missingId;
            }

            id = R.id.top_content;
            ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
            if (topContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a FrameLayout.
            return new JpbOfflineAskListAnswerItemBinding((FrameLayout) rootView, answerContent,
                    answerLabel, answerTime, questionContent, questionLabel, questionSubject, returnDivider,
                    returnViews, returnWarnIcon, returnWarnTitle, teacherAvatar, teacherName, teacherViews,
                    topContent);
        }
        // Example: if the first seven lookups succeed and return_views is missing, id is
        // R.id.return_views. The message then ends with the full resource name id/return_views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
