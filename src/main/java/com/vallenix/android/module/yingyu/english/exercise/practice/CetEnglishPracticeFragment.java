/*
 * Shows one CET English question page inside an exercise host activity. It can show the question
 * for answering or the graded solution, and it can toggle translations. onActivityCreated reads
 * the arguments and gets a SolutionViewModel2 scoped to the activity. renderSolutionPage then
 * picks a writing, listening or general layout, and each of these ends in renderSolution.
 * renderSolution shows either the interactive question or a solution card, depending on answerable
 * and whether the stored answer is done. Answers go through saveAnswer, which records them with
 * elapsed seconds, re-renders and can delete the question from the wrong-question list when it is
 * answered correctly. The shared translating flag, startTime, container and collapseView tie these
 * steps together, and each render replaces the views it owns.
 */
package com.vallenix.android.module.yingyu.english.exercise.practice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideLogic;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory;
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView;
import com.vallenix.android.cet.question.view.CetAudioView;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishQuestionView;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseListenPracticeFragmentBinding;
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseSolutionWritingFragmentBinding;
import com.vallenix.android.module.yingyu.english.exercise.solution.view.CetEnglishSolutionView;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.gwy.question.common.BaseSolutionFragment;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.split.question.common.view.QuestionCollapseView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AccessoryUtils;
import unnamed.AnswerRenderer;
import unnamed.AnswerViewModel;
import unnamed.AudioResultHelper;
import retrofit2.Response;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.ExerciseHost3;
import unnamed.ListenTrainingHost;
import unnamed.LinkUpAnswerRender2;
import unnamed.LinkUpQuestionRenderer;
import unnamed.MaterialViewHelper;
import unnamed.NoteUbbHelper;
import unnamed.OptionPanelFactory;
import unnamed.PageInfo;
import unnamed.PagedViewModel;
import unnamed.QuestionHelper;
import unnamed.QuestionLabels;
import unnamed.QuestionTypeUtils;
import unnamed.QuestionTypes;
import unnamed.QuestionUtils;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.SearchWordSourceFactory;
import unnamed.SimpleQuestionSuiteRenderer;
import unnamed.SolutionViewModel2;
import unnamed.ViewUtils5;
import io.reactivex.schedulers.Schedulers;
import unnamed.WordClickBinder;

public class CetEnglishPracticeFragment
        extends BaseFragment
        implements ListenTrainingHost {
    /**
     * Copy-on-write lets bindAudio remove and re-add entries while visible() iterates,
     * without a ConcurrentModificationException.
     */
    public List<ListenTrainingHost> children;
    /**
     * Read from the arguments; when true, the writing solution view is told to scroll to its
     * solution.
     */
    public boolean focusReference;

    public CetEnglishPracticeFragment() {
        children = new CopyOnWriteArrayList<ListenTrainingHost>();
    }

    /**
     * Picks the bottom panel height by question category: 150dp for category 6, two thirds of the
     * panel dimension for 7 and 8, and the full dimension otherwise. The int cast runs before the
     * multiply and divide, so a dimension of 301.5px gives 301 * 2 / 3 = 200px.
     */
    public static int getPanelExpandHeight(Context context, Question question) {
        switch (QuestionLabels.getQuestionCategory(question)) {
            case 6:
                return DensityUtils.dp2px(150.0F);
            case 7:
            case 8:
                return (int) context.getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height) * 2 / 3;
            default:
                return (int) context.getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height);
        }
    }

    /**
     * Replays an answer already stored in the view model through saveAnswer, which stamps a new
     * time and re-renders. When nothing is stored, nothing happens; aBoolean is not read.
     */
    private void restoreStoredAnswer(Solution solution, LinearLayout linearLayout,
                                     Boolean aBoolean) {
        UserAnswer userAnswer = viewModel.getUserAnswer(solution.getId());
        if (userAnswer != null) {
            saveAnswer(linearLayout, solution, userAnswer.getAnswer());
        }
    }

    public static OptionPanel createOptionPanel(LinearLayout linearLayout, Boolean
            aBoolean, Question question) {
        // Passes the translation flag it is given through to OptionPanelFactory, so panels inside
        // a solution card follow that flag and not the fragment's own translating field.
        return OptionPanelFactory.create(linearLayout.getContext(), question, aBoolean);
    }

    public static Boolean canShowTranslation(Solution solution, Question
            aBoolean) {
        // Translation is offered for every question except those in category one, judged from the
        // solution and not from the question passed in.
        return !QuestionHelper.isCategoryOne(solution);
    }

    public static Boolean allowPanelExpand(Question aBoolean) {
        return true;
    }

    /**
     * Single-answer and judge questions are finished by a single pick, so they go through
     * saveAnswer, which re-renders. Other types are only stored in the view model, which leaves
     * the current views in place while the user keeps answering.
     */
    private void onAnswerChanged(Solution solution, LinearLayout linearLayout, Answer toStore) {
        boolean needSubmit = QuestionTypeUtils.isSingleAnswer(solution.type)
                || QuestionTypeUtils.isJudge(solution.type);
        if (needSubmit) {
            saveAnswer(linearLayout, solution, toStore);
        } else {
            UserAnswer userAnswer = new UserAnswer();
            userAnswer.setAnswer(toStore);
            viewModel.saveUserAnswer(solution.getId(), userAnswer);
        }
    }

    private OptionPanel createPanelForQuestion(LinearLayout linearLayout, Question
            question) {
        // Reads translating at the moment the panel is created, so panels made after a toggle show
        // the new state.
        return OptionPanelFactory.create(linearLayout.getContext(), question, translating);
    }

    public static Boolean canShowTranslationForEnglish(Solution solution, Question
            question) {
        return !QuestionHelper.isCategoryOne(solution);
    }

    public static Boolean isHintVisible(Question
                                                 aBoolean) {
        return false;
    }

    public static Boolean isAnswerFixed(Question
                                                 aBoolean) {
        return false;
    }

    @SensorsDataInstrumented
    private void onAudioLrcClick(Material material, QuestionBottomAudioView audioView,
                                 View view) {
        // Opens the listening scan for this material and audio view from the fragment, using the
        // course id.
        AudioResultHelper.INSTANCE
                .openListeningScanFromFragment(courseId, material.id, this, audioView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTranslateClicked(CetEnglishExerciseListenPracticeFragmentBinding binding,
                                    Solution solution, UserAnswer userAnswer, View view) {
        // The flag is flipped before re-rendering, and the answer is read again from the view
        // model instead of the userAnswer captured when the listener was set, so any answer saved
        // since then is kept.
        this.translating = !translating;
        renderSolution(binding.questionContentContainer, solution, viewModel.getUserAnswer(solution.getId()));
        updateTranslateButton(binding.transBtn);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTransButtonClicked(EnglishMaterialView materialView, ImageView transBtn,
                                      Solution solution, LinearLayout linearLayout,
                                      UserAnswer userAnswer, View view) {
        // Besides the question list, this path also rebinds the material view, so the passage text
        // follows the new translation state.
        this.translating = !translating;
        bindMaterialView(materialView, transBtn, solution);
        renderSolution(linearLayout, solution, viewModel.getUserAnswer(solution.getId()));
        updateTranslateButton(transBtn);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindSolutionView(CetEnglishSolutionView
                                          solutionView, Solution abilitySolution, LinearLayout
                                          linearLayout, UserAnswer userAnswer, Boolean aBoolean) {
        // aBoolean comes from the translation LiveData in renderSolutionCard. When it is true, the
        // translated question text is shown and option panels are built with translation on.
        solutionView.setQuestionContentTrans(
                aBoolean ?
                        QuestionUtils.getUbbText(abilitySolution, true) : null);
        solutionView.setOptionPanelCreator(question1 ->
                createOptionPanel(linearLayout, aBoolean, question1)
        );
        solutionView.bindSolution(
                this, courseId, null,
                viewModel.getEnglishQuestion(abilitySolution.id),
                abilitySolution,
                userAnswer,
                null,
                false,
                false,
                question -> canShowTranslation(abilitySolution, question),
                question -> allowPanelExpand(question)
        );
    }

    /**
     * Read from the fragment arguments in onActivityCreated; an empty courseId or an exerciseId of
     * zero or less stops setup with a toast.
     */
    public String courseId;
    public long exerciseId;
    public String exerciseTag;
    public boolean correctRemove;
    public boolean answerable;
    public boolean isAbility;

    /**
     * Scoped to the host activity, so pages of the same exercise share loaded solutions and stored
     * user answers.
     */
    public SolutionViewModel2 viewModel;

    /**
     * Wall-clock start of the current viewing, reset in onActivityCreated and in visible();
     * saveAnswer measures answer time from here.
     */
    public long startTime;
    public boolean translating;

    private void onChoiceSelected(Solution solution, LinearLayout linearLayout, int[] indices) {
        // Only single-answer and multiple-choice questions turn the picked option indices into a
        // ChoiceAnswer; other types ignore this callback.
        if (QuestionTypeUtils.isSingleAnswer(solution.type) || QuestionTypeUtils.isMultiChoice(solution.type)) {
            saveAnswer(linearLayout, solution, new ChoiceAnswer(ChoiceUtils.toChoiceString(indices)));
        }
    }

    public static Fragment newInstance(String ticourse,
                                       boolean isAbility,
                                       long solutionId, String title,
                                       boolean answerable, boolean correctRemove,
                                       boolean focusReference) {
        Fragment f = new CetEnglishPracticeFragment();
        // The keys written here must match the ones read back in onActivityCreated, or the flags
        // silently fall back to false.
        Bundle args = BaseSolutionFragment.buildDefaultArguments(
                ticourse, solutionId, title
        );

        args.putBoolean("answerable", answerable);
        args.putBoolean("correct.remove", correctRemove);
        args.putBoolean("focus.reference", focusReference);
        args.putBoolean("key.isability", isAbility);
        f.setArguments(args);
        return f;
    }

    public final void renderEnglishQuestion(final LinearLayout linearLayout, Solution solution) {
        EnglishQuestionView englishQuestionView = new EnglishQuestionView(linearLayout.getContext());
        englishQuestionView.setShowQuestionType(false);
        englishQuestionView.setQuestionContentTrans(
                translating ? QuestionUtils
                        .getUbbText(solution, true) : null);
        englishQuestionView.setOptionPanelCreator(question ->
                createPanelForQuestion(linearLayout, question)
        );
        englishQuestionView.renderQuestion(
                solution,
                null, null,
                indices -> onChoiceSelected(solution, linearLayout, indices),
                question -> canShowTranslationForEnglish(solution, question)
        );
        // Spacing between the question parts is set after renderQuestion, on the view's config
        // object.
        englishQuestionView.getConfig().mediumGap = DensityUtils.dp2px(11.0F);
        englishQuestionView.getConfig().smallGap = DensityUtils.dp2px(13.0F);
        // The gap above the options is 22dp when QuestionUtils.needsWideOptionMargin holds, otherwise
        // 9dp.
        englishQuestionView.getConfig().largeGap =
                DensityUtils.dp2px(QuestionUtils.needsWideOptionMargin(solution) ? 22.0F : 9.0F);
        linearLayout.addView(englishQuestionView);
    }

    public final void updateTranslateButton(ImageView transBtn) {
        transBtn.setImageResource(R.drawable.cet_english_exercise_ic_paper_translate_selector);
        // The selected state of the selector drawable mirrors translating, so the icon shows
        // whether translation is on.
        transBtn.setSelected(translating);
    }

    public final void renderWritingSolution(Solution solution, @Nullable EnglishQuestion englishQuestion, UserAnswer userAnswer) {
        // Replaces everything in the page container with the writing solution view. The solution,
        // user answer and answer result are read from the view model by the solution's id.
        container.removeAllViews();
        final CetEnglishExerciseSolutionWritingFragmentBinding binding =
                CetEnglishExerciseSolutionWritingFragmentBinding.inflate(
                        LayoutInflater.from(container.getContext())
                );
        ViewUtils5.addChild(container, binding.getRoot());
        binding.solutionRootView.setConfig(
                new CetEnglishSolutionView.CetSolutionViewConfig()
                        .setScrollToSolution(focusReference)
        );
        binding.solutionRootView.bindSolution(
                this, courseId,
                null,
                null,
                viewModel.getSolution(solution.getId()),
                viewModel.getUserAnswer(solution.getId()),
                viewModel.getAnswerResult(solution.getId()), false,
                false, CetEnglishPracticeFragment::isHintVisible, CetEnglishPracticeFragment::isAnswerFixed
        );
    }

    public final void saveAnswer(LinearLayout linearLayout, Solution solution, Answer answer) {
        final UserAnswer userAnswer = new UserAnswer();
        userAnswer.questionId = solution.id;
        // Elapsed time is rounded up to whole seconds, so 2500ms since startTime is stored as 3.
        userAnswer.time = (int) Math.ceil((System.currentTimeMillis() - startTime) * 1.0f / 1000.0f);
        userAnswer.answer = answer;
        viewModel.saveUserAnswer(solution.id, userAnswer);

        // Re-rendering with the new answer lets renderSolution switch to the solution card once
        // the answer counts as done.
        renderSolution(linearLayout, solution, userAnswer);
        // A question counts as correct only if an answer exists, is marked answered and matches
        // the correct answer; only then, and only with correctRemove set, is it deleted.
        boolean correct = answer != null && answer.isAnswered() && answer.isCorrect(solution.correctAnswer);
        if (correctRemove && correct) {
            // 删除错题并刷新页面
            CetPractiseUtils
                    .getDeleteObservable(courseId, solution.id, isAbility)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ApiObserver<Response<Void>>() {
                        @Override
                        public void onData(Response<Void> data) {
                            // Broadcast after a successful delete so other screens can refresh
                            // their wrong-question data; nothing is sent on failure.
                            AppRuntime.getInstance().sendAction("question.wrong.changed");
                        }
                    });
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments leave the fields at their defaults, which the check below then
        // rejects.
        if (getArguments() != null) {
            courseId = getArguments().getString(BaseSolutionFragment.KEY_TI_COURSE);
            exerciseId = getArguments().getLong(BaseSolutionFragment.KEY_SOLUTION_ID);
            exerciseTag = getArguments().getString(BaseSolutionFragment.KEY_TITLE);
            correctRemove = getArguments().getBoolean("correct.remove");
            answerable = getArguments().getBoolean("answerable");
            focusReference = getArguments().getBoolean("focus.reference");
            isAbility = getArguments().getBoolean("key.isability");
        }

        if (CollectionUtils.isEmpty(courseId) || exerciseId <= 0) {
            ToastUtils.showLong("Illegal param!");
            return;
        }

        // Setup needs the host's question id list for the view model factory, so any other
        // activity leaves the page blank.
        if (!(getActivity() instanceof ExerciseHost3)) {
            return;
        }
        startTime = System.currentTimeMillis();

        PagedViewModel.SourceViewModelFactory factory = new PagedViewModel.SourceViewModelFactory(courseId, ((ExerciseHost3) getActivity()).getQuestionIds());
        ViewModelProvider p = new ViewModelProvider(getActivity(), factory);
        this.viewModel = p.get(SolutionViewModel2.class);
        // A solution already loaded by another page is shown at once with its stored answer.
        // Otherwise the observer is registered first and then the load is requested; that path
        // renders with no answer.
        if (viewModel.getLoadedSolution(exerciseId) != null) {
            renderSolutionPage(viewModel.getLoadedSolution(exerciseId), viewModel.getUserAnswer(exerciseId));
        } else {
            //根据exerciseId定位数据
            viewModel.getSolutionLiveData(exerciseId).observe(getViewLifecycleOwner(), this::onSolutionLoaded);
            viewModel.loadSolution(exerciseId);
        }
    }

    private void onSolutionLoaded(Solution solution) {
        renderSolutionPage(solution, null);
    }

    public final void renderSolutionPage(Solution abilitySolution, UserAnswer userAnswer) {
        // Decoding runs before any type or category test, since those checks read the decoded
        // question.
        QuestionLabels.decodeQuestion(abilitySolution);
        EnglishQuestion englishQuestion = viewModel.getEnglishQuestion(abilitySolution.id);
        // Compositions get the writing layout. Questions handled by an answer renderer, or not in
        // category one, get the general layout; only category-one questions get the listening
        // layout.
        if (QuestionTypeUtils.isComposition(abilitySolution.getType())) {
            renderWritingSolution(abilitySolution, englishQuestion, userAnswer);
        } else if (QuestionUtils.usesAnswerRenderer(abilitySolution)) {
            renderSolutionPage2(abilitySolution, userAnswer);
        } else {
            if (QuestionHelper.isCategoryOne(abilitySolution)) {
                renderListenSolution(abilitySolution, englishQuestion, userAnswer);
            } else {
                renderSolutionPage2(abilitySolution, userAnswer);
            }
        }
        PageInfo pageInfo = SearchWordSourceFactory.createSearchWordSource(courseId);
        // Word lookup is bound over the whole view after rendering, so it covers whichever layout
        // was chosen; the guide only shows when the page is visible to the user.
        WordClickBinder.bindRecursive(getView(), pageInfo, true);
        if (getUserVisibleHint()) {
            SearchWordGuideLogic.checkAndShowGuide(getView(), pageInfo);
        }
    }

    public final void renderSolutionList(LinearLayout linearLayout, Solution solution, UserAnswer
            userAnswer) {
        AnswerRenderer renderer;
        // Link-up questions get their own renderer; every other type goes to the simple suite
        // renderer.
        if (LinkUpAnswerRender2.isLinkUpType(solution.getType())) {
            renderer = new LinkUpQuestionRenderer();
        } else {
            renderer = new SimpleQuestionSuiteRenderer();
        }
        // The renderer gets the stored answer, or null when there is none. New answers come back
        // through onAnswerChanged, and the second callback replays the stored answer.
        renderer.render(
                linearLayout, solution,
                userAnswer == null ? null : userAnswer.getAnswer(),
                translating,
                toStore -> onAnswerChanged(solution, linearLayout, toStore),
                aBoolean -> restoreStoredAnswer(solution, linearLayout, aBoolean));
    }


    /**
     * Set by bindMaterialView from the material view's audio view.
     */
    public CetAudioView audioView;

    public final void bindAudio(Question question, QuestionBottomAudioView
            audioView, View audioLrc) {
        // The audio and lyric accessories are looked up on the question's material by type code.
        Material material = QuestionLabels.getMaterial(question);
        AudioAccessory accessory = (AudioAccessory)
                AccessoryUtils.findAccessory(material.getAccessories(), 185);
        LrcAccessory lrcAccessory = (LrcAccessory)
                AccessoryUtils.findAccessory(material.getAccessories(), 1003);
        String audioUrl = accessory.url;
        String audioId = accessory.audioId;

        audioView.bindLifecycle(getLifecycle());
        // The tag combines the material id and audio id.
        audioView.setAudioTag(String.format(Locale.getDefault(),
                "materialId=%s,audioId=%s",
                material.id, audioId));
        // The accessory duration is multiplied by 1000 as a long before it is passed along with
        // the url.
        audioView.setAudioUrl(audioUrl, accessory.duration * 1000L);
        audioView.setLrcs(lrcAccessory);
        // The lyric button is shown, with a click handler, only when lyric data is present;
        // otherwise it is removed from the layout.
        if (CollectionUtils.isNotEmpty(lrcAccessory)) {
            audioLrc.setVisibility(View.VISIBLE);
            audioLrc.setOnClickListener(v -> onAudioLrcClick(material, audioView, v));
        } else {
            audioLrc.setVisibility(View.GONE);
        }
        // Removing before adding keeps one entry per audio view, so re-rendering does not make
        // visible() notify the same view twice.
        children.remove(audioView);
        children.add(audioView);
    }

    @Override
    public void visible() {
        // Resetting the start time makes answer time count from when the page was last shown, not
        // from when it was first created.
        startTime = System.currentTimeMillis();
        for (ListenTrainingHost child : children) {
            child.visible();
        }
    }

    /**
     * Root of the fragment's content; each render method clears it or its children and rebuilds.
     */
    public LinearLayout container;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // A plain vertical LinearLayout is returned as the content view, and every render method
        // fills it later.
        this.container = new LinearLayout(container.getContext());
        this.container.setOrientation(LinearLayout.VERTICAL);
        return this.container;
    }

    public final void renderSolution(LinearLayout linearLayout, Solution solution, UserAnswer userAnswer) {
        boolean render = QuestionUtils.usesAnswerRenderer(solution);
        // A solution card is shown when answering is off or the stored answer is done, with the
        // panel at its full height. Otherwise the question is re-rendered for answering and the
        // panel height follows the question category.
        if (!answerable || (userAnswer != null && userAnswer.isDone())) {
            renderSolutionCard(linearLayout, solution, userAnswer);
            // collapseView exists only after a material question has been rendered, so the panel
            // heights are set only in that case.
            if (collapseView != null) {
                collapseView.setDefaultBottomHeight((int) getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height));
                collapseView.setBottomHeight((int) getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height));
            }
        } else {
            linearLayout.removeAllViews();
            if (render) {
                renderSolutionList(linearLayout, solution, userAnswer);
            } else {
                renderEnglishQuestion(linearLayout, solution);
            }
            if (collapseView != null) {
                collapseView.setDefaultBottomHeight(getPanelExpandHeight(getActivity(), solution));
                collapseView.setBottomHeight(getPanelExpandHeight(getActivity(), solution));
            }
        }
    }

    /**
     * Created in renderSolutionPage2 for material questions only and kept across re-renders, so
     * renderSolution can resize its bottom panel.
     */
    public QuestionCollapseView collapseView;

    public final void renderListenSolution(Solution solution, @Nullable EnglishQuestion
            englishQuestion, UserAnswer userAnswer) {
        container.removeAllViews();
        final CetEnglishExerciseListenPracticeFragmentBinding binding = CetEnglishExerciseListenPracticeFragmentBinding.inflate(
                LayoutInflater.from(container.getContext())
        );
        ViewUtils5.addChild(container, binding.getRoot());
        if (englishQuestion != null) {
            // The title is the question's index in the paper followed by the character 题; it stays
            // unset when no EnglishQuestion is loaded.
            binding.titleView.setText(englishQuestion.getPaperQuestionIndex() + "题");
        }
        // The question is rendered before the audio is bound.
        renderSolution(binding.questionContentContainer, solution, userAnswer);
        bindAudio(solution, binding.bottomAudioView, binding.audioMaterialBtn);
        // Hidden for category-one questions, matching canShowTranslation, which offers no
        // translation for them.
        binding.transBtn.setVisibility(
                QuestionHelper.isCategoryOne(
                        englishQuestion
                ) ? View.GONE : View.VISIBLE);
        binding.transBtn.setOnClickListener(v ->
                onTranslateClicked(
                        binding, solution, userAnswer, v
                )
        );
        updateTranslateButton(binding.transBtn);
    }

    public final void bindMaterialView(EnglishMaterialView
                                          materialView, ImageView transBtn, Question englishQuestion) {
        // Questions with no material are skipped, leaving audioView as it was.
        if (englishQuestion == null || QuestionLabels.getMaterial(englishQuestion) == null) {
            return;
        }
        audioView = MaterialViewHelper.createAudioView(
                materialView, englishQuestion
        );
        // The material is bound with the current translating value, so calling this again after a
        // toggle redraws the passage in the new state.
        MaterialViewHelper.bindMaterial(
                materialView,
                null,
                englishQuestion,
                translating,
                null, null
        );
    }

    public final void renderSolutionPage2(final Solution solution, final UserAnswer userAnswer) {
        container.removeAllViews();
        // By default the question goes straight into the page container; material questions
        // redirect it below into the bottom part of the collapse view.
        LinearLayout linearLayout = container;
        if (QuestionUtils.isMaterialQuestion(solution)) {
            View topView = ViewUtils5.inflate(
                    container, R.layout.kaoyan_english_exercise_question_top_view, false
            );
            View bottomView = ViewUtils5.inflate(
                    container, R.layout.kaoyan_english_exercise_brower_question_bottom_view, false
            );
            EnglishMaterialView materialView = (EnglishMaterialView) topView.findViewById(R.id.question_material_view);
            final LinearLayout questionContainer = (LinearLayout) bottomView.findViewById(R.id.question_container);
            linearLayout = questionContainer;
            // The collapse view combines its own scratch targets with those of the material view
            // and of the first question child when that child is a ScratchContainer.
            collapseView = new QuestionCollapseView(getContext()) {
                @NonNull
                @Override
                public List<ScratchTarget> getScratchTargets() {
                    List<ScratchTarget> scratchTargets = super.getScratchTargets();
                    if (materialView != null) {
                        scratchTargets.addAll(materialView.getScratchTargets());
                    }
                    // Only the first child is checked, because renderSolution places one question
                    // or solution view into this container.
                    View child = questionContainer.getChildCount() == 0 ? null : questionContainer.getChildAt(0);
                    if (child instanceof ScratchContainer) {
                        scratchTargets.addAll(((ScratchContainer) child).getScratchTargets());
                    }
                    return scratchTargets;
                }
            };
            ViewUtils5.addChild(container, collapseView);
            collapseView.setBottomMinHeight(
                    (int) getResources().getDimension(R.dimen.kyyy_exercise_panel_collapsed_height)
            );
            collapseView.setUpView(topView);
            collapseView.setBottomView(bottomView);

            // Looked up from the fragment's whole view rather than from topView, then shown and
            // wired to toggle translation for both the material and the question container.
            final ImageView transBtn = (ImageView) getView().findViewById(R.id.view_trans);
            transBtn.setVisibility(View.VISIBLE);
            transBtn.setOnClickListener(v -> onTransButtonClicked(
                    materialView, transBtn, solution, questionContainer, userAnswer, v
            ));
            updateTranslateButton(transBtn);
            bindMaterialView(materialView, transBtn, solution);
            // Notes are applied to the material's UBB view and their detail display is triggered
            // only for material questions.
            NoteUbbHelper.applyExerciseNote(getFbActivity(), materialView.getMaterialUbbView(),
                    null, solution.getMaterial(), true);
            NoteUbbHelper.triggerShowDetail(getFbActivity(), materialView.getMaterialUbbView());
        }
        renderSolution(linearLayout, solution, userAnswer);
    }

    public final void renderSolutionCard(LinearLayout linearLayout, Solution solution, UserAnswer userAnswer) {
        // Clears the container, so each call leaves exactly one fresh solution view.
        linearLayout.removeAllViews();
        final CetEnglishSolutionView solutionView = new CetEnglishSolutionView(linearLayout.getContext());
        linearLayout.addView(solutionView);

        Consumer<Boolean> consumer = aBoolean ->
                bindSolutionView(solutionView, solution, linearLayout, userAnswer, aBoolean);

        // The AnswerViewModel is scoped to the activity, so the translation state per solution is
        // shared with other views of the same activity.
        AnswerViewModel answerViewModel = new ViewModelProvider(getFbActivity()).get(AnswerViewModel.class);
        // Binds once straight away with the current translation state, so the card is filled even
        // before LiveData delivers a value.
        consumer.accept(answerViewModel.isTranslationOn(solution.id));
        // Earlier observers are removed first so repeated renders do not keep rebinding solution
        // views that were already removed from the layout. The new observer rebinds this card on
        // every change to the translation state.
        answerViewModel.getTranslationLiveData(solution.id).removeObservers(getViewLifecycleOwner());
        answerViewModel.getTranslationLiveData(solution.id).observe(getViewLifecycleOwner(), consumer::accept);
    }
}
