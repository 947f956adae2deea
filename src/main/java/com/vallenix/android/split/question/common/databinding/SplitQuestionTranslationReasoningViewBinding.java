/*
 * Binds the translation reasoning layout: a ConstraintLayout root with a WrapContentViewPager, a
 * next-question TextView and a RecyclerView of reasoning items. bind finds the three children in
 * order and fails on the first absent one, giving its resource name. The inflate overloads
 * inflate, optionally attach, and then bind, so both inflate paths pass the same checks.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.graphics.WrapContentViewPager;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionTranslationReasoningViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WrapContentViewPager detailSvgViewPager;

    @NonNull
    public final TextView nextQuestion;

    @NonNull
    public final RecyclerView reasoningItems;

    public SplitQuestionTranslationReasoningViewBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final WrapContentViewPager detailSvgViewPager,
            @NonNull final TextView nextQuestion,
            @NonNull final RecyclerView reasoningItems) {
        this.rootView = rootView;
        this.detailSvgViewPager = detailSvgViewPager;
        this.nextQuestion = nextQuestion;
        this.reasoningItems = reasoningItems;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionTranslationReasoningViewBinding bind(@NonNull final View rootView) {
        // Set before each lookup so the exception can name the view that failed.
        int id;
        id = R.id.detail_svg_view_pager;
        WrapContentViewPager detailSvgViewPager = ViewBindings.findChildViewById(rootView, id);
        if (detailSvgViewPager != null) {
            id = R.id.next_question;
            TextView nextQuestion = ViewBindings.findChildViewById(rootView, id);
            if (nextQuestion != null) {
                id = R.id.reasoning_items;
                RecyclerView reasoningItems = ViewBindings.findChildViewById(rootView, id);
                if (reasoningItems != null) {
                    // All three children were found; the cast requires the layout root to be a
                    // ConstraintLayout.
                    return new SplitQuestionTranslationReasoningViewBinding((ConstraintLayout) rootView, detailSvgViewPager, nextQuestion, reasoningItems);
                }
            }
        }
        // Example: if detail_svg_view_pager is absent, id is still R.id.detail_svg_view_pager,
        // next_question and reasoning_items are never looked up, and the message names the pager's
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionTranslationReasoningViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionTranslationReasoningViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent, which is the view bind must search below.
        final View root = inflater
                .inflate(R.layout.split_question_translation_reasoning_view, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
