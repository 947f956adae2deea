/*
 * Shows an answer-card dialog over a solution pager. showAnswerCard wires an AnswerCardBuilder to
 * the exercise, the playback gate, user answers, solutions and a per-question status, then hands
 * it and a marked-question lookup to a new AnswerCardDialog2. The dialog builds a grid of items
 * page by page once its recycler has been posted. Tapping an item moves the pager to it, slides
 * the card out and logs a click; the close button slides the card out as well.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.answercard.AnswerCardAdapter;
import com.vallenix.android.split.question.common.answercard.AnswerCardBuilder;
import com.vallenix.android.split.question.common.answercard.AnswerCardHelper;
import com.vallenix.android.split.question.common.answercard.SolutionAnswerCardAdapter;
import com.vallenix.android.split.question.common.databinding.SplitSolutionAnswerCardFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 显示答题卡的基础逻辑
 */
public class SolutionAnswerCardPresenter {

    public final BaseActivity activity;
    public final Exercise exercise;
    public final SolutionSource solutionSource;
    public final PlaybackGate resultSource;
    public final CollectViewModel viewModel;
    public final SolutionParams solutionParams;
    public final SolutionDataSource3 solutionProvider;
    public final DialogManager dialogManager;

    public SolutionAnswerCardPresenter(Exercise exercise, SolutionParams solutionParams, SolutionDataSource3 solutionProvider, SolutionSource solutionSource, CollectViewModel viewModel, PlaybackGate resultSource, BaseActivity activity, DialogManager dialogManager) {
        this.exercise = exercise;
        this.solutionParams = solutionParams;
        this.solutionProvider = solutionProvider;
        this.solutionSource = solutionSource;
        this.viewModel = viewModel;
        this.resultSource = resultSource;
        this.activity = activity;
        this.dialogManager = dialogManager;
    }

    /**
     * Returns false when there is no view model or it holds no value for the id; otherwise it
     * returns the stored flag.
     */
    private Boolean isMarked(Long id) {
        return viewModel != null && viewModel.getValue(id) != null && viewModel.getValue(id);
    }

    /**
     * Reads the solution holder's value as it is at the moment of the call.
     */
    private Solution getSolution(Long id) {
        return solutionProvider.getSolution(id).getValue();
    }

    // 按优先级返回第一个不为空的状态
    public static Object getAnswerStatus(SolutionViewModule viewModel, Long id) {
        // Order is question analysis, then writing analysis, then prime manual answer (as the main
        // AnswerCardUI). The last is returned even when it is null.
        if (viewModel.getQuestionAnalysis(id) != null){
            return viewModel.getQuestionAnalysis(id);
        }
        if (viewModel.getWritingAnalysis(id) != null){
            return viewModel.getWritingAnalysis(id);
        }
        return viewModel.getPrimeManualUserAnswer(id);
    }

    public void showAnswerCard(ViewPager pager) {
        // The report is read once here, and the status lambda below captures this module, so the
        // card shows statuses from this snapshot.
        SolutionViewModule m = new SolutionViewModule(solutionSource.getExerciseReport());

        // The method references bind resultSource and solutionSource right away, so a null one
        // fails here rather than later when the card asks for data.
        AnswerCardBuilder builder = new AnswerCardBuilder(exercise, resultSource::canPlayAt, solutionSource::getUserAnswer, id -> getSolution(id), id -> getAnswerStatus(m, id));

        // A new dialog is made on every call.
        SolutionAnswerCardPresenter.AnswerCardDialog2 dialog2 = new AnswerCardDialog2(activity, dialogManager);
        dialog2.showWithPager(builder, pager, this::isMarked);

    }


    /**
     * Dialog holding the answer-card grid. It closes through dismissWithTransition so that the
     * slide-out plays before the window goes.
     */
    public static class AnswerCardDialog2 extends BaseDialog {

        @ViewBinding
        private SplitSolutionAnswerCardFragmentBinding binding;

        /**
         * The pager jumps first, then the card animates away, then the click is logged with a
         * fixed event id and a source label.
         */
        private void onPageSelected(ViewPager pager, Integer index){
            pager.setCurrentItem(index);
            dismissWithTransition();
            AnalyticsTracker.trackById(10030025L, "source", "解析过程");
        }

        /**
         * Called by the grid once per page. The page's item list is built on demand, and each item
         * click forwards its index to onPageSelected.
         */
        private AnswerCardAdapter createItemAction(AnswerCardBuilder builder, ViewPager pager, androidx.arch.core.util.Function function3, Integer page){
            AnswerCardAdapter.ItemList itemList = builder.buildItems(page);
            return new SolutionAnswerCardAdapter(itemList, index -> onPageSelected(pager, index), function3);
        }

        private void setupAnswerCard(AnswerCardBuilder builder, ViewPager pager, androidx.arch.core.util.Function function3){
            AnswerCardHelper.setupGrid(binding.answerCardRecycler, page -> createItemAction(builder, pager, function3, page));
            AnswerCardHelper.showCard(binding.contentFrame, binding.contentGroup, binding.answerCardRecycler);
        }

        public void showWithPager(AnswerCardBuilder builder, ViewPager pager, androidx.arch.core.util.Function<Long, Boolean> isMarked) {
            // show() runs before the binding check, so if the binding is still null the dialog
            // stays up with no close handler and no card.
            super.show();
            if (binding == null) {
                return;
            }
            binding.contentFrame.setFitsSystemWindows(true);
            binding.closeButton.setOnClickListener(this::onCloseClick);
            // post defers grid setup to a later pass of the UI thread's message queue, after this
            // method has returned.
            binding.answerCardRecycler.post(() -> setupAnswerCard(builder, pager, isMarked));
        }


        public AnswerCardDialog2(@NonNull Context context, DialogManager dialogManager) {
            super(context, dialogManager, null, R.style.InputDialog);

        }

        @SensorsDataInstrumented
        private void onCloseClick(View view) {
            dismissWithTransition();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void dismissWithTransition() {
            // The dialog is dismissed only when the slide-out ends and only if it is still
            // showing, so a dismissal that already happened is not repeated.
            AnswerCardHelper.slideOutWithTransition(binding.contentFrame,
                    binding.contentGroup,
                    new androidx.transition.TransitionListenerAdapter() {
                        @Override
                        public void onTransitionEnd(@NonNull Transition transition) {
                            if (AnswerCardDialog2.this.isShowing()) {
                                AnswerCardDialog2.this.dismiss();
                            }
                        }
                    });
        }



    }
}
