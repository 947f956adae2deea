/*
 * Connects the exercise navigation bar to two view pagers, one for materials and one for
 * questions, and to the controllers passed in. bindActionBar attaches the scratch pad, question
 * selector, more menu, download and submit items. It then reports the current question index as
 * progress on every page change and, once the timer callback fires, on every pause. Scratch keys
 * join the key prefix, the exercise id and the id of the material or question on screen, so each
 * page keeps its own scratch. Every field except questionIds is set once in the constructor.
 */
package com.vallenix.android.exercise.sujective;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ClickTrackingWrapper;
import unnamed.DownloadController;
import unnamed.ElapsedTimer;
import unnamed.ExerciseBarController;
import unnamed.ExerciseStateListener;
import unnamed.ExerciseTimerController;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ScratchBarHelper;
import unnamed.SolutionMenuController;
import unnamed.ViewPagerSyncHelper;

public class SubjectExerciseActionBarUI implements LifecycleObserver {
    public final String keyPrefix;
    public final Exercise exercise;
    public final List<Material> materials;
    public final ElapsedTimer answerController;
    public final ExerciseStateListener questionController;
    public final DownloadController downloadHandler;
    public final ClickTrackingWrapper submitHandler;
    public final ExerciseTimerController pagerBinder;
    public final ExerciseBarController pageSelector;
    public final ScratchBarHelper scratchBinder;
    public final BaseActivity activity;
    public final List<Solution> solutions;
    public final TimerParam timerParam;
    public final SolutionMenuController moreBarHandler;
    /**
     * Indexed by question pager position through getQuestionId, so its order must match the
     * pager's pages.
     */
    public List<Long> questionIds;

    public SubjectExerciseActionBarUI(final String keyPrefix,
                                      final Exercise exercise, List<Material> materials,
                                      List<Solution> solutions, TimerParam timerParam,
                                      final ElapsedTimer answerController,
                                      final ExerciseStateListener questionController,
                                      DownloadController downloadHandler,
                                      ClickTrackingWrapper submitHandler,
                                      ExerciseTimerController pagerBinder,
                                      ExerciseBarController pageSelector,
                                      ScratchBarHelper scratchBinder,
                                      SolutionMenuController moreBarHandler,
                                      BaseActivity activity, List<Long> questionIds) {
        this.keyPrefix = keyPrefix;
        this.timerParam = timerParam;
        this.answerController = answerController;
        this.questionController = questionController;
        this.exercise = exercise;
        this.pagerBinder = pagerBinder;
        this.scratchBinder = scratchBinder;
        this.submitHandler = submitHandler;
        this.moreBarHandler = moreBarHandler;
        this.activity = activity;
        this.materials = materials;
        this.downloadHandler = downloadHandler;
        this.solutions = solutions;
        this.pageSelector = pageSelector;
        this.questionIds = questionIds;
    }

    /**
     * When both pagers are visible, the material pager wins. When neither is visible, no scratch
     * is shown. For example, prefix "p", exercise 7 and material 3 give the key "p_material_7_3".
     * The materials list is indexed by the material pager's current item, so both must be in the
     * same order.
     */
    private void saveScratch(final ViewPager mpager, final ViewPager qpager, Scratch scratch) {
        if (mpager.isShown()) {
            scratch.showForPager(activity, mpager,
                    String.format("%s_material_%s_%s", keyPrefix, exercise.getId(),
                            materials.get(mpager.getCurrentItem()).getId()));
        } else if (qpager.isShown()) {
            // The question id here is taken from the solutions list at the pager position, not
            // from questionIds.
            final long questionId = solutions.get(qpager.getCurrentItem()).getId();
            scratch.showForPager(activity, qpager,
                    String.format("%s_question_%s_%s", keyPrefix, exercise.getId(),
                            questionId));
        }
    }

    /**
     * Every call adds another observer. On each pause, that observer reports the question pager's
     * position at that moment.
     */
    private void registerLifecycleObserver(final ViewPager qpager) {
        activity.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                questionController.onProgress(qpager.getCurrentItem());
            }
        });
    }

    /**
     * Only the question pager drives page-change tracking, the selector and the timer. The
     * material pager is read only when a scratch is opened.
     */
    public void bindActionBar(ExerciseBar navigationBar, ViewPager mpager, ViewPager qpager) {
        // The scratch callback reads both pagers when it is invoked, so it uses the pages on
        // screen at that moment, not those at bind time.
        scratchBinder.bindBar(navigationBar, scratch -> saveScratch(mpager, qpager, scratch));
        pageSelector.bindViewPager(navigationBar, qpager, this::getQuestionId);
        moreBarHandler.bindMoreView(navigationBar.findViewById(R.id.question_bar_more));
        // Download visibility is decided once, at bind time, from downloadHandler.isVisible().
        navigationBar.setItemVisible(R.id.question_bar_download, downloadHandler.isVisible())
                .setItemClickListener(R.id.question_bar_download, view -> onDownloadClick(view));
        // Submit clicks pass through submitHandler's wrapper before reaching onSubmitClick, so
        // that wrapper decides whether the click goes through.
        navigationBar.setItemClickListener(R.id.question_bar_submit, submitHandler.wrapListener(view -> onSubmitClick(view)));
        // Only the new position is used; the old position is ignored.
        new ViewPagerSyncHelper((oldItem, newItem) ->
                onPageChanged(oldItem, newItem)).attachViewPager(qpager, false);
        // Runs after every listener is attached and before the timer starts.
        questionController.onFinish();
        // The supplier reads the pager's position each time it is called, not once. The lifecycle
        // observer is registered only from this callback.
        pagerBinder.startWithWarning(navigationBar, qpager::getCurrentItem, () -> registerLifecycleObserver(qpager));
    }

    /**
     * The position must lie inside questionIds, otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    private Long getQuestionId(Integer position) {
        return questionIds.get(position);
    }


    @SensorsDataInstrumented
    private void onDownloadClick(View view) {
        downloadHandler.download();
        // The tracking call runs after the download has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        // Submitting calls onHide on the state listener, then records the click.
        questionController.onHide();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPageChanged(final int oldItem, final int newItem) {
        questionController.onProgress(newItem);
    }
}
