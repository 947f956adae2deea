package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.question.data.BaseQuestion;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.theme.ThemePlugin;

import java.util.Iterator;
import java.util.Map;
import androidx.lifecycle.ViewModel;

public class ExerciseAnalytics {

    public static class ExerciseViewModel extends ViewModel {

        public final Function2<Long, BaseQuestion> questionLookup;
        public final Exercise exercise;
        public final boolean isCollect;

        public ExerciseViewModel(boolean isCollect, Exercise exercise,
                                 Function2<Long, BaseQuestion> questionLookup) {
            this.isCollect = isCollect;
            this.exercise = exercise;
            this.questionLookup = questionLookup;
        }
    }

    public static final ExerciseAnalytics.ExerciseViewModel emptyViewModel = new ExerciseAnalytics.ExerciseViewModel(false, null, null);


    public static void logAnswerQuestion(AnalyticsEventBuilder eventBuilder, long questionStartTime) {
        long doQuestionTime = questionStartTime / 1000;
        eventBuilder.putNumber("do_question_time", doQuestionTime)
                .submitRaw("fb_answer_question");
    }

    @Deprecated
    public static void logVideoAnalysisClick(FragmentActivity activity, long questionId, boolean isVip, boolean isTestWatch) {
        AnalyticsEventBuilder eventBuilder = buildQuestionEvent(activity, questionId);
        if (eventBuilder == null) {
            return;
        }
        ExerciseViewModel vm = getViewModel(activity);
        BaseQuestion question = vm.questionLookup.apply(questionId);
        Exercise exercise = vm.exercise;
        if (exercise == null) {
            return;
        }
        addVideoAnalysisParams(isVip, isTestWatch, eventBuilder, question, exercise);
    }

    public static AnalyticsEventBuilder buildQuestionEvent(FragmentActivity activity, long questionId) {
        ExerciseViewModel vm = getViewModel(activity);
        Exercise exercise = vm.exercise;
        if (vm != emptyViewModel && exercise != null) {
            BaseQuestion question = vm.questionLookup.apply(questionId);
            return question == null ? null : createQuestionEvent(exercise, question, vm.isCollect);
        } else {
            return null;
        }
    }

    /**
     * get current question event
     *
     * @param exercise   exercise
     * @param question   question
     * @param collection whether the question is collected
     * @return AnalyticsEventBuilder
     */
    public static AnalyticsEventBuilder createQuestionEvent(Exercise exercise, BaseQuestion question, boolean collection) {
        AnalyticsEventBuilder eventBuilder = AnalyticsEventBuilder.obtain().putCourseSet();
        Sheet sheet = exercise.sheet;
        if (sheet != null) {
            eventBuilder.putNumber("sheet_type", sheet.getType())
                    .putString("knowledge_type", sheet.getName())
                    .putNumber("question_total_number", sheet.questionCount);
        }
        return eventBuilder
                .putNumber("question_id", question.getId())
                .putNumber("exercise_id", exercise.getId())
                .putNumber("question_type", question.getType())
                .putString("collect_type", collection ? "" : "");
    }

    public static ExerciseAnalytics.ExerciseViewModel getViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) getEmptyViewModel();
            }
        }).get(ExerciseViewModel.class);
    }

    public static void addVideoAnalysisParams(boolean isVip, boolean isTestWatch, AnalyticsEventBuilder eventBuilder, BaseQuestion question, Exercise exercise) {
        eventBuilder.putString("is_correct", String.valueOf(isAnswerCorrect(exercise, question)))
                .putString("vip_status", isVip ? "" : "")
                .putString("is_test_watch", String.valueOf(isTestWatch))
                .submitRaw("fb_question_videoanalysis_click");
    }

    public static boolean isAnswerCorrect(Exercise exercise, BaseQuestion question) {
        boolean result = false;

        if (exercise == null || !(question instanceof Question)) {
            return result;
        }
        Question questionInstance = ((Question) question);
        if (questionInstance.getCorrectAnswer() == null) {
            return result;
        }
        long questionId = questionInstance.getId();
        if (CollectionUtils.isEmpty(exercise.getUserAnswers())) {
            return result;
        }

        Iterator<UserAnswer> iterator = exercise.getUserAnswers().values().iterator();

        UserAnswer userAnswer;
        do {
            if (!iterator.hasNext()) {
                return result;
            }

            userAnswer = iterator.next();
        } while (userAnswer == null || userAnswer.getQuestionId() != questionId);

        result = userAnswer.getAnswer() != null && userAnswer.getAnswer().isCorrect(questionInstance.getCorrectAnswer());
        return result;
    }

    public static ExerciseAnalytics.ExerciseViewModel getEmptyViewModel() {
        return emptyViewModel;
    }

    public static void addReportParams(ExerciseReport report, AnalyticsEventBuilder eventBuilder) {
        if (report != null) {
            // exercise id number
            eventBuilder.putString("exercise_id", String.valueOf(report.getId()))
                    // Knowledge
                    .putString("knowledge_type", report.getName())
                    // The type of exercise
                    .putNumber("sheet_type", report.getType())
                    // Number of finished questions
                    .putNumber("finish_question_amount", report.getAnswerCount())
                    // Total number of questions
                    .putNumber("question_total_number", report.getQuestionCount())
                    // Question correct count
                    .putNumber("correct_question_number", report.getCorrectCount())
                    // User score
                    .putNumber("exercise_score", report.getScore())
                    // exercise total score
                    .putNumber("exercise_total_score", report.getFullMark())
                    // Correct rate
                    .putNumber("correct_rate", report.getCorrectRate())
                    // difficulty
                    .putNumber("question_difficulty", report.getDifficulty())
                    // Exercise time
                    .putNumber("do_exercise_time", report.getElapsedTime());
        }
    }

    public static void logReportPageView(final ExerciseReport report) {
        AnalyticsEventBuilder eventBuilder = AnalyticsEventBuilder.obtain();
        addReportParams(report, eventBuilder);
        eventBuilder.putCourseSet()
                .submitRaw("fb_exercise_report_pageview");
    }

    public static void logReportClick(ExerciseReport report, String buttonName) {
        AnalyticsEventBuilder eventBuilder = AnalyticsEventBuilder.obtain();
        addReportParams(report, eventBuilder);
        eventBuilder.putCourseSet()
                .putString("button_name", buttonName)
                .submitRaw("fb_exercise_report_click");
    }

    public static void logReportButtonClick(AnalyticsEventBuilder eventBuilder, String clickButtonName) {
        eventBuilder.putCourseSet()
                .putString("button_name", clickButtonName)
                .submitRaw("fb_exercise_report_click");
    }

    public static void logStartExercise(Exercise exercise, Bundle bundle) {
        AnalyticsEventBuilder eventBuilder = AnalyticsEventBuilder.obtain()
                .putBundleSource(bundle)
                .putString("exercise_id", String.valueOf(exercise.getId()));
        Sheet sheet = exercise.getSheet();
        if (sheet != null) {
            eventBuilder.putString("knowledge_type", sheet.getName())
                    .putString("sheet_type", String.valueOf(sheet.getType()));
            if (sheet.getQuestionIds() != null) {
                eventBuilder.putNumber("question_total_number", sheet.getQuestionIds().length);
            }
        }
        eventBuilder.putCourseSet().submitRaw("fb_start_exercise");
    }

    public static void logFinishExerciseSimple(Exercise exercise, Map<Long, UserAnswer> userAnswers) {
        logFinishExercise(exercise, userAnswers, null, null, null);
    }

    public static void logFinishExercise(final Exercise exercise, Map<Long, UserAnswer> userAnswers, String intoReadingMode, String answerMode, String inputMode) {
        if (exercise == null) {
            return;
        }
        Sheet sheet = exercise.getSheet();
        AnalyticsEventBuilder eventBuilder = AnalyticsEventBuilder.obtain().putString("exercise_id", String.valueOf(exercise.getId()))
                .putString("reading_mode", AppPreferences.getInstance().getTheme() == ThemePlugin.THEME.NIGHT ? "" : "");
        if (sheet != null) {
            eventBuilder.putString("knowledge_type", sheet.getName())
                    .putString("sheet_type", String.valueOf(sheet.getType()))
                    .putNumber("question_difficulty", sheet.getDifficulty());
            if (sheet.getQuestionIds() != null) {
                eventBuilder.putNumber("question_total_number", sheet.getQuestionIds().length);
            }
        }
        if (userAnswers == null) {
            userAnswers = exercise.getUserAnswers();
        }
        if (userAnswers != null) {
            long exerciseTime = 0;
            for (UserAnswer userAnswer : userAnswers.values()) {
                exerciseTime += userAnswer.time;
            }
            eventBuilder.putNumber("finish_question_amount", userAnswers.size())
                    .putNumber("do_exercise_time", exerciseTime);
        }
        if (!TextUtils.isEmpty(intoReadingMode)) {
            eventBuilder.putString("questionbrowsing_mode", intoReadingMode);
        }
        if (!TextUtils.isEmpty(answerMode)) {
            eventBuilder.putString("is_automaticallyjump", answerMode);
        }
        if (!TextUtils.isEmpty(inputMode)) {
            eventBuilder.putString("device_type", inputMode);
        }
        eventBuilder.putCourseSet().submitRaw("fb_finish_exercise");
    }

    public static void logLeaveExercise(final Exercise exercise, Map<Long, UserAnswer> userAnswers) {
        if (exercise == null) {
            return;
        }
        Sheet sheet = exercise.getSheet();
        AnalyticsEventBuilder eventBuilder = AnalyticsEventBuilder.obtain()
                .putString("exercise_id", String.valueOf(exercise.getId()));
        if (sheet != null) {
            eventBuilder.putString("knowledge_type", sheet.getName())
                    .putString("sheet_type", String.valueOf(sheet.getType()));
            if (sheet.getQuestionIds() != null) {
                eventBuilder.putNumber("question_total_number", sheet.getQuestionIds().length);
            }
        }
        if (userAnswers == null) {
            userAnswers = exercise.getUserAnswers();
        }
        if (userAnswers != null) {
            long elapsedMillis = 0;
            for (UserAnswer userAnswer : userAnswers.values()) {
                elapsedMillis += userAnswer.time;
            }
            eventBuilder.putNumber("finish_question_amount", userAnswers.size())
                    .putNumber("do_exercise_time", elapsedMillis);
        }
        eventBuilder.putCourseSet().submitRaw("fb_leave_exercise");
    }

    public static void logQuestionAnalysisPage(long questionId, AnalyticsEventBuilder eventBuilder, BaseQuestion question, Exercise exercise, UserMemberState state) {
        if (exercise == null) {
            return;
        }

        long doQuestionTime = 0;
        if (CollectionUtils.isNotEmpty(exercise.getUserAnswers())) {
            for (UserAnswer userAnswer : exercise.getUserAnswers().values()) {
                if (userAnswer == null || userAnswer.questionId != questionId) {
                    continue;
                }
                doQuestionTime = userAnswer.getTime();
                break;
            }
        }
        eventBuilder.putString("is_correct", String.valueOf(isAnswerCorrect(exercise, question)))
                .putNumber("do_question_time", doQuestionTime);
        eventBuilder.putString("vip_status", state != null && state.isMember() ? "" : "")
                .submitRaw("fb_question_analysis_page");
    }
}
