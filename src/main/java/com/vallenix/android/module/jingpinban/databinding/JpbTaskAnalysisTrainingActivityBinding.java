/*
 * Gives typed, final references to every view of the jpb_task_analysis_training_activity layout,
 * so callers do not repeat id lookups. Callers either inflate the layout with an inflate method or
 * pass an already inflated root to bind. Both paths end in bind, which finds each required child
 * by id in a fixed order and hands them all to the constructor. If any child is missing, no
 * binding is created and a NullPointerException names the first absent id. The fields are set once
 * in the constructor and never reassigned.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.training.analysis.MinSpacingTabLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * When built by bind, contentLayout and rootView hold the same object, because the root itself
 * serves as the content layout.
 */
public final class JpbTaskAnalysisTrainingActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headContainer;

    @NonNull
    public final TextView myRank;

    @NonNull
    public final TextView myRankTitle;

    @NonNull
    public final TextView myScore;

    @NonNull
    public final TextView myScoreRatio;

    @NonNull
    public final TextView myScoreTitle;

    @NonNull
    public final ShadowFrameLayout noRankArea;

    @NonNull
    public final TextView noRankHint;

    @NonNull
    public final TextView noRankTitle;

    @NonNull
    public final ConstraintLayout rankArea;

    @NonNull
    public final LinearLayout rankEntry;

    @NonNull
    public final ImageView rankEntryIcon;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final LinearLayout scoreRatio;

    @NonNull
    public final ConstraintLayout stepContainer;

    /**
     * Project tab layout class; the layout must declare exactly this type, or the cast in bind
     * fails.
     */
    @NonNull
    public final MinSpacingTabLayout stepTabLayout;

    @NonNull
    public final ViewPager2 stepViewPager;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topBg;

    public JpbTaskAnalysisTrainingActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImg, @NonNull Barrier barrier,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headContainer,
            @NonNull TextView myRank, @NonNull TextView myRankTitle, @NonNull TextView myScore,
            @NonNull TextView myScoreRatio, @NonNull TextView myScoreTitle,
            @NonNull ShadowFrameLayout noRankArea, @NonNull TextView noRankHint,
            @NonNull TextView noRankTitle, @NonNull ConstraintLayout rankArea,
            @NonNull LinearLayout rankEntry, @NonNull ImageView rankEntryIcon,
            @NonNull ImageView rankIcon, @NonNull LinearLayout scoreRatio,
            @NonNull ConstraintLayout stepContainer, @NonNull MinSpacingTabLayout stepTabLayout,
            @NonNull ViewPager2 stepViewPager, @NonNull TextView title, @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.headContainer = headContainer;
        this.myRank = myRank;
        this.myRankTitle = myRankTitle;
        this.myScore = myScore;
        this.myScoreRatio = myScoreRatio;
        this.myScoreTitle = myScoreTitle;
        this.noRankArea = noRankArea;
        this.noRankHint = noRankHint;
        this.noRankTitle = noRankTitle;
        this.rankArea = rankArea;
        this.rankEntry = rankEntry;
        this.rankEntryIcon = rankEntryIcon;
        this.rankIcon = rankIcon;
        this.scoreRatio = scoreRatio;
        this.stepContainer = stepContainer;
        this.stepTabLayout = stepTabLayout;
        this.stepViewPager = stepViewPager;
        this.title = title;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Return this view to the host, for example as an activity's content, so the bound views
        // are the ones actually shown.
        return rootView;
    }

    @NonNull
    public static JpbTaskAnalysisTrainingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskAnalysisTrainingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params that match the
        // parent. The inflater then returns the layout's own root rather than the parent, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.jpb_task_analysis_training_activity, parent, false);
        // A true attachToParent needs a non-null parent. The view is added before bind runs, so if
        // bind throws, the root is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskAnalysisTrainingActivityBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // A failed lookup breaks out of this block and falls through to the error code. Success
        // returns from inside, so the throw runs only on failure.
        missingId: {
            id = R.id.back_img;
            // findChildViewById searches the root's descendants. If a view with the id exists but
            // has another type, the cast throws ClassCastException, which this method does not
            // turn into the missing-view error.
            ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // Uses the root itself with no lookup, so this step can never break out of the block.
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.head_container;
            ConstraintLayout headContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headContainer == null) {
                break missingId;
            }

            id = R.id.my_rank;
            TextView myRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myRank == null) {
                break missingId;
            }

            id = R.id.my_rank_title;
            TextView myRankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myRankTitle == null) {
                break missingId;
            }

            id = R.id.my_score;
            TextView myScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myScore == null) {
                break missingId;
            }

            id = R.id.my_score_ratio;
            TextView myScoreRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myScoreRatio == null) {
                break missingId;
            }

            id = R.id.my_score_title;
            TextView myScoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myScoreTitle == null) {
                break missingId;
            }

            id = R.id.no_rank_area;
            ShadowFrameLayout noRankArea = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (noRankArea == null) {
                break missingId;
            }

            id = R.id.no_rank_hint;
            TextView noRankHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noRankHint == null) {
                break missingId;
            }

            id = R.id.no_rank_title;
            TextView noRankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noRankTitle == null) {
                break missingId;
            }

            id = R.id.rank_area;
            ConstraintLayout rankArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankArea == null) {
                break missingId;
            }

            id = R.id.rank_entry;
            LinearLayout rankEntry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankEntry == null) {
                break missingId;
            }

            id = R.id.rank_entry_icon;
            ImageView rankEntryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankEntryIcon == null) {
                break missingId;
            }

            id = R.id.rank_icon;
            ImageView rankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankIcon == null) {
                break missingId;
            }

            id = R.id.score_ratio;
            LinearLayout scoreRatio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scoreRatio == null) {
                break missingId;
            }

            id = R.id.step_container;
            ConstraintLayout stepContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stepContainer == null) {
                break missingId;
            }

            id = R.id.step_tab_layout;
            MinSpacingTabLayout stepTabLayout = (MinSpacingTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (stepTabLayout == null) {
                break missingId;
            }

            id = R.id.step_view_pager;
            ViewPager2 stepViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (stepViewPager == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // Reached only when all 20 looked-up children were found. The root is cast again for
            // the rootView parameter, so it fills both rootView and contentLayout.
            return new JpbTaskAnalysisTrainingActivityBinding((ConstraintLayout) rootView, backImg,
                    barrier, contentLayout, headContainer, myRank, myRankTitle, myScore,
                    myScoreRatio, myScoreTitle, noRankArea, noRankHint, noRankTitle, rankArea,
                    rankEntry, rankEntryIcon, rankIcon, scoreRatio, stepContainer, stepTabLayout,
                    stepViewPager, title, topBg);
        }
        // Converts the numeric id into its resource name of the form package:type/entry. For
        // example, if no_rank_hint were missing, the name would end in id/no_rank_hint.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException whose message ends with that resource
        // name, so the failing id can be read from the crash.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
