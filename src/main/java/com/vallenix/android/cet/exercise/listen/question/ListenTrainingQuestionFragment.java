/*
 * Runs one sentence of a listening drill: it plays the sentence audio, shows the sentence with
 * blanks, and scores the answers the user fills in. onAttach loads the sentence for this page's
 * position from a view model scoped to the hosting activity. A mode change or progress event
 * triggers reloadQuestion, which clears the scoring state and leads through renderSentence,
 * showMask and setupMaskUbb to markup built for mode 0, 1 or 2. In modes 0 and 1 the user taps
 * option chips; in mode 2 the user taps a blank and types into an EditText placed over it. Both
 * paths end in applyAnswer, which updates score, correctCount and scoredElements, and calls
 * onQuestionComplete once every blank is filled, while the bar handlers drive PlayerController and
 * the QuestionNavigator activity.
 */
package com.vallenix.android.cet.exercise.listen.question;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.exercise.common.CetQuestionFragment;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingQuestionBottomBarBinding;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingQuestionFloatBarBinding;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingQuestionFragmentBinding;
import com.vallenix.android.cet.exercise.listen.ListenTrainingUtil;
import com.vallenix.android.cet.exercise.listen.data.SentencesData;
import com.vallenix.android.cet.exercise.listen.view.CorrectAnimView;
import com.vallenix.android.cet.exercise.listen.view.OptionView;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.ui.flow.CetFlowLayout;
import com.vallenix.android.yingyu.ui.ubb.MaskUbbView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.AndroidApi;
import unnamed.AnswerMatcher;
import unnamed.AudioLogUtils;
import unnamed.BooleanUtils;
import unnamed.CategoryNode;
import unnamed.ClickLogger2;
import unnamed.ClickedElement;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ActivityUtil2;
import unnamed.DensityUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ExplainSwitchable;
import unnamed.ListeningPracticeViewModel;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import unnamed.PathTemplates;
import unnamed.PlayerController;
import unnamed.PlayStateObserver;
import unnamed.QuestionNavigator;
import unnamed.SearchWordSourceFactory;
import unnamed.SequencedItem;
import unnamed.SimpleTextWatcher;
import unnamed.SoundHelper;
import unnamed.SvgaLoader;
import unnamed.TextNode;
import unnamed.BlankRenderer;
import unnamed.UbbTextHelper;
import unnamed.UbbUtils;
import unnamed.ViewUtils3;
import unnamed.WordClickBinder;

public class ListenTrainingQuestionFragment extends CetQuestionFragment
        implements ExplainSwitchable, PlayStateObserver {

    /**
     * Bundle key for brotherCount, written by newInstance and read back in onAttach. The other two
     * argument keys are written as literals in newInstance and are not read in this class.
     */
    private static final String KEY_BROTHER_COUNT = "key.brotherCount";

    /**
     * Every UI access goes through this binding. Only onPlayStateChanged and onVisibilityChanged
     * check it for null; all other methods assume the view exists.
     */
    @ViewBinding
    public CetExerciseListeningTrainingQuestionFragmentBinding binding;

    /**
     * Set in onAttach and cached by getViewModel3. It comes from a provider keyed on the hosting
     * activity, so sibling question fragments of one activity share the same instance and its
     * resolved, submitted and pause state.
     */
    public ListeningPracticeViewModel viewModel;

    /**
     * materialId and paperId are filled in onAttach from viewModel.getDuration() and
     * viewModel.getStartTime(). sentenceId comes from the sentence data. All three go into the
     * progress reports and the missing-audio log, and a paperId of 0 blocks requestRetry and the
     * two server branches of onNextClick.
     */
    public long materialId;
    public long paperId;
    public long sentenceId;
    /**
     * Maps a blank index to true once that blank has been answered correctly; applyAnswer is the
     * only writer. checkInput, onElementClick and selectNextOption skip any index marked true, and
     * reloadQuestion clears the map.
     */
    public final ArrayMap<Integer, Boolean> scoredElements = new ArrayMap<>();

    /**
     * Maps a blank index to the last wrong, normalized text typed for it. showInputBox puts this
     * text back into the EditText when the user reopens that blank.
     */
    public final ArrayMap<Integer, String> userInputs = new ArrayMap<>();

    /**
     * Blank nodes of the current render, keyed by blank index, kept once found by code.
     */
    private final ArrayMap<Integer, CategoryNode> blankNodes = new ArrayMap<>();

    /**
     * Bounds of the blank tapped last, copied in selectOption. alignBelowRect reads them later to
     * place the answer bubble under that blank.
     */
    public final Rect elementRectBuffer = new Rect();

    /**
     * One holder per chip in optionPanel, in option order. renderOptions rebuilds the list, and
     * resetOptionStates walks it.
     */
    public final List<OptionHolder> optionHolders = new ArrayList<>();

    /**
     * onAttach replaces a null sentence with an empty SentencesData, so later reads get an object
     * and not a null.
     */
    public SentencesData sentencesData = new SentencesData();
    /**
     * Number of sibling questions. onNextClick treats position + 1 >= brotherCount as the last
     * question, so brotherCount 5 makes position 4 the last one.
     */
    public int brotherCount;
    /**
     * Selects the markup and the interaction. Modes 0 and 1 use option chips, with mode 1 using
     * the combined option lists, and mode 2 uses typed input. Any other value renders the sentence
     * as a plain paragraph with no chips or input.
     */
    public int mode;

    /**
     * Seeded from the sentence's stored correct index in onAttach and reset to 0 by
     * reloadQuestion. A chip tap fills blank number correctCount (see onOptionBound), so in the
     * chip modes the blanks fill strictly from left to right.
     */
    public int correctCount = 0;

    /**
     * Count of blanks matched during this attempt, capped at the option count. Reaching the option
     * count shows the correct animation and completes the question.
     */
    public int score = 0;

    /**
     * Index of the blank being typed into in mode 2, or -1 when none is open. Only showInputBox
     * sets it; the text watcher and showCorrectAnswer do nothing while it is negative.
     */
    public int selectedIndex = -1;

    /**
     * onPauseClick is the only place that sets this to false; every other playback or navigation
     * handler sets it back to true.
     */
    public boolean isPlaying = true;

    /**
     * Start time for the elapsed-seconds duration sent with each progress report.
     * onVisibilityChanged resets it when it reloads the question.
     */
    public long enterMillis = System.currentTimeMillis();

    /**
     * Last player status received for this page in onPlayStateChanged; status 1 is the one the
     * code treats as playing. observeAudioState reads it to decide whether to hide the options.
     */
    public int audioStatus = 0;


    /**
     * Builds the fragment with its arguments in a Bundle, so the arguments are still there when
     * the system recreates the fragment.
     */
    public static ListenTrainingQuestionFragment newInstance(String tiCourse,
                                                             final int brotherCount,
                                                             final int position) {
        ListenTrainingQuestionFragment fragment = new ListenTrainingQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.tiCourse", tiCourse);
        bundle.putInt(KEY_BROTHER_COUNT, brotherCount);
        bundle.putInt("key.position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs before any view exists, so it touches only data. It reads brotherCount, fetches the
     * shared view model, loads the sentence for position, and applies the current global speed
     * index to that sentence on every attach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            brotherCount = bundle.getInt(KEY_BROTHER_COUNT);
        }

        viewModel = getViewModel3();
        paperId = viewModel.getStartTime();
        materialId = viewModel.getDuration();

        sentencesData = viewModel.getSentence(position);
        if (sentencesData == null) {
            sentencesData = new SentencesData();
        }
        sentencesData.setLocalSpeedIndex(ListenTrainingUtil.getSpeedIndex());
        sentenceId = sentencesData.getId();
        correctCount = sentencesData.getLocalCorrectOptionIndex();
    }

    /**
     * Closes the answer tip and the keyboard and empties the input whenever the configuration
     * changes. Clearing the text fires the text watcher again, but empty text matches no non-empty
     * answer, so nothing is scored.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        binding.answerTipsPanel.setVisibility(View.GONE);
        EditText editText = binding.blankInputView;
        KeyboardUtils.hideSoftInput(editText);
        editText.setText("");
    }

    /**
     * Releases what onViewCreated registered with UbbUtils when the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UbbUtils.clear();
    }

    /**
     * initViews runs before the observers are attached, so every listener is in place before the
     * first LiveData value can start a reload.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        UbbUtils.register(() -> hideKeyboard(true));
        mode = ListenTrainingUtil.getExerciseMode();
        ListeningPracticeViewModel viewModel = getViewModel3();
        observeMode(viewModel);
        observeAudioState(viewModel);
        observePosition(viewModel);
    }

    /**
     * Ignores changes while the page is hidden. It reloads only when the new value differs from
     * the current mode, so a value delivered a second time does not wipe the user's progress.
     */
    public final void observeMode(ListeningPracticeViewModel viewModel) {
        LiveData<Integer> kz = viewModel.getCurrentIndexLiveData();
        kz.observe(getViewLifecycleOwner(), new SequencedItem<Integer>(kz) {
            @Override
            public void onChanged(Integer integer) {
                if (!isVisibleToUser()) {
                    return;
                }

                if (mode != integer) {
                    mode = integer;
                    reloadQuestion(mode);
                }
            }
        });
    }

    /**
     * Reloads only the page whose position equals the broadcast value, and only while that page is
     * visible. It keeps the current mode.
     */
    public final void observePosition(ListeningPracticeViewModel viewModel) {
        LiveData<Integer> nz = viewModel.getProgressLiveData();
        nz.observe(getViewLifecycleOwner(), new SequencedItem<Integer>(nz) {
            @Override
            public void onChanged(Integer integer) {
                if (position != integer || !isVisibleToUser()) {
                    return;
                }
                reloadQuestion(mode);
            }
        });
    }

    /**
     * The option panel is hidden only when mode is 0, the player last reported status 1, and the
     * pause value is true. Any other combination shows the panel, whatever the mode.
     */
    public final void observeAudioState(ListeningPracticeViewModel viewModel) {
        LiveData<Boolean> nz = viewModel.getPauseLiveData();
        nz.observe(getViewLifecycleOwner(), new SequencedItem<Boolean>(nz) {
            @Override
            public void onChanged(Boolean value) {
                if (mode == 0 && audioStatus == 1 && BooleanUtils.isTrue(value)) {
                    binding.optionPanel.setVisibility(View.GONE);
                } else {
                    binding.optionPanel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Clears every piece of per-attempt state (score, correctCount, the three maps and
     * selectedIndex) and empties the option panel. Only then does it pass renderSentenceAt to
     * postIfValid, so applyAnswer counts from zero on the fresh render.
     */
    public final void reloadQuestion(int mode) {
        if (sentencesData == null || ActivityUtil2.isFragmentInvalid(this)) {
            return;
        }

        binding.questionContentView.setVisibility(View.GONE);
        binding.optionPanel.removeAllViews();
        binding.optionPanel.setVisibility(View.GONE);
        binding.materialTooLongTipsPanel.setVisibility(View.GONE);
        score = 0;
        scoredElements.clear();
        userInputs.clear();
        blankNodes.clear();
        correctCount = 0;
        selectedIndex = -1;
        ViewUtils3.postIfValid(getViewLifecycleOwner(), getView(), () -> {
            renderSentenceAt(mode);
        });
    }

    /**
     * Wires the question view, the option flow layout, the bars and the typed-input watcher. It
     * starts with the mask off and shows the translation panel as isSkipAllowed says.
     */
    public final void initViews() {
        CetExerciseListeningTrainingQuestionFragmentBinding binding = this.binding;
        MaskUbbView maskUbbView = binding.questionContentView;
        EditText editText = binding.blankInputView;
        ListeningPracticeViewModel viewModel = getViewModel3();
        onExplainSwitched(viewModel.isSkipAllowed(), position);

        setMaskEnabled(false);
        maskUbbView.setMaskColor(-657414);
        // A tap on the sentence toggles the mask only once the sentence is resolved (see
        // onMaskClick); the reveal panel always turns the mask off.
        maskUbbView.setOnClickListener(v -> {
            onMaskClick(viewModel, maskUbbView, v);
        });
        binding.readOriginOnlyPanel.setOnClickListener(v -> {
            onMaskRevealClick(maskUbbView, v);
        });
        // 22dp serves both as the vertical gap between chip rows and as the line margin passed to
        // layoutFlowChildren in applyFlowLayout.
        int lineMargin = DensityUtils.dp2px(22);
        binding.optionPanel.setItemFirstMargin(DensityUtils.dp2px(20));
        binding.optionPanel.setItemEndMargin(DensityUtils.dp2px(20));
        binding.optionPanel.setItemMargin(DensityUtils.dp2px(20));
        binding.optionPanel.setItemOffsetX(DensityUtils.dp2px(14));
        binding.optionPanel.setItemOffsetY(lineMargin);
        binding.optionPanel.removeAllViews();
        // Each layout pass of the option panel first updates the too-long tip from the line count
        // and then lays out the chips.
        binding.optionPanel.setLayoutInterceptor((layout, changed, left, top, right, bottom) ->
                applyFlowLayout(lineMargin, layout, changed, left, top, right, bottom));
        binding.correctSVGAImageView.setVisibility(View.GONE);

        initListeners();
        initBottomBar();
        initFloatBar();
        // Scores typed input as soon as it equals the selected blank's answer, ignoring case. For
        // answer "Apple", typing "apple" clears the field, calls checkInput with "Apple" rather
        // than the typed text, and moves on to the next open blank.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                binding.answerTipsPanel.setVisibility(View.GONE);
                List<String> options = sentencesData.getLocalCorrectAnswerList();
                // No blank is selected, or the answer list does not reach the selected index, so
                // there is nothing to compare against.
                if (selectedIndex < 0 || !CollectionUtils.isNotEmptyCollection(options) || options.size() <= selectedIndex) {
                    return;
                }
                String option = options.get(selectedIndex);
                String input = s.toString();
                if (input.equalsIgnoreCase(option)) {
                    // setText("") fires this watcher once more with empty text. That nested call
                    // returns without scoring unless the answer itself is empty.
                    editText.setText("");
                    checkInput(selectedIndex, option);
                    selectNextOption(selectedIndex);
                }
            }
        });

        binding.inputCloseButton.setOnClickListener(v -> {
            onClearInputClick(editText, v);
        });
    }

    /**
     * Registered with UbbUtils in onViewCreated; it hides the soft keyboard of the blank input.
     */
    private void hideKeyboard(boolean visible) {
        KeyboardUtils.hideSoftInput(binding.blankInputView);
    }

    /**
     * In the float bar, tapping the tips text shows the selected blank's correct answer in the tip
     * panel, and tapping the tip panel hides it again.
     */
    public final void initFloatBar() {
        CetExerciseListeningTrainingQuestionFragmentBinding fragmentBinding = binding;
        CetExerciseListeningTrainingQuestionFloatBarBinding floatBarBinding = fragmentBinding.questionFloatBar;
        ConstraintLayout constraintLayout = fragmentBinding.tipsContentPanel;
        TextView textView = floatBarBinding.floatBarTipsView;
        ConstraintLayout answerTipsPanel = fragmentBinding.answerTipsPanel;
        answerTipsPanel.setOnClickListener(v -> {
            onHintDismissClick(answerTipsPanel, v);
        });
        textView.setOnClickListener(v -> {
            showCorrectAnswer(answerTipsPanel, constraintLayout, v);
        });
    }

    /**
     * Moves typing to the next unscored blank after selectedIndex, wrapping around, and leaves out
     * the current blank itself. With four blanks, {0, 2} scored and current 1, it picks 3. With
     * current 3 and {0, 1, 2} scored, it finds nothing and closes the input. It selects a blank by
     * firing the view's element click listener at the blank's center, which in mode 2 is the
     * onElementClick lambda.
     */
    public final void selectNextOption(final int selectedIndex) {
        CetExerciseListeningTrainingQuestionFragmentBinding fragmentBinding = binding;
        UbbView maskUbbView = fragmentBinding.questionContentView;
        EditText editText = fragmentBinding.blankInputView;
        List<SentencesData.SentencesFormatData> options = sentencesData.getLocalOptionsFormatData();
        if (options == null) {
            options = new ArrayList<>();
        }
        final int optionCount = options.size();
        int nextIndex = -1;
        // Look for the next unanswered blank after the current one, then wrap around
        for (int i = selectedIndex + 1; i < optionCount; i++) {
            if (BooleanUtils.isFalse(scoredElements.getOrDefault(i, false))) {
                nextIndex = i;
                break;
            }
        }
        for (int i = 0; nextIndex == -1 && i < selectedIndex; i++) {
            if (BooleanUtils.isFalse(scoredElements.getOrDefault(i, false))) {
                nextIndex = i;
                break;
            }
        }
        // Every other blank is scored, so the keyboard and the input bar are closed. In mode 2 the
        // close path in updateBottomBar skips the current blank because it is already scored.
        if (nextIndex < 0) {
            KeyboardUtils.hideSoftInput(editText);
            updateBottomBar(false, 0);
            return;
        }

        List<BlankRenderer> tnrs = maskUbbView.getElements(BlankRenderer.class);
        // The rendered blanks do not reach nextIndex; this path returns without closing the
        // keyboard.
        if (!CollectionUtils.isNotEmptyCollection(tnrs) || tnrs.size() <= nextIndex) {
            return;
        }

        BlankRenderer tnr = tnrs.get(nextIndex);
        if (tnr == null) {
            KeyboardUtils.hideSoftInput(editText);
            updateBottomBar(false, 0);
            return;
        }
        Rect bounds = tnr.getBounds();
        // When bounds are null the click goes to (0, 0). selectOption then ignores it, because the
        // element still has no bounds.
        if (bounds == null) {
            bounds = new Rect();
        }
        int clickX = (bounds.left + bounds.right) / 2;
        int clickY = (bounds.top + bounds.bottom) / 2;
        maskUbbView.getElementClickListener().onElementClick(tnr, clickX, clickY);
    }

    /**
     * Does nothing for empty input or a blank that is already scored. It passes selectedIndex as
     * both the blank index and the answer index and passes no holder, so only the blank in the
     * text changes and no chip is touched.
     */
    public final void checkInput(final int selectedIndex, String input) {
        if (CollectionUtils.isEmptyString(input)) {
            return;
        }
        if (scoredElements.getOrDefault(selectedIndex, Boolean.FALSE)) {
            return;
        }

        List<SentencesData.SentencesFormatData> optionsData = sentencesData.getLocalOptionsFormatData();
        List<SentencesData.SentencesFormatData> optionDataList = CollectionConverter.orDefault(optionsData, new ArrayList<>());
        List<String> correctAnswers = sentencesData.getLocalCorrectAnswerList();
        applyAnswer(correctAnswers, null, input, optionDataList.size(), selectedIndex, selectedIndex, false);
    }

    /**
     * Sizes the input frame to the blank's bounds and places it through its margins so that the
     * EditText covers the blank. It puts back any earlier wrong input and sets the field
     * selectedIndex only now, after selectOption has already checked the input for the previous
     * blank.
     */
    private void showInputBox(FrameLayout container, Rect bounds, EditText editText, int selectedIndex) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        lp.width = bounds.width();
        lp.height = bounds.height();
        lp.leftMargin = bounds.left;
        lp.topMargin = bounds.top;
        container.setLayoutParams(lp);
        container.setAlpha(1f);
        String prevInput = userInputs.getOrDefault(selectedIndex, "");
        editText.setText(prevInput);
        editText.setSelection(editText.length());
        this.selectedIndex = selectedIndex;
        KeyboardUtils.showSoftInput(editText);
    }

    /**
     * A call with false closes the input in every mode: the input box, the float bar and the tip
     * are hidden, and the bottom bar comes back after 10 ms. The rest applies to mode 2 only. A
     * call with true shows the float bar in place of the bottom bar, using height as its bottom
     * margin. A call with false checks the text left in the EditText when the current blank is not
     * scored yet.
     */
    @Override
    public void updateBottomBar(boolean visible, int height) {
        super.updateBottomBar(visible, height);

        View rootView = getView();
        if (BooleanUtils.isFalse(isVisibleToUser()) || ActivityUtil2.isViewInvalid(rootView)) {
            return;
        }

        CetExerciseListeningTrainingQuestionFragmentBinding binding = this.binding;
        ConstraintLayout inputContainer = binding.floatBar;
        EditText editText = binding.blankInputView;
        FrameLayout inputBox = binding.blankInputPanel;

        if (BooleanUtils.isFalse(visible)) {
            ViewUtils3.postDelayedWithState(getViewLifecycleOwner(), rootView, 10L, () -> {
                showSubmitButton();
            });
            inputBox.setVisibility(View.GONE);
            ViewUtils3.setVisibleOrGone(inputContainer, false);
            this.binding.answerTipsPanel.setVisibility(View.GONE);
        }

        if (mode != 2) {
            return;
        }

        if (visible) {
            ViewUtils3.setVisibleOrGone(inputContainer, true);
            ViewUtils3.setVisibleOrGone(this.binding.bottomBar, false);
            // The float bar stays transparent until setLayoutBottomMargin has set its margin after
            // the post, and only then turns opaque.
            inputContainer.setAlpha(0f);
            ViewUtils3.postIfValid(getViewLifecycleOwner(), inputContainer, () -> {
                setLayoutBottomMargin(inputContainer, height);
            });

        } else if (BooleanUtils.isFalse(scoredElements.getOrDefault(selectedIndex, false))) {
            // Closing the input counts as a submit attempt, so the typed text is scored or saved
            // to userInputs as a wrong input.
            String input = editText.getText().toString();
            checkInput(selectedIndex, input);
        }
    }

    /**
     * Puts the selected blank's correct answer into the tip. The tip stays transparent until
     * alignBelowRect has placed it after a post, because alignBelowRect needs the measured width
     * of the bubble.
     */
    @SensorsDataInstrumented
    private void showCorrectAnswer(View answerTip, View answerBubble, View clickView) {
        List<String> correctAnswers = sentencesData.getLocalCorrectAnswerList();
        if (CollectionUtils.isEmptyCollection(correctAnswers) || correctAnswers.size() <= selectedIndex || selectedIndex < 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
            return;
        }

        String option = correctAnswers.get(selectedIndex);
        binding.tipsContentView.setText(option);
        answerTip.setVisibility(View.VISIBLE);
        answerTip.setAlpha(0f);
        ViewUtils3.postIfValid(getViewLifecycleOwner(), answerTip, () -> {
            alignBelowRect(answerTip, answerBubble);
        });
        AnalyticsTracker.trackById(50020316L);
        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }

    /**
     * Centers the bubble under the last tapped blank, 5dp below it. For blank left 100, right 300,
     * bottom 400 and bubble width 120, at a density where 5dp is 10px, topMargin is 410 and
     * leftMargin is 200 - 60 = 140.
     */
    private void alignBelowRect(View anchor, View transitionView) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) transitionView.getLayoutParams();
        lp.topMargin = elementRectBuffer.bottom + DensityUtils.dp2px(5);
        lp.leftMargin = (elementRectBuffer.left + elementRectBuffer.right) / 2 - transitionView.getWidth() / 2;
        transitionView.setLayoutParams(lp);
        anchor.setAlpha(1f);
    }

    /**
     * Prepares the sentence's format data for the mode, before the markup builders and the option
     * rendering read sentencesData. It then sets the markup and, in mode 2, installs the length
     * filter and the blank click handling.
     */
    public final void setupMaskUbb(ListeningPracticeViewModel viewModel, int mode) {
        MaskUbbView ubbView = binding.questionContentView;
        // answered is true when the shared view model already marks this sentence as resolved. In
        // that case the builders get a filled-in state and no chips are shown.
        boolean answered = viewModel != null && viewModel.isSentenceResolved(position);
        if (mode == 1) {
            ListenTrainingUtil.splitSentenceIntoFormatData(sentencesData, answered);
        } else if (mode == 0 || mode == 2) {
            ListenTrainingUtil.buildSentenceFormatData(sentencesData, answered);
        }
        ubbView.setUbb(
                mode == 0 ? ListenTrainingUtil.buildInputMarkup(getFbActivity(), ubbView, sentencesData, answered)
                        : mode == 1 ? ListenTrainingUtil.buildCombinedMarkup(getFbActivity(), ubbView, sentencesData, answered)
                        : mode == 2 ? ListenTrainingUtil.buildInputMarkupWithColor(getFbActivity(), ubbView, sentencesData, answered)
                        : UbbTextHelper.wrapAsParagraph(sentencesData.getSentence())
        );
        ubbView.postInvalidate();
        if (mode == 2) {
            // Caps typing at the value from getMaxCorrectAnswerLength, so no input can exceed it.
            final int maxLength = ListenTrainingUtil.getMaxCorrectAnswerLength(sentencesData);
            binding.blankInputView.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });

            // setUbb has already run, so the blank list that setElementClick captures comes from
            // the new markup.
            setElementClick(ubbView, maxLength);
        }
        WordClickBinder.bind(ubbView, SearchWordSourceFactory.createSearchWordSource(tiCourse));

        // Mode 1 always blocks touches while the text is masked; the other modes block them only
        // for a resolved sentence.
        if (mode == 1) {
            ubbView.setDisableTouchWhenMasked(true);
        } else {
            ubbView.setDisableTouchWhenMasked(answered);
        }

        boolean shouldShowOptions = (mode == 0 || mode == 1);
        if (BooleanUtils.isFalse(answered) && shouldShowOptions) {
            showSentenceOptions(sentencesData, answered);
        } else {
            binding.optionPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Only show is used: it decides whether the translation panel is visible.
     */
    @Override
    public void onExplainSwitched(boolean show, int mode) {
        binding.translationPanel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Plays the skip animation and its sound. When the animation's callback fires,
     * onSkipAnimationEnd hides it and moves on to the next question.
     */
    public final void showSkipAnimation(int mode) {
        SVGAImageView imageView = binding.skipSVGAImageView;
        imageView.setVisibility(View.VISIBLE);
        SvgaLoader.loadSvga(imageView, "cet_exercise_listening_training_question_skip.svga", false,
                visible -> onSkipAnimationEnd(imageView, visible));
        SoundHelper.play(getActivity(), R.raw.cet_exercise_listening_training_question_skip);
    }

    /**
     * In mode 0 the panel stays hidden while the shared player is paused. The chips are built in a
     * later post through renderOptionsWith.
     */
    public final void showSentenceOptions(SentencesData sentencesData, boolean answered) {
        if (mode == 0
                && getViewModel3().isPaused()) {
            binding.optionPanel.setVisibility(View.GONE);
        } else {
            binding.optionPanel.setVisibility(View.VISIBLE);
        }
        ViewUtils3.postIfValid(getViewLifecycleOwner(), binding.optionPanel, () -> {
            renderOptionsWith(sentencesData, answered);
        });
    }

    /**
     * Rebuilds every chip from scratch and builds none for a resolved sentence. Mode 0 reads the
     * local option and answer lists and mode 1 the combined ones; other modes end with empty lists
     * and no chips. The copies give the chip callbacks their own list that later changes to the
     * sentence data cannot alter.
     */
    public final void renderOptions(
            int mode,
            SentencesData sentencesData,
            boolean answered
    ) {
        optionHolders.clear();
        binding.optionPanel.removeAllViews();
        boolean skipPostProcess = viewModel != null && viewModel.isSentenceResolved(position);
        if (sentencesData == null || skipPostProcess) {
            binding.optionPanel.setVisibility(View.GONE);
            return;
        }

        List<SentencesData.SentencesFormatData> optionsData = new ArrayList<>();
        List<String> correctAnswers = new ArrayList<>();
        List<SentencesData.SentencesFormatData> localOptionsFormatData = null;
        List<String> localCorrectAnswerList = null;
        if (mode == 0) {
            localOptionsFormatData = sentencesData.getLocalOptionsFormatData();
            localCorrectAnswerList = sentencesData.getLocalCorrectAnswerList();
        } else if (mode == 1) {
            localOptionsFormatData = sentencesData.getLocalCombineOptionsFormatData();
            localCorrectAnswerList = sentencesData.getLocalCombineCorrectAnswerList();
        }
        if (CollectionUtils.isNotEmptyCollection(localOptionsFormatData)) {
            optionsData.addAll(localOptionsFormatData);
        }
        if (CollectionUtils.isNotEmptyCollection(localCorrectAnswerList)) {
            correctAnswers.addAll(localCorrectAnswerList);
        }
        int optionCount = optionsData.size();
        for (int i = 0; i < optionCount; i++) {
            SentencesData.SentencesFormatData option = optionsData.get(i);
            OptionHolder holder = new OptionHolder(binding.optionPanel);
            optionHolders.add(holder);
            // Each chip tap reaches onOptionBound, which sends the chip's text to the blank at
            // correctCount.
            holder.bind(tiCourse, option, optionsData.size(), i, 0, (holder1, option1, index) -> {
                onOptionBound(correctAnswers, optionsData, holder1, option1, index);
            });
        }

        // Fills every blank with its known answer through applyAnswer with isCorrectAnswer true,
        // so no chip is marked wrong and nothing is added to the score.
        if (answered) {
            for (int i = 0; i < optionCount; i++) {
                if (optionHolders.size() <= i) {
                    break;
                }
                OptionHolder holder = optionHolders.get(i);
                String title = correctAnswers.get(i);

                applyAnswer(correctAnswers, holder, title, optionCount, i, correctCount, true);
            }
        }
    }

    /**
     * @param isCorrectAnswer true when an already known correct answer is being filled back in
     */
    public final void applyAnswer(
            List<String> correctAnswers,
            OptionHolder holder,
            String answer,
            int optionCount,
            int optionIndex,
            int correctOptionIndex,
            boolean isCorrectAnswer) {
        // Empty answers are ignored before any lookup. This covers the empty text from the input
        // watcher and chips that have no text.
        if (CollectionUtils.isEmptyString(answer)) {
            return;
        }
        MaskUbbView ubbView = binding.questionContentView;
        // The answer and the expected text below are both normalized with PathTemplates.normalize
        // before AnswerMatcher compares them.
        String text = PathTemplates.normalize(answer);
        // For a live answer the target blank is the answer index: correctCount for a chip tap,
        // selectedIndex for typed input. A refill keeps the index passed in.
        if (!isCorrectAnswer) {
            optionIndex = correctOptionIndex;
        }
        String elementCodePrefix = "option_" + optionIndex;
        // Blanks are tagged "option_N" in the markup. If no node is found, or no element is drawn
        // for it, the answer is dropped without scoring.
        CategoryNode root = findBlankNode(ubbView, elementCodePrefix, optionIndex);
        if (root == null) {
            return;
        }
        ClickedElement element = ubbView.findElementById(root.getId());
        if (element == null) {
            return;
        }
        boolean matched = false;
        // With answers [a, b, c] and correctCount 0, a tap on chip "b" compares b with a and
        // fails. A tap on "a" matches, which moves correctCount to 1 and the score to 1 and marks
        // blank 0 as scored. Mismatches in mode 2 are logged with the paper and audio details.
        if (CollectionUtils.isNotEmptyCollection(correctAnswers) && correctAnswers.size() > correctOptionIndex) {
            final String dest = PathTemplates.normalize(correctAnswers.get(correctOptionIndex));
            matched = AnswerMatcher.matches(dest, text);
            if (BooleanUtils.isFalse(matched) && mode == 2) {
                ListeningPracticeViewModel viewModel = getViewModel3();
                String paperName = viewModel.getAudioUrl();
                ListenTrainingUtil.logTrainingDebug(viewModel.getStartTime(), paperName, position, optionIndex,
                        viewModel.getLocalAudioPath(), correctAnswers, dest, text);
            }
        } else {
            matched = false;
        }

        // A refill is always drawn as correct, whatever the comparison said.
        if (isCorrectAnswer) {
            matched = true;
        }

        // Only live matches count. correctCount is stored back into the sentence data, so the next
        // chip goes to the next blank, and the score is capped at optionCount.
        if (BooleanUtils.isFalse(isCorrectAnswer) && matched) {
            correctCount += 1;
            score += 1;
            sentencesData.setLocalCorrectOptionIndex(correctCount);
            if (score > optionCount) {
                score = optionCount;
            }
            scoredElements.put(correctOptionIndex, true);
        }

        // Saves a wrong live answer under the field selectedIndex, so showInputBox can bring it
        // back later.
        if (BooleanUtils.isFalse(isCorrectAnswer) && BooleanUtils.isFalse(matched)) {
            this.userInputs.put(selectedIndex, text);
        }

        // A wrong chip turns a fixed color and shows its wrong mark. The early return leaves it
        // that way until the next correct answer runs resetOptionStates.
        if (BooleanUtils.isFalse(matched) && holder != null && holder.optionView != null) {
            holder.optionView.setTextColor(-44542);
            holder.optionView.showWrongAnswer();
            return;
        }
        // A chip that was used correctly is disabled and its wrong mark and title are hidden, so
        // resetOptionStates no longer touches it and it cannot be used again.
        if (holder != null && holder.optionView != null) {
            holder.optionView.setEnabled(false);
            holder.optionView.hideWrongView();
            holder.optionView.hideTitle();
        }
        // Writes the answer text into the blank node. After this the node may no longer be found
        // under its option_ code, which is why findBlankNode keeps a cache.
        root.setCode(text);
        boolean correct = matched;
        // Chip answers are colored after 500 ms and typed answers at once. Refills only need a
        // redraw.
        long delay = mode == 2 ? 0L : 500L;
        if (isCorrectAnswer) {
            ubbView.postInvalidate();
        } else {
            ViewUtils3.postDelayedWithState(getViewLifecycleOwner(), ubbView, delay, () -> {
                setOptionColor(root, correct, ubbView);
            });
        }

        // Only live answers play the completion animation, and only they play the fly animation
        // from the chip to the blank.
        if (BooleanUtils.isFalse(isCorrectAnswer)) {
            showCorrectAnim(mode, optionCount, score);
            if (holder != null && holder.optionView != null) {
                playCorrectAnim(holder.optionView.getTitleView(), element);
            }
        }

        resetOptionStates();

        // Once every blank is filled, the shared view model marks the sentence finished and the
        // completion steps run.
        if (score >= optionCount) {
            getViewModel3().markSentenceFinished(position);
            onQuestionComplete(isCorrectAnswer);
        }
    }

    /**
     * Colors the node with one of two fixed color ints, chosen by correct, and redraws the view.
     */
    public static void setOptionColor(CategoryNode node, boolean correct, MaskUbbView ubbView) {
        ListenTrainingUtil.setNodeColor(node, correct ? -15352973 : -44542);
        ubbView.postInvalidate();
    }

    /**
     * Looks the blank up by its code and caches it by index when found. If the lookup fails, for
     * example because setCode has already replaced the code, the node cached for that index is
     * returned, or null if none was cached.
     */
    private CategoryNode findBlankNode(MaskUbbView ubbView, String code, int index) {
        CategoryNode node = ubbView.findElement(code);
        if (node == null) {
            return blankNodes.get(index);
        }
        blankNodes.put(index, node);
        return node;
    }

    /**
     * Resets color and wrong mark only on chips that are still enabled; chips used correctly keep
     * their state.
     */
    public final void resetOptionStates() {
        int count = optionHolders.size();
        for (int i = 0; i < count; i++) {
            OptionHolder holder = optionHolders.get(i);
            if (holder.optionView.isEnabled()) {
                holder.optionView.hideWrongView();
                holder.optionView.setTextColor(-12827057);
            }
        }
    }

    /**
     * Flies a copy of the chip title from the title's window position to the bottom center of the
     * blank, over 500 ms, inside the activity's content view. With the question view at window
     * (40, 300) and blank bounds left 100, right 200, bottom 60, the end point is (190, 360).
     */
    public final void playCorrectAnim(TextView titleView, ClickedElement element) {
        if (element == null || element.getBounds() == null || titleView == null) {
            return;
        }

        Rect bounds = element.getBounds();
        int[] titleLocation = new int[2];
        int[] ubbLocation = new int[2];

        titleView.getLocationInWindow(titleLocation);
        binding.questionContentView.getLocationInWindow(ubbLocation);

        int endX = (bounds.left + bounds.right) / 2 + ubbLocation[0];
        int endY = bounds.bottom + ubbLocation[1] + 0;

        int startX = titleLocation[0];
        int startY = titleLocation[1] + 0;

        new CorrectAnimView(getFbActivity())
                .show(
                        (ViewGroup) getFbActivity().findViewById(android.R.id.content),
                        titleView,
                        500L,
                        startX,
                        startY,
                        endX,
                        endY
                );
    }

    /**
     * Hides the animation view, whatever the result passed in.
     */
    public static void hideCorrectAnim(SVGAImageView imageView, Boolean success) {
        imageView.setVisibility(View.GONE);
    }

    /**
     * Runs only when the score has reached the blank count, so a sentence plays its completion
     * animation and sound once, on its last blank.
     */
    public final void showCorrectAnim(int mode, int count, int score) {
        if (score < count) {
            return;
        }
        SVGAImageView imageView = binding.correctSVGAImageView;
        imageView.setVisibility(View.VISIBLE);
        SvgaLoader.loadSvga(imageView, "cet_exercise_listening_training_question_correct.svga", false,
                visible -> {
                    hideCorrectAnim(imageView, visible);
                });
        SoundHelper.play(getActivity(), R.raw.cet_exercise_listening_training_question_right);
    }

    /**
     * Hides both previous buttons on the first question. The float bar buttons forward to the
     * bottom bar buttons, so all playback and navigation logic sits in the bottom bar handlers.
     * The float play button presses whichever of the play and playing views is visible.
     */
    public final void initListeners() {
        CetExerciseListeningTrainingQuestionFragmentBinding fragmentBinding = binding;
        CetExerciseListeningTrainingQuestionBottomBarBinding bottomBarBinding = fragmentBinding.questionBottomBar;
        CetExerciseListeningTrainingQuestionFloatBarBinding floatBarBinding = fragmentBinding.questionFloatBar;
        ImageView floatPrevButton = floatBarBinding.floatBarPreBtn;
        ImageView prevButton = bottomBarBinding.preBtn;
        floatPrevButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        prevButton.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        floatPrevButton.setOnClickListener(v -> {
            onFloatPrevClick(prevButton, v);
        });
        prevButton.setOnClickListener(v -> {
            onPrevClick(v);
        });
        bottomBarBinding.speedView.setOnClickListener(v -> {
            onSpeedClick(v);
        });
        ImageView iv = bottomBarBinding.playBtn;
        floatBarBinding.floatBarPlayBtn.setOnClickListener(v -> {
            onPlayOrReplayClick(iv, bottomBarBinding, v);
        });
        iv.setOnClickListener(v -> {
            onPlayClick(v);
        });
        SvgaLoader.loadSvga(bottomBarBinding.playingView, "cet_exercise_listening_training_question_bottom_bar_palying.svga",
                true, null);
        bottomBarBinding.playingView.setOnClickListener(v -> {
            onPauseClick(v);
        });
        floatBarBinding.floatBarReplayBtn.setOnClickListener(v -> {
            onFloatReplayClick(bottomBarBinding, v);
        });
        bottomBarBinding.restartBtn.setOnClickListener(v -> {
            onBySentenceReplayClick(bottomBarBinding, floatBarBinding, v);
        });
    }

    /**
     * Replays the sentence audio 500 ms after the tap and makes both replay buttons rotate until
     * onPlayStateChanged stops them. Without an audio URL it shows a toast and logs the missing
     * audio only when paperId or materialId is non-zero.
     */
    @SensorsDataInstrumented
    private void onBySentenceReplayClick(CetExerciseListeningTrainingQuestionBottomBarBinding bottomBarBinding,
                                         CetExerciseListeningTrainingQuestionFloatBarBinding floatBarBinding,
                                         View v) {
        AnalyticsTracker.trackById(50020251L);
        ClickLogger2.log("yy_click_listentext_bysentence_replay");
        isPlaying = true;
        if (sentencesData == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        String url = sentencesData.getAudioUrl();
        if (CollectionUtils.isEmptyString(url)) {
            ToastUtils.showShort("找不到音频文件");
            if (paperId != 0L || materialId != 0L) {
                AudioLogUtils.logMissingAudio(getFbActivity(), this, null, null,
                        String.format(Locale.getDefault(), "paperId=%s_materialId=%s", paperId, materialId));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        String fUrl = url;
        ViewUtils3.postDelayedIfValid(getViewLifecycleOwner(), bottomBarBinding.restartBtn, () -> {
            playAudio(fUrl);
        }, 500L);
        ListenTrainingUtil.toggleRotateAnimation(this, bottomBarBinding.restartBtn, true);
        ListenTrainingUtil.toggleRotateAnimation(this, floatBarBinding.floatBarReplayBtn, true);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks visibility and the URL again when the delayed call runs, so a page the user has left
     * starts no playback.
     */
    private void playAudio(@Nullable String url) {
        if (!isVisibleToUser() || !CollectionUtils.isNotEmptyString(url)) {
            return;
        }

        PlayerController.startPlaybackWithSpeed(getFbActivity(), url, sentencesData.getSpeed());
    }

    /**
     * Forwards to the bottom bar replay button and logs its own analytics event.
     */
    @SensorsDataInstrumented
    public static void onFloatReplayClick(CetExerciseListeningTrainingQuestionBottomBarBinding bottomBarBinding, View v) {
        bottomBarBinding.restartBtn.callOnClick();
        AnalyticsTracker.trackById(50020315L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Pauses the player and sends status 2 straight to onPlayStateChanged, so the bar swaps back
     * to the play button without waiting for a player callback.
     */
    @SensorsDataInstrumented
    private void onPauseClick(View v) {
        isPlaying = false;
        PlayerController.pause();
        onPlayStateChanged(2, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Like the replay handler, it checks for a missing URL. It then updates the bar to the playing
     * state before starting playback at the sentence speed.
     */
    @SensorsDataInstrumented
    private void onPlayClick(View v) {
        AnalyticsTracker.trackById(50020252L);
        if (sentencesData == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        String url = sentencesData.getAudioUrl();
        if (CollectionUtils.isEmptyString(url)) {
            ToastUtils.showShort("找不到音频文件");
            if (paperId != 0L || materialId != 0L) {
                AudioLogUtils.logMissingAudio(getFbActivity(), this, null, null,
                        String.format(Locale.getDefault(), "paperId=%s_materialId=%s", paperId, materialId));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        onPlayStateChanged(1, position);
        // A tap on play sets isPlaying again, so playback also starts after onPauseClick.
        isPlaying = true;
        PlayerController.startPlaybackWithSpeed(getFbActivity(), url, sentencesData.getSpeed());

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Moves the sentence to its next speed and restarts playback at that speed, then updates the
     * speed label. This path does not check for an empty URL.
     */
    @SensorsDataInstrumented
    private void onSpeedClick(View v) {
        AnalyticsTracker.trackById(50020253L);
        isPlaying = true;
        if (sentencesData != null) {
            sentencesData.changeSpeed();
            PlayerController.startPlaybackWithSpeed(getFbActivity(), sentencesData.getAudioUrl(),
                    sentencesData.getSpeed());
        }
        updateSpeedText();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows the sentence speed through %s, followed by a fixed suffix; a speed of 1.0 prints as
     * "1.0".
     */
    public final void updateSpeedText() {
        SentencesData sentencesData = this.sentencesData;
        if (sentencesData == null) {
            return;
        }

        CetExerciseListeningTrainingQuestionBottomBarBinding bottomBarBinding = binding.questionBottomBar;
        float realSpeed = sentencesData.getSpeed();
        bottomBarBinding.speedView.setText(String.format(Locale.getDefault(), "%s倍", realSpeed));
    }

    /**
     * Player events for another page, or arriving while this page is hidden, only stop the replay
     * rotation. For this page, status 1 stops the rotation and, in mode 0 while paused, hides the
     * options. Any other status shows the options for an unresolved mode 0 sentence. The playing
     * and play views then swap by status.
     */
    @Override
    public void onPlayStateChanged(int status, int index) {
        CetExerciseListeningTrainingQuestionFragmentBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        CetExerciseListeningTrainingQuestionFloatBarBinding floatBarBinding = binding.questionFloatBar;
        ImageView floatReplayButton = floatBarBinding.floatBarReplayBtn;
        if (position == index && isVisibleToUser()) {
            CetExerciseListeningTrainingQuestionBottomBarBinding bottomBarBinding = this.binding.questionBottomBar;
            audioStatus = status;
            ListeningPracticeViewModel viewModel = getViewModel3();
            if (status == 1) {
                if (mode == 0 && viewModel.isPaused()) {
                    this.binding.optionPanel.setVisibility(View.GONE);
                }
                ListenTrainingUtil.toggleRotateAnimation(this, bottomBarBinding.restartBtn, false);
                ListenTrainingUtil.toggleRotateAnimation(this, floatReplayButton, false);
            } else if (BooleanUtils.isFalse(viewModel.isSentenceResolved(index)) && mode == 0) {
                this.binding.optionPanel.setVisibility(View.VISIBLE);
            }
            SentencesData sentencesData = this.sentencesData;
            if (sentencesData != null) {
                sentencesData.setLocalPlayerStatus(status);
            }
            boolean playing = status == 1;
            bottomBarBinding.playingView.setVisibility(playing ? View.VISIBLE : View.GONE);
            bottomBarBinding.playBtn.setVisibility(playing ? View.GONE : View.VISIBLE);
            floatBarBinding.floatBarPlayBtn.setImageResource(playing
                    ? R.drawable.cet_word_question_listen_content_audio_pause
                    : R.drawable.cet_word_question_listen_content_audio_play);
            return;
        }
        ListenTrainingUtil.toggleRotateAnimation(this, this.binding.questionBottomBar.restartBtn, false);
        ListenTrainingUtil.toggleRotateAnimation(this, floatReplayButton, false);
    }

    /**
     * The float next button forwards to the bottom next button, so both go through onNextClick.
     */
    public final void initBottomBar() {
        CetExerciseListeningTrainingQuestionFragmentBinding fragmentBinding = binding;
        CetExerciseListeningTrainingQuestionBottomBarBinding bottomBarBinding = fragmentBinding.questionBottomBar;
        CetExerciseListeningTrainingQuestionFloatBarBinding floatBarBinding = fragmentBinding.questionFloatBar;
        ImageView floatNextButton = floatBarBinding.floatBarNextBtn;
        ImageView nextButton = bottomBarBinding.nextBtn;
        floatNextButton.setOnClickListener(v -> {
            onFloatNextClick(nextButton, v);
        });
        nextButton.setOnClickListener(v -> {
            onNextClick(nextButton, v);
        });
    }

    /**
     * Dims a disabled button to 20% alpha and also stops its clicks. Every call in this class
     * passes true.
     */
    public final void setNextButtonsEnabled(boolean enabled) {
        CetExerciseListeningTrainingQuestionFragmentBinding binding = this.binding;
        CetExerciseListeningTrainingQuestionBottomBarBinding bottomBarBinding = binding.questionBottomBar;
        ImageView floatNextButton = binding.questionFloatBar.floatBarNextBtn;
        ImageView nextButton = bottomBarBinding.nextBtn;
        nextButton.setAlpha(enabled ? 1.0F : 0.2F);
        nextButton.setEnabled(enabled);
        floatNextButton.setEnabled(enabled);
        floatNextButton.setAlpha(!enabled ? 0.2F : 1.0F);
    }

    /**
     * Drops taps within 800 ms of the last navigation, using a timestamp in a static field of the
     * activity that the previous button shares. An unresolved sentence goes through requestRetry.
     * The last question, if not yet submitted, reports its status first, and any other question
     * moves straight to the next one.
     */
    @SensorsDataInstrumented
    private void onNextClick(ImageView nextButton, View v) {
        final long currentMillis = System.currentTimeMillis();
        if (currentMillis - ListenTrainingQuestionActivity.lastEnterTime < 800L) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ListenTrainingQuestionActivity.lastEnterTime = currentMillis;
        isPlaying = true;
        dismissInput(true);
        FbActivity activity = getFbActivity();
        if (BooleanUtils.isFalse(getViewModel3().isSentenceResolved(position)) && paperId > 0L) {
            requestRetry(position, brotherCount);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // With brotherCount 5 this runs at position 4. It shows a dialog, reports completion and
        // waits for onCheckResult.
        if (position + 1 >= brotherCount && !getViewModel3().isSubmitted() && paperId > 0L) {
            getDialogManager().show2(getFbActivity(), "");
            long duration = ListenTrainingUtil.getElapsedSeconds(enterMillis);
            ListenTrainingUtil.updateListenTrainingStatus(tiCourse, paperId, materialId, sentenceId,
                    duration, true, success -> {
                        onCheckResult(nextButton, success);
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (activity instanceof QuestionNavigator) {
            ((QuestionNavigator) activity).onNextQuestion(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the keyboard and runs the close path of updateBottomBar, which in mode 2 also checks
     * the text left in the input.
     */
    public final void dismissInput(boolean submit) {
        KeyboardUtils.hideSoftInput(binding.blankInputView);
        updateBottomBar(false, 0);
    }

    /**
     * Closes the dialog before the fragment check, so it closes even if the page is gone. On
     * success the submitted flag is set and the debounce timestamp is cleared, so the repeated
     * click gets through. That click now fails the not-submitted test and goes on to
     * onNextQuestion.
     */
    private void onCheckResult(ImageView nextButton, Boolean success) {
        this.getDialogManager().dismissCurrent();
        final boolean isSucceed = success != null && success;
        if (ActivityUtil2.isFragmentInvalid(this)) {
            return;
        }
        if (isSucceed) {
            markUnlocked(Boolean.TRUE);
            ListenTrainingQuestionActivity.lastEnterTime = 0L;
            nextButton.callOnClick();
        }
    }

    /**
     * Forwards to the play view or the pause (playing) view, whichever is visible. If neither is
     * visible the tap does nothing but record analytics.
     */
    @SensorsDataInstrumented
    public static void onPlayOrReplayClick(ImageView playButton, CetExerciseListeningTrainingQuestionBottomBarBinding bottomBarBinding, View v) {
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.performClick();
        } else if (bottomBarBinding.playingView.getVisibility() == View.VISIBLE) {
            bottomBarBinding.playingView.performClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onHintDismissClick(ConstraintLayout answerTip, View v) {
        answerTip.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onFloatNextClick(ImageView nextButton, View v) {
        nextButton.callOnClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onFloatPrevClick(ImageView prevButton, View v) {
        prevButton.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Uses the same 800 ms debounce as onNextClick. It closes the input and asks the navigator for
     * the previous question, without any server call.
     */
    @SensorsDataInstrumented
    private void onPrevClick(View v) {
        final long currentMillis = System.currentTimeMillis();
        if (currentMillis - ListenTrainingQuestionActivity.lastEnterTime < 800L) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ListenTrainingQuestionActivity.lastEnterTime = currentMillis;
        isPlaying = true;
        dismissInput(false);
        FbActivity activity = getFbActivity();
        if (activity instanceof QuestionNavigator) {
            ((QuestionNavigator) activity).onPrevQuestion(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends the chip's text to the blank at correctCount, the next unfilled blank, and not to the
     * blank at the chip's own index.
     */
    private void onOptionBound(List<String> correctAnswers, List<SentencesData.SentencesFormatData> options,
                               final OptionHolder holder, SentencesData.SentencesFormatData option, int index) {
        applyAnswer(correctAnswers, holder, option.getText(), options.size(), index, correctCount, false);
    }

    /**
     * Toggles the mask only once the sentence is resolved; earlier taps only record analytics.
     */
    @SensorsDataInstrumented
    private void onMaskClick(ListeningPracticeViewModel viewModel, MaskUbbView maskUbbView, View v) {
        AnalyticsTracker.trackById(50020254L);
        if (viewModel.isSentenceResolved(position)) {
            boolean maskEnabled = maskUbbView.maskEnabled;
            this.setMaskEnabled(!maskEnabled);
            maskUbbView.postInvalidate();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Always unmasks, whatever state the sentence is in.
     */
    @SensorsDataInstrumented
    private void onMaskRevealClick(MaskUbbView maskUbbView, View v) {
        AnalyticsTracker.trackById(50020254L);

        this.setMaskEnabled(false);
        maskUbbView.postInvalidate();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows the too-long tip when the chips need six or more rows, then lays out the children with
     * the shared line margin.
     */
    private void applyFlowLayout(int lineMargin, CetFlowLayout layout, boolean changed,
                                 int left, int top, int right, int bottom) {
        int lineCount = binding.optionPanel.getLineCount();

        ViewUtils3.setVisibleOrGone(binding.materialTooLongTipsPanel, (lineCount >= 6));
        ListenTrainingUtil.layoutFlowChildren(layout, changed, left, top, right, bottom, lineMargin);
    }

    /**
     * Handles blank taps in mode 2 only. The blank index is the element's position in the renderer
     * list captured by setElementClick. It returns true only when it opens the input, so taps on
     * scored blanks and on other text get false.
     */
    private boolean onElementClick(List<BlankRenderer> tnrs, MaskUbbView ubbView,
                                   final int maxLength, ClickedElement element,
                                   int clickX, int clickY) {
        if (mode != 2) {
            return false;
        }
        CategoryNode root = element.getNode();
        int index = -1;
        if (root instanceof TextNode) {
            if (element instanceof BlankRenderer) {
                index = tnrs.indexOf(element);
            }
        }
        if (index < 0) {
            return false;
        }

        boolean correctAnswered = scoredElements.getOrDefault(index, false);
        if (correctAnswered) {
            return false;
        }
        selectOption(ubbView, index, element, maxLength);
        return true;
    }

    /**
     * Scores or saves the text typed into the previous blank before switching. Then it updates the
     * blank states, makes the input frame visible but transparent, and places it in a post. The
     * post waits 20 ms when there was text to check and runs at once otherwise.
     */
    public final void selectOption(final MaskUbbView maskUbbView, final int selectedIndex, ClickedElement element, final int correctLength) {
        if (ActivityUtil2.isViewInvalid(maskUbbView)) {
            return;
        }
        if (selectedIndex < 0 || element == null || element.getBounds() == null) {
            return;
        }
        CetExerciseListeningTrainingQuestionFragmentBinding binding = this.binding;
        EditText editText = binding.blankInputView;
        String prevInput = editText.getText().toString();
        Rect bounds = element.getBounds();
        elementRectBuffer.set(bounds);
        int previousIndex = this.selectedIndex;
        if (previousIndex != selectedIndex) {
            checkInput(previousIndex, prevInput);
        }

        ListenTrainingUtil.setOptionState(maskUbbView, selectedIndex, -1);
        FrameLayout frameLayout = binding.blankInputPanel;
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.setAlpha(0f);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        long delay = CollectionUtils.isEmptyString(prevInput) ? 0L : 20L;
        ViewUtils3.postDelayedWithState(viewLifecycleOwner, frameLayout, delay, () -> {
            showInputBox(frameLayout, bounds, editText, selectedIndex);
        });
    }

    /**
     * Closes the input just as the keyboard close does, so in mode 2 the typed text is checked;
     * the text itself is not erased.
     */
    @SensorsDataInstrumented
    private void onClearInputClick(EditText editText, View v) {
        KeyboardUtils.hideSoftInput(editText);
        updateBottomBar(false, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Autoplay presses the replay button, so it goes through the same checks and the same 500 ms
     * delay as a manual replay.
     */
    public static void autoPlayAudio(String url, CetExerciseListeningTrainingQuestionBottomBarBinding bottomBinding) {
        if (CollectionUtils.isNotEmptyString(url)) {
            bottomBinding.restartBtn.callOnClick();
        }
    }

    /**
     * Sets the shared submitted flag only when the result is true and the fragment is still valid.
     * A null result counts as failure.
     */
    public final void markUnlocked(Boolean success) {
        final boolean isSucceed = success != null && success;
        if (ActivityUtil2.isFragmentInvalid(this)) {
            return;
        }
        if (isSucceed) {
            getViewModel3().setSubmitted(true);
        }
    }

    /**
     * Creates the view model on first use if onAttach has not assigned it, so callers always get
     * the shared instance.
     */
    @NonNull
    public final ListeningPracticeViewModel getViewModel3() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(getFbActivity()).get(
                    ListeningPracticeViewModel.class);
        }
        return viewModel;
    }

    /**
     * Replays the sentence only when success is false. onQuestionComplete passes its answered flag
     * here, so a sentence just answered by the user is replayed and a refilled one is not.
     */
    public static void triggerSubmit(boolean success, CetExerciseListeningTrainingQuestionBottomBarBinding bottomBinding) {
        if (!success) {
            bottomBinding.restartBtn.callOnClick();
        }
    }

    /**
     * Runs 10 ms after the input closes and brings back the bottom bar that the float bar had
     * replaced.
     */
    private void showSubmitButton() {
        ViewUtils3.setVisibleOrGone(binding.bottomBar, true);
    }

    /**
     * Makes the question view visible and sets up its markup in a later post.
     */
    public final void showMask(ListeningPracticeViewModel viewModel, int mode) {
        View mask = binding.questionContentView;
        mask.setVisibility(View.VISIBLE);
        ViewUtils3.postIfValid(getViewLifecycleOwner(), mask, () -> {
            renderMask(viewModel, mode);
        });
    }

    /**
     * Moves on to the next question once the skip animation reports back, whatever the result
     * passed in.
     */
    private void onSkipAnimationEnd(SVGAImageView imageView, Boolean success) {
        imageView.setVisibility(View.GONE);
        FbActivity activity = getFbActivity();
        if (activity instanceof QuestionNavigator) {
            ((QuestionNavigator) activity).onNextQuestion(position);
        }
    }

    /**
     * Sets the bar's margin before making it opaque, so the bar never shows at its old position.
     */
    public static void setLayoutBottomMargin(ConstraintLayout constraintLayout, int bottomMargin) {
        ViewGroup.MarginLayoutParams flp = (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
        flp.bottomMargin = bottomMargin;
        constraintLayout.setLayoutParams(flp);
        constraintLayout.setAlpha(1f);
    }

    /**
     * Blocks touches while the text is masked, masks the text only after a live answer, and hides
     * the chips.
     */
    private void revealMask(MaskUbbView maskUbbView, boolean answered) {
        maskUbbView.setDisableTouchWhenMasked(true);
        if (!answered) {
            this.setMaskEnabled(true);
        }
        maskUbbView.postInvalidate();
        binding.optionPanel.setVisibility(View.GONE);
    }

    /**
     * Enables navigation at once and runs revealMask 1.5 s later. For a live answer it also
     * reports completion to the server, setting the submitted flag on success, and replays the
     * audio after 500 ms through triggerSubmit.
     */
    public final void onQuestionComplete(boolean answered) {
        MaskUbbView ubbView = binding.questionContentView;
        setNextButtonsEnabled(true);
        ViewUtils3.postDelayedWithState(getViewLifecycleOwner(), ubbView, 1500L, () -> {
            revealMask(ubbView, answered);
        });
        if (!answered) {
            long duration = ListenTrainingUtil.getElapsedSeconds(enterMillis);
            ListenTrainingUtil.updateListenTrainingStatus(tiCourse, paperId, materialId, sentenceId,
                    duration, true, success -> {
                        markUnlocked(success);
                    });
        }

        CetExerciseListeningTrainingQuestionBottomBarBinding bottomBarBinding = binding.questionBottomBar;
        ViewUtils3.postDelayedWithState(getViewLifecycleOwner(), bottomBarBinding.restartBtn, 500L, () -> {
            triggerSubmit(answered, bottomBarBinding);
        });
    }

    private void renderSentenceAt(int mode) {
        renderSentence(mode);
    }

    /**
     * Fills the source and translation text and the speed label, enables navigation, and logs when
     * the sentence has no options. It then builds the question view and schedules autoplay, which
     * runs only when the sentence has an audio URL.
     */
    public final void renderSentence(int mode) {
        if (sentencesData == null) {
            return;
        }
        ListeningPracticeViewModel viewModel = getViewModel3();
        List<SentencesData.SentencesFormatData> optionsData = sentencesData.getLocalOptionsFormatData();
        binding.sourceView.setText(viewModel.getLocalAudioPath());
        binding.translationView.setText(sentencesData.getTranslate());
        updateSpeedText();
        setNextButtonsEnabled(true);

        if (CollectionUtils.isEmptyCollection(optionsData)) {
            long sid = sentencesData == null ? -1L : sentencesData.getId();
            setNextButtonsEnabled(true);
            ListenTrainingUtil.logDebugOption(tiCourse, viewModel.getStartTime(), viewModel.getDuration(), sid);
        }
        showMask(viewModel, mode);
        onExplainSwitched(viewModel.isSkipAllowed(), position);

        String audioUrl = sentencesData.getAudioUrl();
        CetExerciseListeningTrainingQuestionBottomBarBinding binding = this.binding.questionBottomBar;
        ViewUtils3.postIfValid(getViewLifecycleOwner(), binding.restartBtn, () -> {
            autoPlayAudio(audioUrl, binding);
        });
    }

    /**
     * Captures the blank renderers once, so this has to run again after every setUbb; setupMaskUbb
     * does so in mode 2.
     */
    public final void setElementClick(final MaskUbbView maskUbbView, final int maxLength) {
        if (ActivityUtil2.isViewInvalid(maskUbbView)) {
            return;
        }

        final List<BlankRenderer> tnrs = maskUbbView.getElements(BlankRenderer.class);
        maskUbbView.setElementClickListener((ClickedElement element, int clickX, int clickY) -> {
            return onElementClick(tnrs, maskUbbView, maxLength, element, clickX, clickY);
        });
    }

    /**
     * A resolved sentence always blocks touches while masked. The reveal panel is visible exactly
     * while the mask is on, and tapping it turns the mask off.
     */
    public final void setMaskEnabled(boolean enabled) {
        final ListeningPracticeViewModel viewModel = getViewModel3();
        final MaskUbbView maskUbbView = binding.questionContentView;
        if (viewModel.isSentenceResolved(position)) {
            maskUbbView.setDisableTouchWhenMasked(true);
        }
        maskUbbView.setMaskEnable(enabled);
        maskUbbView.postInvalidate();

        if (enabled) {
            binding.readOriginOnlyPanel.setVisibility(View.VISIBLE);
        } else {
            binding.readOriginOnlyPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the mask whenever visibility changes while the fragment is attached. A hidden page,
     * or one not yet resumed, only stops the replay rotation. A visible page reloads only when the
     * shared submitted flag is set; it clears the flag, restarts the timer and takes the mode from
     * the view model before reloading.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (isAdded()) {
            setMaskEnabled(false);
        }

        Lifecycle.State state = getLifecycle().getCurrentState();
        if (BooleanUtils.isFalse(visible) || state != Lifecycle.State.RESUMED) {
            if (binding != null) {
                ListenTrainingUtil.toggleRotateAnimation(this, binding.questionBottomBar.restartBtn, false);
            }
            return;
        }
        ListeningPracticeViewModel viewModel = getViewModel3();
        final boolean reloadNotNeeded = BooleanUtils.isFalse(viewModel.isSubmitted());
        if (reloadNotNeeded) {
            return;
        }
        viewModel.setSubmitted(false);
        enterMillis = System.currentTimeMillis();
        mode = viewModel.getCurrentIndex();
        reloadQuestion(mode);
    }

    private void renderOptionsWith(SentencesData sentencesData, boolean inputAllowed) {
        renderOptions(mode, sentencesData, inputAllowed);
    }

    private void renderMask(ListeningPracticeViewModel viewModel, int mode) {
        setupMaskUbb(viewModel, mode);
    }

    /**
     * Refuses to continue when paperId is 0. Otherwise it reports progress with a false flag and,
     * on success, marks the sentence skipped, pauses the player and plays the skip animation,
     * which leads on to the next question.
     */
    public final void requestRetry(final int index, final int dataSize) {
        if (paperId == 0L) {
            ToastUtils.showShort("材料有异常，请退出重试");
            return;
        }
        long duration = ListenTrainingUtil.getElapsedSeconds(enterMillis);
        AndroidApi.fetchService(tiCourse)
                .updateProgress(paperId, materialId, sentenceId, duration, false)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(err -> emptyRspOnError(err))
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        if (CollectionConverter.isFailed(rsp)) {
                            CollectionConverter.showFailure(rsp, "点击重试");
                            return;
                        }

                        getViewModel3().markSentenceSkipped(index);
                        PlayerController.pause();
                        showSkipAnimation(mode);
                    }
                });
    }

    /**
     * Turns any stream error into an empty response object, for onErrorReturn in requestRetry.
     */
    public static BaseRsp emptyRspOnError(Throwable err) throws Exception {
        return new BaseRsp<>();
    }

    /**
     * Building a holder creates its OptionView and adds it to the panel right away, which is why
     * renderOptions empties the panel first.
     */
    public static class OptionHolder {
        public OptionView optionView;

        public OptionHolder(@NonNull CetFlowLayout container) {
            optionView = new OptionView(container.getContext());
            container.addView(optionView);
        }

        /**
         * A null option leaves the chip with no text and no click listener. Only option, ordinal
         * and listener are used here.
         */
        public void bind(String ti,
                         SentencesData.SentencesFormatData option,
                         int optionSize,
                         final int ordinal,
                         int position, OptionClickListener listener) {
            if (option == null) {
                return;
            }

            optionView.setText(option.getText());
            optionView.setOnClickListener(v -> {
                onOptionClick(listener, option, ordinal, v);
            });
        }

        /**
         * Passes the chip tap, with this holder and the chip's ordinal, to the listener, then
         * records the click for analytics.
         */
        @SensorsDataInstrumented
        private void onOptionClick(OptionClickListener listener, SentencesData.SentencesFormatData option,
                                   int ordinal, View v) {
            if (listener != null) {
                listener.onOptionSelected(this, option, ordinal);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Callback for a chip tap; it gets the tapped holder, its option and its ordinal.
     */
    public interface OptionClickListener {
        void onOptionSelected(OptionHolder holder, SentencesData.SentencesFormatData option, int ordinal);
    }
}
