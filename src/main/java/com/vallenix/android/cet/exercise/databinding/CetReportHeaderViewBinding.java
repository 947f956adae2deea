/*
 * Gives typed final fields for the twenty child views of the cet_report_header_view layout, so
 * callers avoid repeated lookups. Callers either use one of the two inflate methods, both of which
 * end in bind, or pass an already-inflated root straight to bind. bind looks up every child by
 * resource id in a fixed order and builds the object only once all of them are found. The first
 * absent id stops the walk and is named in a NullPointerException. After construction none of the
 * references change.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetEpisodeScoreView;
import com.vallenix.android.cet.question.view.CetSolutionVideoView;
import com.vallenix.android.yingyu.ui.CircleProgressbar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetReportHeaderViewBinding implements RootViewProvider {

    /**
     * This is the root that was passed in, not a looked-up child. bind casts it to
     * ConstraintLayout, so a root of any other type fails with a ClassCastException and no binding
     * is built.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView averageScoreTv;

    @NonNull
    public final TextView beatPersonsTv;

    @NonNull
    public final TextView exerciseDifficultyTv;

    @NonNull
    public final TextView exerciseFinishTimeTv;

    @NonNull
    public final TextView exerciseTypeTv;

    @NonNull
    public final TextView highScoreTv;

    @NonNull
    public final TextView historyDescriptionLabel;

    @NonNull
    public final ImageView listenMaterialIcon;

    @NonNull
    public final TextView reportAnswerCardTitleView;

    @NonNull
    public final TextView reportMyScore;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so one
     * call here shows or hides that whole set of header views together.
     */
    @NonNull
    public final Group reportStatGroup;

    @NonNull
    public final TextView reportTotalScore;

    /**
     * This and scoreCircleProgressbar are both CircleProgressbar instances but come from separate
     * ids, score_circle_bg and score_circle_progressbar. bind looks each one up on its own.
     */
    @NonNull
    public final CircleProgressbar scoreCircleBg;

    @NonNull
    public final CircleProgressbar scoreCircleProgressbar;

    @NonNull
    public final ConstraintLayout scoreLayout;

    @NonNull
    public final CetSolutionVideoView solutionVideo;

    /**
     * Also a Group, so its visibility reaches every view it references.
     */
    @NonNull
    public final Group solutionVideoGroups;

    @NonNull
    public final CetEpisodeScoreView solutionVideoScore;

    @NonNull
    public final TextView solutionVideoTitle;

    /**
     * Held as a plain View. bind does no cast for stat_line, so the layout may use any view type
     * there.
     */
    @NonNull
    public final View statLine;

    /**
     * Stores the views as given, with no null or type checks of its own. bind is the path that
     * makes sure each argument was found under the root.
     */
    public CetReportHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView averageScoreTv,
            @NonNull TextView beatPersonsTv, @NonNull TextView exerciseDifficultyTv,
            @NonNull TextView exerciseFinishTimeTv, @NonNull TextView exerciseTypeTv,
            @NonNull TextView highScoreTv, @NonNull TextView historyDescriptionLabel,
            @NonNull ImageView listenMaterialIcon, @NonNull TextView reportAnswerCardTitleView,
            @NonNull TextView reportMyScore, @NonNull Group reportStatGroup,
            @NonNull TextView reportTotalScore, @NonNull CircleProgressbar scoreCircleBg,
            @NonNull CircleProgressbar scoreCircleProgressbar, @NonNull ConstraintLayout scoreLayout,
            @NonNull CetSolutionVideoView solutionVideo, @NonNull Group solutionVideoGroups,
            @NonNull CetEpisodeScoreView solutionVideoScore, @NonNull TextView solutionVideoTitle,
            @NonNull View statLine) {
        this.rootLayout = rootView;
        this.averageScoreTv = averageScoreTv;
        this.beatPersonsTv = beatPersonsTv;
        this.exerciseDifficultyTv = exerciseDifficultyTv;
        this.exerciseFinishTimeTv = exerciseFinishTimeTv;
        this.exerciseTypeTv = exerciseTypeTv;
        this.highScoreTv = highScoreTv;
        this.historyDescriptionLabel = historyDescriptionLabel;
        this.listenMaterialIcon = listenMaterialIcon;
        this.reportAnswerCardTitleView = reportAnswerCardTitleView;
        this.reportMyScore = reportMyScore;
        this.reportStatGroup = reportStatGroup;
        this.reportTotalScore = reportTotalScore;
        this.scoreCircleBg = scoreCircleBg;
        this.scoreCircleProgressbar = scoreCircleProgressbar;
        this.scoreLayout = scoreLayout;
        this.solutionVideo = solutionVideo;
        this.solutionVideoGroups = solutionVideoGroups;
        this.solutionVideoScore = solutionVideoScore;
        this.solutionVideoTitle = solutionVideoTitle;
        this.statLine = statLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetReportHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere. The caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetReportHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. parent is passed only so the root's layout attributes
        // become layout params for that parent; attaching happens separately below.
        View root = inflater.inflate(R.layout.cet_report_header_view, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // addView appends the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetReportHeaderViewBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block, so after a break it still holds the resource
        // id of the view that was not found.
        int id;
        missingId: {
            // Each lookup sets id first and then searches under rootView. The order decides which
            // view is reported when several are absent: if both beat_persons_tv and stat_line are
            // missing, only beat_persons_tv is named.
            id = R.id.average_score_tv;
            // A view with this id but of another class fails this cast with a ClassCastException,
            // not the missing-view message.
            TextView averageScoreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (averageScoreTv == null) {
                break missingId;
            }

            id = R.id.beat_persons_tv;
            TextView beatPersonsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (beatPersonsTv == null) {
                break missingId;
            }

            id = R.id.exercise_difficulty_tv;
            TextView exerciseDifficultyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exerciseDifficultyTv == null) {
                break missingId;
            }

            id = R.id.exercise_finish_time_tv;
            TextView exerciseFinishTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exerciseFinishTimeTv == null) {
                break missingId;
            }

            id = R.id.exercise_type_tv;
            TextView exerciseTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exerciseTypeTv == null) {
                break missingId;
            }

            id = R.id.high_score_tv;
            TextView highScoreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (highScoreTv == null) {
                break missingId;
            }

            id = R.id.historyDescriptionLabel;
            TextView historyDescriptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (historyDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.listenMaterialIcon;
            ImageView listenMaterialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (listenMaterialIcon == null) {
                break missingId;
            }

            id = R.id.reportAnswerCardTitleView;
            TextView reportAnswerCardTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reportAnswerCardTitleView == null) {
                break missingId;
            }

            id = R.id.report_my_score;
            TextView reportMyScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reportMyScore == null) {
                break missingId;
            }

            id = R.id.report_stat_group;
            Group reportStatGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (reportStatGroup == null) {
                break missingId;
            }

            id = R.id.report_total_score;
            TextView reportTotalScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reportTotalScore == null) {
                break missingId;
            }

            id = R.id.score_circle_bg;
            CircleProgressbar scoreCircleBg = (CircleProgressbar) ViewBindings.findChildViewById(rootView, id);
            if (scoreCircleBg == null) {
                break missingId;
            }

            id = R.id.score_circle_progressbar;
            CircleProgressbar scoreCircleProgressbar = (CircleProgressbar) ViewBindings.findChildViewById(rootView, id);
            if (scoreCircleProgressbar == null) {
                break missingId;
            }

            id = R.id.score_layout;
            ConstraintLayout scoreLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.solution_video;
            CetSolutionVideoView solutionVideo = (CetSolutionVideoView) ViewBindings.findChildViewById(rootView, id);
            if (solutionVideo == null) {
                break missingId;
            }

            id = R.id.solution_video_groups;
            Group solutionVideoGroups = (Group) ViewBindings.findChildViewById(rootView, id);
            if (solutionVideoGroups == null) {
                break missingId;
            }

            id = R.id.solution_video_score;
            CetEpisodeScoreView solutionVideoScore = (CetEpisodeScoreView) ViewBindings.findChildViewById(rootView, id);
            if (solutionVideoScore == null) {
                break missingId;
            }

            id = R.id.solution_video_title;
            TextView solutionVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (solutionVideoTitle == null) {
                break missingId;
            }

            id = R.id.stat_line;
            View statLine = ViewBindings.findChildViewById(rootView, id);
            if (statLine == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root is cast here, after
            // all the children, so a wrong root type shows up only once every child exists.
            return new CetReportHeaderViewBinding((ConstraintLayout) rootView, averageScoreTv,
                    beatPersonsTv, exerciseDifficultyTv, exerciseFinishTimeTv, exerciseTypeTv,
                    highScoreTv, historyDescriptionLabel, listenMaterialIcon,
                    reportAnswerCardTitleView, reportMyScore, reportStatGroup, reportTotalScore,
                    scoreCircleBg, scoreCircleProgressbar, scoreLayout, solutionVideo,
                    solutionVideoGroups, solutionVideoScore, solutionVideoTitle, statLine);
        }
        // Reached only by a break, with id holding the first missing view's id. getResourceName
        // gives its package:type/entry form, so a missing average_score_tv yields a message ending
        // in id/average_score_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
