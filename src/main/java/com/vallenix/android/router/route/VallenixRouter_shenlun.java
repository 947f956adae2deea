/*
 * Lists the shenlun exercise routes in a fresh list on each call, all on literal paths and all
 * typed ACTIVITY. The second argument is split: pay, correct count and question list pass
 * Integer.MAX_VALUE, while label paper list, paper group and exercise history pass 1.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.shenlun.correct_count.ShenlunCorrectCountActivity;
import com.vallenix.android.module.shenlun.correct_count.pay.ShenlunPayActivity;
import com.vallenix.android.module.shenlun.exercise.history.ShenlunExerciseHistoryActivity;
import com.vallenix.android.module.shenlun.papers.ShenlunPapersActivity;
import com.vallenix.android.module.shenlun.papers.paperlist.ShenlunLabelPapersActivity;
import com.vallenix.android.module.shenlun.questions.ShenlunQuestionListActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_shenlun implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        // The pay and correct count screens both come from the correct_count package and both pass
        // Integer.MAX_VALUE.
        routes.add(new RouteMeta("/shenlun/pay", Integer.MAX_VALUE, ShenlunPayActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/shenlun/correct/count", Integer.MAX_VALUE, ShenlunCorrectCountActivity.class, RouteMeta.Type.ACTIVITY));
        // The label paper list and the paper group open separate activities from the same papers
        // package, and both pass 1.
        routes.add(new RouteMeta("/shenlun/label/paper/list", 1, ShenlunLabelPapersActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/shenlun/paper/group", 1, ShenlunPapersActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/shenlun/question/list", Integer.MAX_VALUE, ShenlunQuestionListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/shenlun/exercise/history", 1, ShenlunExerciseHistoryActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
