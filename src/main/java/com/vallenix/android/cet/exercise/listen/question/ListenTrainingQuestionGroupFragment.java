/*
 * Runs sentence-by-sentence listening practice inside the host activity. After router injection,
 * it loads either a paper (when paperId is set) or a single material, then fills a ViewPager with
 * one child page per sentence, optionally resuming where the learner stopped. It shares an
 * activity-scoped ListeningPracticeViewModel with the pages, holding the sentences, per-page
 * states and the skip and pause flags. Page changes are reported to the host through
 * PageChangeListener. A bottom dialog picks the exercise mode (0 choose, 1 combine, 2 spell) and
 * the option toggle. Static PlayerController callbacks are forwarded to whichever page is current.
 */
package com.vallenix.android.cet.exercise.listen.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingQuestionGroupFragmentBinding;
import com.vallenix.android.cet.exercise.listen.ListenTrainingUtil;
import com.vallenix.android.cet.exercise.listen.data.HomePaperData;
import com.vallenix.android.cet.exercise.listen.data.MaterialData;
import com.vallenix.android.cet.exercise.listen.data.SentencesData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.videoplayer.FbMediaPlayer;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.ui.radio.WordRadioPanel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import unnamed.AndroidApi;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ExerciseRouteHelper;
import unnamed.ExplainSwitchable;
import unnamed.TaskReportApi;
import unnamed.ListeningPracticeViewModel;
import unnamed.PlayStateObserver;
import unnamed.PlayerController;
import unnamed.QuestionNavigator;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.ViewPagerFragmentAdapter;
import unnamed.ViewPagerScroller;
import unnamed.ViewUtils3;

public class ListenTrainingQuestionGroupFragment extends CetFragment implements QuestionNavigator {

    /**
     * Implemented by the host activity; receives the total page count and the zero-based current
     * page.
     */
    public static interface PageChangeListener {

        void onPageChanged(int pageCount, int currentPage);
    }

    // 路由参数
    @PathVariable
    public String tiCourse;
    /**
     * These router fields are filled by Router.inject in onCreate, before onViewCreated and the
     * loaders read them.
     */
    @RequestParam
    public boolean fromListenMaterial;
    @RequestParam
    public long materialId;
    @RequestParam
    public long paperId;
    @RequestParam
    public int channel;
    @RequestParam
    public int listeningStatus;
    @RequestParam
    public long taskId;
    @RequestParam
    public String prePage;

    @ViewBinding
    public CetExerciseListeningTrainingQuestionGroupFragmentBinding binding;
    /**
     * Cached view model, filled lazily by getViewModel3; onViewCreated sets it first so later
     * calls reuse it.
     */
    public ListeningPracticeViewModel viewModel9;

    private void initPager() {
        // With swiping turned off, pages move only through setCurrentItem in onNextQuestion,
        // onPrevQuestion and setupPager.
        binding.viewPager.setPagingEnabled(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The player is paused on every page switch so audio from the sentence just left
                // stops.
                PlayerController.pause();

                int count = ViewUtils3.getPagerCount(binding.viewPager);
                notifyPageChanged(count, position);
            }
        });

        // The explain icon always starts in its closed look here.
        updateExplainIcon(false);
        binding.translationView.setOnClickListener(this::onAutoPlayClick);
        binding.exerciseModeView.setOnClickListener(this::onModeButtonClick);

        // A scroll duration of 50 makes the programmatic page switches almost immediate.
        ViewPagerScroller scroller = new ViewPagerScroller(getActivity());
        scroller.setDuration(50);
        scroller.installScroller(binding.viewPager);
    }

    /**
     * Returns 0 when there is no activity or no content view, and also before layout, because the
     * height is not measured yet.
     */
    public static int getContentHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        View contentView = activity.getWindow().findViewById(android.R.id.content);
        if (contentView == null) {
            return 0;
        }
        return contentView.getHeight();
    }

    /**
     * Builds one page per sentence; a null list becomes empty, so getCount returns 0 and no pages
     * are shown.
     */
    public static class SentencePagerAdapter extends ViewPagerFragmentAdapter {

        public final String title;
        public final List<SentencesData> sentences;

        public SentencePagerAdapter(FragmentManager fm, String title, List<SentencesData> sentences) {
            super(fm);
            this.title = title;
            this.sentences = sentences == null ? new ArrayList<>() : sentences;
        }

        @Override
        public int getCount() {
            return sentences.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int pos) {
            // Each page gets only the title, the total count and its index, not the sentence
            // object.
            return ListenTrainingQuestionFragment.newInstance(title, getCount(), pos);
        }
    }

    /**
     * Bottom sheet for choosing the exercise mode. The mode field only sets the initial selection;
     * on submit, the selection is read back from the panels' selected state.
     */
    public static class ModeSelectDialog extends BaseDialog {

        public int mode;
        public ListenTrainingUtil.IntCallback onModeSelectedListener;
        public ListenTrainingUtil.BoolCallback onAutoPlayChangeListener;

        public ModeSelectDialog(@NonNull Context context, DialogManager manager) {
            super(context, manager, null);
            if (context instanceof Activity) {
                this.activity = (Activity) context;
            }
        }

        public Activity activity;

        public final List<WordRadioPanel> panels = new ArrayList<>();

        /**
         * Sets the bottom margin to the screen height minus the activity content height, for
         * example 2340 - 2200 = 140. If there is no activity the content height is 0, so the
         * margin equals the full screen height.
         */
        private void adjustBottomMargin(View rootView) {
            int contentHeight = getContentHeight(activity);
            int screenHeight = ScreenUtils.getScreenHeight();
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
                mlp.bottomMargin = screenHeight - contentHeight;
                rootView.setLayoutParams(mlp);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cet_exercise_listening_training_question_exercise_mode_dialog);

            View rootView = findViewById(R.id.rootView);
            Window window = getWindow();
            // The window is pinned to the bottom and stretched full width so the dialog behaves as
            // a bottom sheet.
            if (window != null && window.getAttributes() != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }

            // Posted so the adjustment runs after layout, when the content view has a real height.
            rootView.post(() -> adjustBottomMargin(rootView));

            final View autoPlayPanel = findViewById(R.id.autoPlayPanel);
            final WordRadioPanel choose = (WordRadioPanel) findViewById(R.id.chooseRadio);
            final WordRadioPanel combine = (WordRadioPanel) findViewById(R.id.combineRadio);
            final WordRadioPanel spell = (WordRadioPanel) findViewById(R.id.spellRadio);
            final CheckBox autoPlayCheckBox = (CheckBox) findViewById(R.id.autoPlayCheckBox);
            // The checkbox starts from the stored option-hidden flag, which submit writes back
            // with setHideOption.
            autoPlayCheckBox.setChecked(ListenTrainingUtil.isOptionHidden());

            // The panel order here fixes the mode numbers: index 0 choose, 1 combine, 2 spell.
            panels.add((WordRadioPanel) findViewById(R.id.chooseRadio));
            panels.add((WordRadioPanel) findViewById(R.id.combineRadio));
            panels.add((WordRadioPanel) findViewById(R.id.spellRadio));

            // Any mode other than 1 or 2 selects the choose panel.
            selectPanel(panels, mode == 1 ? 1 : mode == 2 ? 2 : 0);

            // Only the choose mode shows the option panel; the other two hide it again.
            choose.setOnClickListener(v -> {
                selectPanel(panels, 0);
                setPanelVisible(autoPlayPanel, true);

                AnalyticsTracker.trackById(50020311L);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            combine.setOnClickListener(v -> {
                selectPanel(panels, 1);
                setPanelVisible(autoPlayPanel, false);
                AnalyticsTracker.trackById(50020313L);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            spell.setOnClickListener(v -> {
                selectPanel(panels, 2);
                setPanelVisible(autoPlayPanel, false);

                AnalyticsTracker.trackById(50020314L);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Closing dismisses without saving anything or calling either listener.
            findViewById(R.id.closeView).setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            findViewById(R.id.submitView).setOnClickListener(v -> {
                dismiss();
                // Combine is checked before spell; if neither is selected the mode defaults to 0.
                int mode = combine.isSelected() ?
                        1
                        : spell.isSelected() ?
                        2
                        : 0;
                // Both settings are saved before the listeners run, so a listener reading
                // ListenTrainingUtil sees the new values.
                ListenTrainingUtil.setExerciseMode(mode);
                ListenTrainingUtil.setHideOption(autoPlayCheckBox.isChecked());

                if (onModeSelectedListener != null) {
                    onModeSelectedListener.onIndexSelected(mode);
                }

                if (onAutoPlayChangeListener != null) {
                    onAutoPlayChangeListener.onResult(autoPlayCheckBox.isChecked());
                }

                AnalyticsTracker.trackById(50020312L, "optionSwitch",
                        autoPlayCheckBox.isChecked() ?
                                "打开"
                                : "关闭");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // The initial visibility follows the incoming mode: the option panel shows only for
            // mode 0.
            setPanelVisible(autoPlayPanel, mode == 0);
        }

        public final void setPanelVisible(View autoPlayPanel, boolean b) {
            // INVISIBLE keeps the panel's space in the layout, so the sheet height does not jump
            // between modes.
            autoPlayPanel.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            autoPlayPanel.setEnabled(b);
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setOnModeSelectedListener(ListenTrainingUtil.IntCallback onModeSelectedListener) {
            this.onModeSelectedListener = onModeSelectedListener;
        }

        public void setOnAutoPlayChangeListener(ListenTrainingUtil.BoolCallback onAutoPlayChangeListener) {
            this.onAutoPlayChangeListener = onAutoPlayChangeListener;
        }
    }

    /**
     * Receives the dialog checkbox state and stores it as the view model's paused flag.
     */
    private void onAutoPlayChanged(boolean auto) {
        getViewModel3().setPaused(auto);
    }

    /**
     * true shows the opened drawable, false the closed one.
     */
    public final void updateExplainIcon(boolean hideOption) {
        binding.translationView.setLeftDrawable(hideOption ?
                R.drawable.cet_word_ic_explain_opened
                : R.drawable.cet_word_ic_explain_closed);
    }

    @SensorsDataInstrumented
    private void onAutoPlayClick(View v) {
        AnalyticsTracker.trackById(50020250L);
        // Only a current page that implements ExplainSwitchable toggles anything; otherwise only
        // the click is tracked.
        ExplainSwitchable fragment = ListenTrainingUtil.getCurrentListenPageFragment(binding.viewPager);
        if (fragment != null) {
            ListeningPracticeViewModel viewModel = getViewModel3();
            // The new value is the inverse of the view model's skip flag. The same value goes to
            // the icon and to the current page, together with its index.
            boolean next = !viewModel.isSkipAllowed();
            viewModel.setSkipAllowed(next);
            updateExplainIcon(next);
            fragment.onExplainSwitched(next, binding.viewPager.getCurrentItem());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Selects only the panel at index and deselects the rest. An out-of-range index leaves all
     * panels deselected, and a null list or null entries are skipped.
     */
    public static void selectPanel(List<WordRadioPanel> panels, int index) {
        for (int i = 0; panels != null && i < panels.size(); i++) {
            WordRadioPanel panel = panels.get(i);
            if (panel != null) {
                panel.setSelected(i == index);
            }
        }
    }

    /**
     * Does nothing unless the host activity implements PageChangeListener.
     */
    private void notifyPageChanged(int pageCount, int position) {
        if (getActivity() instanceof PageChangeListener) {
            ((PageChangeListener) getActivity()).onPageChanged(pageCount, position);
        }
    }

    /**
     * Stores the chosen mode through setCurrentIndex; onNextQuestion and onPrevQuestion read it
     * back as the state to record for the page being left.
     */
    private void onExerciseModeChanged(int mode) {
        updateModeIcon(mode);
        ListeningPracticeViewModel viewModel = getViewModel3();
        viewModel.setCurrentIndex(mode);
    }

    /**
     * Completion is reported to the current page as state 2 with its index; notifyPlayStart uses
     * state 1.
     */
    private void notifyPlayEnd(FbMediaPlayer player) {
        PlayStateObserver fragment = ListenTrainingUtil.getCurrentListenFragment(binding.viewPager);
        if (fragment != null) {
            fragment.onPlayStateChanged(2, binding.viewPager.getCurrentItem());
        }
    }

    @SensorsDataInstrumented
    private void onModeButtonClick(View v) {
        // The dialog opens on the stored exercise mode and reports back through onAutoPlayChanged
        // and onExerciseModeChanged.
        ModeSelectDialog dialog = new ModeSelectDialog(getFbActivity(), getDialogManager());
        dialog.setMode(ListenTrainingUtil.getExerciseMode());
        dialog.setOnAutoPlayChangeListener(this::onAutoPlayChanged);
        dialog.setOnModeSelectedListener(this::onExerciseModeChanged);
        dialog.show();

        AnalyticsTracker.trackById(50020310L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Mode 1 shows the combine icon and mode 2 the spell icon; anything else shows choose. Each
     * mode submits its own show event, with prev_page set to prePage, or to a fixed label when
     * prePage is empty.
     */
    public final void updateModeIcon(int mode) {
        if (mode == 1) {
            binding.exerciseModeView.setImageResource(R.drawable.cet_exercise_listening_training_question_exercise_mode_combine);

            AnalyticsEventBuilder.obtain()
                    .putString("prev_page", CollectionUtils.isNotEmpty(prePage) ?
                            prePage
                            : "逐句听列表页")
                    .submitRaw("yingyu_show_bysentence_zuju");
        } else if (mode == 2) {
            binding.exerciseModeView.setImageResource(R.drawable.cet_exercise_listening_training_question_exercise_mode_spell);

            AnalyticsEventBuilder.obtain()
                    .putString("prev_page", CollectionUtils.isNotEmpty(prePage) ?
                            prePage
                            : "逐句听列表页")
                    .submitRaw("yingyu_show_bysentence_pinxie");
        } else {
            binding.exerciseModeView.setImageResource(R.drawable.cet_exercise_listening_training_question_exercise_mode_choose);

            AnalyticsEventBuilder.obtain()
                    .putString("prev_page", CollectionUtils.isNotEmpty(prePage) ?
                            prePage
                            : "逐句听列表页")
                    .submitRaw("yingyu_show_bysentence_jichu");
        }
    }

    /**
     * Prepared-callback handler: playback starts as soon as the player is ready, unless
     * canPlayerResume returns false.
     */
    private void playIfAllowed(FbMediaPlayer player) {
        if (!canPlayerResume()) {
            return;
        }
        player.play();
    }

    private void notifyPlayStart(FbMediaPlayer player) {
        PlayStateObserver fragment = ListenTrainingUtil.getCurrentListenFragment(binding.viewPager);
        if (fragment != null) {
            fragment.onPlayStateChanged(1, binding.viewPager.getCurrentItem());
        }
    }

    /**
     * Moves forward after answering. If curIndex + 1 is less than the page count, the next page is
     * shown; otherwise the report screen opens and the host finishes. For example, with 5 pages
     * and curIndex 4, 5 < 5 fails, so the report opens.
     */
    @Override
    public void onNextQuestion(int curIndex) {
        int count = ViewUtils3.getPagerCount(binding.viewPager);
        // Progress is reported before anything else, but only when channel is 2.
        reportStudyProgress();
        ListeningPracticeViewModel viewModel = getViewModel3();
        // The current mode is recorded as the state of the page being left, and the submitted flag
        // is set, before the page changes.
        viewModel.setState(curIndex, viewModel.getCurrentIndex());
        viewModel.setSubmitted(true);
        if (curIndex + 1 < count) {
            binding.viewPager.setCurrentItem(curIndex + 1);
        } else {
            ExerciseRouteHelper.startListeningReport(getActivity(), tiCourse, materialId, paperId, channel, fromListenMaterial);
            finishHostActivity();
        }
    }

    /**
     * Records state the same way as onNextQuestion but never reports progress; on page 0 the pager
     * stays where it is.
     */
    @Override
    public void onPrevQuestion(int curIndex) {
        ListeningPracticeViewModel viewModel = getViewModel3();
        viewModel.setState(curIndex, viewModel.getCurrentIndex());
        viewModel.setSubmitted(true);

        if (curIndex > 0) {
            binding.viewPager.setCurrentItem(curIndex - 1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated and the loaders read tiCourse,
        // paperId, materialId and the other router fields.
        Router.getInstance().inject(getArguments(), this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is fetched first because the steps below all write to it.
        viewModel9 = getViewModel3();
        initPager();
        bindPlayerCallbacks();
        // Every page state is seeded with the stored mode before any data arrives; setupPager
        // later rebuilds the states list per sentence.
        int mode = ListenTrainingUtil.getExerciseMode();
        updateModeIcon(mode);
        viewModel9.setAllStates(mode);
        // The paused flag starts from the option-hidden preference without notifying observers,
        // the same value the dialog later sends through setPaused.
        viewModel9.setPausedWithoutNotify(ListenTrainingUtil.isOptionHidden());
        viewModel9.setSubmitted(true);
        loadPaperData();
    }


    public void loadPaperData() {
        // A non-zero paperId loads the whole paper and picks a material from it; otherwise the
        // material is fetched directly by materialId.
        if (paperId != 0) {
            getDialogManager().show2(getActivity(), null);
            AndroidApi.fetchService(tiCourse)
                    .getHomePaper(paperId)
                    .compose(CollectionConverter.ioToMain())
                    .onErrorReturn(e -> {
                        // Errors are turned into an empty response so onApiData always runs,
                        // dismisses the loading dialog and takes the failure branch.
                        BaseRsp<HomePaperData> exception = new BaseRsp<>();
                        return exception;
                    })
                    .subscribe(new BaseApiObserver<BaseRsp<HomePaperData>>(getViewLifecycleOwner()) {
                        @Override
                        public void onApiData(@NonNull BaseRsp<HomePaperData> resp) {
                            getDialogManager().dismissCurrent();
                            // On failure the pager is hidden and a failure message is shown; no
                            // material is loaded.
                            if (CollectionConverter.isFailed(resp)) {
                                binding.viewPager.setVisibility(View.GONE);
                                CollectionConverter.showFailure(resp, "加载失败");
                                return;
                            }

                            HomePaperData data = resp.getData();
                            List<MaterialData> list = data.getMaterialVOS();
                            // Without a material id, the paper's next material id is used. The
                            // lookup can still return null, which onMaterialLoaded handles.
                            if (materialId == 0) {
                                materialId = data.getNextMaterialId();
                            }
                            MaterialData material = ListenTrainingUtil.findMaterialById(list, materialId);
                            onMaterialLoaded(resp, data, material);
                        }
                    });
        } else {
            loadMaterial();
        }

    }

    public final void loadMaterial() {
        getDialogManager().show2(getActivity(), null);
        AndroidApi.fetchService(tiCourse)
                .getMaterial(materialId)
                .compose(CollectionConverter.ioToMain())
                .subscribe(new BaseApiObserver<BaseRsp<MaterialData>>() {
                    // An HTTP error passes all nulls, which onMaterialLoaded reports as a load
                    // failure rather than as an empty material.
                    @Override
                    public void onHttpError(int code, Throwable cause) {
                        super.onHttpError(code, cause);
                        getDialogManager().dismissCurrent();
                        onMaterialLoaded(null, null, null);
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<MaterialData> resp) {
                        getDialogManager().dismissCurrent();
                        onMaterialLoaded(resp, null, resp.getData());
                    }
                });
    }

    /**
     * Shared by both loaders. It stores the material in the view model, then decides between the
     * empty-material dialog, a resume prompt, or starting at the first sentence.
     */
    public void onMaterialLoaded(BaseRsp<?> resp, @Nullable HomePaperData paperData, MaterialData materialData) {
        if (CollectionUtils.isNull(materialData)) {
            binding.viewPager.setVisibility(View.GONE);
            // A null response means the request itself failed; a response without a material opens
            // the empty-material dialog instead.
            if (resp == null) {
                CollectionConverter.showFailure(resp, "练习加载失败");
            } else {
                ListenTrainingUtil.showEmptyMaterialDialog(getFbActivity(), this, tiCourse, materialId);
            }
            return;
        }
        // The id is backfilled so the later setupPager call, the status update and the
        // empty-material dialog use the real material id.
        if (materialId == 0) {
            materialId = materialData.getMaterialId();
        }
        List<SentencesData> sentences = materialData.getSentences();
        // The resume point is the sentence found from the material's latest sentence id; if none
        // is found, the material counts as empty below.
        SentencesData data = ListenTrainingUtil.findNextSentence(sentences, materialData.getLatestSentenceId());
        // These values are passed to the view model exactly as named; setAudioUrl gets an empty
        // string when there is no paper.
        ListeningPracticeViewModel viewModel = getViewModel3();
        viewModel.setSentences(sentences);
        viewModel.setStartTime(paperId);
        viewModel.setLocalAudioPath(materialData.getMaterialName());
        viewModel.setAudioUrl(paperData == null ? "" : paperData.getPaperName());
        viewModel.setDuration(materialId);
        if (CollectionUtils.isEmpty(sentences) || data == null) {
            binding.viewPager.setVisibility(View.GONE);
            ListenTrainingUtil.showEmptyMaterialDialog(getFbActivity(), this, tiCourse, materialId);
            return;
        }
        binding.viewPager.setVisibility(View.VISIBLE);

        final int localPosition = data.getLocalPosition();
        // A resume prompt appears only when the resume sentence has a non-zero local position and
        // listeningStatus is not 12. The dialog cannot be cancelled, so the learner must pick one
        // of the two buttons.
        if (localPosition != 0 && listeningStatus != 12) {
            AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(getActivity())
                    .setManager(getDialogManager())
                    .setCancelable2(false)
                    .setMessage("上次练习到这里，是否继续练习？")
                    .setPositiveText("继续练习")
                    .setNegativeText("重新开始")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            // Continuing marks the sentences before the saved position as
                            // finished, then opens the pager at that position; restarting opens at
                            // 0.
                            ListenTrainingUtil.markSentencesFinished(sentences, localPosition);
                            setupPager(tiCourse, paperId, materialId, sentences, localPosition);
                        }

                        @Override
                        public void onNegative() {
                            setupPager(tiCourse, paperId, materialId, sentences, 0);
                        }
                    });
            builder.build().show();
        } else {
            setupPager(tiCourse, paperId, materialId, sentences, 0);
        }
    }

    /**
     * Scoped to the activity, so the sentence pages and this fragment share one instance.
     */
    @NonNull
    private ListeningPracticeViewModel getViewModel3() {
        if (viewModel9 == null) {
            ViewModelProvider nVar = new ViewModelProvider(getFbActivity());
            viewModel9 = nVar.get(ListeningPracticeViewModel.class);
        }
        return viewModel9;
    }

    /**
     * Overridable gate for auto-play in playIfAllowed; it is always true here.
     */
    public boolean canPlayerResume() {
        return true;
    }

    /**
     * Registers this fragment's handlers for prepared, start and complete on the static
     * PlayerController.
     */
    public final void bindPlayerCallbacks() {
        PlayerController.setPreparedListener(this::playIfAllowed);
        PlayerController.setStartListener(this::notifyPlayStart);
        PlayerController.setCompleteListener(this::notifyPlayEnd);
    }

    public final void setupPager(String tiCourse, long paperId, long materialId, List<SentencesData> sentences, int startIndex) {
        // An empty list, a start index past the end, or a null sentence at that index leaves the
        // pager without an adapter.
        if (CollectionUtils.isEmpty(sentences) || sentences.size() <= startIndex) {
            return;
        }
        if (sentences.get(startIndex) == null) {
            return;
        }

        int mode = ListenTrainingUtil.getExerciseMode();

        // One state per sentence, each set to the current mode; for example, 12 sentences in mode
        // 2 gives twelve 2s.
        List<Integer> states = new ArrayList<>();
        for (int i = 0; i < sentences.size(); i++) {
            states.add(mode);
        }
        ListeningPracticeViewModel viewModel = getViewModel3();
        viewModel.setStates(states);
        // Reported directly because page-selected callbacks are not relied on for the first page.
        // For 12 sentences starting at 0, the host shows "1/12".
        notifyPageChanged(sentences.size(), startIndex);
        binding.viewPager.setAdapter(new SentencePagerAdapter(getChildFragmentManager(), tiCourse, sentences));
        binding.viewPager.setCurrentItem(startIndex);
        // The start index is stored as the view model's progress after the pager is positioned.
        viewModel.setProgress(startIndex);

        // For listeningStatus 10 or 12, a silent status update is sent with zeros for the last two
        // arguments.
        if (listeningStatus == 10 || listeningStatus == 12) {
            ListenTrainingUtil.updateListenTrainingStatusSilently(tiCourse, paperId, materialId, 0L, 0L);
        }
    }

    public final void reportStudyProgress() {
        // Only channel 2 reports task progress; all other channels return immediately.
        if (channel != 2) {
            return;
        }
        TaskReportApi.create(tiCourse)
                .reportTask(channel, 24, (int) taskId)
                .compose(CollectionConverter.ioToMain())
                .onErrorReturn(throwable -> {
                    // Failures are replaced with an empty success response, so errors never reach
                    // the observer.
                    Response<Void> rsp = Response.success(null);
                    return rsp;
                })
                .subscribe(new BaseApiObserver<Response<Void>>(getViewLifecycleOwner()) {
                    // The response is ignored; the report is fire-and-forget.
                    @Override
                    public void onApiData(@NonNull Response<Void> resp) {


                    }
                });
    }

}
