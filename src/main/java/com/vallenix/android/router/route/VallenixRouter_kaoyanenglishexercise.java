/*
 * Maps English exercise paths to their screens: routeList returns a new list of nine RouteMeta
 * entries, eight typed ACTIVITY and one ROUTING. Every template begins with the same
 * {tiCourse:kyyy\\d+} placeholder, stored at run time as {tiCourse:kyyy\d+}, so all entries share
 * one first segment. The int value is 1 for the favorite, wrong and note entries and 0 for the
 * rest.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.kaoyan.english.exercise.browse.EnglishSearchSolutionActivity;
import com.vallenix.android.module.kaoyan.english.exercise.practice.EnglishFavoritePracticeActivity;
import com.vallenix.android.module.kaoyan.english.exercise.practice.EnglishNoteSolutionRouter;
import com.vallenix.android.module.kaoyan.english.exercise.practice.EnglishWrongPracticeActivity;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishQuestionActivity;
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_kaoyanenglishexercise implements RouteProvider {

    /**
     * All routers wrapped in {@link RouteMeta}
     */
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/{tiCourse:kyyy\\d+}/question/favorite/practice", 1, EnglishFavoritePracticeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse:kyyy\\d+}/question/wrong/practice", 1, EnglishWrongPracticeActivity.class, RouteMeta.Type.ACTIVITY));
        // {exerciseId} in the solution template has no :\d+ suffix, unlike the question templates
        // below.
        list.add(new RouteMeta("/{tiCourse:kyyy\\d+}/exercise/{exerciseId}/solution", 0, EnglishSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        // Four templates open EnglishQuestionActivity; the literal create and quick entries have
        // the same depth as this one, and unlike {exerciseId:\d+} their last segment contains no
        // digits.
        list.add(new RouteMeta("/{tiCourse:kyyy\\d+}/exercise/{exerciseId:\\d+}", 0, EnglishQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse:kyyy\\d+}/exercise/create", 0, EnglishQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse:kyyy\\d+}/exercise/quick", 0, EnglishQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse:kyyy\\d+}/exercise/{exerciseId:\\d+}/open", 0, EnglishQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse:kyyy\\d+}/search/solution", 0, EnglishSearchSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        // The note solution entry is the only ROUTING one here, pointing at
        // EnglishNoteSolutionRouter.
        list.add(new RouteMeta("/{tiCourse:kyyy\\d+}/note/solution", 1, EnglishNoteSolutionRouter.class, RouteMeta.Type.ROUTING));
        return list;
    }
}
