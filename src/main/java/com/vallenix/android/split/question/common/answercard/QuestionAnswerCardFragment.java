/*
 * Hosts the in-exercise answer card as a fragment that either shows as a sliding panel with its
 * own header or is embedded with the header hidden. createContentView reads the embedded and OCR
 * flags and wires the clicks. onViewCreated then adjusts the layout or finds the exercise model,
 * and outside embedded mode it registers a back-press handler. Nothing is drawn until
 * refreshAnswerCard runs with a non-null answerCardModel: it creates the OCR controller once and
 * posts setupAnswerCard, which builds the grid, refreshes it on option-cache updates and shows the
 * content. confirmSubmit is a standalone helper for the submit dialogs.
 */
package com.vallenix.android.split.question.common.answercard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.databinding.SplitQuestionAnswerCardFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collection;

import unnamed.AnalyticsTracker;
import unnamed.ComposedDataSource;
import unnamed.ExerciseQuestionHost;
import unnamed.CollectViewModel;
import unnamed.FragmentUtils;
import unnamed.HostLocator;
import unnamed.Mapper;
import unnamed.ExerciseHost3;
import unnamed.SheetTypes2;
import unnamed.StringUtils;
import unnamed.ViewHelper2;

public abstract class QuestionAnswerCardFragment extends BaseFragment {
    @ViewBinding
    public SplitQuestionAnswerCardFragmentBinding binding;

    /**
     * Read only by isFlagged; while null, no question shows as flagged.
     */
    public CollectViewModel viewModel;

    /**
     * Null until the first refreshAnswerCard, so isAnsweredCorrectly reports false until then. The
     * capture icon's listener is attached only once the controller exists.
     */
    public OcrAnswerSheetHelper controller;

    public TextView titleView;
    public boolean embedded = false;
    public boolean ocrAnswersEnabled = false;

    /**
     * refreshAnswerCard does nothing while this is null. Outside embedded mode it is looked up
     * from the ComposedDataSource host if still unset.
     */
    @Nullable
    public ExerciseQuestionHost answerCardModel;

    /**
     * Kept so the same handler can be removed again in onDestroy and before re-registering.
     */
    public FbActivity.BackPressHandler backPressHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (backPressHandler != null) {
            presenter.removeBackPressHandler(backPressHandler);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Falls back to saved state when there are no arguments; the flag read here overrides the
        // one set in createContentView.
        if (args == null) {
            args = savedInstanceState;
        }
        if(args != null && args.containsKey(KEY_EMBEDDED_FRAGMENT)) {
            embedded = args.getBoolean(KEY_EMBEDDED_FRAGMENT);
        }
        if (embedded) {
            ViewGroup answerCardRecycler = binding.answerCardRecycler;
            ConstraintLayout contentGroup = binding.contentGroup;
            // header not shown in embedded fragment.
            contentGroup.getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            new ViewHelper2(contentGroup)
                    .setVisible(R.id.title_group, false);
            // With the title hidden, the recycler is reattached to the parent's top and made to
            // match the parent in both directions. Its top margin is then cleared so no gap is
            // left.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(contentGroup);
            constraintSet.connect(R.id.answer_card_recycler, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.constrainWidth(R.id.answer_card_recycler, ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintSet.constrainHeight(R.id.answer_card_recycler, ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintSet.applyTo(contentGroup);
            if (answerCardRecycler.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) answerCardRecycler.getLayoutParams()).topMargin = 0;
            }
        } else if (answerCardModel == null) {
            ComposedDataSource composedDataSource = HostLocator.find(this, ComposedDataSource.class);
            answerCardModel = composedDataSource != null ? composedDataSource.getState2() : null;
        }
        if (!embedded) {
            // Removing any earlier handler first keeps a recreated view from registering a second
            // handler.
            if (backPressHandler != null) {
                presenter.removeBackPressHandler(backPressHandler);
            }
            backPressHandler = () -> onBackPressed();
            presenter.addBackPressHandler(backPressHandler);
        }
        AnalyticsTracker.trackById(10030024L, "source", "答题过程");
    }

    @Override
    public View createContentView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Giving the container a click listener makes it clickable, so taps on it are consumed and
        // only tracked.
        container.setOnClickListener(QuestionAnswerCardFragment::onRootClick);
        // The arguments are read here because createContentView runs before onViewCreated. The OCR
        // flag only decides whether the capture group is visible.
        embedded = getArguments() != null && getArguments().getBoolean(KEY_EMBEDDED_FRAGMENT, false);
        ocrAnswersEnabled = getArguments() != null && getArguments().getBoolean(KEY_OCR_ANSWERS_ENABLED, false);

        View view = super.createContentView(inflater, container, savedInstanceState);
        titleView = binding.answerCardSubmit;
        // Tapping the outer frame hides the card only when not embedded, while the close button
        // always hides it.
        binding.rootFrame.setOnClickListener(this::onCloseClick);
        binding.close.setOnClickListener(this::onHideClick);
        binding.captureGroup.setVisibility(ocrAnswersEnabled ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists. Once the fragment becomes visible, the whole
        // grid is rebound.
        if (binding == null) {
            return;
        }
        if (isVisibleToUser) {
            if (binding.answerCardRecycler.getAdapter() != null) {
                binding.answerCardRecycler.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        if (! embedded) {
            hideAnswerCard();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onHideClick(View view) {
        hideAnswerCard();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Items come from answerCardModel with the given column count. The mappers are passed to the
     * adapter as method references, and OCR selection state comes from isAnsweredCorrectly.
     */
    private AnswerCardAdapter createAdapter(
            Mapper<Long, Boolean> answered,
            Mapper<Long, Boolean> hasAnswer,
            Mapper<Long, Boolean> flagged,
            Integer columnCount) {
        return new StatusAnswerCardAdapter(
                StatusAnswerCardAdapter.buildItemsFromSource(answerCardModel, columnCount),
                this::onIndexSelected, answered::invoke, hasAnswer::invoke, flagged::invoke,
                this::isAnsweredCorrectly
        );
    }

    /**
     * Outside embedded mode the card is removed with its exit animation, and then the exercise
     * host jumps to the chosen index. If no ExerciseHost3 is found, only the removal and tracking
     * happen.
     */
    private void onIndexSelected(Integer index) {
        if (!embedded) {
            FragmentUtils.removeFragment(this, R.anim.pop_out_up_down);
        }

        ExerciseHost3 exerciseUI = HostLocator.find(this, ExerciseHost3.class);
        if (exerciseUI != null) {
            exerciseUI.setCurrentIndex(index);
        }
        AnalyticsTracker.trackById(10030025L,
                "source", "答题过程");
    }

    /**
     * Reads the cached answer from the model's option cache; a missing answer counts as not
     * answered.
     */
    private Boolean isAnswered(Long questionId) {
        Answer answer = answerCardModel.getOptionCache().getAnswer(questionId);
        return answer!= null && answer.isAnswered();
    }

    private Boolean isAnsweredCorrectly(Long questionId) {
        return controller != null && controller.isSelected(questionId);
    }

    private Boolean isFlagged(Long questionId) {
        // The value is checked for null before unboxing, so an unknown id reads as false instead
        // of throwing.
        return viewModel != null && viewModel.getValue(questionId) != null && viewModel.getValue(questionId);
    }

    /**
     * Only a StatusAnswerCardAdapter supports a targeted refresh; for any other adapter, or none,
     * nothing happens.
     */
    public void updateAnswers(Collection<Long> questionIds) {
        if (binding.answerCardRecycler.getAdapter() instanceof StatusAnswerCardAdapter) {
            ((StatusAnswerCardAdapter) binding.answerCardRecycler.getAdapter()).refreshSelected(questionIds);
        }
    }

    private boolean onBackPressed() {
        hideAnswerCard();
        return true;
    }

    public static Bundle createArguments(boolean embeddedFragment, boolean enableOcrAnswers) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_EMBEDDED_FRAGMENT, embeddedFragment);
        bundle.putBoolean(KEY_OCR_ANSWERS_ENABLED, enableOcrAnswers);
        return bundle;
    }

    public static Bundle createDefaultArguments(boolean embeddedFragment) {
        return createArguments(embeddedFragment, false);
    }

    public final void hideAnswerCard() {
        AnswerCardHelper.hideCard(this, binding.rootFrame, binding.contentGroup);
    }

    /**
     * A paused model is refreshed at once with no dialog. For practice and oral sheet types, the
     * first writing answer with blank text shows a notice with no cancel button and stops without
     * refreshing. In all other cases a confirmation dialog appears, and model.refresh() runs only
     * on its positive button.
     */
    public static void confirmSubmit(FbActivity fbActivity, ExerciseQuestionHost model) {
        if (model.isPaused()) {
            model.refresh();
        } else {
            Exercise exercise = model.getExercise();
            boolean isZhenti = exercise != null
                    && exercise.getSheet() != null
                    && (SheetTypes2.isPracticeType(exercise.getSheet().getType())
                    || SheetTypes2.isOralType(exercise.getSheet().getType()));
            if (isZhenti) {
                for (UserAnswer answerItem : model.getOptionCache().getAnswers().values()) {
                    if (answerItem.getAnswer() instanceof WritingAnswer
                            && StringUtils.isBlank(((WritingAnswer) answerItem.getAnswer()).answer)) {
                        new AlertDialog2.AlertDialogBuilder(fbActivity)
                                .setManager(fbActivity.getDialogManager())
                                .setMessage("你有未作答的题目，老师无法为你批改。请检查并作答后重新提交。")
                                .setPositiveText("我知道了")
                                .setNegativeText(null)
                                .build()
                                .show();
                        return;
                    }
                }
            }
            new AlertDialog2.AlertDialogBuilder(fbActivity)
                    .setManager(fbActivity.getDialogManager())
                    .setMessage("你还有题目未完成，确定交卷吗？")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            model.refresh();
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Rebinds the entire grid whenever the option cache posts an update.
     */
    public static void notifyAdapterChanged(RecyclerView recyclerView, Boolean stopLoadingPic) {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @SensorsDataInstrumented
    public static void onRootClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        // The controller is non-null here because this listener is set only in refreshAnswerCard,
        // after the controller exists.
        controller.registerOcrLauncher(getHelper());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void refreshAnswerCard() {
        // The model must be set, and the fragment attached and not being removed; otherwise the
        // call does nothing.
        if (null != answerCardModel && isAdded() && !isDetached() && !isRemoving()) {
            if (controller == null) {
                // Create the OCR controller lazily
                OcrAnswerSheetHelper.OcrResultConsumer consumer = new OcrAnswerSheetHelper.OcrResultConsumer(
                        new OcrAnswerSheetHelper.ExerciseAnswerSheetTarget(answerCardModel),
                        OcrAnswerSheetHelper.OcrViewModel.create(getActivity()),
                        new OcrAnswerSheetHelper.OcrResultDialog(getActivity(), getDialogManager()));
                controller = new OcrAnswerSheetHelper(getActivity(), consumer);
            }
            binding.captureIcon.setOnClickListener(this::onSubmitClick);
            RecyclerView recyclerView = binding.answerCardRecycler;
            Mapper<Long, Boolean> answered = this::isAnswered;
            Mapper<Long, Boolean> hasAnswer = answerCardModel::hasAnswer;
            Mapper<Long, Boolean> flagged = this::isFlagged;
            // Setup is posted so it runs after the recycler has been laid out, because setupGrid
            // needs its measured width.
            recyclerView.post(() -> setupAnswerCard(recyclerView, answered, hasAnswer, flagged));
        }
    }

    private void setupAnswerCard(
            RecyclerView recyclerView,
            Mapper<Long, Boolean> answered,
            Mapper<Long, Boolean> hasAnswer,
            Mapper<Long, Boolean> flagged) {
        // Fragment state is checked again because the posted setup runs later, when the fragment
        // may already be detached or removing.
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }

        AnswerCardHelper.setupGrid(recyclerView, c -> createAdapter(answered, hasAnswer, flagged, c));

        // The observer is tied to the view lifecycle, so it stops with the fragment's view.
        answerCardModel.getOptionCache().getUpdates().observe(getViewLifecycleOwner(), flag -> notifyAdapterChanged(recyclerView, flag));

        // Embedded cards appear without the slide; either way the content group ends up visible.
        if (!embedded) {
            AnswerCardHelper.showCard(binding.rootFrame, binding.contentGroup, recyclerView);
        }
        binding.contentGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Argument keys, written by createArguments and read back in createContentView and
     * onViewCreated.
     */
    private static final String KEY_EMBEDDED_FRAGMENT = "key.fragment.embedded";
    private static final String KEY_OCR_ANSWERS_ENABLED = "key.fragment.ocr.answers";
}
