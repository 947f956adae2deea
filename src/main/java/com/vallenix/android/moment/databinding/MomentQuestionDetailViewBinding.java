/*
 * Holds typed references to the views of the moment_question_detail_view layout, whose root is a
 * LinearLayout. Callers either use one of the two inflate overloads or pass an already inflated
 * root to bind, and both paths end in bind. Bind looks up each of the 29 child views by id, in
 * field order, and passes them with the root to the constructor. Every field is final and set
 * once, so the binding never changes after it is built. If any child is absent, bind throws before
 * creating an instance, so it never returns a binding with a null field.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.expandable.HorizontalExpandableTextView;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Satisfies RootViewProvider through getRoot; all other access goes through the public final
 * fields.
 */
public final class MomentQuestionDetailViewBinding implements RootViewProvider {
    /**
     * The layout's top-level view. Bind casts rootView to LinearLayout, so a root of another class
     * fails with ClassCastException rather than with the missing-view exception.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout answerContainer;

    @NonNull
    public final RecyclerView answerImagesView;

    @NonNull
    public final TextView answerTitle;

    @NonNull
    public final TextView answerView;

    @NonNull
    public final ConstraintLayout commentTitle;

    @NonNull
    public final TextView evaluateView;

    @NonNull
    public final TextView issuedTimeView;

    @NonNull
    public final ImageView noAnswerImgView;

    @NonNull
    public final TextView noAnswerTipView;

    @NonNull
    public final TextView noComment;

    @NonNull
    public final ConstraintLayout questionContainer;

    @NonNull
    public final HorizontalExpandableTextView questionContentView;

    @NonNull
    public final RecyclerView questionImagesView;

    @NonNull
    public final TextView questionPriceView;

    @NonNull
    public final TextView questionTitleView;

    @NonNull
    public final SelectableRoundedImageView questionUserAvatar;

    @NonNull
    public final TextView questionUserNickName;

    @NonNull
    public final TextView replierAllAnswer;

    @NonNull
    public final ImageView replierAllAnswerArrow;

    @NonNull
    public final TextView replierAsk;

    @NonNull
    public final ConstraintLayout replierContainer;

    /**
     * Typed as plain View, so bind stores the lookup result without a cast and accepts a view of
     * any class under this id.
     */
    @NonNull
    public final View replierDivider;

    @NonNull
    public final TextView replierInfo;

    @NonNull
    public final TextView replierName;

    @NonNull
    public final TextView replierUserAuthView;

    @NonNull
    public final SelectableRoundedImageView replierUserAvatar;

    @NonNull
    public final TextView replierUserNickName;

    /**
     * Filled from R.id.title. This is the one field here whose name does not mirror its id, so
     * look for that id when editing the layout.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView vipIcon;

    public MomentQuestionDetailViewBinding(@NonNull LinearLayout root,
            @NonNull ConstraintLayout answerContainer,
            @NonNull RecyclerView answerImagesView, @NonNull TextView answerTitle,
            @NonNull TextView answerView, @NonNull ConstraintLayout commentTitle,
            @NonNull TextView evaluateView, @NonNull TextView issuedTimeView,
            @NonNull ImageView noAnswerImgView, @NonNull TextView noAnswerTipView,
            @NonNull TextView noComment, @NonNull ConstraintLayout questionContainer,
            @NonNull HorizontalExpandableTextView questionContentView,
            @NonNull RecyclerView questionImagesView, @NonNull TextView questionPriceView,
            @NonNull TextView questionTitleView,
            @NonNull SelectableRoundedImageView questionUserAvatar,
            @NonNull TextView questionUserNickName, @NonNull TextView replierAllAnswer,
            @NonNull ImageView replierAllAnswerArrow, @NonNull TextView replierAsk,
            @NonNull ConstraintLayout replierContainer, @NonNull View replierDivider,
            @NonNull TextView replierInfo, @NonNull TextView replierName,
            @NonNull TextView replierUserAuthView,
            @NonNull SelectableRoundedImageView replierUserAvatar,
            @NonNull TextView replierUserNickName, @NonNull TextView titleView,
            @NonNull ImageView vipIcon) {
        this.root = root;
        this.answerContainer = answerContainer;
        this.answerImagesView = answerImagesView;
        this.answerTitle = answerTitle;
        this.answerView = answerView;
        this.commentTitle = commentTitle;
        this.evaluateView = evaluateView;
        this.issuedTimeView = issuedTimeView;
        this.noAnswerImgView = noAnswerImgView;
        this.noAnswerTipView = noAnswerTipView;
        this.noComment = noComment;
        this.questionContainer = questionContainer;
        this.questionContentView = questionContentView;
        this.questionImagesView = questionImagesView;
        this.questionPriceView = questionPriceView;
        this.questionTitleView = questionTitleView;
        this.questionUserAvatar = questionUserAvatar;
        this.questionUserNickName = questionUserNickName;
        this.replierAllAnswer = replierAllAnswer;
        this.replierAllAnswerArrow = replierAllAnswerArrow;
        this.replierAsk = replierAsk;
        this.replierContainer = replierContainer;
        this.replierDivider = replierDivider;
        this.replierInfo = replierInfo;
        this.replierName = replierName;
        this.replierUserAuthView = replierUserAuthView;
        this.replierUserAvatar = replierUserAvatar;
        this.replierUserNickName = replierUserNickName;
        this.titleView = titleView;
        this.vipIcon = vipIcon;
    }

    /**
     * Returns the LinearLayout given to bind. For a binding made by inflate, that is the freshly
     * inflated view, never the parent container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no container LayoutParams and stays detached. The
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static MomentQuestionDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching. When asked to attach, LayoutInflater returns the
        // parent rather than the inflated view, and bind needs the inflated LinearLayout. Passing
        // parent still lets the root's layout_ attributes be resolved against it.
        View root = inflater.inflate(R.layout.moment_question_detail_view, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here.
        // With false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Assigns id before every lookup, so a break leaves id holding the view that was not found.
     * For example, if answer_container is present and answer_images_view is not, the second check
     * breaks with id equal to R.id.answer_images_view. No later id is tried, so only the first
     * missing view in field order is ever reported.
     */
    @NonNull
    public static MomentQuestionDetailViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Only the final return leaves this block normally. Every other exit is a break, so the
        // code after the block runs only when a required view is missing.
        missingId: {
            id = R.id.answer_container;
            // A view found under this id but of another class fails the cast with
            // ClassCastException, not through the missing-view path; the same holds for every cast
            // lookup below.
            ConstraintLayout answerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (answerContainer == null) {
                break missingId;
            }

            id = R.id.answer_images_view;
            RecyclerView answerImagesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (answerImagesView == null) {
                break missingId;
            }

            id = R.id.answer_title;
            TextView answerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerTitle == null) {
                break missingId;
            }

            id = R.id.answer_view;
            TextView answerView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerView == null) {
                break missingId;
            }

            id = R.id.comment_title;
            ConstraintLayout commentTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentTitle == null) {
                break missingId;
            }

            id = R.id.evaluate_view;
            TextView evaluateView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (evaluateView == null) {
                break missingId;
            }

            id = R.id.issued_time_view;
            TextView issuedTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (issuedTimeView == null) {
                break missingId;
            }

            id = R.id.no_answer_img_view;
            ImageView noAnswerImgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noAnswerImgView == null) {
                break missingId;
            }

            id = R.id.no_answer_tip_view;
            TextView noAnswerTipView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noAnswerTipView == null) {
                break missingId;
            }

            id = R.id.no_comment;
            TextView noComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noComment == null) {
                break missingId;
            }

            id = R.id.question_container;
            ConstraintLayout questionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (questionContainer == null) {
                break missingId;
            }

            id = R.id.question_content_view;
            // The cast requires the layout to declare this id as a HorizontalExpandableTextView or
            // a subclass of it, not a plain TextView.
            HorizontalExpandableTextView questionContentView = (HorizontalExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (questionContentView == null) {
                break missingId;
            }

            id = R.id.question_images_view;
            RecyclerView questionImagesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (questionImagesView == null) {
                break missingId;
            }

            id = R.id.question_price_view;
            TextView questionPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionPriceView == null) {
                break missingId;
            }

            id = R.id.question_title_view;
            TextView questionTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTitleView == null) {
                break missingId;
            }

            id = R.id.question_user_avatar;
            SelectableRoundedImageView questionUserAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionUserAvatar == null) {
                break missingId;
            }

            id = R.id.question_user_nick_name;
            TextView questionUserNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionUserNickName == null) {
                break missingId;
            }

            id = R.id.replier_all_answer;
            TextView replierAllAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replierAllAnswer == null) {
                break missingId;
            }

            id = R.id.replier_all_answer_arrow;
            ImageView replierAllAnswerArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (replierAllAnswerArrow == null) {
                break missingId;
            }

            id = R.id.replier_ask;
            TextView replierAsk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replierAsk == null) {
                break missingId;
            }

            id = R.id.replier_container;
            ConstraintLayout replierContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (replierContainer == null) {
                break missingId;
            }

            id = R.id.replier_divider;
            // No cast here, to match the View type of replierDivider.
            View replierDivider = ViewBindings.findChildViewById(rootView, id);
            if (replierDivider == null) {
                break missingId;
            }

            id = R.id.replier_info;
            TextView replierInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replierInfo == null) {
                break missingId;
            }

            id = R.id.replier_name;
            TextView replierName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replierName == null) {
                break missingId;
            }

            id = R.id.replier_user_auth_view;
            TextView replierUserAuthView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replierUserAuthView == null) {
                break missingId;
            }

            id = R.id.replier_user_avatar;
            SelectableRoundedImageView replierUserAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (replierUserAvatar == null) {
                break missingId;
            }

            id = R.id.replier_user_nick_name;
            TextView replierUserNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replierUserNickName == null) {
                break missingId;
            }

            // R.id.title feeds the field titleView.
            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            // Reached only after all 29 lookups succeed. The LinearLayout cast is the last thing
            // that can fail.
            return new MomentQuestionDetailViewBinding((LinearLayout) rootView, answerContainer,
                    answerImagesView, answerTitle, answerView, commentTitle, evaluateView,
                    issuedTimeView, noAnswerImgView, noAnswerTipView, noComment, questionContainer,
                    questionContentView, questionImagesView, questionPriceView, questionTitleView,
                    questionUserAvatar, questionUserNickName, replierAllAnswer,
                    replierAllAnswerArrow, replierAsk, replierContainer, replierDivider,
                    replierInfo, replierName, replierUserAuthView, replierUserAvatar,
                    replierUserNickName, titleView, vipIcon);
        }
        // getResourceName turns the int id back into a readable name of the form package:id/entry.
        // For example, when vip_icon is the first missing view, the name ends in id/vip_icon.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix followed by that resource name, so the missing id can be
        // read straight from the crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
