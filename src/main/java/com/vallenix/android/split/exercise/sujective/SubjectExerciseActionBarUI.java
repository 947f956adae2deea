/*
 * Wires the exercise bar of a subjective exercise to two pagers, one for materials and one for
 * questions. bindActionBar connects the scratch-paper, notice, more-menu, download and submit
 * items. It also forwards solution page changes to the ExerciseReporter, hooks back presses, and
 * hands the bar to the ExercisePauseController. Once that controller calls back, an onPause
 * lifecycle observer reports the current solution page. Scratch-paper keys are built from
 * keyPrefix, the exercise id and the id of the visible material or question, so each page gets a
 * distinct key.
 */
package com.vallenix.android.split.exercise.sujective;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ClickTrackingWrapper;
import unnamed.DensityUtils;
import unnamed.DownloadController;
import unnamed.ExercisePauseController;
import unnamed.ExerciseReporter;
import unnamed.ElapsedTimer;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ScratchController;
import unnamed.ViewPagerBinder;

public class SubjectExerciseActionBarUI implements LifecycleObserver {
    public final String keyPrefix;
    public final List<Material> materials;
    public final ElapsedTimer timerHelper;
    public final ExerciseReporter pageSwitcher;
    public final Exercise exercise;
    /**
     * Not final: mapToQuestionId reads whichever list is assigned at the moment of the call.
     */
    public List<Long> questionIds;
    public final ExercisePauseController dataObserver;
    public final ScratchController scratchBinder;
    public final ClickTrackingWrapper clickDebouncer;
    public final BaseActivity activity;
    public final DownloadController downloadManager;
    public final TimerParam timerParam;
    /**
     * Indexed by the solutions pager position, so its order must match that pager's pages.
     */
    public final List<Solution> solutions;
    public final NoticeUI noticeUI;

    public SubjectExerciseActionBarUI(String keyPrefix,
                                      Exercise exercise,
                                      List<Material> materials,
                                      List<Solution> solutions,
                                      TimerParam timerParam,
                                      ElapsedTimer timerHelper,
                                      ExerciseReporter pageSwitcher,
                                      DownloadController downloadManager,
                                      ClickTrackingWrapper clickDebouncer,
                                      ExercisePauseController dataObserver,
                                      NoticeUI noticeUI,
                                      ScratchController scratchBinder,
                                      BaseActivity activity,
                                      List<Long> questionIds) {
        this.keyPrefix = keyPrefix;
        this.timerParam = timerParam;
        this.timerHelper = timerHelper;
        this.pageSwitcher = pageSwitcher;
        this.exercise = exercise;
        this.dataObserver = dataObserver;
        this.scratchBinder = scratchBinder;
        this.clickDebouncer = clickDebouncer;
        this.activity = activity;
        this.materials = materials;
        this.downloadManager = downloadManager;
        this.solutions = solutions;
        this.noticeUI = noticeUI;
        this.questionIds = questionIds;
    }

    public void bindActionBar(ExerciseBar exerciseBar, ViewPager materialsPager, ViewPager solutionsPager) {
        // The lambda checks which pager is visible each time it runs, not once at binding time.
        scratchBinder.bindBar(exerciseBar,
                scratch -> scratchCurrentItem(materialsPager, solutionsPager, scratch)
        );
        // The notice UI works with page indices and turns them into question ids through
        // mapToQuestionId.
        noticeUI.setup(exerciseBar, solutionsPager, this::mapToQuestionId);
        exerciseBar.setItemClickListener(R.id.question_bar_more, this::showMoreMenu);

        // Hidden when the download controller reports it is not visible; the click listener is set
        // in either case.
        exerciseBar.setItemVisible(R.id.question_bar_download, downloadManager.isVisible())
                .setItemClickListener(R.id.question_bar_download, this::onDownloadClick);
        // Only submit goes through clickDebouncer's wrapper; the other items get their listeners
        // directly.
        exerciseBar.setItemClickListener(R.id.question_bar_submit, clickDebouncer.wrapListener(this::onSubmitClick));
        // 监听页面切换
        new ViewPagerBinder(this::onPageChanged)
                .bindViewPager(solutionsPager, false);
        pageSwitcher.hookBackPress();
        // The current page is passed as a supplier, so the controller reads the live position. The
        // pause observer is registered only when the controller invokes the callback.
        dataObserver.startExercise(exerciseBar, solutionsPager::getCurrentItem, () -> {
            observeLifecycle(solutionsPager);
        });
    }

    private Long mapToQuestionId(Integer index) {
        // Throws IndexOutOfBoundsException when the index is past the end of questionIds.
        return questionIds.get(index);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View v) {
        downloadManager.download();
        // Analytics tracking runs after the click has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        pageSwitcher.submit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only the newly selected page is reported; previous is not used.
     */
    private void onPageChanged(int previous, int current) {
        pageSwitcher.onAnswerChanged(current);
    }


    // 根据当前显示的页面合成草稿纸的key
    private void scratchCurrentItem(ViewPager materialsPager, ViewPager solutionsPager, Scratch scratch) {
        // Materials are checked first, so if both pagers are shown the material key is used; if
        // neither is shown, no scratch paper opens.
        if (materialsPager.isShown()) {
            // 屏幕上展示的是Material
            scratch.showForPager(activity,
                    materialsPager, String.format("%s_material_%s_%s", keyPrefix, exercise.getId(), materials.get(materialsPager.getCurrentItem()).getId())
            );
        } else if (solutionsPager.isShown()) {
            // 屏幕上展示的是Solutions
            long questionId = solutions.get(solutionsPager.getCurrentItem()).getId();
            // For example, keyPrefix "p", exercise 42 and question 9 give "p_question_42_9";
            // material 7 in the branch above would give "p_material_42_7".
            scratch.showForPager(activity,
                    solutionsPager, String.format("%s_question_%s_%s", keyPrefix, exercise.getId(), questionId)
            );
        }
    }

    @SensorsDataInstrumented
    private void showMoreMenu(View v) {
        // Drops the menu 6 dp below the More button, converted to pixels for the current screen
        // density.
        int offsetY = DensityUtils.dpToPx(6f);
        new QuestionMenuHelper.SolutionMenu()
                .createSolutionMenu(activity)
                .showAsDropDown(v, 0, offsetY);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void observeLifecycle(ViewPager viewPager) {
        // Each call adds another observer; on every pause, the reporter receives the page
        // currently shown, so that page is reported even without a page change.
        activity.getLifecycle()
                .addObserver(new LifecycleListener() {

                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        pageSwitcher.onAnswerChanged(viewPager.getCurrentItem());
                    }
                });
    }
}
