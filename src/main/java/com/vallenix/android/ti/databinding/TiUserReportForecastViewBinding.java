/*
 * Holds typed references to the views of one forecast report layout, built from a view tree the
 * caller has already inflated. bind is the only factory: it looks up twenty-eight required
 * descendants of the given root by id in a fixed order, and either passes them all to the
 * constructor or throws at the first one that is absent. There is no inflate method here, so
 * obtaining the tree is the caller's job, and getRoot hands that same root back. All fields are
 * final and set once, so a binding never follows later changes to the tree.
 */
package com.vallenix.android.ti.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.view.report.ReportDistView;
import com.vallenix.android.business.question.view.report.ReportImageAxis;
import com.vallenix.android.magic.MagicIntView;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.userreport.ReportTrendView;
import com.vallenix.android.ti.userreport.UserReportExerciseStatItemView;
import com.vallenix.android.ti.userreport.UserReportExerciseView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance keeps strong references to every bound view, so a binding held past the life of
 * its views keeps the whole tree from being collected.
 */
public final class TiUserReportForecastViewBinding implements RootViewProvider {
    /**
     * The exact View given to bind, typed only as View. Unlike bindings whose bind casts the root,
     * any View subclass is accepted as long as its children carry the required ids.
     */
    @NonNull
    public final View rootView;

    /**
     * The container fields are plain layout references. Nothing in this class changes their
     * visibility or content; that is decided wholly by callers.
     */
    @NonNull
    public final LinearLayout containerExerciseStat;

    @NonNull
    public final FrameLayout containerForecast;

    @NonNull
    public final FrameLayout containerForecastNotEmpty;

    @NonNull
    public final LinearLayout containerForecastRank;

    @NonNull
    public final LinearLayout containerGraphDist;

    @NonNull
    public final LinearLayout containerGraphTrend;

    /**
     * distAxis and trendAxis share the type ReportImageAxis, and the three statItem fields share
     * UserReportExerciseStatItemView. Only the id used in bind tells them apart, so mixing them up
     * compiles without complaint.
     */
    @NonNull
    public final ReportImageAxis distAxis;

    @NonNull
    public final ReportDistView distView;

    @NonNull
    public final TextView maxDoneLastYear;

    @NonNull
    public final TextView maxScoreLastYear;

    @NonNull
    public final UserReportExerciseStatItemView statItemAnswerTime;

    @NonNull
    public final UserReportExerciseStatItemView statItemCheckinCount;

    @NonNull
    public final UserReportExerciseStatItemView statItemExerciseCount;

    @NonNull
    public final TextView textDistLabel;

    @NonNull
    public final TextView textFen;

    @NonNull
    public final TextView textForecast;

    @NonNull
    public final TextView textForecastEmpty;

    @NonNull
    public final TextView textForecastLabel;

    @NonNull
    public final TextView textMaxForecast;

    @NonNull
    public final TextView textMaxForecastLabel;

    /**
     * Bound as MagicIntView rather than TextView, like textTotalCount. The layout must use that
     * class at text_my_rank, otherwise the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final MagicIntView textMyRank;

    @NonNull
    public final TextView textRankLabel;

    @NonNull
    public final TextView textRankSep;

    @NonNull
    public final MagicIntView textTotalCount;

    @NonNull
    public final TextView textTrendLabel;

    @NonNull
    public final ReportImageAxis trendAxis;

    @NonNull
    public final ReportTrendView trendView;

    @NonNull
    public final UserReportExerciseView userReportExerciseView;

    public TiUserReportForecastViewBinding(@NonNull View rootView, @NonNull LinearLayout containerExerciseStat,
            @NonNull FrameLayout containerForecast, @NonNull FrameLayout containerForecastNotEmpty,
            @NonNull LinearLayout containerForecastRank, @NonNull LinearLayout containerGraphDist,
            @NonNull LinearLayout containerGraphTrend, @NonNull ReportImageAxis distAxis,
            @NonNull ReportDistView distView, @NonNull TextView maxDoneLastYear, @NonNull TextView maxScoreLastYear,
            @NonNull UserReportExerciseStatItemView statItemAnswerTime,
            @NonNull UserReportExerciseStatItemView statItemCheckinCount,
            @NonNull UserReportExerciseStatItemView statItemExerciseCount, @NonNull TextView textDistLabel,
            @NonNull TextView textFen, @NonNull TextView textForecast, @NonNull TextView textForecastEmpty,
            @NonNull TextView textForecastLabel, @NonNull TextView textMaxForecast,
            @NonNull TextView textMaxForecastLabel, @NonNull MagicIntView textMyRank,
            @NonNull TextView textRankLabel, @NonNull TextView textRankSep, @NonNull MagicIntView textTotalCount,
            @NonNull TextView textTrendLabel, @NonNull ReportImageAxis trendAxis, @NonNull ReportTrendView trendView,
            @NonNull UserReportExerciseView userReportExerciseView) {
        this.rootView = rootView;
        this.containerExerciseStat = containerExerciseStat;
        this.containerForecast = containerForecast;
        this.containerForecastNotEmpty = containerForecastNotEmpty;
        this.containerForecastRank = containerForecastRank;
        this.containerGraphDist = containerGraphDist;
        this.containerGraphTrend = containerGraphTrend;
        this.distAxis = distAxis;
        this.distView = distView;
        this.maxDoneLastYear = maxDoneLastYear;
        this.maxScoreLastYear = maxScoreLastYear;
        this.statItemAnswerTime = statItemAnswerTime;
        this.statItemCheckinCount = statItemCheckinCount;
        this.statItemExerciseCount = statItemExerciseCount;
        this.textDistLabel = textDistLabel;
        this.textFen = textFen;
        this.textForecast = textForecast;
        this.textForecastEmpty = textForecastEmpty;
        this.textForecastLabel = textForecastLabel;
        this.textMaxForecast = textMaxForecast;
        this.textMaxForecastLabel = textMaxForecastLabel;
        this.textMyRank = textMyRank;
        this.textRankLabel = textRankLabel;
        this.textRankSep = textRankSep;
        this.textTotalCount = textTotalCount;
        this.textTrendLabel = textTrendLabel;
        this.trendAxis = trendAxis;
        this.trendView = trendView;
        this.userReportExerciseView = userReportExerciseView;
    }

    /**
     * Returns the root given to bind, declared as View to match rootView. Callers needing a
     * specific root type must cast it themselves.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Fails with NullPointerException naming the first absent id, and with ClassCastException if a
     * view with a required id has another class; on success every field is non-null. Each
     * findChildViewById call searches the root's children and their subtrees but not the root
     * itself. If an id occurs more than once, the first view the search reaches is bound.
     */
    @NonNull
    public static TiUserReportForecastViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing required view; its id is reported below.
        int id;
        // Every failed check breaks out of this labeled block with id still set to the id it just
        // tried, so the code after the block knows which view was absent. Only a run where all
        // checks pass reaches the return inside.
        missingId: {
            // The order of these lookups fixes which id is reported. If, say, both dist_axis and
            // text_fen are absent, the checks stop at dist_axis and text_fen is never tried. A
            // root that is not a ViewGroup has no children to search, so it fails here on
            // container_exercise_stat.
            id = R.id.container_exercise_stat;
            // findChildViewById returns an unchecked generic result whose type comes from this
            // local, so the cast to LinearLayout happens at this assignment; the same holds for
            // every lookup below.
            LinearLayout containerExerciseStat = ViewBindings.findChildViewById(rootView, id);
            if (containerExerciseStat == null) {
                break missingId;
            }

            id = R.id.container_forecast;
            FrameLayout containerForecast = ViewBindings.findChildViewById(rootView, id);
            if (containerForecast == null) {
                break missingId;
            }

            id = R.id.container_forecast_not_empty;
            FrameLayout containerForecastNotEmpty = ViewBindings.findChildViewById(rootView, id);
            if (containerForecastNotEmpty == null) {
                break missingId;
            }

            id = R.id.container_forecast_rank;
            LinearLayout containerForecastRank = ViewBindings.findChildViewById(rootView, id);
            if (containerForecastRank == null) {
                break missingId;
            }

            id = R.id.container_graph_dist;
            LinearLayout containerGraphDist = ViewBindings.findChildViewById(rootView, id);
            if (containerGraphDist == null) {
                break missingId;
            }

            id = R.id.container_graph_trend;
            LinearLayout containerGraphTrend = ViewBindings.findChildViewById(rootView, id);
            if (containerGraphTrend == null) {
                break missingId;
            }

            id = R.id.dist_axis;
            ReportImageAxis distAxis = ViewBindings.findChildViewById(rootView, id);
            if (distAxis == null) {
                break missingId;
            }

            id = R.id.dist_view;
            ReportDistView distView = ViewBindings.findChildViewById(rootView, id);
            if (distView == null) {
                break missingId;
            }

            id = R.id.max_done_last_year;
            TextView maxDoneLastYear = ViewBindings.findChildViewById(rootView, id);
            if (maxDoneLastYear == null) {
                break missingId;
            }

            id = R.id.max_score_last_year;
            TextView maxScoreLastYear = ViewBindings.findChildViewById(rootView, id);
            if (maxScoreLastYear == null) {
                break missingId;
            }

            id = R.id.stat_item_answer_time;
            UserReportExerciseStatItemView statItemAnswerTime = ViewBindings.findChildViewById(rootView, id);
            if (statItemAnswerTime == null) {
                break missingId;
            }

            id = R.id.stat_item_checkin_count;
            UserReportExerciseStatItemView statItemCheckinCount = ViewBindings.findChildViewById(rootView, id);
            if (statItemCheckinCount == null) {
                break missingId;
            }

            id = R.id.stat_item_exercise_count;
            UserReportExerciseStatItemView statItemExerciseCount = ViewBindings.findChildViewById(rootView, id);
            if (statItemExerciseCount == null) {
                break missingId;
            }

            id = R.id.text_dist_label;
            TextView textDistLabel = ViewBindings.findChildViewById(rootView, id);
            if (textDistLabel == null) {
                break missingId;
            }

            id = R.id.text_fen;
            TextView textFen = ViewBindings.findChildViewById(rootView, id);
            if (textFen == null) {
                break missingId;
            }

            id = R.id.text_forecast;
            TextView textForecast = ViewBindings.findChildViewById(rootView, id);
            if (textForecast == null) {
                break missingId;
            }

            id = R.id.text_forecast_empty;
            TextView textForecastEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textForecastEmpty == null) {
                break missingId;
            }

            id = R.id.text_forecast_label;
            TextView textForecastLabel = ViewBindings.findChildViewById(rootView, id);
            if (textForecastLabel == null) {
                break missingId;
            }

            id = R.id.text_max_forecast;
            TextView textMaxForecast = ViewBindings.findChildViewById(rootView, id);
            if (textMaxForecast == null) {
                break missingId;
            }

            id = R.id.text_max_forecast_label;
            TextView textMaxForecastLabel = ViewBindings.findChildViewById(rootView, id);
            if (textMaxForecastLabel == null) {
                break missingId;
            }

            id = R.id.text_my_rank;
            MagicIntView textMyRank = ViewBindings.findChildViewById(rootView, id);
            if (textMyRank == null) {
                break missingId;
            }

            id = R.id.text_rank_label;
            TextView textRankLabel = ViewBindings.findChildViewById(rootView, id);
            if (textRankLabel == null) {
                break missingId;
            }

            id = R.id.text_rank_sep;
            TextView textRankSep = ViewBindings.findChildViewById(rootView, id);
            if (textRankSep == null) {
                break missingId;
            }

            id = R.id.text_total_count;
            MagicIntView textTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (textTotalCount == null) {
                break missingId;
            }

            id = R.id.text_trend_label;
            TextView textTrendLabel = ViewBindings.findChildViewById(rootView, id);
            if (textTrendLabel == null) {
                break missingId;
            }

            id = R.id.trend_axis;
            ReportImageAxis trendAxis = ViewBindings.findChildViewById(rootView, id);
            if (trendAxis == null) {
                break missingId;
            }

            id = R.id.trend_view;
            ReportTrendView trendView = ViewBindings.findChildViewById(rootView, id);
            if (trendView == null) {
                break missingId;
            }

            // Last of the twenty-eight checks; only if user_report_exercise_view is also found
            // does control reach the constructor call.
            id = R.id.user_report_exercise_view;
            UserReportExerciseView userReportExerciseView = ViewBindings.findChildViewById(rootView, id);
            if (userReportExerciseView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one for one. Many are TextView,
            // so swapping two of them would still compile and would silently bind the wrong view
            // to a field.
            return new TiUserReportForecastViewBinding(rootView, containerExerciseStat, containerForecast, containerForecastNotEmpty, containerForecastRank, containerGraphDist, containerGraphTrend, distAxis, distView, maxDoneLastYear, maxScoreLastYear, statItemAnswerTime, statItemCheckinCount, statItemExerciseCount, textDistLabel, textFen, textForecast, textForecastEmpty, textForecastLabel, textMaxForecast, textMaxForecastLabel, textMyRank, textRankLabel, textRankSep, textTotalCount, textTrendLabel, trendAxis, trendView, userReportExerciseView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name of
        // the form package:id/entry, so an absent text_fen yields a message ending in id/text_fen.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so callers are not forced to handle it, and the message
        // carries only the first absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
