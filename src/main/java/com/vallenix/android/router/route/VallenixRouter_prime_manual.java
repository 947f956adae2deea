/*
 * Maps prime_manual paths to their activities in a fresh list on each call. Unlike the pay and
 * pickimage files, the second argument is not always Integer.MAX_VALUE here: the two buy routes
 * pass 1 and the rest pass Integer.MAX_VALUE. Most patterns open with a {tiCourse} placeholder,
 * and the select, paper, question and search patterns also carry a {lectureId} segment.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.prime_manual.buy.PrimeManualBuyActivity;
import com.vallenix.android.module.prime_manual.buy.PrimeManualPayActivity;
import com.vallenix.android.module.prime_manual.home.PrimeManualHomeActivity;
import com.vallenix.android.module.prime_manual.select.PrimeManualSelectActivity;
import com.vallenix.android.module.prime_manual.select.paper.list.PaperListActivity;
import com.vallenix.android.module.prime_manual.select.question.list.QuestionListActivity;
import com.vallenix.android.module.prime_manual.select.search.PrimeManualSearchActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_prime_manual implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        // PrimeManualBuyActivity has two entries, this placeholder pattern and the literal one
        // below, and both pass 1.
        routes.add(new RouteMeta("/{tiCourse}/prime_manual/buy", 1, PrimeManualBuyActivity.class, RouteMeta.Type.ACTIVITY));
        // This literal path also fits /sale/guide/center/{bizName} in VallenixRouter_pay, which maps
        // to SaleCentersActivity with Integer.MAX_VALUE. Here it maps to PrimeManualBuyActivity
        // with 1.
        routes.add(new RouteMeta("/sale/guide/center/primeshenlunmanualreview", 1, PrimeManualBuyActivity.class, RouteMeta.Type.ACTIVITY));
        // The pay and home routes follow the buy pattern's {tiCourse}/prime_manual prefix but pass
        // Integer.MAX_VALUE instead of 1.
        routes.add(new RouteMeta("/{tiCourse}/prime_manual/pay", Integer.MAX_VALUE, PrimeManualPayActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/prime_manual/home", Integer.MAX_VALUE, PrimeManualHomeActivity.class, RouteMeta.Type.ACTIVITY));
        // Home is reachable three ways: with a tiCourse prefix above, without one here, and by the
        // literal /manualReview below.
        routes.add(new RouteMeta("/prime_manual/home", Integer.MAX_VALUE, PrimeManualHomeActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/manualReview", Integer.MAX_VALUE, PrimeManualHomeActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/prime_manual/{lectureId}/select", Integer.MAX_VALUE, PrimeManualSelectActivity.class, RouteMeta.Type.ACTIVITY));
        // The paper and question list patterns have /prime/ rather than /prime_manual/ as their
        // second segment, so a path written with prime_manual does not match these literals.
        routes.add(new RouteMeta("/{tiCourse}/prime/{lectureId}/paper/list", Integer.MAX_VALUE, PaperListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/prime/{lectureId}/question/list", Integer.MAX_VALUE, QuestionListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/prime_manual/{lectureId}/search", Integer.MAX_VALUE, PrimeManualSearchActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
