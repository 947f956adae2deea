/*
 * Shows the solutions of an ability exercise as a pager of per-question fragments, routed by
 * course and exercise id, with index, channel, task and activity ids as request parameters. The
 * exercise report is requested from the course service twice. One request is mapped to the
 * analysis list. The other is flattened into question ids, and that path also stores the report in
 * abilityReport. Page creation reads that stored report: when it holds a warm-up (pre-exercise)
 * report, the warm-up questions fill the first pages and the exercise's own questions follow. An
 * answer card fragment overlays the screen and calls back through onIndexSelected to move the
 * pager.
 */
package com.vallenix.android.cet.exercise.ability.solution;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.dailytask.DailyTaskApi;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.cet.exercise.solution.BaseSolutionActivity;
import com.vallenix.android.cet.exercise.utils.CetNoteUtil;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CachedFragmentPagerAdapter;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.ExerciseViewModel2;
import unnamed.CollectViewModel;
import unnamed.FragmentUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.ServiceFactory;
import unnamed.SupportAiRemarkPresenter;

@Route(value = "/{tiCourse}/ability/exercise/solution/{exerciseId}", priority = 1)
public class AbilitySolutionActivity extends BaseSolutionActivity implements SolutionAnswerCardFragment.OnIndexSelectedListener {
    @PathVariable
    public long exerciseId;
    @RequestParam
    public int index;
    @RequestParam
    public int channel;
    @RequestParam
    public int taskId;
    @RequestParam
    public int activityId;
    /**
     * Assigned by toQuestionIds when the question id stream emits and null before that;
     * hasPreExerciseReport and setupPager both treat null as having no warm-up or ability data.
     */
    public AbilityReport abilityReport;

    /**
     * Turns a fetched report into its analysis list, returning a new empty list when either the
     * exercise report or its analysis is null, so downstream code never receives null.
     */
    public static List getAnalysisList(AbilityReport abilityReport) throws Exception {
        ExerciseReport exerciseReport = abilityReport.getExerciseReportVO();
        if (exerciseReport == null) {
            return new ArrayList();
        }
        List analysis = exerciseReport.getAnalysis();

        return analysis == null ? new ArrayList() : analysis;
    }

    public final boolean hasPreExerciseReport() {
        return this.abilityReport != null && this.abilityReport.getPreExerciseReportVO() != null;
    }

    /**
     * Stores the report, then flattens it to question ids in page order: every warm-up answer's
     * question id first, then every exercise answer's. Example: 3 warm-up answers and 10 exercise
     * answers give 13 ids, and the exercise's first question sits at page 3.
     */
    private ObservableSource toQuestionIds(AbilityReport abilityReport) throws Exception {
        this.abilityReport = abilityReport;
        List lIds = new ArrayList();
        if (hasPreExerciseReport()) {
            for (ExerciseReport.Answer answer : abilityReport.getPreExerciseReportVO().getAnswers()) {
                lIds.add(Long.valueOf(answer.getQuestionId()));
            }
        }

        for (ExerciseReport.Answer answer : abilityReport.getExerciseReportVO().getAnswers()) {
            lIds.add(Long.valueOf(answer.getQuestionId()));
        }
        return Observable.just(lIds);
    }

    /**
     * Handles taps on the answer-card button; the tracking helper call after showAnswerCard
     * records the click.
     */
    @SensorsDataInstrumented
    private void onAnswerCardClick(View v) {
        showAnswerCard();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Creates a new answer card on each call and passes it the course and exercise id so it loads
     * the same report; it is shown over android.R.id.content with a bottom-up animation.
     */
    public void showAnswerCard() {
        Fragment answerCardFragment = new SolutionAnswerCardFragment();
        answerCardFragment.setArguments(SolutionAnswerCardFragment.newArguments(this.tiCourse, this.exerciseId));
        FragmentUtils.showFragment(this.getSupportFragmentManager(), answerCardFragment, android.R.id.content, R.anim.pop_in_bottom_up, false);
    }

    public static boolean isPreExercisePresent(AbilitySolutionActivity activity) {
        return activity.hasPreExerciseReport();
    }

    @Override
    public CachedFragmentPagerAdapter createAdapter(final FragmentManager fm, final String tiCourse, final List<Long> questionIds) {
        return new CachedFragmentPagerAdapter(fm) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                // Without a warm-up report, each position maps directly to an exercise question
                // labelled position + 1.
                if (!isPreExercisePresent(AbilitySolutionActivity.this)) {
                    return CommonSolutionFragment.newInstance(tiCourse, AbilitySolutionActivity.this.exerciseId, questionIds.get(position), String.valueOf(position + 1), true);
                }
                // Warm-up questions come first, followed by the exercise questions
                int preQuestionCount = AbilitySolutionActivity.this.abilityReport.getPreExerciseReportVO().getAnswers().size();
                // Positions below the warm-up answer count are warm-up pages. Example: with 3
                // warm-up answers, position 2 is a warm-up page and position 3 is exercise
                // question 1.
                boolean warmUpQuestion = position < preQuestionCount;
                // For ability type 2, warm-up pages use the word layout keyed by the warm-up
                // exercise id; other warm-up pages use the common fragment with that same id.
                if (warmUpQuestion && AbilitySolutionActivity.this.abilityReport.getAbilityExerciseVO().getAbilityType() == 2) {
                    return WordSolutionFragment.newInstance(tiCourse, AbilitySolutionActivity.this.abilityReport.getAbilityExerciseVO().getPreExerciseId(), questionIds.get(position), "热身");
                }
                // All warm-up pages share one fixed label, and exercise pages are numbered from 1
                // by subtracting the warm-up count. Example: with 3 warm-ups, position 5 is
                // labelled 3.
                return CommonSolutionFragment.newInstance(tiCourse, warmUpQuestion ? AbilitySolutionActivity.this.abilityReport.getAbilityExerciseVO().getPreExerciseId() : AbilitySolutionActivity.this.exerciseId, questionIds.get(position), warmUpQuestion ? "热身" : String.valueOf(position - preQuestionCount + 1), true);
            }

            @Override
            public int getCount() {
                return questionIds.size();
            }
        };
    }

    @Override
    public CollectViewModel createSolutionViewModel() {
        // Obtained from this activity's ViewModelProvider, so one instance lasts for the
        // activity's lifetime.
        return new ViewModelProvider(this).get(SupportAiRemarkPresenter.class);
    }

    @Override
    public int getInitialPosition() {
        return this.index;
    }

    @Override
    public String getCourse() {
        return this.tiCourse;
    }

    @Override
    public Observable<List<AnswerAnalysis>> getAnalysisSource() {
        // Each source makes its own report request with the same exercise id and channel, so the
        // two lists come from separate responses.
        return ServiceFactory.createService(this.tiCourse).getReport(this.exerciseId, this.channel).map(AbilitySolutionActivity::getAnalysisList);
    }

    @Override
    public Observable<List<Long>> getQuestionIdSource() {
        // Runs through toQuestionIds, which caches the report that the pager adapter later reads
        // for warm-up counts and ability type.
        return ServiceFactory.createService(this.tiCourse).getReport(this.exerciseId, this.channel).flatMap(this::toQuestionIds);
    }

    @Override
    public void onRefreshResult(long questionId, boolean correct) {
        // After the base handling, updates this question's note with the correctness result.
        super.onRefreshResult(questionId, correct);
        CetNoteUtil.updateNote(this.tiCourse, questionId, correct);
    }

    @Override
    public void setupPager(@NonNull List<Long> questionIds) {
        super.setupPager(questionIds);
        // Sends the practice-type event only when the cached report has ability data with a
        // non-empty ability name.
        if (this.abilityReport != null && this.abilityReport.getAbilityExerciseVO() != null && CollectionUtils.isNotEmpty(this.abilityReport.getAbilityExerciseVO().getAbilityName())) {
            AnalyticsEventBuilder.obtain().putString("practice_type", this.abilityReport.getAbilityExerciseVO().getAbilityName()).submitRaw("yingyu_paperpractice_report");
        }
    }

    @Override
    public void updateMarkButton(boolean isFavorite, View.OnClickListener listener) {
        ImageView button = this.findViewById(R.id.question_bar_favorite);
        // A favorited question shows the cet_question_bar_unfavorite drawable, and a question that
        // is not favorited shows cet_question_bar_favorite.
        button.setImageResource(isFavorite ? R.drawable.cet_question_bar_unfavorite : R.drawable.cet_question_bar_favorite);
        button.setOnClickListener(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the menu comes first because the answer card and more buttons are looked up
        // right after it.
        this.titleBar.inflateMenu(R.menu.cet_question_bar);
        this.findViewById(R.id.question_bar_answercard).setOnClickListener(this::onAnswerCardClick);
        this.findViewById(R.id.question_bar_more).setOnClickListener(this::onMoreButtonClick);
        // Switches the shared exercise view model into solution mode, reports the daily task with
        // the routed ids, and records a fixed tracking id.
        ExerciseViewModel2.setMode(this.exerciseViewModel, ExerciseViewModel2.MODE_SOLUTION);
        DailyTaskApi.reportTask(this.tiCourse, this.channel, this.taskId, this.activityId);
        AnalyticsTracker.trackById(50010462L);
    }

    @Override
    public void onIndexSelected(int index) {
        this.viewPager.setCurrentItem(index);
    }
}
