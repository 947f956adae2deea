/*
 * Lists the mkds group's routes in the same way as the other groups. routeList builds a new
 * ArrayList on every call, with one RouteMeta per path pattern, an int, a target class and an
 * ACTIVITY or ROUTING tag, then returns it unchanged.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.split.gwy.mkds.enroll.EnrollActivity;
import com.vallenix.android.split.gwy.mkds.exercise.SubjectiveMkdsRouter;
import com.vallenix.android.split.gwy.mkds.history.HistoryActivity;
import com.vallenix.android.split.gwy.mkds.question.QuestionActivity;
import com.vallenix.android.split.gwy.mkds.report.normal.ReportActivity;
import com.vallenix.android.split.gwy.mkds.report.union.UnionMkdsReportActivity;
import com.vallenix.android.split.gwy.mkds.router.ExternalExerciseRouter;
import com.vallenix.android.split.gwy.mkds.solution.MkdsSolutionAct;
import com.vallenix.android.split.gwy.mkds.solution.ShenlunMkdsSolutionRouter;

import java.util.ArrayList;
import java.util.List;

import unnamed.GufenExerciseRoute;
import unnamed.MkdsExerciseRoute;
import unnamed.RouteProvider;

/**
 * This is Route Group.
 */
public class VallenixRouter_splitgwymkds implements RouteProvider {
  @Override
  public List<RouteMeta> routeList() {
    List<RouteMeta> list = new ArrayList<>();
    // Three patterns reach EnrollActivity with 1000, two under a tiCourse and one fixed
    // /mkds/home.
    list.add(new RouteMeta("/{tiCourse}/mkds/enroll/list", 1000, EnrollActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/mkds/home", 1000, EnrollActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/mkds/home", 1000, EnrollActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/mkds/external/exercise", 1000, ExternalExerciseRouter.class, RouteMeta.Type.ACTIVITY));
    // Has no placeholders. The next entry gives the same SubjectiveMkdsRouter a shenlun-only path
    // with a digit-only jamId.
    list.add(new RouteMeta("/essay/jam/exercise", 100, SubjectiveMkdsRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse:shenlun}/mkds/{jamId:\\d+}/question", 100, SubjectiveMkdsRouter.class, RouteMeta.Type.ROUTING));
    // Reports have an id-in-path shape and a /report/mkds shape. The shenlun entries below use 1
    // and overlap both, so /shenlun/mkds/3/report fits this 1000 entry and the shenlun one.
    list.add(new RouteMeta("/{tiCourse}/mkds/{mkdsId}/report", 1000, ReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/report/mkds", 1000, ReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/mkds/union/{mkdsId}/report", 1000, UnionMkdsReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/report/unionMkds", 1000, UnionMkdsReportActivity.class, RouteMeta.Type.ACTIVITY));
    // Spelled out in full because ReportActivity is already imported from report.normal.
    list.add(new RouteMeta("/shenlun/mkds/{mkdsId}/report", 1, com.vallenix.android.split.gwy.mkds.report.shenlun.ReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/shenlun/report/mkds", 1, com.vallenix.android.split.gwy.mkds.report.shenlun.ReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/mkds/history", 1000, HistoryActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse:shenlun|zhyynl}/analysis/mkds", 1, ShenlunMkdsSolutionRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/mkds/{mkdsId:\\d+}/solution", 1000, MkdsSolutionAct.class, RouteMeta.Type.ACTIVITY));
    // With /legacy this path names QuestionActivity. Without the prefix, on the next entry, it
    // names MkdsExerciseRoute as ROUTING. Both need a digit-only mkdsId.
    list.add(new RouteMeta("/legacy/{tiCourse}/mkds/{mkdsId:\\d+}/question", 1000, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/mkds/{mkdsId:\\d+}/question", 1000, MkdsExerciseRoute.class, RouteMeta.Type.ROUTING));
    // mkdsId is unrestricted in this pattern.
    list.add(new RouteMeta("/{tiCourse}/gufen/{mkdsId}/exercise", 1000, GufenExerciseRoute.class, RouteMeta.Type.ROUTING));
    return list;
  }
}
