/*
 * Builds the route table for the jam-analysis screens, binding each path template to a class.
 * Every entry is ACTIVITY except the resit report path, which names ResitReportRouter and is typed
 * ROUTING. Four entries pass 1 as the second argument: the jamAnalysis buy path, the prime guide
 * path and both JamAnalysisForCommonActivity paths. The rest pass Integer.MAX_VALUE. Each
 * routeList call returns a new list.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.gwy.mkjxk.analysis.JamAnalysisForCommonActivity;
import com.vallenix.android.gwy.mkjxk.analysis.JamAnalysisForVipActivity;
import com.vallenix.android.gwy.mkjxk.buy.MkdsJamAnalysisBuyContentSetActivity;
import com.vallenix.android.gwy.mkjxk.buy.MkdsJamAnalysisContentsSetActivity;
import com.vallenix.android.gwy.mkjxk.report.objective.ObjectiveManualReportActivity;
import com.vallenix.android.gwy.mkjxk.report.objective.kpdetail.KpDetailActivity;
import com.vallenix.android.gwy.mkjxk.report.objective.solution.JamQuestionSolutionActivity;
import com.vallenix.android.gwy.mkjxk.report.objective.solution.ResitQuestionSolutionActivity;
import com.vallenix.android.gwy.mkjxk.report.subjective.ReportDetailExerciseAct;
import com.vallenix.android.gwy.mkjxk.report.subjective.ReportDetailJamAct;
import com.vallenix.android.gwy.mkjxk.reservation.JamReservationActivity;
import com.vallenix.android.gwy.mkjxk.resit.question.MkjxExerciseActivity;
import com.vallenix.android.gwy.mkjxk.selectpaper.JamResitPersonalSelectAreaActivity;
import com.vallenix.android.gwy.mkjxk.selectpaper.JamResitSelectAreaActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResitReportRouter;
import unnamed.RouteProvider;

public class VallenixRouter_mkjxk implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeMetaList = new ArrayList<>();


        routeMetaList.add(new RouteMeta(
                "/mkds/userJamAnalysisLesson/reservation/{userLessonId}",
    Integer.MAX_VALUE,
                JamReservationActivity.class,
                RouteMeta.Type.ACTIVITY));

        // Pay and buy lead to different screens: pay opens MkdsJamAnalysisBuyContentSetActivity,
        // and buy opens MkdsJamAnalysisContentsSetActivity.
        routeMetaList.add(new RouteMeta(
                "/mkds/jamAnalysis/pay",
    Integer.MAX_VALUE,
                MkdsJamAnalysisBuyContentSetActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/mkds/jamAnalysis/buy",
    1,
                MkdsJamAnalysisContentsSetActivity.class,
                RouteMeta.Type.ACTIVITY));

        // This sale guide path is a second alias for the same contents-set screen as
        // /mkds/jamAnalysis/buy, and it also passes 1.
        routeMetaList.add(new RouteMeta(
                "/sale/guide/center/primejamanalysis",
    1,
                MkdsJamAnalysisContentsSetActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The two manual report detail routes, detail_jam here and detail_exercise later, share
        // the /{tiCourse}/jam_analysis/manual_report/ prefix and carry no id placeholder.
        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/jam_analysis/manual_report/detail_jam",
    Integer.MAX_VALUE,
                ReportDetailJamAct.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/jam_analysis/objective_manual_report/{jamAnalysisLessonId}",
    Integer.MAX_VALUE,
                ObjectiveManualReportActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/jam_analysis/online_report/kp_detail",
    Integer.MAX_VALUE,
                KpDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/exercise/{exerciseId}/resit_question_solution",
    Integer.MAX_VALUE,
                ResitQuestionSolutionActivity.class,
                RouteMeta.Type.ACTIVITY));

        // JamAnalysisForCommonActivity answers a tiCourse form with no id, and a form whose
        // jamAnalysisId placeholder carries the pattern \d+.
        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/mkds/jamAnalysis",
    1,
                JamAnalysisForCommonActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/mkds/jamAnalysis/{jamAnalysisId:\\d+}",
    1,
                JamAnalysisForCommonActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The VIP screen uses the placeholder name {jamAnalysisLessonId}, the same name as the
        // objective manual report route.
        routeMetaList.add(new RouteMeta(
                "/mkds/jamAnalysis/vip/{jamAnalysisLessonId}",
    Integer.MAX_VALUE,
                JamAnalysisForVipActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The general resit area selection is a fixed path, and the personal variant below adds
        // {jamAnalysisId}.
        routeMetaList.add(new RouteMeta(
                "/mkds/jamAnalysis/resit/select_area",
    Integer.MAX_VALUE,
                JamResitSelectAreaActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/mkds/jamAnalysis/resit_personal/select_area/{jamAnalysisId}",
    Integer.MAX_VALUE,
                JamResitPersonalSelectAreaActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/jam_analysis/manual_report/detail_exercise",
    Integer.MAX_VALUE,
                ReportDetailExerciseAct.class,
                RouteMeta.Type.ACTIVITY));

        // Here mkdsId carries the pattern \d+, while the resit question solution route above takes
        // {exerciseId} with no pattern.
        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/mkds/{mkdsId:\\d+}/jam_question_solution",
    Integer.MAX_VALUE,
                JamQuestionSolutionActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The report and question paths under /{tiCourse}/mkjx/{mkjxId}/resit/{exerciseId}/ differ
        // only in their last segment. Report goes through the ResitReportRouter ROUTING entry, and
        // question goes straight to MkjxExerciseActivity.
        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/mkjx/{mkjxId}/resit/{exerciseId}/report",
    Integer.MAX_VALUE,
                ResitReportRouter.class,
                RouteMeta.Type.ROUTING));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/mkjx/{mkjxId}/resit/{exerciseId}/question",
    Integer.MAX_VALUE,
                MkjxExerciseActivity.class,
                RouteMeta.Type.ACTIVITY));


        return routeMetaList;
    }
}
