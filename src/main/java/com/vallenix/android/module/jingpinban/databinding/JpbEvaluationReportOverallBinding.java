/*
 * Binds the overall report section: a ConstraintLayout root with a top background image, a Space
 * named bgGuideline, three CircleProgressBar views and three ratio TextViews numbered 1 to 3, and
 * a RecyclerView for analysis rows. inflate builds R.layout.jpb_evaluation_report_overall and
 * passes its root to bind. bind resolves all nine children in a fixed order before it constructs
 * the holder. The first child that cannot be found stops bind with an exception naming it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.CircleProgressBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportOverallBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Space takes up layout room but draws nothing; this one is found under R.id.bg_guideline.
     */
    @NonNull
    public final Space bgGuideline;

    /**
     * circleBar1 to circleBar3 match R.id.circle_bar1 to circle_bar3 by number. All three share
     * one type, so mixing them up would still compile.
     */
    @NonNull
    public final CircleProgressBar circleBar1;

    @NonNull
    public final CircleProgressBar circleBar2;

    @NonNull
    public final CircleProgressBar circleBar3;

    @NonNull
    public final RecyclerView overallAnalysisList;

    /**
     * ratioText1 to ratioText3 map to ratio_text1 to ratio_text3 in the same numbered way.
     */
    @NonNull
    public final TextView ratioText1;

    @NonNull
    public final TextView ratioText2;

    @NonNull
    public final TextView ratioText3;

    @NonNull
    public final ImageView topBg;

    /**
     * The nine children follow the root in bind's lookup order. Several share a type, so argument
     * position is the only thing tying each one to its ID.
     */
    public JpbEvaluationReportOverallBinding(@NonNull ConstraintLayout rootView, @NonNull Space bgGuideline,
            @NonNull CircleProgressBar circleBar1, @NonNull CircleProgressBar circleBar2,
            @NonNull CircleProgressBar circleBar3, @NonNull RecyclerView overallAnalysisList,
            @NonNull TextView ratioText1, @NonNull TextView ratioText2, @NonNull TextView ratioText3,
            @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.bgGuideline = bgGuideline;
        this.circleBar1 = circleBar1;
        this.circleBar2 = circleBar2;
        this.circleBar3 = circleBar3;
        this.overallAnalysisList = overallAnalysisList;
        this.ratioText1 = ratioText1;
        this.ratioText2 = ratioText2;
        this.ratioText3 = ratioText3;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbEvaluationReportOverallBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller places getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbEvaluationReportOverallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here, because LayoutInflater would then return parent instead of the
        // section root that bind needs.
        View root = inflater.inflate(R.layout.jpb_evaluation_report_overall, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbEvaluationReportOverallBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // With nine lookups, order decides what gets reported. If circle_bar2 and top_bg are both
        // missing, id is circle_bar2 at the break and top_bg is never searched.
        missingId: {
            id = R.id.bg_guideline;
            Space bgGuideline = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bgGuideline == null) {
                break missingId;
            }

            id = R.id.circle_bar1;
            // The cast assumes the ID names a CircleProgressBar; any other view type throws
            // ClassCastException.
            CircleProgressBar circleBar1 = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circleBar1 == null) {
                break missingId;
            }

            id = R.id.circle_bar2;
            CircleProgressBar circleBar2 = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circleBar2 == null) {
                break missingId;
            }

            id = R.id.circle_bar3;
            CircleProgressBar circleBar3 = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circleBar3 == null) {
                break missingId;
            }

            id = R.id.overall_analysis_list;
            RecyclerView overallAnalysisList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (overallAnalysisList == null) {
                break missingId;
            }

            id = R.id.ratio_text1;
            TextView ratioText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratioText1 == null) {
                break missingId;
            }

            id = R.id.ratio_text2;
            TextView ratioText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratioText2 == null) {
                break missingId;
            }

            id = R.id.ratio_text3;
            TextView ratioText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratioText3 == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // The root cast requires the section's top element to be a ConstraintLayout.
            return new JpbEvaluationReportOverallBinding((ConstraintLayout) rootView, bgGuideline, circleBar1,
                    circleBar2, circleBar3, overallAnalysisList, ratioText1, ratioText2, ratioText3, topBg);
        }
        // For example, a layout lacking only ratio_text3 gives a message ending in id/ratio_text3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
