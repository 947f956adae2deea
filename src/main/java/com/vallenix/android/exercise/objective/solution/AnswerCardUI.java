/*
 * Opens the answer card dialog for a solution screen and passes the user's pick back to the
 * caller. showAnswerCard starts two favorite-status loads, one through questionService and one
 * through viewModel, on the IO scheduler. It waits for both to finish on the main thread. Then it
 * builds an AnswerCardBuilder from the exercise, the user's answers and statuses, the current
 * solutions and the exercise report. AnswerCardDialog2 lays out the card grid in a posted task.
 * Picking an item passes its index to the caller's consumer, slides the card out and records an
 * analytics event.
 */
package com.vallenix.android.exercise.objective.solution;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.answercard.AnswerCardAdapter;
import com.vallenix.android.question.common.answercard.AnswerCardBuilder;
import com.vallenix.android.question.common.answercard.AnswerCardUtils;
import com.vallenix.android.question.common.answercard.SolutionAnswerAdapter;
import com.vallenix.android.question.common.databinding.SolutionAnswerCardFragmentBinding;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Set;

import unnamed.AnalyticsTracker;
import io.reactivex.schedulers.Schedulers;
import androidx.core.util.Consumer;
import unnamed.ExerciseFactory3;
import unnamed.FavoriteStateController;
import unnamed.FavoriteStatePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Mapper;
import unnamed.ReportIndex;
import unnamed.SolutionRepository;

public class AnswerCardUI {

    public final Exercise exercise;
    public final SolutionRepository solutionSource;
    public final UserExerciseState userExerciseState;
    public final BaseActivity activity;
    public final List<Long> questionIds;
    public final SolutionParams solutionParams;
    public final FavoriteStateController viewModel;
    public final FavoriteStatePresenter questionService;
    public final DialogManager dialogManager;

    public AnswerCardUI(Exercise exercise,
                        SolutionParams solutionParams,
                        SolutionRepository solutionSource,
                        UserExerciseState userExerciseState,
                        FavoriteStateController viewModel,
                        FavoriteStatePresenter questionService,
                        List<Long> questionIds,
                        BaseActivity activity, DialogManager dialogManager) {
        this.exercise = exercise;
        this.solutionParams = solutionParams;
        this.solutionSource = solutionSource;
        this.userExerciseState = userExerciseState;
        this.viewModel = viewModel;
        this.questionService = questionService;
        this.questionIds = questionIds;
        this.activity = activity;
        this.dialogManager = dialogManager;
    }

    /**
     * A null service, or no entry for the id, counts as not marked; the value is looked up twice,
     * once for the null check and once for the result.
     */
    private Boolean isMarked(Long id) {
        return questionService != null && questionService.getValue(id) != null && questionService.getValue(id);
    }

    private Boolean isMarkedInViewModel(Long id) {
        return viewModel != null && viewModel.getValue(id) != null && viewModel.getValue(id);
    }

    /**
     * The index of each chosen card item becomes the pager's current page through setCurrentItem.
     */
    public void bindPager(ViewPager viewPager) {
        showAnswerCard(viewPager::setCurrentItem);
    }

    public void showAnswerCard(Consumer<Integer> onItemSelected) {
        final ReportIndex report = new ReportIndex(this.userExerciseState.getExerciseReport());
        final Mapper<Long, Boolean> isMarked = result -> isMarked(result);
        final Mapper<Long, Boolean> isMarkedInViewModel = result -> isMarkedInViewModel(result);
        // questionService gets the exercise id as its course id before its load below is started.
        questionService.setCourseId(exercise.getId());
        // The dialog is only created once both loads below have finished.
        final int[] pendingLoads = {2};
        // The counter sits in a one-element array because lambdas and anonymous classes can only
        // capture effectively final locals. Both observers run onFinish on the main thread, so the
        // two decrements never overlap, and whichever finishes second sees the count reach zero
        // and builds the card once.
        final Runnable showCard = () -> {
            // The builder gets lookups keyed by question id rather than data: membership in
            // questionIds, the user's answer, the current value from observeSolution, the report's
            // analysis and the user's status.
            AnswerCardBuilder builder = new AnswerCardBuilder(
                    exercise,
                    questionIds::contains,
                    userExerciseState::getUserAnswer,
                    qid -> (Solution) solutionSource.observeSolution(qid).getValue(),
                    qid -> {
                        // Analysis is picked in a fixed order: question analysis if present, else
                        // writing analysis, else the prime manual answer.
                        if (report.getQuestionAnalysis(qid) != null) {
                            return report.getQuestionAnalysis(qid);
                        }
                        if (report.getWritingAnalysis(qid) != null) {
                            return report.getWritingAnalysis(qid);
                        }
                        return report.getPrimeManualAnswer(qid);
                    },
                    userExerciseState::getStatus
            );
            // Each call creates a new dialog, so every showAnswerCard call opens its own card.
            AnswerCardDialog2 dialog = new AnswerCardDialog2(
                    activity, dialogManager);
            dialog.showCard(builder, onItemSelected, isMarkedInViewModel, isMarked);
        };
        questionService
                .loadFavoritedIds(ExerciseFactory3.getQuestionIds(exercise))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Set<Long>>() {
                    // The emitted set is ignored here; only the completion of the load is used.
                    @Override
                    public void onData(@NonNull Set<Long> ids) {
                    }

                    @Override
                    public void onFinish() {
                        // Counts this load as done; the card opens only once the other load has
                        // finished too.
                        if (--pendingLoads[0] == 0) {
                            showCard.run();
                        }
                    }
                });
        viewModel
                .loadFavoriteStatus(ExerciseFactory3.getQuestionIds(exercise))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Set<Long>>() {
                    @Override
                    public void onData(@NonNull Set<Long> ids) {
                    }

                    @Override
                    public void onFinish() {
                        if (--pendingLoads[0] == 0) {
                            showCard.run();
                        }
                    }
                });
    }

    /**
     * Card dialog shown with the InputDialog style. binding is not assigned in this class, so
     * showCard checks it after show() before using it.
     */
    public static class AnswerCardDialog2 extends BaseDialog {

        @ViewBinding
        private SolutionAnswerCardFragmentBinding binding;

        public AnswerCardDialog2(@NonNull Context context, DialogManager dialogManager) {
            super(context, dialogManager, null, R.style.InputDialog);
        }

        public void showCard(AnswerCardBuilder builder,
                             Consumer<Integer> onItemSelected,
                             Mapper<Long, Boolean> isMarkedInViewModel,
                             Mapper<Long, Boolean> isMarked) {
            // Window animations are set before show() so they apply to this dialog's opening.
            if (getWindow() != null) {
                getWindow().setWindowAnimations(R.style.InputDialog);
            }
            super.show();

            // When binding is still null after show(), the dialog stays open with no close
            // listener and no card list.
            if (binding == null) {
                return;
            }
            binding.contentFrame.setFitsSystemWindows(true);
            binding.closeButton.setOnClickListener(this::onCloseClick);
            // Recycler setup is posted to the view's message queue, so it runs after the current
            // pass, once the newly shown dialog's views are attached.
            binding.answerCardRecycler.post(
                    () -> setupRecycler(builder,
                            onItemSelected, isMarkedInViewModel, isMarked));
        }

        private void setupRecycler(AnswerCardBuilder builder,
                                   Consumer<Integer> onItemSelected,
                                   Mapper<Long, Boolean> isMarkedInViewModel,
                                   Mapper<Long, Boolean> isMarked) {
            // Up to 150 off-screen item views are kept, so scrolling back reuses them without
            // rebinding.
            binding.answerCardRecycler.setItemViewCacheSize(150);
            // setupGrid hands each Integer item it needs to buildItem, which turns it into an
            // adapter; the slide-in starts after the grid is set up.
            AnswerCardUtils.setupGrid(binding.answerCardRecycler,
                    item -> buildItem(builder, onItemSelected,
                            isMarkedInViewModel, isMarked, item));
            AnswerCardUtils.slideIn(binding.contentFrame,
                    binding.contentGroup, binding.answerCardRecycler);
        }

        private AnswerCardAdapter buildItem(AnswerCardBuilder builder,
                                            Consumer<Integer> onItemSelected,
                                            Mapper<Long, Boolean> isMarkedInViewModel,
                                            Mapper<Long, Boolean> isMarked,
                                            Integer item) {
            AnswerCardAdapter.ItemList items = builder.buildItems(item);
            // Clicks report an index that goes through onItemSelected, and both marked-state
            // mappers go to the adapter as method references it can query per id.
            return new SolutionAnswerAdapter(items,
                    index -> onItemSelected(onItemSelected, index),
                    isMarkedInViewModel::invoke, isMarked::invoke);
        }

        @SensorsDataInstrumented
        private void onCloseClick(View view) {
            // The card slides out first, and then the click is recorded for the analytics SDK.
            dismissWithAnimation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * The caller's consumer runs before the dismiss starts, so the pager page changes while
         * the card is still sliding out; the selection event is tracked last.
         */
        private void onItemSelected(Consumer<Integer> onItemSelected, Integer elementId) {
            onItemSelected.accept(elementId);
            dismissWithAnimation();
            AnalyticsTracker.trackById(10030025L, "source", "解析过程");
        }

        /**
         * dismiss() waits for the end of the slide-out transition and is skipped if the dialog has
         * already closed by then.
         */
        public void dismissWithAnimation() {
            AnswerCardUtils.slideOut(binding.contentFrame, binding.contentGroup,
                    new androidx.transition.TransitionListenerAdapter() {
                        @Override
                        public void onTransitionEnd(@NonNull Transition transition) {
                            if (isShowing()) {
                                dismiss();
                            }
                        }
                    });
        }
    }
}
