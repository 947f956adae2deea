/*
 * Supplies the English exercise routes, mostly at priorities 0 and 1, with each template beginning
 * with {tiCourse}. Several templates funnel into the same solution router, question activity or
 * report router, and they differ in which parameters they capture. The only typed parameter in
 * these lists, {sheetId:\d+}, is defined here. Two templates repeat the exercise provider's, so
 * the priorities decide between those duplicates.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.yingyu.english.exercise.ability.CetAbilityQuestionActivity;
import com.vallenix.android.module.yingyu.english.exercise.ability.CetAbilityReciteActivity;
import com.vallenix.android.module.yingyu.english.exercise.listen.CetBigListenExerciseActivity;
import com.vallenix.android.module.yingyu.english.exercise.practice.CetEnglishFavoritePracticeActivity;
import com.vallenix.android.module.yingyu.english.exercise.practice.CetEnglishWrongPracticeActivity;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseRouter;
import com.vallenix.android.module.yingyu.english.exercise.report.CetEnglishReportActivity;
import com.vallenix.android.module.yingyu.english.exercise.solution.dragger.CetSolutionRouterV2;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.CetAbilityReportRouter;
import unnamed.RouteProvider;

public class VallenixRouter_cetenglishexercise implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // Matches only two-segment paths such as "/cet4/report", not the longer ability report
        // templates.
        list.add(new RouteMeta("/{tiCourse}/report", 1, CetEnglishReportActivity.class, RouteMeta.Type.ACTIVITY));
        // The two -1 priorities here are the lowest values in these route lists.
        list.add(new RouteMeta("/{tiCourse}/question/favorite/practice", -1, CetEnglishFavoritePracticeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/question/wrong/practice", -1, CetEnglishWrongPracticeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/paper/listen/question", Integer.MAX_VALUE, CetBigListenExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        // All three solution templates route to CetSolutionRouterV2, and only this one supplies
        // exerciseId from the path.
        list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/solution", 0, CetSolutionRouterV2.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/exercise/solution", 0, CetSolutionRouterV2.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/pk/solution", 0, CetSolutionRouterV2.class, RouteMeta.Type.ROUTING));
        // Same template as in VallenixRouter_cet_exercise (priority 1, QuestionActivity);
        // real/exercise below overlaps the same way.
        list.add(new RouteMeta("/{tiCourse}/exercise/questions", 0, CetEnglishExerciseRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/real/exercise", 0, CetEnglishExerciseRouter.class, RouteMeta.Type.ROUTING));
        // Integer.MAX_VALUE appears in this list only here and at exercise/paper/listen/question;
        // most entries use 0.
        list.add(new RouteMeta("/{tiCourse}/recited/exercise/question", Integer.MAX_VALUE, CetAbilityReciteActivity.class, RouteMeta.Type.ACTIVITY));
        // The common and word templates capture abilityId and exerciseId, while the three question
        // paths below capture only tiCourse.
        list.add(new RouteMeta("/{tiCourse}/ability/common/exercise/questions/{abilityId}/{exerciseId}", 0, CetAbilityQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/ability/word/exercise/questions/{abilityId}/{exerciseId}", 0, CetAbilityQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/ability/new/exercise/question", 0, CetAbilityQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/ability/team/exercise/question", 0, CetAbilityQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/new/ability/exercise/question", 0, CetAbilityQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        // The \d+ group accepts only digits, so "/cet4/exercise/42" matches with sheetId "42",
        // while "/cet4/exercise/solution" and "/cet4/exercise/questions" do not. This keeps the
        // template clear of the literal exercise routes, which a plain {sheetId} would also match.
        list.add(new RouteMeta("/{tiCourse}/exercise/{sheetId:\\d+}", 0, CetAbilityQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        // Also registered in VallenixRouter_cet_exercise, with Integer.MAX_VALUE, for ReportActivity.
        list.add(new RouteMeta("/{tiCourse}/ability/exercise/report/{abilityId}/{exerciseId}", 1, CetAbilityReportRouter.class, RouteMeta.Type.ROUTING));
        // This literal report path shares CetAbilityReportRouter with the parameterized one above
        // and yields only tiCourse.
        list.add(new RouteMeta("/{tiCourse}/ability/new/exercise/report", 1, CetAbilityReportRouter.class, RouteMeta.Type.ROUTING));
        return list;
    }
}
