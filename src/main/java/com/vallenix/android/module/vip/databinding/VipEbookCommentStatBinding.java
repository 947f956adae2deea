/*
 * Collects the thirteen views of the R.layout.vip_ebook_comment_stat layout into final, non-null
 * fields: the LinearLayout root plus twelve children found by ID. inflate turns the layout into
 * views and hands the root to bind. bind looks up the children one after another and calls the
 * constructor only when all twelve are present. A missing child stops the chain at that point and
 * ends in a NullPointerException naming its resource, so bind never returns an instance with an
 * unbound field. Five of the children are ProgressBars, one per star count from one to five, each
 * under its own ID.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The root is typed LinearLayout, and getRoot returns it with that type, so callers can use
 * LinearLayout methods on it without casting.
 */
public final class VipEbookCommentStatBinding implements RootViewProvider {

    /**
     * Not found by ID: it is the view given to bind, cast to LinearLayout once every child is
     * found; a root of another class then fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView commentScoreNumber;

    @NonNull
    public final TextView commentScoreText;

    @NonNull
    public final TextView commentTip;

    /**
     * The five star bars are separate fields with separate IDs. bind finds them in alphabetical
     * order of their IDs (five, four, one, three, two), not in star order, and that order decides
     * which one is reported when several are missing.
     */
    @NonNull
    public final ProgressBar fiveStarsProgressBar;

    @NonNull
    public final ProgressBar fourStarsProgressBar;

    @NonNull
    public final TextView headerLectureTeacher;

    @NonNull
    public final ProgressBar oneStarProgressBar;

    /**
     * Uses the same R.id.score_bar as the score field in VipEbookCommentActivityBinding, but each
     * binding searches only under its own root, so the two never pick up each other's view.
     */
    @NonNull
    public final RatingBar scoreBar;

    /**
     * Typed as com.lihang.ShadowLayout; bind casts the found view to that class, so the layout
     * must use it or a subclass under shadow_layout.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final ProgressBar threeStarsProgressBar;

    /**
     * Kept as a plain View, so bind does no cast for it and accepts a view of any class under
     * top_summary_divider.
     */
    @NonNull
    public final View topSummaryDivider;

    @NonNull
    public final ProgressBar twoStarsProgressBar;

    public VipEbookCommentStatBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull TextView commentScoreNumber,
        @NonNull TextView commentScoreText,
        @NonNull TextView commentTip,
        @NonNull ProgressBar fiveStarsProgressBar,
        @NonNull ProgressBar fourStarsProgressBar,
        @NonNull TextView headerLectureTeacher,
        @NonNull ProgressBar oneStarProgressBar,
        @NonNull RatingBar scoreBar,
        @NonNull ShadowLayout shadowLayout,
        @NonNull ProgressBar threeStarsProgressBar,
        @NonNull View topSummaryDivider,
        @NonNull ProgressBar twoStarsProgressBar
    ) {
        this.rootLayout = rootLayout;
        this.commentScoreNumber = commentScoreNumber;
        this.commentScoreText = commentScoreText;
        this.commentTip = commentTip;
        this.fiveStarsProgressBar = fiveStarsProgressBar;
        this.fourStarsProgressBar = fourStarsProgressBar;
        this.headerLectureTeacher = headerLectureTeacher;
        this.oneStarProgressBar = oneStarProgressBar;
        this.scoreBar = scoreBar;
        this.shadowLayout = shadowLayout;
        this.threeStarsProgressBar = threeStarsProgressBar;
        this.topSummaryDivider = topSummaryDivider;
        this.twoStarsProgressBar = twoStarsProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument.
        return rootLayout;
    }

    @NonNull
    public static VipEbookCommentStatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached, and its layout_ attributes are not
        // applied until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookCommentStatBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false keeps the inflater returning the layout's own root even when a parent is given, so
        // bind searches this layout and not the parent; attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.vip_ebook_comment_stat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipEbookCommentStatBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so the failure path can always report the ID whose
        // check failed.
        int id;
        // One labeled block replaces twelve separate throws: any failed null check drops through
        // to the single break below.
        missingId: {
            id = R.id.comment_score_number;
            TextView commentScoreNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentScoreNumber != null) {
                id = R.id.comment_score_text;
                TextView commentScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (commentScoreText != null) {
                    id = R.id.comment_tip;
                    TextView commentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (commentTip != null) {
                        id = R.id.five_stars_progress_bar;
                        ProgressBar fiveStarsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (fiveStarsProgressBar != null) {
                            id = R.id.four_stars_progress_bar;
                            ProgressBar fourStarsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (fourStarsProgressBar != null) {
                                id = R.id.header_lecture_teacher;
                                TextView headerLectureTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (headerLectureTeacher != null) {
                                    id = R.id.one_star_progress_bar;
                                    ProgressBar oneStarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (oneStarProgressBar != null) {
                                        id = R.id.score_bar;
                                        RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                                        if (scoreBar != null) {
                                            id = R.id.shadow_layout;
                                            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (shadowLayout != null) {
                                                id = R.id.three_stars_progress_bar;
                                                ProgressBar threeStarsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                if (threeStarsProgressBar != null) {
                                                    id = R.id.top_summary_divider;
                                                    // No cast here, matching the View type of the field.
                                                    View topSummaryDivider = ViewBindings.findChildViewById(rootView, id);
                                                    if (topSummaryDivider != null) {
                                                        id = R.id.two_stars_progress_bar;
                                                        ProgressBar twoStarsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                        if (twoStarsProgressBar != null) {
                                                            // Reached only with all twelve children non-null;
                                                            // the root cast is the last step in bind that can
                                                            // fail.
                                                            return new VipEbookCommentStatBinding(
                                                                (LinearLayout) rootView,
                                                                commentScoreNumber,
                                                                commentScoreText,
                                                                commentTip,
                                                                fiveStarsProgressBar,
                                                                fourStarsProgressBar,
                                                                headerLectureTeacher,
                                                                oneStarProgressBar,
                                                                scoreBar,
                                                                shadowLayout,
                                                                threeStarsProgressBar,
                                                                topSummaryDivider,
                                                                twoStarsProgressBar
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reachable after a failed null check, since the success path returns from inside
            // the block.
            break missingId;
        }
        // Example: if only the two-star bar is absent, the eleven earlier lookups succeed, id is
        // left at R.id.two_stars_progress_bar, and the message ends with
        // id/two_stars_progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
