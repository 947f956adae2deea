/*
 * Registers the jingpinban routes: routeList returns a new list of seventy RouteMeta entries, each
 * mapping a path template to a class. Six entries are typed ROUTING and point at
 * InterviewTutorshipRouter, TaskListRoute or JpbHomeRouter; all others are typed ACTIVITY. The int
 * argument takes only 1, 10 or Integer.MAX_VALUE here. Many templates appear twice, once plain and
 * once under an /offline prefix, with the same target and value. Several literal paths share their
 * shape with a placeholder path, so one link can fit more than one entry.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.jidiban.ask.create.OfflineAskCreateActivity;
import com.vallenix.android.module.jidiban.ask.detail.OfflineAskDetailActivity;
import com.vallenix.android.module.jidiban.ask.list.OfflineAskListActivity;
import com.vallenix.android.module.jidiban.search.JidibanFilterTaskActivity;
import com.vallenix.android.module.jidiban.task.list.JpbOfflineAppendLectureListActivity;
import com.vallenix.android.module.jingpinban.buy.JPBPayActivity;
import com.vallenix.android.module.jingpinban.buy.JPBSaleCenterActivity;
import com.vallenix.android.module.jingpinban.calendar.TaskCalendarActivity;
import com.vallenix.android.module.jingpinban.challenge.ChallengeActivity;
import com.vallenix.android.module.jingpinban.column.ColumnHomeActivity;
import com.vallenix.android.module.jingpinban.column.jilei.JileiTaskActivity;
import com.vallenix.android.module.jingpinban.column.plan.ColumnPlanDetailActivity;
import com.vallenix.android.module.jingpinban.comment.JpbCommentActivity;
import com.vallenix.android.module.jingpinban.core.CoreTaskActivity;
import com.vallenix.android.module.jingpinban.core.single.CoreTaskSingleTypeActivity;
import com.vallenix.android.module.jingpinban.core.single.TodoTasksActivity;
import com.vallenix.android.module.jingpinban.evaluation.home.EvaluationHomeActivity;
import com.vallenix.android.module.jingpinban.evaluation.report.EvaluationReportActivity;
import com.vallenix.android.module.jingpinban.history.StudyHistoryActivity;
import com.vallenix.android.module.jingpinban.home.JpbHomeActivity;
import com.vallenix.android.module.jingpinban.home.JpbHomeRouter;
import com.vallenix.android.module.jingpinban.home.entry.JpbExtraEntrySetActivity;
import com.vallenix.android.module.jingpinban.home.ketangmark.KeTangMarkListActivity;
import com.vallenix.android.module.jingpinban.homework.HomeworkSolutionActivity;
import com.vallenix.android.module.jingpinban.interview.InterviewTutorshipRouter;
import com.vallenix.android.module.jingpinban.rank.RankListActivity;
import com.vallenix.android.module.jingpinban.reporthistory.ReportHistoryActivity;
import com.vallenix.android.module.jingpinban.reservation.detail.ReservationSubjectActivity;
import com.vallenix.android.module.jingpinban.reservation.result.ReservationResultActivity;
import com.vallenix.android.module.jingpinban.reservation.subjects.AllSubjectActivity;
import com.vallenix.android.module.jingpinban.rewardedtask.RewardedTaskActivity;
import com.vallenix.android.module.jingpinban.scholarship.JpbScholarshipTaskActivity;
import com.vallenix.android.module.jingpinban.task.pdf.JpbViewPdfActivity;
import com.vallenix.android.module.jingpinban.task.single.JpbSingleTaskActivity;
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatisticsActivity;
import com.vallenix.android.module.jingpinban.task.tasklist.JpbTaskListActivity;
import com.vallenix.android.module.jingpinban.task.tasklist.benefitlecture.BenefitLectureListActivity;
import com.vallenix.android.module.jingpinban.task.tasklist.fudaoke.FudaokeTaskListActivity;
import com.vallenix.android.module.jingpinban.task.tasklist.morningread.MorningReadTaskListActivity;
import com.vallenix.android.module.jingpinban.task.taskset.JpbTaskSetActivity;
import com.vallenix.android.module.jingpinban.taskrank.TaskRankActivity;
import com.vallenix.android.module.jingpinban.teacher.MasterTeacherActivity;
import com.vallenix.android.module.jingpinban.training.analysis.AnalysisTrainingActivity;
import com.vallenix.android.module.jingpinban.training.analysis.AnalysisTrainingRankActivity;
import com.vallenix.android.module.jingpinban.training.home.TrainingActivity;
import com.vallenix.android.module.jingpinban.training.record.RecordActivity;
import com.vallenix.android.module.jingpinban.training.shenlunword.FormatWordActivity;
import com.vallenix.android.module.jingpinban.training.word.WordBookActivity;
import com.vallenix.android.module.jingpinban.training.word.WordPreviewActivity;
import com.vallenix.android.module.jingpinban.training.word.WordsActivity;
import com.vallenix.android.module.jingpinban.utils.JpbImmersiveWebBrowseActivity;
import com.vallenix.android.module.jingpinban.worddiffer.WordCategoryActivity;
import com.vallenix.android.module.jingpinban.worddiffer.WordWeightActivity;
import com.vallenix.android.module.jingpinban.zenletia.history.ZenletiaHistoryActivity;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaHomeActivity;
import com.vallenix.android.module.jingpinban.zenletia.theme.CancelThemeActivity;
import com.vallenix.android.module.jingpinban.zenletia.theme.ThemeLectureHomeActivity;
import com.vallenix.android.module.jingpinban.yard.YardWebBrowseActivity;
import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCardActivity;
import com.vallenix.android.module.jingpinban.yard.question.YardExerciseActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;
import unnamed.TaskListRoute;

/**
 * Holds no state; every call to routeList rebuilds the whole table from constants, so the result
 * depends only on the entries written below.
 */
public class VallenixRouter_jingpinban implements RouteProvider {

    /**
     * All routers wrapped in {@link RouteMeta}
     */
    @Override
    public List<RouteMeta> routeList() {
        // The list is local and fresh on each call, and nothing here caches it, so changes a
        // caller makes to the returned list do not carry into the next call.
        List<RouteMeta> list = new ArrayList<>();
        // The three offline ask routes share the /offline/jingpinban prefix; create and list are
        // keyed by {userPrimeLectureId}, while detail is keyed by {askId}.
        list.add(new RouteMeta("/offline/jingpinban/createAsk/{userPrimeLectureId}", 2147483647, OfflineAskCreateActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/offline/jingpinban/askDetail/{askId}", 2147483647, OfflineAskDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/offline/jingpinban/askList/{userPrimeLectureId}", 2147483647, OfflineAskListActivity.class, RouteMeta.Type.ACTIVITY));
        // The reservation routes all, detail and result take the same {userReservationId}
        // placeholder, so one id value fits all three templates.
        list.add(new RouteMeta("/jingpinban/reservation/all/{userReservationId}", 2147483647, AllSubjectActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/reservation/detail/{userReservationId}", 2147483647, ReservationSubjectActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/reservation/result/{userReservationId}", 2147483647, ReservationResultActivity.class, RouteMeta.Type.ACTIVITY));
        // This entry is typed ROUTING rather than ACTIVITY, so InterviewTutorshipRouter is
        // registered as a routing target instead of a screen; it takes both {lectureId} and
        // {taskId}.
        list.add(new RouteMeta("/jingpinban/interviewTutorship/{lectureId}/{taskId}", 2147483647, InterviewTutorshipRouter.class, RouteMeta.Type.ROUTING));
        // Two differently shaped paths, /jingpinban/buy and /sale/guide/center/primelecture, open
        // JPBSaleCenterActivity, both with value 1 instead of the Integer.MAX_VALUE used by most
        // neighbours.
        list.add(new RouteMeta("/jingpinban/buy", 1, JPBSaleCenterActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/sale/guide/center/primelecture", 1, JPBSaleCenterActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/pay", 2147483647, JPBPayActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/word/weight", 2147483647, WordWeightActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/word/category", 2147483647, WordCategoryActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/challenge/{userChallengeId}", 2147483647, ChallengeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/dailyreport/history", 2147483647, ReportHistoryActivity.class, RouteMeta.Type.ACTIVITY));
        // The literal themeReservation and cancelTheme templates sit before
        // /jingpinban/lessonArrangement/{taskId}, which has the same depth, so a path such as
        // /jingpinban/lessonArrangement/cancelTheme fits both its literal entry and the
        // placeholder entry with {taskId} = cancelTheme; all three carry the same value.
        list.add(new RouteMeta("/jingpinban/lessonArrangement/themeReservation", 2147483647, ThemeLectureHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/lessonArrangement/cancelTheme", 2147483647, CancelThemeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/lessonArrangement/{taskId}", 2147483647, ZenletiaHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/primeService/comment", 2147483647, JpbCommentActivity.class, RouteMeta.Type.ACTIVITY));
        // Here, as in the ketang_note_list and master_teacher templates, {lectureId} comes right
        // after /jingpinban rather than at the end, so the trailing literal segments are what set
        // these templates apart.
        list.add(new RouteMeta("/jingpinban/{lectureId}/task/week", 2147483647, TaskCalendarActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/evaluation/report/{evaluationId}", 2147483647, EvaluationReportActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/browser", 2147483647, JpbImmersiveWebBrowseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/ranklist", 2147483647, RankListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/awardedtasks", 2147483647, RewardedTaskActivity.class, RouteMeta.Type.ACTIVITY));
        // The answer card template starts with {tiCourseSet}, unlike the {tiCourse} prefix of the
        // yard question template further down, and needs both {yardId} and {bookId}.
        list.add(new RouteMeta("/{tiCourseSet}/yard/answerCard/{yardId}/{bookId}", 2147483647, AnswerCardActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/yard/browser", 2147483647, YardWebBrowseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/{lectureId}/ketang_note_list", 2147483647, KeTangMarkListActivity.class, RouteMeta.Type.ACTIVITY));
        // Each training template writes its id as {userTrainingId:\\d+}; the Java escape \\
        // becomes one backslash, so the stored text is {userTrainingId:\d+}, the same in all five
        // entries that use it.
        list.add(new RouteMeta("/jingpinban/training/{userTrainingId:\\d+}/wordbook", 2147483647, WordBookActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/training/{userTrainingId:\\d+}/wordbook/preview", 2147483647, WordPreviewActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/training/{userTrainingId:\\d+}/words", 2147483647, WordsActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/training/{userTrainingId:\\d+}/shenlunformatword", 2147483647, FormatWordActivity.class, RouteMeta.Type.ACTIVITY));
        // The literal /jingpinban/training/record is listed before
        // /jingpinban/training/{userTrainingId:\d+}, which has the same depth; record contains no
        // digits, unlike the digit pattern written on that placeholder.
        list.add(new RouteMeta("/jingpinban/training/record", 2147483647, RecordActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/training/{userTrainingId:\\d+}", 2147483647, TrainingActivity.class, RouteMeta.Type.ACTIVITY));
        // Fixed task type 501 under /offline goes to JpbOfflineAppendLectureListActivity with
        // value 1, while the generic /offline/jingpinban/task/list/{lectureId}/{taskType} entry
        // later carries 10, so /offline/jingpinban/task/list/7/501 fits both entries.
        list.add(new RouteMeta("/offline/jingpinban/task/list/{lectureId}/501", 1, JpbOfflineAppendLectureListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/offline/jingpinban/search/filterTask", 1, JidibanFilterTaskActivity.class, RouteMeta.Type.ACTIVITY));
        // The three column templates share the trailing {lectureId}/{columnType} pair and differ
        // only in the segment before it.
        list.add(new RouteMeta("/jingpinban/column/jileiTasks/{lectureId}/{columnType}", 2147483647, JileiTaskActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/column/planDetail/{lectureId}/{columnType}", 2147483647, ColumnPlanDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/column/home/{lectureId}/{columnType}", 2147483647, ColumnHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/{lectureId}/master_teacher", 2147483647, MasterTeacherActivity.class, RouteMeta.Type.ACTIVITY));
        // TaskRankActivity is registered under two paths, so it opens with or without the extra
        // local segment.
        list.add(new RouteMeta("/jingpinban/taskRank", 2147483647, TaskRankActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/taskRank/local", 2147483647, TaskRankActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/scholarshipTask/{lectureId}", 2147483647, JpbScholarshipTaskActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/jingpinban/{lectureId}/tasks", 2147483647, TodoTasksActivity.class, RouteMeta.Type.ACTIVITY));
        // The literal singleType path is added before its parent /jingpinban/coreTask, which leads
        // to a different activity.
        list.add(new RouteMeta("/jingpinban/coreTask/singleType", 2147483647, CoreTaskSingleTypeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/coreTask", 2147483647, CoreTaskActivity.class, RouteMeta.Type.ACTIVITY));
        // Fixed task type 500 goes to ZenletiaHistoryActivity with value 1 and overlaps the
        // generic /jingpinban/task/list/{lectureId}/{taskType} template, which carries 10.
        list.add(new RouteMeta("/jingpinban/task/list/{lectureId}/500", 1, ZenletiaHistoryActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/evaluation/{evaluationId}", 2147483647, EvaluationHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/viewPdf/{userStudyMaterialId}", 2147483647, JpbViewPdfActivity.class, RouteMeta.Type.ACTIVITY));
        // From here the plain and /offline templates come in pairs with the same target and the
        // value 10: task sets, task lists, task routing and task statistics, and later the home
        // screen.
        list.add(new RouteMeta("/jingpinban/taskSet/{lectureId}/{taskSetId}/{type}", 10, JpbTaskSetActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/offline/jingpinban/taskSet/{lectureId}/{taskSetId}/{type}", 10, JpbTaskSetActivity.class, RouteMeta.Type.ACTIVITY));
        // For example /jingpinban/task/list/5/22 fits this template with {taskType} = 22 and also
        // the MorningReadTaskListActivity entry below, which carries 1 instead of 10; the same
        // holds for 9, 500 and 501.
        list.add(new RouteMeta("/jingpinban/task/list/{lectureId}/{taskType}", 10, JpbTaskListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/offline/jingpinban/task/list/{lectureId}/{taskType}", 10, JpbTaskListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/task/list/{lectureId}/22", 1, MorningReadTaskListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/task/list/{lectureId}/9", 1, FudaokeTaskListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/task/list/{lectureId}/501", 1, BenefitLectureListActivity.class, RouteMeta.Type.ACTIVITY));
        // These two entries are typed ROUTING and point at TaskListRoute, which is imported from
        // the unnamed package rather than from a module package.
        list.add(new RouteMeta("/jingpinban/{lectureId}/tasks/{taskType}", 10, TaskListRoute.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/offline/jingpinban/{lectureId}/tasks/{taskType}", 10, TaskListRoute.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/jingpinban/lecture/{lectureId}/task/{taskId}", 2147483647, JpbSingleTaskActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/task/statistics/{lectureId}/{taskType}", 10, TaskStatisticsActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/offline/jingpinban/task/statistics/{lectureId}/{taskType}", 10, TaskStatisticsActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/studyHistory", 2147483647, StudyHistoryActivity.class, RouteMeta.Type.ACTIVITY));
        // Only {bookId} carries a :\d+ suffix here; {yardId}, and every placeholder of the answer
        // card template above, has none.
        list.add(new RouteMeta("/{tiCourse}/yard/question/{yardId}/{bookId:\\d+}", 2147483647, YardExerciseActivity.class, RouteMeta.Type.ACTIVITY));
        // The home screen has a plain and an offline entry keyed by {lectureId}, while the id-less
        // /jingpinban/home below and its two prefixed variants are ROUTING entries aimed at
        // JpbHomeRouter.
        list.add(new RouteMeta("/jingpinban/home/{lectureId}", 10, JpbHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/offline/jingpinban/home/{lectureId}", 10, JpbHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/extraEntrySet", 2147483647, JpbExtraEntrySetActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/home", 10, JpbHomeRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/{tiCourse}/offline/jingpinban/home", 10, JpbHomeRouter.class, RouteMeta.Type.ROUTING));
        // This variant names its first placeholder {keCourse}, not {tiCourse}, and ends in an
        // extra local segment.
        list.add(new RouteMeta("/{keCourse}/offline/jingpinban/home/local", 10, JpbHomeRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/jingpinban/analysistraining/{userAnalysisTrainingId}", 2147483647, AnalysisTrainingActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/analysis/training/rank", 2147483647, AnalysisTrainingRankActivity.class, RouteMeta.Type.ACTIVITY));
        // Here {tiCourse} comes after browseQuestion instead of leading the path as in the yard
        // question and tasks templates.
        list.add(new RouteMeta("/jingpinban/browseQuestion/{tiCourse}/{userExerciseId}", 2147483647, HomeworkSolutionActivity.class, RouteMeta.Type.ACTIVITY));
        return list;
    }
}
