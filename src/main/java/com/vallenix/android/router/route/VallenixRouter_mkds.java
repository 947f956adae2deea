/*
 * Builds the route table for the mkds module, mixing ACTIVITY entries with ROUTING entries that
 * name MkdsReportRouteHandler, ReportRouteHandler2 and MkdsReportRoute. The /legacy/... report
 * paths bind report activities directly. Four of them have a counterpart with the same path minus
 * the /legacy prefix, and each counterpart goes through a ROUTING class. Only the two shenlun
 * legacy routes pass 1 as the second argument; every other entry passes Integer.MAX_VALUE. A new
 * list is built on each routeList call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.gwy.mkds.enroll.MkdsEnrollListActivity;
import com.vallenix.android.gwy.mkds.exercise.MkdsExerciseActivity;
import com.vallenix.android.gwy.mkds.exercise.MkdsWaitingReportActivity;
import com.vallenix.android.gwy.mkds.history.MkdsHistoryActivity;
import com.vallenix.android.gwy.mkds.report.normal.MkdsReportActivity;
import com.vallenix.android.gwy.mkds.report.shenlun.ShenlunMkdsReportActivity;
import com.vallenix.android.gwy.mkds.report.union.UnionMkdsReportActivity;
import com.vallenix.android.gwy.mkds.router.ExternalExerciseRouter;
import com.vallenix.android.gwy.mkds.solution.MkdsSolutionActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.MkdsReportRoute;
import unnamed.MkdsReportRouteHandler;
import unnamed.ReportRouteHandler2;
import unnamed.RouteProvider;

public class VallenixRouter_mkds implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeMetaList = new ArrayList<>();


        // ExternalExerciseRouter is registered with Type.ACTIVITY, unlike the handler classes
        // further down this list, which are registered with ROUTING.
        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/mkds/external/exercise",
    Integer.MAX_VALUE,
                ExternalExerciseRouter.class,
                RouteMeta.Type.ACTIVITY));

        // MkdsReportActivity here is the class imported from report.normal. The /mkds/report route
        // further down names a different class with the same simple name, from the report package.
        routeMetaList.add(new RouteMeta(
                "/legacy/{tiCourse}/mkds/{mkdsId}/report",
    Integer.MAX_VALUE,
                MkdsReportActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/legacy/{tiCourse}/report/mkds",
    Integer.MAX_VALUE,
                MkdsReportActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/legacy/{tiCourse}/mkds/union/{mkdsId}/report",
    Integer.MAX_VALUE,
                UnionMkdsReportActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/legacy/{tiCourse}/report/unionMkds",
    Integer.MAX_VALUE,
                UnionMkdsReportActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The shenlun report paths pass 1, and their mkdsId placeholder carries the pattern \d+
        // (one or more digits). The other legacy report paths leave mkdsId without a pattern.
        routeMetaList.add(new RouteMeta(
                "/legacy/shenlun/mkds/{mkdsId:\\d+}/report",
    1,
                ShenlunMkdsReportActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/legacy/shenlun/report/mkds",
    1,
                ShenlunMkdsReportActivity.class,
                RouteMeta.Type.ACTIVITY));

        // Four templates lead to MkdsEnrollListActivity: the enroll list with tiCourse either
        // before or after mkds, a home path prefixed with tiCourse, and a bare /mkds/home.
        routeMetaList.add(new RouteMeta(
                "/mkds/{tiCourse}/enroll/list",
    Integer.MAX_VALUE,
                MkdsEnrollListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/mkds/enroll/list",
    Integer.MAX_VALUE,
                MkdsEnrollListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/mkds/home",
    Integer.MAX_VALUE,
                MkdsEnrollListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/mkds/home",
    Integer.MAX_VALUE,
                MkdsEnrollListActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The exercise and solution routes give mkdsId the pattern \d+, but the waiting-report
        // route below accepts mkdsId without a pattern.
        routeMetaList.add(new RouteMeta(
                "/mkds/{tiCourse}/exercise/{mkdsId:\\d+}",
    Integer.MAX_VALUE,
                MkdsExerciseActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/mkds/{tiCourse}/wait/report/{mkdsId}",
    Integer.MAX_VALUE,
                MkdsWaitingReportActivity.class,
                RouteMeta.Type.ACTIVITY));

        // Fully qualified because the simple name MkdsReportActivity is already imported from
        // report.normal. This entry uses {exerciseKey} instead of {mkdsId}.
        routeMetaList.add(new RouteMeta(
                "/mkds/report/{tiCourse}/{exerciseKey}",
    Integer.MAX_VALUE,
                com.vallenix.android.gwy.mkds.report.MkdsReportActivity.class,
                RouteMeta.Type.ACTIVITY));

        // ROUTING entries start here. The plain report paths, the gufen and forecast paths, and
        // the union report paths each go to one handler class, two paths per class.
        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/mkds/{mkdsId}/report",
    Integer.MAX_VALUE,
                MkdsReportRouteHandler.class,
                RouteMeta.Type.ROUTING));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/report/mkds",
    Integer.MAX_VALUE,
                MkdsReportRouteHandler.class,
                RouteMeta.Type.ROUTING));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/gufen/{mkdsId}/report",
    Integer.MAX_VALUE,
                ReportRouteHandler2.class,
                RouteMeta.Type.ROUTING));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/report/forecast",
    Integer.MAX_VALUE,
                ReportRouteHandler2.class,
                RouteMeta.Type.ROUTING));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/mkds/union/{mkdsId}/report",
    Integer.MAX_VALUE,
                MkdsReportRoute.class,
                RouteMeta.Type.ROUTING));

        routeMetaList.add(new RouteMeta(
                "/{tiCourse}/report/unionMkds",
    Integer.MAX_VALUE,
                MkdsReportRoute.class,
                RouteMeta.Type.ROUTING));

        routeMetaList.add(new RouteMeta(
                "/mkds/{tiCourse}/history",
    Integer.MAX_VALUE,
                MkdsHistoryActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/mkds/{tiCourse}/solution/{mkdsId:\\d+}",
    Integer.MAX_VALUE,
                MkdsSolutionActivity.class,
                RouteMeta.Type.ACTIVITY));


        return routeMetaList;
    }
}
