/*
 * Maps URL-style path patterns for exercises, solutions, notes and reports to the classes that
 * handle them, for a consumer of the RouteProvider interface. routeList builds a new list on every
 * call, adds one RouteMeta per pattern in a fixed order, and keeps no state between calls. Each
 * RouteMeta pairs a pattern with an int (Integer.MAX_VALUE, 100 or 1 here), a target class, and a
 * Type of ACTIVITY or ROUTING. Several patterns can match the same path, so that int, the
 * constraints inside braces and the insertion order are what set these entries apart when one is
 * edited.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.exercise.objective.browsersolution.routers.FavoriteSolutionAct;
import com.vallenix.android.exercise.objective.browsersolution.routers.KeyPointSolutionAct;
import com.vallenix.android.exercise.objective.browsersolution.routers.NoteSolutionAct;
import com.vallenix.android.exercise.objective.browsersolution.routers.PaperSolutionActivity;
import com.vallenix.android.exercise.objective.browsersolution.routers.QuickAskSolutionActivity;
import com.vallenix.android.exercise.objective.browsersolution.routers.SearchSolutionActivity;
import com.vallenix.android.exercise.objective.browsersolution.routers.SolutionsActivity;
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseActivity;
import com.vallenix.android.exercise.objective.exercise.practice.favorite.FavoritePracticeActivity;
import com.vallenix.android.exercise.objective.exercise.practice.wrong.WrongPracticeActivity;
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionActivity;
import com.vallenix.android.exercise.objective.solution.examine.ExamineExerciseReportActivity;
import com.vallenix.android.exercise.sujective.router.HistoryPaperReadOnlyAct;
import com.vallenix.android.exercise.sujective.router.ManualSubjectiveExerciseAct;
import com.vallenix.android.exercise.sujective.router.ShenlunSearchPaperExerciseAct;
import com.vallenix.android.exercise.sujective.router.ShenlunSearchQuestionExerciseAct;
import com.vallenix.android.exercise.sujective.router.SubjectiveExerciseActivity;
import com.vallenix.android.exercise.sujective.router.SubjectiveSolutionActivity;
import com.vallenix.android.gwy.question.book.BookSolutionActivity;
import com.vallenix.android.gwy.question.book.BookVideoActivity;
import com.vallenix.android.gwy.question.exercise.ketang.EpisodeExerciseCheckRouter;
import com.vallenix.android.gwy.question.exercise.ketang.EpisodeExercisesActivity;
import com.vallenix.android.gwy.question.exercise.ketang.KeTangExerciseActivity;
import com.vallenix.android.gwy.question.exercise.report.manual.PrimeManualExerciseReportActivity;
import com.vallenix.android.gwy.question.exercise.report.manual.SubjectiveManualReportActivity;
import com.vallenix.android.gwy.question.exercise.report.page.ExerciseReportActivity;
import com.vallenix.android.gwy.question.exercise.report.shenlun.ShenlunExerciseReportActivity;
import com.vallenix.android.gwy.question.exercise.solution.note.EditNoteActivity;
import com.vallenix.android.gwy.question.scan.SubmitExerciseActivity;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise.ExerciseActivity;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise.SolutionActivity;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.MathExerciseReportActivity;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitExerciseActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExerciseReportRouteHandler;
import unnamed.LegacyReportRouter;
import unnamed.ReportRouteHandler;
import unnamed.RouteProvider;

/**
 * Only routeList is implemented, so the list it returns is the whole contribution of this class to
 * the router.
 */
public class VallenixRouter_gwy_question implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        // A fresh ArrayList per call means callers may add to or sort the result without touching
        // later calls, and insertion order below is the order entries appear in the result.
        List<RouteMeta> list = new ArrayList<>();
        // Braces mark a named path segment; the text after a colon is a regular-expression
        // constraint, and "\\d+" in Java source is the regex \d+, one or more digits. So
        // "/shenlun/search/question/42" fits this pattern with searchQuestionId 42, while
        // "/shenlun/search/question/abc" does not fit it.
        list.add(new RouteMeta("/{tiCourse:shenlun}/search/question/{searchQuestionId:\\d+}", Integer.MAX_VALUE, ShenlunSearchQuestionExerciseAct.class, RouteMeta.Type.ACTIVITY));
        // The constraint "shenlun|zhyynl" is a regex alternation, so this entry covers either
        // course value, whereas the next entry leaves tiCourse open and instead fixes the literal
        // "prime_manual" segment.
        list.add(new RouteMeta("/{tiCourse:shenlun|zhyynl}/analysis", 1, SubjectiveSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/prime_manual/analysis", 1, SubjectiveSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/prime_manual/exercise/image/{exerciseId}", 100, ManualSubjectiveExerciseAct.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse:shenlun}/search/paper/{searchPaperId:\\d+}", Integer.MAX_VALUE, ShenlunSearchPaperExerciseAct.class, RouteMeta.Type.ACTIVITY));
        // "/shenlun/exercise/12" fits both this pattern (int 1) and the open-course pattern
        // further down that targets ObjectiveExerciseActivity (Integer.MAX_VALUE). Only the course
        // constraint and the differing int separate the two, so changing either value changes
        // which class may receive that path.
        list.add(new RouteMeta("/{tiCourse:shenlun}/exercise/{exerciseId:\\d+}", 1, SubjectiveExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/prime_manual/exercise/{exerciseId:\\d+}", 1, SubjectiveExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        // "/shenlun/exercise" has no counterpart among the open-course patterns, but
        // "/shenlun/exercise/create" on the next line also fits the later
        // "/{tiCourse}/exercise/create" entry, again with int 1 here against Integer.MAX_VALUE
        // there.
        list.add(new RouteMeta("/{tiCourse:shenlun}/exercise", 1, SubjectiveExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse:shenlun}/exercise/create", 1, SubjectiveExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/note/solution", Integer.MAX_VALUE, NoteSolutionAct.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/question/favorite/solution", Integer.MAX_VALUE, FavoriteSolutionAct.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/keypoint/{keypointId}/solution", Integer.MAX_VALUE, KeyPointSolutionAct.class, RouteMeta.Type.ACTIVITY));
        // exerciseId has no digit constraint here, unlike most exercise patterns, so any single
        // segment is accepted between "exercise" and "answercard".
        list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/answercard", Integer.MAX_VALUE, SubmitExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/note/edit/{questionId}", 1, EditNoteActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/exercise/math/{exerciseId:\\d+}", Integer.MAX_VALUE, ExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/exercise/math/solution/{exerciseId:\\d+}", Integer.MAX_VALUE, SolutionActivity.class, RouteMeta.Type.ACTIVITY));
        // This pattern and the later "/{tiCourse}/report" both fit the path "/book/report", and
        // both carry Integer.MAX_VALUE, so the int alone does not separate them.
        list.add(new RouteMeta("/book/{tiCourse}", Integer.MAX_VALUE, BookVideoActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/shenlun/solution", 100, HistoryPaperReadOnlyAct.class, RouteMeta.Type.ACTIVITY));
        // For a numeric paperId, "/shenlun/paper/7/solution" fits this entry (int 100) and the
        // later digit-constrained "/{tiCourse}/paper/{paperId:\\d+}/solution" entry
        // (Integer.MAX_VALUE); a non-numeric paperId fits only this one.
        list.add(new RouteMeta("/{tiCourse:shenlun}/paper/{paperId}/solution", 100, HistoryPaperReadOnlyAct.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/question/favorite/practice", Integer.MAX_VALUE, FavoritePracticeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/question/wrong/practice", Integer.MAX_VALUE, WrongPracticeActivity.class, RouteMeta.Type.ACTIVITY));
        // The literal "create" cannot satisfy the "\\d+" constraint on the next line, so
        // "/math/exercise/create" and "/math/exercise/5" reach separate entries even though both
        // target ObjectiveExerciseActivity. The recite pair below splits on the same rule.
        list.add(new RouteMeta("/{tiCourse}/exercise/create", Integer.MAX_VALUE, ObjectiveExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId:\\d+}", Integer.MAX_VALUE, ObjectiveExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId:\\d+}/open", Integer.MAX_VALUE, ObjectiveExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/recite/{exerciseId:\\d+}", Integer.MAX_VALUE, ObjectiveExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/recite/create", Integer.MAX_VALUE, ObjectiveExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId:\\d+}/solution", Integer.MAX_VALUE, ExerciseSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/examine/{exerciseId}/report", Integer.MAX_VALUE, ExamineExerciseReportActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/paper/{paperId:\\d+}/solution", Integer.MAX_VALUE, PaperSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/search/solution", Integer.MAX_VALUE, SearchSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/solutions", Integer.MAX_VALUE, SolutionsActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/quickAsk/solution/{askId:\\d+}", Integer.MAX_VALUE, QuickAskSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/classroom/episode/{episodeId}/exercises", Integer.MAX_VALUE, EpisodeExercisesActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/classroom/{tiCourse}/exercise/{exerciseId:\\d+}", Integer.MAX_VALUE, KeTangExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        // Type ROUTING is used here and for the report handlers below, each of whose target
        // classes is a router or handler rather than one of the activity classes that ACTIVITY
        // entries point to.
        list.add(new RouteMeta("/classroom/episode/{episodeId}/exercise/current", Integer.MAX_VALUE, EpisodeExerciseCheckRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/jam_analysis/subjective_manual_report", Integer.MAX_VALUE, SubjectiveManualReportActivity.class, RouteMeta.Type.ACTIVITY));
        // Four patterns of differing shape target PrimeManualExerciseReportActivity with int 1, so
        // one class is reached by exerciseKey, by exerciseId or with no id segment at all.
        list.add(new RouteMeta("/prime_manual/report/exercise/{tiCourse}/{exerciseKey}", 1, PrimeManualExerciseReportActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/prime_manual/report", 1, PrimeManualExerciseReportActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/prime_manual/{exerciseId}/report", 1, PrimeManualExerciseReportActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/articleTraining/manualReport/{exerciseId}", 1, PrimeManualExerciseReportActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/report/exercise/{tiCourse}/{exerciseKey}", Integer.MAX_VALUE, ExerciseReportActivity.class, RouteMeta.Type.ACTIVITY));
        // Six report shapes, including the id-less "/{tiCourse}/report" and
        // "/{tiCourse}/report/minimkds", all route to LegacyReportRouter as ROUTING; changing that
        // class affects every one of them.
        list.add(new RouteMeta("/legacy/report/{tiCourse}/{exerciseId}", Integer.MAX_VALUE, LegacyReportRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/report", Integer.MAX_VALUE, LegacyReportRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/report", Integer.MAX_VALUE, LegacyReportRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/report/objective/{tiCourse}/exercise/{exerciseId}", Integer.MAX_VALUE, LegacyReportRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/report/minimkds/{exerciseId}", Integer.MAX_VALUE, LegacyReportRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/report/minimkds", Integer.MAX_VALUE, LegacyReportRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/articleTraining/exercise/{exerciseId}/report", Integer.MAX_VALUE, ReportRouteHandler.class, RouteMeta.Type.ROUTING));
        // "/report/exercise/shenlun/abc" fits this entry (int 100) and the earlier
        // "/report/exercise/{tiCourse}/{exerciseKey}" entry (Integer.MAX_VALUE) targeting
        // ExerciseReportActivity, so the fixed "shenlun" segment and the int are what distinguish
        // them.
        list.add(new RouteMeta("/report/exercise/shenlun/{exerciseKey}", 100, ShenlunExerciseReportActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/shenlun/report/{exerciseId:\\d+}", Integer.MAX_VALUE, ExerciseReportRouteHandler.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/exercise/math/report/{exerciseId:\\d+}", Integer.MAX_VALUE, MathExerciseReportActivity.class, RouteMeta.Type.ACTIVITY));
        // As with the objective exercise pair, the digit constraint keeps this entry from matching
        // the literal "create" path on the next line, although both target the same class.
        list.add(new RouteMeta("/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}", Integer.MAX_VALUE, QuestionTimeLimitExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create", Integer.MAX_VALUE, QuestionTimeLimitExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/question/book_solution", Integer.MAX_VALUE, BookSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        return list;
    }
}
