/*
 * Shows one practice question of an English course and records the answer. onActivityCreated reads
 * the course, solution id, title and correct-remove flag from the arguments. It then takes an
 * AnswerStateStore scoped to the activity and shared by all pages, and shows the cached solution
 * or loads it. showSolution routes by category: categorized questions are decoded and drawn either
 * as a writing page or as a collapsible panel with the material above and the question or solution
 * below, and all others go to GwyPractiseRender. Choosing an option saves a UserAnswer with the
 * elapsed seconds and redraws the page; when the flag is set and the answer is correct, it also
 * asks the server to remove the question from the error list.
 */
package com.vallenix.android.module.kaoyan.english.exercise.practice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.KeywordAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.base.ModuleDescViewModel;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishExerciseUtils;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishQuestionView;
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionView;
import com.vallenix.android.module.kaoyan.english.exercise.solution.KeywordsFragment;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.gwy.question.common.BaseSolutionFragment;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.view.QuestionCollapseView;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AnswerStateStore;
import retrofit2.Response;
import unnamed.ApiServiceFactory3;
import unnamed.ChoiceInputStyler;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.ExerciseHost3;
import unnamed.FragmentUtils;
import unnamed.ListenTrainingHost;
import unnamed.PagedViewModel;
import unnamed.QuestionFilters;
import unnamed.QuestionLabels;
import unnamed.QuestionTypes;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ServiceProvider;
import unnamed.ExerciseApi3;
import unnamed.TextCleaner;
import unnamed.ToggleViewModel2;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;
import unnamed.ActivityHelper3;
import unnamed.WordPickerHelper;

public class EnglishPracticeFragment extends FbFragment implements ListenTrainingHost {

    public String tiCourse;
    public long solutionId;
    public String extraText;
    public EnglishMaterialView materialView;
    public ImageView wordsButton;
    public ImageView transButton;
    public LinearLayout questionContainer;
    public QuestionCollapseView collapseView;
    /**
     * When true, a correct submitted answer triggers the server-side removal in submitAnswer.
     */
    public boolean correctRemove;

    /**
     * Stays null when onActivityCreated returns early on bad arguments or on a host that is not an
     * ExerciseHost3.
     */
    public AnswerStateStore practiceViewModel;
    /**
     * Copy-on-write, so pause() can iterate while entries are being added. The list is handed to
     * GwyPractiseRender, and pause() forwards to every entry.
     */
    public List<ListenTrainingHost> subFragments = new CopyOnWriteArrayList<>();
    /**
     * Set when the fragment is created and again in visible(). submitAnswer measures the answer
     * time from it.
     */
    public long startTime;
    /**
     * True only while collapseView is expanded because of a flag change handled in updateWordsIcon
     * or updateScreenKeep. A later false value therefore collapses only expansions that this
     * fragment made.
     */
    public boolean screenKeptOn = false;
    public LinearLayout contentLayout;

    /**
     * Toggled by the translation button. While it is true, bindMaterial shows the translation in
     * place of the material text.
     */
    public boolean translationShown;

    public static Fragment newInstance(String tiCourse, long solutionId, String extraText, boolean correctRemove) {
        Fragment fragment = new EnglishPracticeFragment();
        Bundle args = BaseSolutionFragment.buildDefaultArguments(tiCourse, solutionId, extraText);
        // Read back under the same key in onActivityCreated.
        args.putBoolean("correct.remove", correctRemove);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            tiCourse = getArguments().getString(BaseSolutionFragment.KEY_TI_COURSE);
            solutionId = getArguments().getLong(BaseSolutionFragment.KEY_SOLUTION_ID);
            extraText = getArguments().getString(BaseSolutionFragment.KEY_TITLE);
            correctRemove = getArguments().getBoolean("correct.remove");
        }

        // An empty course or a non-positive id stops here after a toast, leaving the page empty
        // and practiceViewModel unset.
        if (CollectionUtils.isEmpty(tiCourse) || solutionId <= 0) {
            ToastUtils.showLong("Illegal param!");
            return;
        }
        if (!(getActivity() instanceof ExerciseHost3)) {
            return;
        }
        startTime = System.currentTimeMillis();

        // The factory receives the course and the host's question ids. Scoping to the activity
        // gives every page the same store and the same saved answers.
        practiceViewModel = new ViewModelProvider(getActivity(),
                new PagedViewModel.SourceViewModelFactory(tiCourse, ((ExerciseHost3) getActivity()).getQuestionIds())).get(AnswerStateStore.class);
        if (practiceViewModel.findSolution(solutionId) != null) {
            // A cached solution is shown at once, together with any answer already saved for it.
            showSolution(practiceViewModel.findSolution(solutionId), practiceViewModel.getUserAnswer(solutionId));
        } else {
            // The observer is registered before loadSolution is called, so the loaded solution
            // reaches onSolutionLoaded.
            practiceViewModel.getSolutionLiveData(solutionId).observe(getViewLifecycleOwner(), this::onSolutionLoaded);
            practiceViewModel.loadSolution(solutionId);
        }
    }

    private void onSolutionLoaded(Solution solution) {
        // With a null answer, renderSolution shows the question rather than the solution, unless
        // the type is the special one.
        showSolution(solution, null);
    }

    public final void showSolution(Solution solution, UserAnswer userAnswer) {
        int category = QuestionLabels.getQuestionCategory(solution);
        // Categories above zero use the English layouts. Zero or below is drawn by
        // GwyPractiseRender with this fragment's shared state.
        if (category > 0) {
            dispatchSolution(solution, userAnswer);
        } else {
            new GwyPractiseRender(this, contentLayout, tiCourse, correctRemove,
                    practiceViewModel, subFragments, startTime).showSolutionCard(solution, userAnswer);
        }
    }

    public final void dispatchSolution(Solution solution, UserAnswer userAnswer) {
        // Decoding runs before the type checks and rendering below read the solution.
        QuestionLabels.decodeQuestion(solution);
        // Legacy types other than the special type 101 get the writing layout. Every other type,
        // including 101, gets the collapsible question view.
        if (QuestionTypes.isLegacyType(solution.getType()) && !isSpecialType(solution)) {
            showWritingSolution(solution, userAnswer);
        } else {
            showQuestionView(solution, userAnswer);
        }
        WordPickerHelper.bindWordPickerToContent(getActivity(), tiCourse, 1, null);
        // The word pick guide appears only for the page the user is currently viewing.
        if (getUserVisibleHint()) {
            WordPickerHelper.showPickWordGuide(new ActivityHelper3(getActivity()), getActivity(), 1);
        }
    }

    public final void showQuestionView(Solution solution, UserAnswer userAnswer) {
        // Clears any earlier layout, so calling this again replaces the views rather than stacking
        // them.
        contentLayout.removeAllViews();

        collapseView = new QuestionCollapseView(getContext()) {
            // Collects scratch targets from the panel itself, from the material view and, when it
            // is a ScratchContainer, from the first view in questionContainer. The fields are read
            // at call time, so the targets follow whatever views are current.
            @Override
            public List<ScratchTarget> getScratchTargets() {
                List<ScratchTarget> targets = super.getScratchTargets();
                if (materialView != null) {
                    targets.addAll(materialView.getScratchTargets());
                }
                View view = questionContainer.getChildCount() == 0 ? null : questionContainer.getChildAt(0);
                if (view instanceof ScratchContainer) {
                    targets.addAll(((ScratchContainer) view).getScratchTargets());
                }
                return targets;
            }
        };

        ViewUtils5.addView(contentLayout, collapseView);

        collapseView.setBottomMinHeight((int) getResources().getDimension(R.dimen.kyyy_exercise_panel_collapsed_height));
        collapseView.setUpView(ViewUtils5.inflate(contentLayout, R.layout.kaoyan_english_exercise_question_top_view, false));
        collapseView.setBottomView(ViewUtils5.inflate(contentLayout, R.layout.kaoyan_english_exercise_brower_question_bottom_view, false));

        // These lookups run only after the top and bottom layouts are set on collapseView, which
        // has already been added to contentLayout.
        materialView = getView().findViewById(R.id.question_material_view);
        wordsButton = getView().findViewById(R.id.view_words);
        transButton = getView().findViewById(R.id.view_trans);
        questionContainer = getView().findViewById(R.id.question_container);

        // The translation is the material accessory stored under clyw. An empty value hides the
        // translation button.
        String trans = QuestionLabels.getMaterialAccessoryContent(solution, "clyw");
        bindMaterial(materialView, solution, trans);
        transButton.setVisibility(CollectionUtils.isEmpty(trans) ? View.GONE : View.VISIBLE);
        transButton.setOnClickListener(v -> onTransClick(solution, trans, v));

        // These toggles are scoped to the activity. The first flag drives the keywords icon and
        // the panel, and the second drives updateScreenKeep.
        ToggleViewModel2 toggleViewModel2 = new ViewModelProvider(getActivity()).get(ToggleViewModel2.class);
        toggleViewModel2.getFirstFlagLiveData().observe(getViewLifecycleOwner(), this::updateWordsIcon);
        toggleViewModel2.getSecondFlagLiveData().observe(getViewLifecycleOwner(), this::updateScreenKeep);

        KeywordAccessory.KeyWord[] keywords = QuestionLabels.getKeyWords2(solution);
        wordsButton.setVisibility(CollectionUtils.isEmptyArray(keywords) ? View.GONE : View.VISIBLE);
        wordsButton.setOnClickListener(v -> onKeywordsClick(keywords, toggleViewModel2, solution, v));

        // Fills the lower panel and sets its heights.
        renderSolution(questionContainer, solution, userAnswer);
    }

    private void updateWordsIcon(Boolean pressed) {
        // Example: true while the panel is collapsed expands it and sets screenKeptOn. A later
        // false collapses it only if screenKeptOn is still set. True while the panel is already
        // expanded only changes the icon.
        if (pressed && !collapseView.isExpanded()) {
            screenKeptOn = true;
            collapseView.expand();
        } else if (!pressed && screenKeptOn) {
            screenKeptOn = false;
            collapseView.collapse();
        }
        wordsButton.setImageResource(pressed ? R.drawable.kaoyan_english_exercise_ic_view_words_pressed :
                R.drawable.kaoyan_english_exercise_ic_view_words_normal);
    }

    /**
     * Same expand and collapse rule as updateWordsIcon, without the icon change.
     */
    private void updateScreenKeep(Boolean toBottom) {
        if (toBottom && !collapseView.isExpanded()) {
            screenKeptOn = true;
            collapseView.expand();
        } else if (!toBottom && screenKeptOn) {
            screenKeptOn = false;
            collapseView.collapse();
        }
    }

    @SensorsDataInstrumented
    private void onKeywordsClick(KeywordAccessory.KeyWord[] keywords, ToggleViewModel2 toggleViewModel2,
                                 Solution solution, View v) {
        StringBuilder sb = new StringBuilder();
        for (KeywordAccessory.KeyWord keyWord : keywords) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(keyWord.getWordId());
        }
        // Shows KeywordsFragment over android.R.id.content, then sets the first flag to true so
        // updateWordsIcon expands the panel and highlights the icon. postValue delivers the value
        // on the main thread later.
        FragmentUtils.showFragment(getFragmentManager(),
                KeywordsFragment.newInstance(tiCourse, keywords), android.R.id.content, 0, false);
        toggleViewModel2.getFirstFlagLiveData().postValue(true);

        AnalyticsTracker.trackById(10017007L, "course", tiCourse, "type", QuestionLabels.getQuestionTypeName(solution));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTransClick(Solution question, String translation, View v) {
        // The flag is flipped before rebinding so bindMaterial picks up the new mode. The same
        // translation string is reused on each toggle.
        translationShown = !translationShown;
        bindMaterial(materialView, question, translation);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void bindMaterial(EnglishMaterialView materialView, Question question, String translation) {
        // Without material nothing is drawn, and the transButton icon is not updated either.
        if (question == null || QuestionLabels.getMaterial(question) == null) {
            return;
        }
        int color = materialView.getContext().getResources().getColor(R.color.fb_blue);
        String content = translationShown ? ChoiceInputStyler.applyChoiceStyle(question, TextCleaner.clean(translation), color, color, 440171772, color) :
                ChoiceInputStyler.applyChoiceStyle(question, QuestionLabels.getMaterial(question).getContent(), color, color, 440171772, color);
        // The cltg accessory is styled with the same colors and passed as a separate block next to
        // the main content.
        String cltg = ChoiceInputStyler.applyChoiceStyle(question, QuestionLabels.getMaterialAccessoryContent(question, "cltg"), color, color, 440171772, color);
        // findAnswer lets the material view look up the saved answer for each question id.
        materialView.bindMaterial(null, true, translationShown, this::findAnswer, QuestionLabels.getShortSourceOrEmpty(question),
                content, cltg, null, null);
        // The description LiveData is indexed by the question category and filled by the
        // activity's loadModuleDescs call.
        LiveData<String> descLiveData = new ViewModelProvider(getActivity()).get(ModuleDescViewModel.class)
                .getIndexedLiveData(QuestionLabels.getQuestionCategory(question));
        // bindMaterial runs again on every translation toggle, so earlier observers are removed
        // first to keep a single observer for this lifecycle owner.
        descLiveData.removeObservers(getViewLifecycleOwner());
        descLiveData.observe(getViewLifecycleOwner(), desc -> bindTranslation(materialView, desc));
        transButton.setImageResource(translationShown ? R.drawable.kaoyan_english_exercise_ic_view_trans_pressed :
                R.drawable.kaoyan_english_exercise_ic_view_trans_normal);
    }

    private void bindTranslation(EnglishMaterialView materialView, String desc) {
        materialView.setTipClickListener(desc, v -> onWordClick(desc, v));
    }

    @SensorsDataInstrumented
    private void onWordClick(String trans, View v) {
        EnglishExerciseUtils.showDescPopup(getActivity(), trans, v);

        AnalyticsTracker.trackById(10017022L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private Answer findAnswer(Long questionId) {
        // Returns null when no answer is saved for the question.
        return practiceViewModel.getUserAnswer(questionId) == null ? null : practiceViewModel.getUserAnswer(questionId).getAnswer();
    }

    public final void showWritingSolution(Solution solution, UserAnswer userAnswer) {
        // Replaces the whole content with the writing layout.
        contentLayout.removeAllViews();
        View view = ViewUtils5.inflate(contentLayout, R.layout.kaoyan_english_exercise_solution_writing_fragment, false);
        ViewUtils5.addView(contentLayout, view);

        ((UbbView) getView().findViewById(R.id.desc_ubb)).setUbb(solution.getContent());
        new ViewHelper2(getView()).setText(R.id.source,
                String.format(Locale.getDefault(), "来源：%s", QuestionLabels.getShortSourceOrEmpty(solution)));

        EnglishSolutionView solutionView = getView().findViewById(R.id.solution_view);
        // The solution, answer and extra are fetched again from practiceViewModel by id rather
        // than taken from the parameters.
        solutionView.render(this, tiCourse, practiceViewModel.getSolution(solution.getId()), practiceViewModel.getUserAnswer(solution.getId()),
                practiceViewModel.getExtra(solution.getId()), false, false,
                question1 -> canShowRemark(question1), question -> denyShowDetail(question));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain vertical container that every show method clears and refills.
        contentLayout = new LinearLayout(container.getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        return contentLayout;
    }

    @Override
    public void pause() {
        for (ListenTrainingHost subFragment : subFragments) {
            subFragment.pause();
        }
    }

    @Override
    public void visible() {
        // Restarts timing each time the page becomes visible, so the answer time covers only the
        // latest visit.
        startTime = System.currentTimeMillis();
    }

    public final void renderSolution(LinearLayout container, Solution solution, UserAnswer userAnswer) {
        // A done answer or the special type shows the solution with the full expand height.
        // Otherwise the question is shown with the height from getPanelExpandHeight.
        if ((userAnswer != null && userAnswer.isDone()) || isSpecialType(solution)) {
            showSolutionView(container, solution, userAnswer);
            collapseView.setDefaultBottomHeight((int) getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height));
            collapseView.setBottomHeight((int) getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height));
        } else {
            showQuestion(container, solution);

            collapseView.setDefaultBottomHeight(getPanelExpandHeight(getActivity(), solution));
            collapseView.setBottomHeight(getPanelExpandHeight(getActivity(), solution));
        }
    }

    public final void showQuestion(LinearLayout container, Solution solution) {
        container.removeAllViews();

        EnglishQuestionView questionView = new EnglishQuestionView(container.getContext());
        // Every selection calls onChoiceSelected, and isAnswerable always allows answering.
        questionView.renderQuestion(solution, null, null,
                ints -> {
                    onChoiceSelected(solution, container, ints);
                },
                question -> isAnswerable(question));

        container.addView(questionView);
    }

    public static Boolean canShowAnswer(Question question) {
        return true;
    }

    public static Boolean canShowDetail(Question question) {
        // The special type 101 hides the detail, and all other types show it.
        return !isSpecialType(question);
    }

    public static boolean isSpecialType(Question question) {
        return question.getType() == 101;
    }

    public final void showSolutionView(LinearLayout container, Solution solution, UserAnswer userAnswer) {
        container.removeAllViews();
        EnglishSolutionView solutionView = new EnglishSolutionView(container.getContext());
        solutionView.render(this, tiCourse, solution, userAnswer, null, false, false,
                question -> canShowAnswer(question), question -> canShowDetail(question));
        container.addView(solutionView);
    }

    private void onChoiceSelected(Solution solution, LinearLayout container, int[] selected) {
        // Only listening and type5 questions submit on selection. For other types, a selection
        // saves nothing.
        if (QuestionTypes.isListeningType(solution.getType()) || QuestionTypes.isType5(solution.getType())) {
            submitAnswer(container, solution, new ChoiceAnswer(ChoiceUtils.toChoiceString(selected)));
        }
    }

    public final void submitAnswer(LinearLayout container, Solution solution, Answer questionAnswer) {
        UserAnswer userAnswer = new UserAnswer();
        userAnswer.questionId = solution.id;
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Seconds are rounded up: 1500 ms gives 1.5 and then 2, while 0 ms gives 0.
        userAnswer.time = (int) Math.ceil(elapsedTime * 1.0f / 1000);
        userAnswer.answer = questionAnswer;
        practiceViewModel.saveAnswer(solution.getId(), userAnswer);

        // Redraws with the new answer, switching to the solution when the answer counts as done.
        renderSolution(container, solution, userAnswer);

        // Removal needs the flag, an answered choice and a match with the correct answer.
        if (correctRemove && (questionAnswer != null && questionAnswer.isAnswered() &&
                (questionAnswer.isCorrect(solution.correctAnswer)))) {
            ExerciseApi3 api = ServiceProvider.getDefault().getService(ApiServiceFactory3.buildBaseUrl(tiCourse), ExerciseApi3.class);
            // The request and its callback both run on io threads. On success, the app-wide action
            // question.wrong.changed is sent so that listeners can refresh.
            api.deleteError(solution.getId()).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ApiObserver<Response<Void>>() {
                        @Override
                        public void onData(Response<Void> voidApiResponse) {
                            AppRuntime.getInstance().sendAction("question.wrong.changed");
                        }
                    });
        }
    }

    public static Boolean denyShowDetail(Question question) {
        return false;
    }

    public static Boolean isAnswerable(Question question) {
        return true;
    }

    public static Boolean canShowRemark(Question question) {
        return QuestionFilters.isQuestionVisible(question);
    }

    public static int getPanelExpandHeight(Context context, Question question) {
        int questionCategory = QuestionLabels.getQuestionCategory(question);
        int height;
        switch (questionCategory) {
            case 7:
            case 8:
                // The int cast applies before the multiplication. For example, 301.5 px becomes
                // 301, and 301 * 2 / 3 = 200 in integer arithmetic.
                height = (int) context.getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height) * 2 / 3;
                break;
            case 6:
                // A fixed 150 dp converted to pixels, independent of the dimension resource.
                height = DimenUtils.dpToPx(150);
                break;
            default:
                // All other categories, including zero, use the full expand height.
                height = (int) context.getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height);
        }
        return height;
    }
}
