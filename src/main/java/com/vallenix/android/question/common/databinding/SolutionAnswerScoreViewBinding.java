/*
 * Binds the solution_answer_score_view layout to typed fields; the layout is a FrameLayout root
 * holding an icon and three text views. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each child by ID in a fixed order and throws
 * on the first one that is absent. Callers then read the public fields or call getRoot.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionAnswerScoreViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Holds the same FrameLayout instance as rootView, since bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView scoreIcon;
    @NonNull
    public final TextView scoreMine;
    @NonNull
    public final TextView scoreTip;
    @NonNull
    public final TextView scoreTotal;

    /**
     * Parameter order differs from field order: the root comes first and the second FrameLayout
     * comes last, so callers must match arguments by position, not by field layout.
     */
    public SolutionAnswerScoreViewBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.rootLayout = frameLayout2;
        this.scoreIcon = imageView;
        this.scoreMine = textView;
        this.scoreTip = textView2;
        this.scoreTotal = textView3;
    }

    @NonNull
    public static SolutionAnswerScoreViewBinding bind(@NonNull View view) {
        // id2 is reassigned before each lookup so that a failure names the missing view. For
        // example, if the icon is found but solution_answer_score_mine is not, the exception
        // message carries that resource name.
        int id2 = R.id.question_solution_score_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id2);
        if (imageView != null) {
            id2 = R.id.solution_answer_score_mine;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id2);
            if (textView != null) {
                id2 = R.id.solution_answer_score_tip;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id2);
                if (textView2 != null) {
                    id2 = R.id.solution_answer_score_total;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id2);
                    if (textView3 != null) {
                        // The casts assume the layout root is a FrameLayout; any other root type
                        // raises ClassCastException here, after all four children were found.
                        return new SolutionAnswerScoreViewBinding((FrameLayout) view, imageView, textView, textView2, textView3, (FrameLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @NonNull
    public static SolutionAnswerScoreViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SolutionAnswerScoreViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.solution_answer_score_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
