/*
 * Supplies the exercise routes as a fresh list on each call, each template beginning with a
 * {tiCourse} segment. Priorities are either 1 or Integer.MAX_VALUE. Several targets are reached
 * through more than one template, and those templates capture different parameter sets. Most
 * templates differ in segment count or in their literal parts, so whole-path matching keeps them
 * apart. One pair overlaps, noted at the ability solution entry. Two templates are shared with the
 * English exercise provider, and there the priorities are what separate the entries.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.cet.camera.CetCameraInputActivity;
import com.vallenix.android.cet.exercise.ability.question.AbilityQuestionRouteActivity;
import com.vallenix.android.cet.exercise.ability.question.AbilityVideoActivity;
import com.vallenix.android.cet.exercise.ability.question.SmartAbilityQuestionPage;
import com.vallenix.android.cet.exercise.ability.report.ReportActivity;
import com.vallenix.android.cet.exercise.ability.score.ForecastScoreActivity;
import com.vallenix.android.cet.exercise.ability.solution.AbilitySolutionActivity;
import com.vallenix.android.cet.exercise.ability.word.WordVideoActivity;
import com.vallenix.android.cet.exercise.ability.word.WordsListActivity;
import com.vallenix.android.cet.exercise.ability.word.WordsPreviewActivity;
import com.vallenix.android.cet.exercise.forecast.question.ExamQuestionActivity;
import com.vallenix.android.cet.exercise.history.BrowseSolutionActivity;
import com.vallenix.android.cet.exercise.history.ErrorSolutionActivity;
import com.vallenix.android.cet.exercise.listen.ListenTrainingCaptionActivity;
import com.vallenix.android.cet.exercise.listen.ListenTrainingHomeActivity;
import com.vallenix.android.cet.exercise.listen.ListenTrainingReportActivity;
import com.vallenix.android.cet.exercise.listen.paper.ListenTrainingPaperActivity;
import com.vallenix.android.cet.exercise.listen.question.ListenTrainingQuestionActivity;
import com.vallenix.android.cet.exercise.newuser.NewUserSolutionActivity;
import com.vallenix.android.cet.exercise.paper.PaperGroupActivity;
import com.vallenix.android.cet.exercise.paper.solution.CetPaperSolutionActivity;
import com.vallenix.android.cet.exercise.question.QuestionActivity;
import com.vallenix.android.cet.exercise.question.tab.TabQuestionActivity;
import com.vallenix.android.cet.exercise.scan.ScanSubmitActivity;
import com.vallenix.android.cet.exercise.scan.ScanWritngActivity;
import com.vallenix.android.cet.exercise.scan.audio.ScanAudioListActivity;
import com.vallenix.android.cet.exercise.write.NewWriteHomeActivity;
import com.vallenix.android.cet.exercise.write.WriteHistoryActivity;
import com.vallenix.android.cet.exercise.write.WriteSolutionActivity;
import com.vallenix.android.cet.exercise.write.WriteTemplateActivity;
import com.vallenix.android.cet.exercise.write.input.InputActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_cet_exercise implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        // In every template here, tiCourse is the first segment and uses the default group, so it
        // never spans a slash.
        List<RouteMeta> list = new ArrayList<>();
        // Priority 1, like the exercise list, paper and scan routes below, in contrast to the
        // Integer.MAX_VALUE used by most entries.
        list.add(new RouteMeta("/{tiCourse}/camera/input", 1, CetCameraInputActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/new/write/history", Integer.MAX_VALUE, WriteHistoryActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/new/write/template", Integer.MAX_VALUE, WriteTemplateActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/new/write/solution", Integer.MAX_VALUE, WriteSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/new/write/home", Integer.MAX_VALUE, NewWriteHomeActivity.class, RouteMeta.Type.ACTIVITY));
        // write/home goes to a nested handler class of ROUTING kind, while new/write/home above
        // opens the activity itself.
        list.add(new RouteMeta("/{tiCourse}/write/home", Integer.MAX_VALUE, NewWriteHomeActivity.WriteHomeRouteHandler.class, RouteMeta.Type.ROUTING));
        // None of the write routes captures anything from the path beyond tiCourse.
        list.add(new RouteMeta("/{tiCourse}/new/write/input", Integer.MAX_VALUE, InputActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/write/answer", Integer.MAX_VALUE, ScanWritngActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/scan/listen/list", Integer.MAX_VALUE, ScanAudioListActivity.class, RouteMeta.Type.ACTIVITY));
        // Example: "/cet4/new/user/exercise/solution/77" gives tiCourse "cet4" and exerciseId
        // "77".
        list.add(new RouteMeta("/{tiCourse}/new/user/exercise/solution/{exerciseId}", Integer.MAX_VALUE, NewUserSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        // collections and notes both open BrowseSolutionActivity and supply only tiCourse from the
        // path.
        list.add(new RouteMeta("/{tiCourse}/exercise/collections", 1, BrowseSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/notes", 1, BrowseSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/exercise/errors", 1, ErrorSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/papers", 1, PaperGroupActivity.class, RouteMeta.Type.ACTIVITY));
        // paperId sits between two literal segments, so "/cet4/paper/9/solution" gives paperId
        // "9".
        list.add(new RouteMeta("/{tiCourse}/paper/{paperId}/solution", 1, CetPaperSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/forecast/exam/question", Integer.MAX_VALUE, ExamQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        // The listening training routes are literal after tiCourse and each opens its own
        // activity.
        list.add(new RouteMeta("/{tiCourse}/listening/training/caption", Integer.MAX_VALUE, ListenTrainingCaptionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/listening/training/report", Integer.MAX_VALUE, ListenTrainingReportActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/listening/training/paper", Integer.MAX_VALUE, ListenTrainingPaperActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/listening/training/home", Integer.MAX_VALUE, ListenTrainingHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/listening/training/question", Integer.MAX_VALUE, ListenTrainingQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        // VallenixRouter_cetenglishexercise registers this same template with priority 0 for
        // CetEnglishExerciseRouter. Both entries match identical paths, and changing either
        // priority changes the ordering between them.
        list.add(new RouteMeta("/{tiCourse}/exercise/questions", 1, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
        // This template is also registered in VallenixRouter_cetenglishexercise, with priority 0.
        list.add(new RouteMeta("/{tiCourse}/real/exercise", 1, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
        // The two groups are filled in template order, abilityId first and then exerciseId.
        list.add(new RouteMeta("/{tiCourse}/ability/word/video/{abilityId}/{exerciseId}", Integer.MAX_VALUE, WordVideoActivity.class, RouteMeta.Type.ACTIVITY));
        // "word" appears as two consecutive literal segments, so a request must contain word/word
        // to match.
        list.add(new RouteMeta("/{tiCourse}/ability/word/word/preview/{abilityId}/{exerciseId}", Integer.MAX_VALUE, WordsPreviewActivity.class, RouteMeta.Type.ACTIVITY));
        // This list route takes exerciseId from the path, while question/word/list below opens the
        // same activity with only tiCourse.
        list.add(new RouteMeta("/{tiCourse}/ability/word/word/list/{exerciseId}", Integer.MAX_VALUE, WordsListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/question/word/list", Integer.MAX_VALUE, WordsListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/forecast/report", Integer.MAX_VALUE, ForecastScoreActivity.class, RouteMeta.Type.ACTIVITY));
        // VallenixRouter_cetenglishexercise registers this same template with priority 1 for
        // CetAbilityReportRouter.
        list.add(new RouteMeta("/{tiCourse}/ability/exercise/report/{abilityId}/{exerciseId}", Integer.MAX_VALUE, ReportActivity.class, RouteMeta.Type.ACTIVITY));
        // "/cet4/ability/exercise/solution/5" matches both this template and
        // ability/exercise/{abilityId}/{exerciseId} below, and the latter would read abilityId as
        // "solution". The two entries differ in priority, 1 here against Integer.MAX_VALUE.
        list.add(new RouteMeta("/{tiCourse}/ability/exercise/solution/{exerciseId}", 1, AbilitySolutionActivity.class, RouteMeta.Type.ACTIVITY));
        // SmartAbilityQuestionPage is registered as ROUTING, unlike the other ability question
        // entries.
        list.add(new RouteMeta("/{tiCourse}/smart/ability/exercise/question", Integer.MAX_VALUE, SmartAbilityQuestionPage.class, RouteMeta.Type.ROUTING));
        // Four templates reach AbilityQuestionRouteActivity with different parameter sets: both
        // ids here, none for quickExercise, both again without "questions", and abilityId alone.
        list.add(new RouteMeta("/{tiCourse}/ability/exercise/questions/{abilityId}/{exerciseId}", Integer.MAX_VALUE, AbilityQuestionRouteActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/ability/quickExercise", Integer.MAX_VALUE, AbilityQuestionRouteActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/ability/exercise/{abilityId}/{exerciseId}", Integer.MAX_VALUE, AbilityQuestionRouteActivity.class, RouteMeta.Type.ACTIVITY));
        // This template has one fewer segment than the one above, so a path matches at most one of
        // the two.
        list.add(new RouteMeta("/{tiCourse}/ability/exercise/{abilityId}", Integer.MAX_VALUE, AbilityQuestionRouteActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/ability/common/exercise/video/{abilityId}/{exerciseId}", Integer.MAX_VALUE, AbilityVideoActivity.class, RouteMeta.Type.ACTIVITY));
        // Three scan entries open ScanSubmitActivity: the first two take exerciseId from the path,
        // and scan/paper supplies only tiCourse.
        list.add(new RouteMeta("/{tiCourse}/scan/submit/{exerciseId}", 1, ScanSubmitActivity.class, RouteMeta.Type.ACTIVITY));
        // Here exerciseId is the middle segment, so "/cet4/exercise/31/answercard" gives "31".
        list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/answercard", 1, ScanSubmitActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/scan/paper", 1, ScanSubmitActivity.class, RouteMeta.Type.ACTIVITY));
        // questions/tab has one more segment than exercise/questions, so whole-path matching keeps
        // the two apart.
        list.add(new RouteMeta("/{tiCourse}/exercise/questions/tab", 1, TabQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        return list;
    }
}
