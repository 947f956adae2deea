/*
 * Builds one group's route table and has no other state: routeList creates a new list, appends one
 * RouteMeta per path pattern and returns it. Each entry pairs a pattern with an int, a target
 * class and a tag that is either ACTIVITY or ROUTING. Patterns use {name} placeholders, and some
 * narrow a placeholder after a colon, either to fixed alternatives such as shenlun|zhyynl or to
 * the text \d+. Several patterns here fit the same path. Which entry wins is decided by whatever
 * code reads the int and the list order, and ArrayList keeps the order in which the entries are
 * added.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.split.essay.prime_manual.report.PrimeManualReportActivity;
import com.vallenix.android.split.exercise.objective.browsersolution.routers.FavoriteSolutionRouter;
import com.vallenix.android.split.exercise.objective.browsersolution.routers.KeyPointSolutionRouter;
import com.vallenix.android.split.exercise.objective.browsersolution.routers.NoteSolutionRouter;
import com.vallenix.android.split.exercise.objective.browsersolution.routers.PaperSolutionRouter;
import com.vallenix.android.split.exercise.objective.browsersolution.routers.QuickAskSolutionRouter;
import com.vallenix.android.split.exercise.objective.browsersolution.routers.SearchSolutionAct;
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseAct;
import com.vallenix.android.split.exercise.objective.exercise.practice.favorite.FavoritePracticeRouter;
import com.vallenix.android.split.exercise.objective.exercise.practice.wrong.WrongPracticeRouter;
import com.vallenix.android.split.exercise.objective.exercise.recite.ReciteExerciseRouter;
import com.vallenix.android.split.exercise.objective.solution.ExerciseSolutionAct;
import com.vallenix.android.split.exercise.objective.solution.examine.ExamineExerciseReportActivity;
import com.vallenix.android.split.exercise.sujective.router.HistoryPaperReadOnlyRouter;
import com.vallenix.android.split.exercise.sujective.router.ManualSubjectiveExerciseRouter;
import com.vallenix.android.split.exercise.sujective.router.ShenlunSearchPaperExerciseRouter;
import com.vallenix.android.split.exercise.sujective.router.ShenlunSearchQuestionExerciseRouter;
import com.vallenix.android.split.exercise.sujective.router.SubjectiveExerciseRouter;
import com.vallenix.android.split.exercise.sujective.router.SubjectiveSolutionRouter;
import com.vallenix.android.split.gwy.question.book.BookSolutionActivity;
import com.vallenix.android.split.gwy.question.book.BookVideoActivity;
import com.vallenix.android.split.gwy.question.exercise.ketang.KeTangExerciseRouter;
import com.vallenix.android.split.gwy.question.exercise.ketang.KeTangQuestionActivity;
import com.vallenix.android.split.gwy.question.exercise.question.QuestionActivity;
import com.vallenix.android.split.gwy.question.exercise.recite.ReciteExerciseActivity;
import com.vallenix.android.split.gwy.question.exercise.report.ReportActivity;
import com.vallenix.android.split.gwy.question.exercise.report.shenlun.ShenlunReportActivity;
import com.vallenix.android.split.gwy.question.exercise.solution.note.EditNoteActivity;
import com.vallenix.android.split.gwy.question.practice.FavoritePracticeActivity;
import com.vallenix.android.split.gwy.question.practice.WrongPracticeActivity;
import com.vallenix.android.split.gwy.question.scan.SubmitExerciseActivity;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise.ExerciseActivity;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise.SolutionActivity;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitExerciseRouter;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * This is Route Group.
 */
public class VallenixRouter_splitgwy_question implements RouteProvider {
  /**
   * Every call builds and returns a fresh list, so a caller that sorts or edits the result changes
   * nothing for the next caller. The result is never empty, because every add runs
   * unconditionally.
   */
  @Override
  public List<RouteMeta> routeList() {
    List<RouteMeta> list = new ArrayList<>();
    // The pattern text limits tiCourse to shenlun and searchPaperId to \d+. The doubled backslash
    // in the Java literal yields that single-backslash text, so /shenlun/search/paper/42 has the
    // required shape while /shenlun/search/paper/abc does not.
    list.add(new RouteMeta("/{tiCourse:shenlun}/search/paper/{searchPaperId:\\d+}", Integer.MAX_VALUE, ShenlunSearchPaperExerciseRouter.class, RouteMeta.Type.ROUTING));
    // A fixed path with no placeholders. The templated form with a paperId follows, and both name
    // HistoryPaperReadOnlyRouter with 100.
    list.add(new RouteMeta("/shenlun/solution", 100, HistoryPaperReadOnlyRouter.class, RouteMeta.Type.ROUTING));
    // Overlaps the general /{tiCourse}/paper/{paperId}/solution entry near the end, which names
    // PaperSolutionRouter with 1000. A path such as /shenlun/paper/7/solution fits both, so
    // changing either number or either pattern can shift which class receives it.
    list.add(new RouteMeta("/{tiCourse:shenlun}/paper/{paperId}/solution", 100, HistoryPaperReadOnlyRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse:shenlun}/search/question/{searchQuestionId:\\d+}", Integer.MAX_VALUE, ShenlunSearchQuestionExerciseRouter.class, RouteMeta.Type.ROUTING));
    // The | inside the placeholder lets either shenlun or zhyynl fill tiCourse. The next entry
    // accepts any tiCourse but needs the prime_manual segment, and both reach
    // SubjectiveSolutionRouter with 1.
    list.add(new RouteMeta("/{tiCourse:shenlun|zhyynl}/analysis", 1, SubjectiveSolutionRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/prime_manual/analysis", 1, SubjectiveSolutionRouter.class, RouteMeta.Type.ROUTING));
    // Four patterns feed SubjectiveExerciseRouter with 1: a numeric id, the /inner prime_manual
    // form, the bare path and the literal create. On the last two no exerciseId placeholder exists
    // at all.
    list.add(new RouteMeta("/{tiCourse:shenlun}/exercise/{exerciseId:\\d+}", 1, SubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/inner/{tiCourse}/prime_manual/exercise/{exerciseId:\\d+}", 1, SubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse:shenlun}/exercise", 1, SubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    // create is not made of digits, so /shenlun/exercise/create does not fit the \d+ entry above.
    // It does also fit the general /{tiCourse}/exercise/create entry near the end, which names
    // ObjectiveExerciseAct with 1000 instead of 1.
    list.add(new RouteMeta("/{tiCourse:shenlun}/exercise/create", 1, SubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    // exerciseId has no digit restriction here, unlike the /inner prime_manual exercise pattern
    // above.
    list.add(new RouteMeta("/{tiCourse}/prime_manual/exercise/image/{exerciseId}", 100, ManualSubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/keypoint/{keypointId}/solution", 1000, KeyPointSolutionRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/note/solution", 1000, NoteSolutionRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/question/favorite/solution", 1000, FavoriteSolutionRouter.class, RouteMeta.Type.ROUTING));
    // From here on, most entries name activity classes with the ACTIVITY tag, and ROUTING entries
    // return near the end. The list itself never checks that a tag fits its class.
    list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/answercard", 1000, SubmitExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    // These /legacy recite patterns mirror the unprefixed ones near the end that name
    // ReciteExerciseRouter. The prefix alone decides whether ReciteExerciseActivity or the router
    // class is named.
    list.add(new RouteMeta("/legacy/{tiCourse}/exercise/recite/{exerciseId:\\d+}", 1000, ReciteExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/legacy/{tiCourse}/exercise/recite/create", 1000, ReciteExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    // Shares Integer.MAX_VALUE and the exercise path shape with the unprefixed ketang entry near
    // the end. The /legacy prefix is what separates KeTangQuestionActivity from
    // KeTangExerciseRouter.
    list.add(new RouteMeta("/legacy/ketang/{tiCourse}/exercise/{exerciseId:\\d+}", Integer.MAX_VALUE, KeTangQuestionActivity.class, RouteMeta.Type.ACTIVITY));
    // Reports come in two shapes, with and without an exerciseId. The shenlun pair below repeats
    // both shapes with 2, so /shenlun/report fits both /{tiCourse}/report with 1000 and
    // /shenlun/report with 2.
    list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/report", 1000, ReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/report", 1000, ReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/shenlun/exercise/{exerciseId}/report", 2, ShenlunReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/shenlun/report", 2, ShenlunReportActivity.class, RouteMeta.Type.ACTIVITY));
    // The only entry in any of these lists with 0 as its number.
    list.add(new RouteMeta("/{tiCourse}/note/edit/{questionId}", 0, EditNoteActivity.class, RouteMeta.Type.ACTIVITY));
    // Three QuestionActivity shapes cover a numeric exerciseId, the literal create and the /open
    // suffix. ObjectiveExerciseAct takes the same three shapes further down without /legacy.
    list.add(new RouteMeta("/legacy/{tiCourse}/exercise/{exerciseId:\\d+}", 1000, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/legacy/{tiCourse}/exercise/create", 1000, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/legacy/{tiCourse}/exercise/{exerciseId:\\d+}/open", 1000, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
    // The math paths carry no tiCourse placeholder. exercise, solution and report are each keyed
    // by a digit-only exerciseId.
    list.add(new RouteMeta("/exercise/math/{exerciseId:\\d+}", 1000, ExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/exercise/math/solution/{exerciseId:\\d+}", 1000, SolutionActivity.class, RouteMeta.Type.ACTIVITY));
    // Written with its full package because the imported simple name ReportActivity already refers
    // to the class in exercise.report.
    list.add(new RouteMeta("/exercise/math/report/{exerciseId:\\d+}", 1000, com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.ReportActivity.class, RouteMeta.Type.ACTIVITY));
    // The simple name ExerciseActivity is already imported from the math package, so this normal
    // variant must be spelled out in full. Its create counterpart follows.
    list.add(new RouteMeta("/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}", 1000, com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.ExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create", 1000, com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.ExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/question/book_solution", 1000, BookSolutionActivity.class, RouteMeta.Type.ACTIVITY));
    // The course placeholder comes last here, unlike the other patterns in this list.
    list.add(new RouteMeta("/book/{tiCourse}", 1000, BookVideoActivity.class, RouteMeta.Type.ACTIVITY));
    // The /legacy practice paths name activities. The same paths without the prefix, further down,
    // name FavoritePracticeRouter and WrongPracticeRouter.
    list.add(new RouteMeta("/legacy/{tiCourse}/question/wrong/practice", 1000, WrongPracticeActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/legacy/{tiCourse}/question/favorite/practice", 1000, FavoritePracticeActivity.class, RouteMeta.Type.ACTIVITY));
    // Three shapes reach PrimeManualReportActivity with 1: no id, an exerciseId before /report,
    // and an articleTraining path ending in the id.
    list.add(new RouteMeta("/{tiCourse}/prime_manual/report", 1, PrimeManualReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/prime_manual/{exerciseId}/report", 1, PrimeManualReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/articleTraining/manualReport/{exerciseId}", 1, PrimeManualReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/exercise/recite/{exerciseId:\\d+}", 1000, ReciteExerciseRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/exercise/recite/create", 1000, ReciteExerciseRouter.class, RouteMeta.Type.ROUTING));
    // create gets its own entry because it would not pass \d+. With a shenlun course the same path
    // also fits the SubjectiveExerciseRouter create entry above.
    list.add(new RouteMeta("/{tiCourse}/exercise/create", 1000, ObjectiveExerciseAct.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId:\\d+}", 1000, ObjectiveExerciseAct.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId:\\d+}/open", 1000, ObjectiveExerciseAct.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/question/favorite/practice", 1000, FavoritePracticeRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/question/wrong/practice", 1000, WrongPracticeRouter.class, RouteMeta.Type.ROUTING));
    // exerciseId is unrestricted here, while the create, plain and /open entries just above
    // require digits.
    list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/solution", 1000, ExerciseSolutionAct.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/exercise/examine/{exerciseId}/report", 1000, ExamineExerciseReportActivity.class, RouteMeta.Type.ACTIVITY));
    // One of the few patterns with no tiCourse. askId carries no restriction.
    list.add(new RouteMeta("/quickAsk/solution/{askId}", 1000, QuickAskSolutionRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/search/solution", 1000, SearchSolutionAct.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/paper/{paperId}/solution", 1000, PaperSolutionRouter.class, RouteMeta.Type.ROUTING));
    // The unprefixed ketang path names the router class, while the /legacy form above names
    // KeTangQuestionActivity. Both carry Integer.MAX_VALUE.
    list.add(new RouteMeta("/ketang/{tiCourse}/exercise/{exerciseId:\\d+}", Integer.MAX_VALUE, KeTangExerciseRouter.class, RouteMeta.Type.ROUTING));
    // The unprefixed singleQuestionTimeLimit paths name QuestionTimeLimitExerciseRouter, while the
    // /legacy pair above name the normal ExerciseActivity. As elsewhere, create needs a separate
    // entry from the \d+ one.
    list.add(new RouteMeta("/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}", 1000, QuestionTimeLimitExerciseRouter.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create", 1000, QuestionTimeLimitExerciseRouter.class, RouteMeta.Type.ROUTING));
    return list;
  }
}
