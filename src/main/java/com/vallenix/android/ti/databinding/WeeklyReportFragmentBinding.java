/*
 * Wraps the weekly_report_fragment layout, a ConstraintLayout root holding eight views as final
 * fields. Four of them are AnswerCountView, CorrectRateView, ProvinceRankView and StudyTimeView;
 * the others are a HorizontalChildScrollView, an SVGAImageView, a TitleBar and an ImageView. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by ID
 * in declaration order and builds the instance only when all eight are present. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.weeklyreport.detail.HorizontalChildScrollView;
import com.vallenix.android.ti.weeklyreport.detail.view.AnswerCountView;
import com.vallenix.android.ti.weeklyreport.detail.view.CorrectRateView;
import com.vallenix.android.ti.weeklyreport.detail.view.ProvinceRankView;
import com.vallenix.android.ti.weeklyreport.detail.view.StudyTimeView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AnswerCountView answerCountView;

    @NonNull
    public final CorrectRateView correctRateView;

    @NonNull
    public final ProvinceRankView rankView;

    @NonNull
    public final HorizontalChildScrollView scrollView;

    @NonNull
    public final SVGAImageView starSvga;

    @NonNull
    public final StudyTimeView studyTimeView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topBg;

    /**
     * Stores the eight views by position; the argument order must match the call at the end of
     * bind, since no check here ties a view to its ID.
     */
    public WeeklyReportFragmentBinding(@NonNull ConstraintLayout root, @NonNull AnswerCountView answerCountView, @NonNull CorrectRateView correctRateView, @NonNull ProvinceRankView rankView, @NonNull HorizontalChildScrollView scrollView, @NonNull SVGAImageView starSvga, @NonNull StudyTimeView studyTimeView, @NonNull TitleBar titleBar, @NonNull ImageView topBg) {
        this.root = root;
        this.answerCountView = answerCountView;
        this.correctRateView = correctRateView;
        this.rankView = rankView;
        this.scrollView = scrollView;
        this.starSvga = starSvga;
        this.studyTimeView = studyTimeView;
        this.titleBar = titleBar;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WeeklyReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes are not
        // applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams; false makes the inflater return the layout's
        // own root, not parent, so bind and the cast inside it get the right view.
        View root = inflater.inflate(R.layout.weekly_report_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeklyReportFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break carries the failing ID to the error path. For
        // example, if the first six views are found and title_bar is missing, id is
        // R.id.title_bar, and top_bg is never searched.
        missingId: {
            id = R.id.answer_count_view;
            AnswerCountView answerCountView = ViewBindings.findChildViewById(rootView, id);
            if (answerCountView == null) {
                break missingId;
            }

            id = R.id.correct_rate_view;
            CorrectRateView correctRateView = ViewBindings.findChildViewById(rootView, id);
            if (correctRateView == null) {
                break missingId;
            }

            id = R.id.rank_view;
            ProvinceRankView rankView = ViewBindings.findChildViewById(rootView, id);
            if (rankView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            HorizontalChildScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.star_svga;
            SVGAImageView starSvga = ViewBindings.findChildViewById(rootView, id);
            if (starSvga == null) {
                break missingId;
            }

            id = R.id.study_time_view;
            StudyTimeView studyTimeView = ViewBindings.findChildViewById(rootView, id);
            if (studyTimeView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new WeeklyReportFragmentBinding((ConstraintLayout) rootView, answerCountView, correctRateView, rankView, scrollView, starSvga, studyTimeView, titleBar, topBg);
        }
        // getResourceName turns the failing numeric ID into its package:id/name form so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
