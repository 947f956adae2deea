/*
 * Sends analytics events for an exercise session: starting, leaving and finishing an exercise,
 * viewing and clicking its report, and per-question events such as collecting a question, time
 * spent on it and opening its analysis. bindExercisePager wires the session together. It stores
 * the exercise, analysis flag and question lookup in an activity-scoped ExerciseViewModel, sends
 * the start event, registers a destroy observer that sends the leave event, and attaches a
 * ViewPager listener that times each question. Per-question helpers later read that model back
 * through getViewModel, and if initViewModel never ran for the activity they get DEFAULT_STATE and
 * send nothing. Each event is filled through AnalyticsEventBuilder put calls and sent with
 * submitRaw under a fixed event name.
 */
package com.vallenix.android.split.question.common.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.BaseQuestion;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.theme.ThemePlugin;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ActivityUtils;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppPreferences;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.ExerciseQuestionHost;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MemberRepository;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ExerciseEventUtils {
    /**
     * Sentinel with no exercise and no question lookup, handed out when an activity has no
     * initialised model; buildQuestionEvent compares against it by identity to drop per-question
     * events.
     */
    public static final ExerciseViewModel DEFAULT_STATE = new ExerciseViewModel(false, null, null);

    @Deprecated
    public static void observeExerciseLifecycle(LifecycleOwner owner, Exercise exercise,
                                                Bundle extras, Map<Long, UserAnswer> answerMap) {
        // The start event goes out at once; the observer added next sends the leave event on
        // ON_DESTROY, reading the same answerMap reference at that later time.
        trackStartExercise(exercise, extras);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) ->
                onExerciseDestroy(exercise, answerMap, lifecycleOwner, event));
    }

    public static void onExerciseDestroy(Exercise exercise, Map<Long, UserAnswer> answerMap, LifecycleOwner lifecycleOwner,
                                         Lifecycle.Event event) {
        // Every lifecycle event other than ON_DESTROY is ignored, so the leave event is sent once
        // per destroy of the owner.
        if (event == Lifecycle.Event.ON_DESTROY) {
            trackLeaveExercise(exercise, answerMap);
        }
    }

    /**
     * exercise must not be null here because getId is called on it directly, unlike the leave and
     * finish events, which return early on null.
     */
    public static void trackStartExercise(Exercise exercise, Bundle extras) {
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                // 来源
                .putBundleSource(extras)
                // 练习id
                .putString("exercise_id", String.valueOf(exercise.getId()));
        Sheet sheet = exercise.getSheet();
        // Sheet fields are added only when the exercise has a sheet, and the total only when its
        // id array exists; otherwise the event goes out without them.
        if (sheet != null) {
            // 科目
            builder.putString("knowledge_type", sheet.getName())
                    // 题单类型
                    .putString("sheet_type", String.valueOf(sheet.getType()));
            if (sheet.getQuestionIds() != null) {
                // 总题量
                builder.putNumber("question_total_number", sheet.getQuestionIds().length);
            }
        }
        builder.putCourseSet()
                .submitRaw("fb_start_exercise");
    }

    public static void trackLeaveExercise(Exercise exercise, Map<Long, UserAnswer> answerMap) {
        if (exercise == null) {
            return;
        }
        Sheet sheet = exercise.getSheet();
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                // 练习id
                .putString("exercise_id", String.valueOf(exercise.getId()));
        if (sheet != null) {
            // 科目
            builder.putString("knowledge_type", sheet.getName())
                    // 题单类型
                    .putString("sheet_type", String.valueOf(sheet.getType()));
            if (sheet.getQuestionIds() != null) {
                // 总题量
                builder.putNumber("question_total_number", sheet.getQuestionIds().length);
            }
        }
        // The caller's map wins and the exercise's own answers are the fallback; if both are null,
        // the answer count and time parameters are omitted.
        Map<Long, UserAnswer> userAnswerMap = answerMap != null ? answerMap : exercise.getUserAnswers();
        if (userAnswerMap != null) {
            long doTime = 0L;
            // Sums each answer's stored time with no unit change; for example, two answers with
            // times 12 and 30 give do_exercise_time 42 and finish_question_amount 2.
            for (UserAnswer answer : userAnswerMap.values()) {
                doTime += answer.time;
            }
            // 已答题量
            builder.putNumber("finish_question_amount", userAnswerMap.size())
                    // 做练习时间
                    .putNumber("do_exercise_time", doTime);
        }
        builder.putCourseSet().submitRaw("fb_leave_exercise");
    }

    public static void trackFinishExercise(Exercise exercise, Map<Long, UserAnswer> answerMap) {
        if (exercise == null) {
            return;
        }
        Sheet sheet = exercise.getSheet();
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                // 练习id
                .putString("exercise_id", String.valueOf(exercise.getId()))
                // 阅读模式
                .putString("reading_mode", AppPreferences.getInstance().getTheme() == ThemePlugin.THEME.NIGHT ? "夜间" : "日间");
        if (sheet != null) {
            // 知识点类型
            builder.putString("knowledge_type", sheet.getName())
                    // 题单类型
                    .putString("sheet_type", String.valueOf(sheet.getType()))
                    // 练习难度
                    .putNumber("question_difficulty", sheet.getDifficulty());
            if (sheet.getQuestionIds() != null) {
                builder.putNumber("question_total_number", sheet.getQuestionIds().length);
            }
        }
        Map<Long, UserAnswer> userAnswerMap = answerMap != null ? answerMap : exercise.getUserAnswers();
        if (userAnswerMap != null) {
            long doTime = 0L;
            for (UserAnswer answer : userAnswerMap.values()) {
                doTime += answer.time;
            }
            builder.putNumber("finish_question_amount", userAnswerMap.size())
                    .putNumber("do_exercise_time", doTime);
        }
        builder.putCourseSet()
                .submitRaw("fb_finish_exercise");
    }

    /**
     * A null report adds no report fields, yet the event is still submitted with only the
     * course-set data.
     */
    public static void trackReportPageview(ExerciseReport report) {
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain();
        fillReportParams(report, builder);
        builder.putCourseSet().submitRaw("fb_exercise_report_pageview");
    }

    public static void fillReportParams(ExerciseReport report, AnalyticsEventBuilder builder) {
        if (report == null) {
            return;
        }
        // Here sheet_type is added as a number, while the start, leave and finish events add it as
        // a string.
        builder.putString("exercise_id", String.valueOf(report.getId()))
                .putString("knowledge_type", report.getName())
                .putNumber("sheet_type", report.getType())
                .putNumber("finish_question_amount", report.getAnswerCount())
                .putNumber("question_total_number", report.getQuestionCount())
                .putNumber("correct_question_number", report.getCorrectCount())
                .putNumber("exercise_score", report.getScore())
                .putNumber("exercise_total_score", report.getFullMark())
                .putNumber("correct_rate", report.getCorrectRate())
                .putNumber("question_difficulty", report.getDifficulty())
                .putNumber("do_exercise_time", report.getElapsedTime());
    }

    public static void trackReportClick(ExerciseReport report, String buttonName) {
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain();
        fillReportParams(report, builder);
        // As with the pageview, the click is still sent when the report is null, carrying only
        // course-set data and the button name.
        builder.putCourseSet()
                // 按钮名称
                .putString("button_name", buttonName)
                .submitRaw("fb_exercise_report_click");
    }

    public static void collectQuestion(View view, long questionId) {
        // Only a FragmentActivity can hold the ExerciseViewModel, so views hosted elsewhere drop
        // the event silently.
        Activity activity = ActivityUtils.getActivity(view.getContext());
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        AnalyticsEventBuilder builder = buildQuestionEvent((FragmentActivity) activity, questionId);
        if (builder == null) {
            return;
        }
        builder.submitRaw("fb_collect_question");
    }

    public static void trackAnswerQuestion(AnalyticsEventBuilder builder, long duration) {
        // duration is in milliseconds, and integer division truncates to whole seconds; for
        // example, 2599 ms is sent as 2.
        builder.putNumber("do_question_time", duration / 1000L)
                .submitRaw("fb_answer_question");
    }

    /**
     * Returns null when the activity has no initialised model, the model has no exercise, or the
     * lookup finds no question; otherwise it returns a filled builder that has not been submitted.
     */
    public static AnalyticsEventBuilder buildQuestionEvent(FragmentActivity activity, long questionId) {
        ExerciseViewModel model = getViewModel(activity);
        Exercise exercise = model.exercise;
        if (model == DEFAULT_STATE || exercise == null) {
            return null;
        }

        // DEFAULT_STATE, whose lookup is null, has already returned above, so only a model stored
        // by initViewModel reaches this call.
        BaseQuestion question = model.questionProvider.apply(questionId);
        if (question == null) {
            return null;
        }
        return buildQuestionParams(exercise, question, model.isAnalysis);
    }

    public static AnalyticsEventBuilder buildQuestionParams(Exercise exercise, BaseQuestion question,
                                                            boolean isAnalysis) {
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                .putCourseSet();
        // The total here comes from sheet.questionCount, not from the length of the question-id
        // array used by the exercise events.
        Sheet sheet = exercise.sheet;
        if (sheet != null) {
            // 题单类型
            builder.putNumber("sheet_type", sheet.getType())
                    // 知识点
                    .putString("knowledge_type", sheet.getName())
                    // 总题量
                    .putNumber("question_total_number", sheet.questionCount);
        }
        return builder
                // 题目id
                .putNumber("question_id", question.getId())
                // 练习id
                .putNumber("exercise_id", exercise.getId())
                // 题目类型
                .putNumber("question_type", question.getType())
                // 来源：解析页或做题过程
                .putString("collect_type", isAnalysis ? "问题解析" : "做题过程");
    }

    public static void trackQuestionDuration(FragmentActivity activity, long questionId, long duration) {
        AnalyticsEventBuilder builder = buildQuestionEvent(activity, questionId);
        if (builder == null) {
            return;
        }
        trackAnswerQuestion(builder, duration);
    }

    /**
     * Times how long each question stays selected. The lambdas need effectively final captures, so
     * the pager listener and the destroy observer share lastPage and lastTime through these
     * AtomicLong holders.
     */
    public static void observePageSwitches(FragmentActivity activity,
                                           ViewPager viewPager,
                                           long startQuestionId,
                                           Function<Integer, Long> pageProvider) {
        // Seeding with the starting question means the first page is timed from registration, not
        // from the first swipe.
        AtomicLong lastPage = new AtomicLong(startQuestionId);
        AtomicLong lastTime = new AtomicLong(SystemClock.elapsedRealtime());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                long questionId = pageProvider.apply(position);
                // Selecting a page that maps to the same question id leaves the timer running.
                if (lastPage.get() == questionId) {
                    return;
                }
                long currentTime = SystemClock.elapsedRealtime();
                // Ids of 0 or less are not reported; getPageDuration yields 0 for pages out of
                // range. For example, question 17 selected at 1000 ms and question 23 at 6500 ms
                // reports 5500 ms for 17, which is sent as 5 seconds.
                if (lastPage.get() > 0) {
                    trackQuestionDuration(activity, lastPage.get(), currentTime - lastTime.get());
                }
                // The timer moves to the new question even when the previous span was not
                // reported, so the next report covers only this question.
                lastPage.set(questionId);
                lastTime.set(currentTime);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) ->
                onPageTimerDestroy(lastPage, activity, lastTime, source, event));
    }

    /**
     * On destroy, reports the question still on screen, then zeroes lastPage so that a later page
     * change or a repeated destroy reports nothing for it.
     */
    public static void onPageTimerDestroy(AtomicLong lastPage, FragmentActivity activity, AtomicLong lastTime,
                                          LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        if (lastPage.get() > 0) {
            long currentTime = SystemClock.elapsedRealtime();
            trackQuestionDuration(activity, lastPage.get(), currentTime - lastTime.get());
            lastPage.set(0L);
            lastTime.set(currentTime);
        }
    }

    /**
     * ViewModelProvider returns the model already stored for this activity; only when none exists
     * does the factory run and hand back DEFAULT_STATE, which is then stored. initViewModel must
     * therefore run before any getViewModel call, or DEFAULT_STATE stays in place for the
     * activity.
     */
    public static ExerciseViewModel getViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity,
                new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) getDefaultState();
                    }

                    @Override
                    public ViewModel create(Class modelClass, CreationExtras extras) {
                        return ViewModelDefaults.create(this, modelClass, extras);
                    }
                }).get(ExerciseViewModel.class);
    }

    public static ExerciseViewModel getDefaultState() {
        return DEFAULT_STATE;
    }

    /**
     * The result of get is discarded because the call only places the model in the activity's
     * store; if a model is already stored, the factory is skipped and these arguments are ignored.
     */
    public static void initViewModel(FragmentActivity activity, Exercise exercise, boolean isAnalysis,
                               Function<Long, BaseQuestion> questionProvider) {
        new ViewModelProvider(activity,
                new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) new ExerciseViewModel(isAnalysis, exercise, questionProvider);
                    }

                    @Override
                    public ViewModel create(Class modelClass, CreationExtras extras) {
                        return ViewModelDefaults.create(this, modelClass, extras);
                    }
                }).get(ExerciseViewModel.class);
    }

    /**
     * 观察滚动、退出练习事件，采集答题数据
     */
    public static void bindExercisePager(FragmentActivity activity, ViewPager viewPager,
                                   ExerciseQuestionHost host, int currentPage) {
        // A null activity or host sends nothing and registers nothing.
        if (activity == null || host == null) {
            return;
        }

        // The model is stored first so that the per-question events triggered by the page listener
        // can find the real exercise; isAnalysis is false, so collect_type uses the answering
        // label.
        initViewModel(activity, host.getExercise(), false,
                host::getQuestion);
        Function<Integer, Long> pageProvider = page -> getPageDuration(host, page);
        // Launch extras become the event source, and a null intent gives null extras; without an
        // option cache the answer map is null, so the leave event falls back to the exercise's own
        // answers.
        observeExerciseLifecycle(
                activity,
                host.getExercise(),
                activity.getIntent() == null ? null : activity.getIntent().getExtras(),
                host.getOptionCache() == null ? null : host.getOptionCache().getAnswers());
        observePageSwitches(activity, viewPager, pageProvider.apply(currentPage), pageProvider);
    }

    /**
     * Maps a page index to a question id, returning 0 when there is no layout helper or the index
     * is at or past its count.
     */
    public static Long getPageDuration(ExerciseQuestionHost host, Integer page) {
        if (host.getLayoutHelper() == null || host.getLayoutHelper().getCount() <= page) {
            return 0L;
        }
        return host.getLayoutHelper().getQuestionId(page);
    }

    @Deprecated
    public static void trackVideoAnalysisClick(FragmentActivity activity, long questionId, boolean isVip, boolean isTest) {
        // A non-null builder also guarantees the model is not DEFAULT_STATE, so the provider is
        // present for the lookup below.
        AnalyticsEventBuilder builder = buildQuestionEvent(activity, questionId);
        if (builder == null) {
            return;
        }
        ExerciseViewModel model = getViewModel(activity);
        BaseQuestion question = model.questionProvider.apply(questionId);
        Exercise exercise = model.exercise;
        if (exercise == null) {
            return;
        }
        fillVideoAnalysisParams(isVip, isTest, builder, question, exercise);
    }

    public static void fillVideoAnalysisParams(boolean isVip, boolean isTest, AnalyticsEventBuilder builder, BaseQuestion question, Exercise exercise) {
        // is_correct is sent as the text of a boolean, and this method submits the event itself.
        builder
                // 用户做题结果（对、错）
                .putString("is_correct", String.valueOf(isQuestionCorrect(exercise, question)))
                // 会员状态
                .putString("vip_status", isVip ? "会员" : "非会员")
                // 是否是试听视频
                .putString("is_test_watch",
                        String.valueOf(isTest))
                .submitRaw("fb_question_videoanalysis_click");
    }

    @Deprecated
    public static void trackQuestionAnalysisPage(FragmentActivity activity, long questionId, String tag) {
        AnalyticsEventBuilder builder = buildQuestionEvent(activity, questionId);
        if (builder == null) {
            return;
        }
        // builder, question and exercise are captured now, but the event is sent only from onData,
        // after the member-state fetch delivers a result.
        ExerciseViewModel model = getViewModel(activity);
        BaseQuestion question = model.questionProvider.apply(questionId);
        Exercise exercise = model.exercise;
        MemberRepository.getInstance().fetchUserMemberState(tag)
                .subscribe(new ApiObserver<UserMemberState>() {
                    @Override
                    public void onData(UserMemberState data) {
                        fillQuestionAnalysisParams(questionId, builder, question, exercise, data);
                    }
                });
    }

    /**
     * doTime is taken from the first answer whose questionId matches, 0 if none matches, and is
     * sent without the seconds conversion used by trackAnswerQuestion. Null member data counts as
     * a non-member.
     */
    public static void fillQuestionAnalysisParams(long questionId, AnalyticsEventBuilder builder, BaseQuestion question, Exercise exercise, UserMemberState data) {
        if (exercise == null) {
            return;
        }
        long doTime = 0L;
        if (CollectionUtils.isMapNotEmpty(exercise.getUserAnswers())) {
            for (UserAnswer answer : exercise.getUserAnswers().values()) {
                if (answer != null && answer.questionId == questionId) {
                    doTime = answer.getTime();
                    break;
                }
            }
        }
        builder
                // 是否正确
                .putString("is_correct", String.valueOf(isQuestionCorrect(exercise, question)))
                // 做题时间
                .putNumber("do_question_time", doTime);
        boolean isMember = data != null && data.isMember();
        builder
                // 现在是否是会员
                .putString("vip_status", isMember ? "会员" : "非会员")
                // 单题解析页
                .submitRaw("fb_question_analysis_page");
    }

    /**
     * Gives true only when the question is a Question with a correct answer and the first answer
     * found for its id is non-null and matches it; every other case, including a missing answer,
     * gives false.
     */
    public static boolean isQuestionCorrect(Exercise exercise, BaseQuestion baseQuestion) {
        if (exercise == null || !(baseQuestion instanceof Question)) {
            return false;
        }
        Question question = (Question) baseQuestion;
        if (question.getCorrectAnswer() == null) {
            return false;
        }
        long questionId = question.getId();
        if (CollectionUtils.isMapEmpty(exercise.getUserAnswers())) {
            return false;
        }
        for (UserAnswer answer : exercise.getUserAnswers().values()) {
            if (answer == null) {
                continue;
            }
            if (answer.getQuestionId() == questionId) {
                return answer.getAnswer() != null
                        && answer.getAnswer().isCorrect(question.getCorrectAnswer());
            }
        }
        return false;
    }

    /**
     * Activity-scoped holder whose three fields are set once at construction; DEFAULT_STATE is the
     * instance with all of them empty.
     */
    public static class ExerciseViewModel extends ViewModel {
        public final boolean isAnalysis;
        public final Exercise exercise;
        public final Function<Long, BaseQuestion> questionProvider;

        public ExerciseViewModel(boolean isAnalysis, Exercise exercise, Function<Long, BaseQuestion> provider) {
            this.isAnalysis = isAnalysis;
            this.exercise = exercise;
            this.questionProvider = provider;
        }
    }
}
