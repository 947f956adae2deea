/*
 * Registers question-bank routes for PDF downloads, keypoint question lists, text and picture
 * search, and search solutions. routeList builds a fresh list on each call. The first two entries
 * use 1 and the remaining four use 0.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.yingyu.ti.pdf.CetDownloadPdfListActivity;
import com.vallenix.android.module.yingyu.ti.question.QuestionListActivity;
import com.vallenix.android.module.yingyu.ti.search.home.CetSearchActivity;
import com.vallenix.android.module.yingyu.ti.search.result.CetPicSearchResultActivity;
import com.vallenix.android.module.yingyu.ti.search.solution.SearchSolutionActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;
import unnamed.TiSearchRouting;

public class VallenixRouter_cetti implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        routes.add(new RouteMeta("/{tiCourse}/download/pdf", 1, CetDownloadPdfListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/keypoint/{keypointId}/question/list", 1, QuestionListActivity.class, RouteMeta.Type.ACTIVITY));
        // Two search paths coexist. /cet/ti/search opens CetSearchActivity directly, while
        // /ti/search is resolved through TiSearchRouting as a ROUTING entry.
        routes.add(new RouteMeta("/cet/ti/search", 0, CetSearchActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/ti/search", 0, TiSearchRouting.class, RouteMeta.Type.ROUTING));
        routes.add(new RouteMeta("/ti/picSearch/result", 0, CetPicSearchResultActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/search/exercise/solution", 0, SearchSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
