/*
 * Registers one route: routeList returns a new single-entry list that sends
 * /inner/{tiCourse}/prime_manual/exercise/{exerciseId:\d+} to KYSubjectiveExerciseRouter as a
 * ROUTING target with value 0.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.kaoyan.exercise.subjective.KYSubjectiveExerciseRouter;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_kaoyanbaseexercise implements RouteProvider {

    /**
     * All routers wrapped in {@link RouteMeta}
     */
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/inner/{tiCourse}/prime_manual/exercise/{exerciseId:\\d+}", 0, KYSubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
        return list;
    }
}
