/*
 * Builds the solution pager screen once its container view exists. onViewCreated filters the
 * question ids through the PlaybackGate and prefetches their solutions on an IO thread. Back on
 * the main thread, renderPages inflates the layout and wires the ViewPager to the adapter, index
 * manager, exercise bar, question index view, quick-ask helper and page binder. The filtered list,
 * not the full questionIds, drives every pager binding, while QuestionIndexBinder receives both
 * lists. An HTTP error while loading closes the activity.
 */
package com.vallenix.android.split.exercise.objective.solution;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.databinding.SplitSolutionExerciseActivityBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ExerciseBarPagerBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import unnamed.PageBinder;
import unnamed.PlaybackGate;
import unnamed.QuestionIndexBinder;
import unnamed.QuestionPagerAdapter2;
import io.reactivex.schedulers.Schedulers;
import unnamed.SolutionDataSource3;
import unnamed.SolutionSource;
import unnamed.StatusBarHelper;
import unnamed.ExerciseUIGroup;
import unnamed.ViewListener2;

public class SolutionUI implements ViewListener2 {
    public final BaseActivity activity;
    public final LearnTimeCollecter learnTimeCollecter;
    public final ExerciseUIGroup bottomBarUI;
    public final PlaybackGate questionFilter;
    public final PageBinder pageBinder;
    public final QuickAskUI quickAsk;
    public final QuestionPagerAdapter2 pagerHelper;
    public final IndexManager indexManager;
    public final ExerciseBarPagerBinder tabHelper;
    public final SolutionDataSource3 solutionRecorder;
    public final SolutionSource solutionFlow;
    public final Exercise exercise;
    public final List<Long> questionIds;

    public SolutionUI(Exercise exercise,
                      SolutionDataSource3 solutionRecorder,
                      SolutionSource solutionFlow,
                      List<Long> questionIds,

                      IndexManager indexManager,
                      ExerciseBarPagerBinder tabHelper,
                      QuestionPagerAdapter2 pagerHelper,
                      QuickAskUI quickAsk,
                      PageBinder pageBinder,
                      PlaybackGate questionFilter,

                      ExerciseUIGroup bottomBarUI,
                      BaseActivity activity,
                      LearnTimeCollecter learnTimeCollecter) {
        this.exercise = exercise;
        this.solutionRecorder = solutionRecorder;
        this.solutionFlow = solutionFlow;
        this.pagerHelper = pagerHelper;
        this.questionIds = questionIds;
        this.indexManager = indexManager;
        this.tabHelper = tabHelper;
        this.quickAsk = quickAsk;
        this.pageBinder = pageBinder;
        this.questionFilter = questionFilter;
        this.bottomBarUI = bottomBarUI;
        this.activity = activity;
        this.learnTimeCollecter = learnTimeCollecter;
    }

    @Override
    public void onAttach(@NonNull BaseActivity activity) {
        ViewListener2.super.onAttach(activity);
    }

    @Override
    public void onViewCreated(@NonNull ViewGroup container) {
        // Filled by loadQuestionIds on the IO thread and read on the main thread; it is the same
        // list that is later emitted to onData.
        List<Long> ids = new ArrayList<>();
        Single.<List<Long>>create(emitter -> loadQuestionIds(ids, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Long>>(activity) {

                    @Override
                    public void onData(@NonNull List<Long> list) {
                        // When the gate is open and no question passes it, nothing is rendered and
                        // the container is left as it was.
                        if (CollectionUtils.isEmpty(ids) && questionFilter.isOpen()) {
                            return;
                        }
                        renderPages(container, ids);
                    }

                    /**
                     * 请求失败
                     *  @param errCode 错误码
                     * @param throwable 异常
                     */
                    @Override
                    public void onHttpError(int errCode, Throwable throwable) {
                        super.onHttpError(errCode, throwable);
                        // The activity is closed instead of rendering; onData never runs in this
                        // case.
                        activity.finish();
                    }
                });
    }

    /**
     * Removes the existing views first, so a repeat call replaces the layout rather than stacking
     * a second one on it.
     */
    public final void renderPages(@NonNull ViewGroup container, List<Long> ids) {
        // 重建ViewGroup
        container.removeAllViews();
        SplitSolutionExerciseActivityBinding binding = SplitSolutionExerciseActivityBinding.inflate(
                activity.getLayoutInflater(), container, true);

        // 加载Viewpager
        pagerHelper.bindPager(binding.solutionViewPager, ids);
        // getInitIndex receives the filtered ids, so any clamping is against the pages actually
        // shown. The adapter was bound just above because ViewPager has no pages to select before
        // then.
        int startIndex = indexManager.getInitIndex(ids);
        binding.solutionViewPager.setCurrentItem(startIndex);

        // 绑定到ExerciseBar
        tabHelper.bindLegacyPager(binding.exerciseBar, binding.solutionViewPager, ids);
        // 绑定到本地
        indexManager.attach(binding.solutionViewPager);

        // Receives both the filtered ids and the full questionIds list.
        new QuestionIndexBinder(exercise, ids, questionIds, solutionRecorder, solutionFlow, binding.questionIndexView)
                .bindPager(binding.solutionViewPager, activity);
        quickAsk.initHelper(container);
        pageBinder.bindPager(binding.solutionViewPager, ids);
        // 启动学习时长统计
        learnTimeCollecter.attach(1);
        // Dismisses whichever dialog the activity's dialog manager is currently showing, once the
        // pages are in place.
        activity.getDialogManager3().dismissCurrent();

        StatusBarHelper.setFloatingStatusBar(activity, container);
        // The bottom bar is set up last, after the floating status bar has been applied to the
        // container.
        bottomBarUI.onViewCreated(container);
    }

    // 过滤题目id后回调
    private void loadQuestionIds(List<Long> ids, SingleEmitter<List<Long>> emitter) throws Exception {
        // Keeps the order of questionIds and drops any id the gate rejects; this runs on the IO
        // thread because of subscribeOn.
        for (long questionId : questionIds) {
            if (questionFilter.canPlayAt(questionId)) {
                ids.add(questionId);
            }
        }
        // The prefetch finishes before success is emitted, so pages render only after it; an
        // exception thrown here reaches the observer as an error instead of onData.
        solutionRecorder.prefetchSolutions(ids);
        emitter.onSuccess(ids);
    }
}
