/*
 * Displays the solution page for one question, optionally alongside the user's answer.
 * onActivityCreated reads the question id, course and display index from the arguments, then gets
 * a shared SolutionViewModel and a subclass-supplied answer view model. Once both the solution and
 * the answer are available, renderSolution builds a CetMaterialPanel. For some question categories
 * it places the panel in a collapsible header over a scroll view. It then builds an ordered list
 * of item renderers whose views are created through ItemsAsyncBinder and added to the page in list
 * order. Panels registered in childPanels follow the page's visible() and invisible() calls, and
 * the stored disposable ends pending view creation when the view is destroyed. Subclasses adjust
 * the page through the boolean hook methods.
 */
package com.vallenix.android.cet.exercise.solution;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.exercise.common.CetQuestionFragment;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.ubb.NoteParams;
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideLogic;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.accessory.cet.QuestionTypeAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.history.MaterialQuestionViewModel;
import com.vallenix.android.cet.exercise.view.SolutionBottomAudioView;
import com.vallenix.android.cet.question.render.CetSolutionVideoRender;
import com.vallenix.android.cet.question.view.CetMaterialPanel;
import com.vallenix.android.cet.question.view.CetQuestionCollapseView;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.render.FrameContentRender;
import com.vallenix.android.split.question.common.viewmodel.BaseViewPagerViewModel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;
import com.vallenix.android.yingyu.util.viewcache.ViewCacheHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessoryAnswerRender;
import unnamed.AccessoryUtils;
import unnamed.ActivityUtil2;
import unnamed.AnalysisViewRenderer;
import unnamed.AnalyticsLogger;
import unnamed.AnswerContentRender;
import unnamed.AnswerSolutionView;
import unnamed.AnswerStatisticsRender;
import unnamed.BaseItemView;
import unnamed.BlankRenderer;
import unnamed.ChoiceUtils;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import io.reactivex.disposables.Disposable;
import unnamed.DimenUtils;
import unnamed.ExerciseAnswerRender;
import unnamed.ExerciseIdsViewModel;
import unnamed.HtmlTextUtils;
import unnamed.IdKeyBuilder;
import unnamed.ItemsAsyncBinder;
import unnamed.KeypointRenderer;
import unnamed.LayoutUtils2;
import unnamed.LinkUpAnswerRender;
import unnamed.ListenTrainingHost;
import unnamed.NoteRenderer;
import unnamed.NoteUbbHelper;
import unnamed.OptionPanelPresenter;
import unnamed.PageInfo;
import unnamed.QuestionIndexRender;
import unnamed.QuestionLabels;
import unnamed.QuestionTextFormatter;
import unnamed.QuestionTypeUtils;
import unnamed.QuestionTypes;
import unnamed.QuestionHelper;
import unnamed.QuestionUtils;
import unnamed.SearchWordSourceFactory;
import com.vallenix.android.cet.exercise.view.AnalysisSection;
import unnamed.LinkUpAnswerRender2;
import unnamed.SolutionPanels;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import unnamed.UbbContentRender;
import unnamed.TextNode;
import unnamed.UbbStyle;
import unnamed.ViewUtils5;
import unnamed.WordClickBinder;

/**
 * Registered panels receive the page's visibility changes, so video and material audio panels can
 * react when the page is shown or hidden.
 */
public abstract class BaseSolutionFragment extends CetQuestionFragment implements ListenTrainingHost {
    /**
     * Read only when createSolutionViewModel passes it to setKeyword, so a subclass must assign it
     * before onActivityCreated runs.
     */
    public String solutionKey;
    /**
     * Written by visible() and invisible(), and read on demand through the suppliers given to the
     * material panel.
     */
    public boolean visible;
    public long questionId;
    /**
     * Display index for the question; when blank, loadAnswerAndRender fills it from the question's
     * order in the solution view model.
     */
    public String showIndex;
    /**
     * Assigned only on the collapsible layout path of renderSolution; the other path leaves any
     * earlier value in place.
     */
    public FbScrollView scrollView;
    /**
     * Vertical column that fills rootLayout; every renderSolution call empties it and rebuilds it.
     */
    public LinearLayout contentLayout;
    public FrameLayout rootLayout;
    public BaseViewPagerViewModel answerViewModel;
    public SolutionViewModel solutionViewModel;
    public ExerciseIdsViewModel solutionListViewModel;
    public SolutionBottomAudioView bottomAudioView;
    /**
     * Rebuilt on each render: the material panel and the video renderer add themselves so that
     * visible() and invisible() reach them.
     */
    public final List<ListenTrainingHost> childPanels = new ArrayList<>();
    /**
     * Set by ItemsAsyncBinder; wrapViews stops creating views once it is disposed, and
     * onDestroyView disposes it.
     */
    public Disposable disposable;
    public CetMaterialPanel materialPanel;

    /**
     * The keys written here are the ones onActivityCreated reads back; questionIndex may be null,
     * in which case the index is worked out later from the question order.
     */
    public static Bundle newArgs(String tiCourse, long questionId, String questionIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("key.tiCourse", tiCourse);
        bundle.putLong("key.question.id", questionId);
        bundle.putString("key.show.index", questionIndex);
        return bundle;
    }

    /**
     * Supplies the view model that serves the user's answer per question id, for use in
     * loadAnswerAndRender.
     */
    public abstract BaseViewPagerViewModel createAnswerViewModel();

    @Override
    public void visible() {
        visible = true;
        for (ListenTrainingHost panel : childPanels) {
            panel.visible();
        }
    }

    @Override
    public void invisible() {
        visible = false;
        for (ListenTrainingHost panel : childPanels) {
            panel.invisible();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments take priority and saved state is the fallback; a missing key.position reads as
        // 0 through Bundle.getInt.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = savedInstanceState;
        }
        if (bundle != null) {
            tiCourse = bundle.getString("key.tiCourse");
            questionId = bundle.getLong("key.question.id");
            showIndex = bundle.getString("key.show.index");
            this.position = bundle.getInt("key.position");
        }
        // A missing id reads as 0, so a bundle without the key also stops here, and the view
        // models are never fetched.
        if (questionId <= 0) {
            ToastUtils.showLong("Illegal solution id");
            return;
        }

        // Activity-scoped, so all solution pages in the same activity share one id list.
        solutionListViewModel = new ViewModelProvider(getFbActivity()).get(ExerciseIdsViewModel.class);
        solutionViewModel = createSolutionViewModel();
        answerViewModel = createAnswerViewModel();
        // A solution already cached renders at once; otherwise the page observes its LiveData, and
        // only in that case also observes the id list to prefetch neighbours.
        if (solutionViewModel.getValue(questionId) != null) {
            bindSolution(contentLayout, solutionViewModel.getValue(questionId));
        } else {
            solutionViewModel.getLiveData(questionId).observe(getViewLifecycleOwner(), this::onSolutionLoaded);
            solutionListViewModel.getIds().observe(getViewLifecycleOwner(), this::updateAnswerList);
        }
    }

    private void onSolutionLoaded(Solution solution) {
        bindSolution(contentLayout, solution);
    }

    /**
     * The model is activity-scoped and shared, but its keyword and course prefix are overwritten
     * each time a page creates it.
     */
    public SolutionViewModel createSolutionViewModel() {
        SolutionViewModel solutionViewModel = new ViewModelProvider(getActivity()).get(SolutionViewModel.class);
        solutionViewModel.setKeyword(solutionKey);
        solutionViewModel.setCoursePrefix(tiCourse);
        return solutionViewModel;
    }

    @Override
    public void onDestroyView() {
        // The view is captured before super.onDestroyView so that the same instance can be handed
        // to ViewCacheHelper for reuse.
        View contentView = getView();
        super.onDestroyView();
        ViewCacheHelper.recycle(contentView);
        // Disposing ends any view creation still in flight, so the views of a destroyed page are
        // not built any further.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bottom audio view is attached to the FrameLayout after the content column, so it
        // sits in the same frame as the full-size column.
        rootLayout = new FrameLayout(container.getContext());
        contentLayout = new LinearLayout(container.getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(contentLayout, params);
        bottomAudioView = new SolutionBottomAudioView(getFbActivity());
        bottomAudioView.attachTo(rootLayout);
        return rootLayout;
    }

    private void onAnswerLoaded(Solution solution, UserAnswer answer) {
        renderSolution(solution, answer);
    }

    public void bindSolution(ViewGroup container, Solution solution) {
        loadAnswerAndRender(container, solution);
    }

    public boolean isSolutionOnly() {
        return false;
    }

    /**
     * First ensures showIndex is set, then renders either without an answer (solution-only pages)
     * or with the cached or observed UserAnswer from answerViewModel.
     */
    public void loadAnswerAndRender(ViewGroup container, final Solution solution) {
        if (CollectionUtils.isBlank(showIndex)) {
            this.showIndex = String.valueOf(solutionViewModel.getQuestionOrder(this.questionId));
        }
        if (isSolutionOnly()) {
            renderSolution(solution, null);
            return;
        }
        if (answerViewModel.getValue(questionId) != null) {
            renderSolution(solution, (UserAnswer) answerViewModel.getValue(questionId));
        } else {
            // The observer re-renders the whole page each time the answer LiveData emits.
            answerViewModel.getLiveData(questionId).observe(getViewLifecycleOwner(), answer -> onAnswerLoaded(solution, (UserAnswer) answer));
        }
    }

    private Boolean isVisibleForSuplier() {
        return visible;
    }

    private CetMaterialPanel createMaterialPanel() {
        return new CetMaterialPanel(getContext());
    }

    private Boolean isVisibleForCollapse() {
        return visible;
    }

    private void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Passes the page keys to the solution model before asking it to prefetch around the current
     * question, since the prefetch needs the keys to find neighbours.
     */
    private void updateAnswerList(List keys) {
        solutionViewModel.setKeys(keys);
        solutionViewModel.prefetchAround(questionId);
    }

    /**
     * Flips the per-question flag that isFlagged reads and returns the new value; the material
     * panel uses that value as the favourite state.
     */
    private Boolean toggleFavorite(Boolean value) { // value 无效
        solutionViewModel.flags.put(questionId, !solutionViewModel.isFlagged(questionId));
        return solutionViewModel.flags.get(questionId);
    }

    /**
     * Rebuilds the page from scratch: material panel layout, material notes, word search, material
     * blank labels and bottom audio, in that order.
     */
    public void renderSolution(final Solution solution, UserAnswer userAnswer) {
        System.currentTimeMillis();
        // Both are cleared so that a re-render, for example after a new answer emits, does not
        // stack duplicate views or duplicate visibility listeners.
        contentLayout.removeAllViews();
        childPanels.clear();
        // 动态创建材料区域
        materialPanel = ViewCacheHelper.obtainView(getContext(),CetMaterialPanel.class,2,this::createMaterialPanel);

        // Categories 2, 3, 4 and 7 put the material in a collapsible top section and the solution
        // items in a scroll view below it; all other categories stack the items under the material
        // panel.
        int type = QuestionHelper.getQuestionCategory(solution);
        if (type == 2 || type == 3 || type == 4 || type == 7) {
            CetQuestionCollapseView collapseView = new CetQuestionCollapseView(getContext());
            LayoutUtils2.addChild(contentLayout, collapseView);
            materialPanel.setVisibleSuplier(this::isVisibleForCollapse);
            bindMaterialPanel(materialPanel, solution, userAnswer != null);
            collapseView.setUpView(materialPanel);
            scrollView = new FbScrollView(getContext());
            collapseView.setBottomView(scrollView);
            // This local column shadows the field, so the solution items go into the scroll view
            // and not into the fragment's root column.
            LinearLayout contentLayout = new LinearLayout(getContext());
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            LayoutUtils2.addChild(scrollView, contentLayout);
            renderSolutionItems(contentLayout, solution, userAnswer);
            // The expand state is saved per solution id, so reopening the same question restores
            // whatever the user last chose.
            collapseView.setListener(new CetQuestionCollapseView.CollapseListener() {
                @Override
                public void onExpand() {
                    solutionViewModel.setFlag(solution.id, true);
                }

                @Override
                public void onCollapse() {
                    solutionViewModel.setFlag(solution.id, false);
                }
            });

            if (solutionViewModel.isFlagged(solution.id)) {
                collapseView.expand();
            } else {
                collapseView.collapse();
            }
        } else {
            // Non-collapsible layout: the panel goes straight into the root column, and a new
            // column appended to the panel's root view receives the items.
            materialPanel.setVisibleSuplier(this::isVisibleForSuplier);
            bindMaterialPanel(materialPanel, solution, userAnswer != null);
            contentLayout.addView(materialPanel);
            LinearLayout bottomLayout = new LinearLayout(getContext());
            bottomLayout.setOrientation(LinearLayout.VERTICAL);
            LayoutUtils2.addChild(materialPanel.getRootView(), bottomLayout);
            renderSolutionItems(bottomLayout, solution, userAnswer);
        }
        UbbView ubbView = materialPanel.getMaterialUbbView();
        // Material notes are applied only when a subclass enables showMaterial; otherwise text
        // selection on the material view is switched off.
        if (showMaterial()) {
            Material material = (solution == null ? new Material() : solution.getMaterial());
            NoteUbbHelper.applyMaterialNote((FbActivity) getActivity(), ubbView, exerciseViewModel.exerciseId, material, useMaterialHeader());
        } else if (ubbView != null) {
            ubbView.setSelectable(false);
        }
        // Binds word lookup over the whole fragment view tree, so it must run after both the
        // material panel and the item containers are in place.
        if (canSearchWord()) {
            PageInfo pageInfo = SearchWordSourceFactory.createSearchWordSource(tiCourse);
            WordClickBinder.bindRecursive(getView(), pageInfo, true);
            SearchWordGuideLogic.checkAndShowGuide(getView(), pageInfo);
        }
        // Passes true so that unanswered blanks in the material show the unanswered placeholder
        // text.
        bindMaterialQuestions(solution, userAnswer, materialPanel, true);
        // Category 7 gets no bottom audio binding; every other category hands the panel's audio
        // view to the bottom bar.
        if (QuestionHelper.getQuestionCategory(solution) != 7) {
            bottomAudioView.bindAudio(materialPanel, materialPanel.getAudioView(), QuestionUtils.hasSource(solution));
        }
    }

    /**
     * Fills the material panel header; accessory type 186 supplies the sub-type module, and "" is
     * used when that accessory is absent.
     */
    public void bindMaterialPanel(CetMaterialPanel materialPanel, Solution solution, boolean hasAnswer) {
        if (solution == null) {
            return;
        }
        QuestionTypeAccessory accessory = (QuestionTypeAccessory) AccessoryUtils.findAccessory(solution.getAccessories(), 186);
        String subType = accessory == null ? "" : accessory.getModule();
        String questionText = QuestionTextFormatter.buildQuestionText(solution, this.showIndex, hasAnswer);
        // The source label goes to the header only when hasSource is true; renderSolutionItems
        // shows it as a body item in the opposite case.
        String source = QuestionUtils.hasSource(solution) ? QuestionLabels.getAccessoryContent(solution.getAccessories(), "source") : null;
        boolean showFavor = QuestionUtils.isFavoritable(solution);
        // Favouritable questions get the current flag and toggleFavorite as the callback; the
        // others use the simple binding with no favourite control.
        if (showFavor) {
            materialPanel.bindQuestion(solution, subType, questionText, source, true, solutionViewModel.isFlagged(questionId), this::toggleFavorite);
        } else {
            materialPanel.bindQuestionSimple(solution, subType, questionText, source);
        }

        // Prevents a double registration when the same panel is bound again before childPanels is
        // cleared.
        if (!childPanels.contains(materialPanel)) {
            childPanels.add(materialPanel);
        }
    }

    /**
     * Builds renderers in display order; the order in which items are added is the order in which
     * their views are attached.
     */
    public final void renderSolutionItems(final LinearLayout container, final Solution solution, UserAnswer userAnswer) {
        if (solution == null) {
            return;
        }
        List<BaseItemView> items = new ArrayList<>();
        CetQuestion question = solutionViewModel.getQuestion(questionId);
        // Pixel values: 10dp top inset, 15dp general spacing, 20dp side inset for the source, and
        // 5dp paragraph spacing.
        int noMargin = DimenUtils.dpToPx(10);
        int textSpace = DimenUtils.dpToPx(15);
        int marginExt = DimenUtils.dpToPx(20);
        int spacing = DimenUtils.dpToPx(getFbActivity(), 5.0F);
        ScrollView scrollView = QuestionViewUtils.findScrollView(container);
        int solutionType = getSolutionType(solution);
        Answer answer = userAnswer == null ? null : userAnswer.getAnswer();
        // Non-material questions start with their paper index; the top padding is 0 for solution
        // type 1 and 15dp otherwise.
        if (!QuestionUtils.isMaterialQuestion(solution) && question != null) {
            int paddingTop = solutionType == 1 ? 0 : textSpace;
            items.add(new QuestionIndexRender(getActivity(), question.getPaperQuestionIndex(), true)
                    .setData((View v) -> applyTopPadding(paddingTop, v)));
        }
        if (QuestionUtils.isMaterialQuestion(solution) && QuestionUtils.hasContent(solution)) {
            items.add(new AnswerContentRender(getActivity(), solution.type, solution.content, answer)
                    .setData((View v) -> applyHorizontalPadding(textSpace, noMargin, v)));
        }

        String source = QuestionLabels.getAccessoryContent(solution.getAccessories(), "source");
        // Shows the source as a body item only when the type supports a source and the header did
        // not already show it.
        if (QuestionUtils.isSourceSupported(solution) && !QuestionUtils.hasSource(solution) &&
                CollectionUtils.isNotEmpty(source)) {
            items.add(new UbbContentRender(getContext(), source, scrollView)
                    .setTextSize(DimenUtils.dpToPx(getFbActivity(), 14.0F))
                    .setParagraphSpacing(spacing)
                    .setTextColor(getResources().getColor(R.color.cet_exercise_small_title))
                    .setData((View v) -> applyInsetPadding(marginExt, noMargin, v)));
        }

        // Choice, cloze and judge questions show option-based answers; subjective types use
        // AnswerSolutionView; other types get neither.
        if (QuestionTypes.isChoiceOrCloze(solution.getType())
                || QuestionTypeUtils.isJudge(solution.getType())) {
            items.add(new AccessoryAnswerRender(getActivity(), solution.type, solutionType, solution.accessories, answer, solution.correctAnswer)
                    .setData((View v) -> applyDefaultPadding(textSpace, v)));
        } else if (QuestionTypes.isSubjectiveType(solution.getType())) {
            items.add(new AnswerSolutionView(getContext(), solution.type, answer, solution.correctAnswer)
                    .setData((View v) -> applyCompactPadding(textSpace, v)));
        }

        if (showAnswerRender()) {
            // Answer statistics exist only for choice and cloze types, and subclasses can turn
            // them off through showAnswerRender.
            if (QuestionTypes.isChoiceOrCloze(solution.type)) {
                items.add(new AnswerStatisticsRender(getFbActivity(),
                        this,
                        tiCourse,
                        this.questionId,
                        solution.type,
                        userAnswer,
                        solution.difficulty));
            }
        }

        // The analysis renderer is added only when the user actually submitted an answer.
        if (!isSolutionOnly() && QuestionUtils.isAnswerRenderType(solution.getType())) {
            ExerciseAnswerRender render = new ExerciseAnswerRender(getActivity(), this, this.questionId, solution.getType(), userAnswer, scrollView);
            items.add(new FrameContentRender(getContext(), render));
            if (userAnswer != null && userAnswer.getAnswer() != null) {
                items.add(new FrameContentRender(getContext(), new AnalysisViewRenderer(getActivity(), this, this.questionId)));
            }
        }

        if (LinkUpAnswerRender2.isLinkUpType(solution.getType())) {
            // For link-up types, the answer is cast to AnswerSet.
            items.add(new LinkUpAnswerRender(getActivity(), solution, (AnswerSet) answer));
        }
        // The video renderer is added for every question type and registered in childPanels, so it
        // follows the page's visibility.
        CetSolutionVideoRender videoRender = new CetSolutionVideoRender(getActivity(), this, "yingyu", tiCourse, solution.id, solutionType);
        items.add(new FrameContentRender(getActivity(), videoRender));
        this.childPanels.add(videoRender);

        // The feedback-appended text is displayed, but the check below tests the raw analysis, so
        // an empty or placeholder analysis hides the section.
        String solutionText = QuestionTextFormatter.appendAnswerFeedback(solution.getType(), solution.solution, solution.getCorrectAnswer(), userAnswer);
        if (!HtmlTextUtils.isBlankText(solution.solution) && !"[p]略[/p]".equals(solution.solution)) {
            items.add(new AnalysisSection(getContext(), false, "解析",
                    new UbbContentRender(getContext(), solutionText, scrollView)
                            .setTextSize(DimenUtils.dpToPx(getFbActivity(), 14.0F))
                            .setTextColor(getResources().getColor(R.color.cet_exercise_bottom_input_panel_text))
                            .setParagraphSpacing(spacing),
                    null));
        }


        // Each solution type adds its own extra panels; any value outside 1 to 6, including
        // category 7, falls to the composition panels.
        switch (solutionType) {
            case 1:
                SolutionPanels.addOptionPanels(this, solution, items, scrollView);
                break;
            case 2:
                SolutionPanels.addQuestionPanels(this, solution, items, scrollView);
                break;
            case 3:
                SolutionPanels.addFullTextPanels(this, solution, items, scrollView);
                break;
            case 4:
                SolutionPanels.addListeningPanels(this, solution, items, scrollView);
                break;
            case 5:
                SolutionPanels.addChoiceAnalysisPanels(this, solution, items, scrollView);
                break;
            case 6:
                SolutionPanels.addWritingPanels(this, solution, items, scrollView);
                break;
            default:
                SolutionPanels.addCompositionPanels(this, solution, items, scrollView);
        }

        final int finalSolutionType = solutionType;
        // The note renderer reports through logNoteStatistic, using the solution type captured
        // when the items were built.
        if (showNoteRenderFlag()) {
            NoteRenderer noteRender = new NoteRenderer(
                    getActivity(),
                    this,
                    tiCourse,
                    solution.id,
                    note -> logNoteStatistic(finalSolutionType, note));
            items.add(new FrameContentRender(getContext(), noteRender));
        }
        
        if (showKeypoints()) {
            // Only the first keypoint is used; 0 stands for "none" when the array is empty.
            long keypointId = CollectionUtils.isEmpty(solution.keypoints) ? 0 : solution.keypoints[0].getId();
            KeypointRenderer keypointRender = new KeypointRenderer(getActivity(), this, tiCourse, keypointId, solution.shortSource);
            items.add(new FrameContentRender(getContext(), keypointRender));
        }

        // Hands off three steps: create the views, store the disposable, and attach the views to
        // the container. onItemsReady then receives the renderers right after the hand-off, when
        // their views may not exist yet.
        ItemsAsyncBinder.bindAsync(
                () -> filterSolutionViews(items),
                this::setDisposable,
                items2 -> attachViews(container, solution, items2));
        onItemsReady(items);
    }

    /**
     * Padding is set as left, top, right and bottom, with bottom always 0; 15dp gives 15, 15, 15,
     * 0.
     */
    public static void applyDefaultPadding(int padding, View v) {
        ViewUtils5.setPadding(v, padding, padding, padding, 0);
    }

    /**
     * Only the top inset is set, and all other sides are 0.
     */
    public static void applyTopPadding(int paddingTop, View v) {
        ViewUtils5.setPadding(v, 0, paddingTop, 0, 0);
    }

    /**
     * The same value is applied left and right, with a separate top value; for example 15dp sides
     * with 10dp top.
     */
    public static void applyHorizontalPadding(int leftRight, int top, View v) {
        ViewUtils5.setPadding(v, leftRight, top, leftRight, 0);
    }

    public static void applyInsetPadding(int space, int top, View v) {
        ViewUtils5.setPadding(v, space, top, space, 0);
    }

    public static void applyCompactPadding(int padding, View v) {
        ViewUtils5.setPadding(v, padding, padding, padding, 0);
    }

    /**
     * Default hooks: notes, keypoints, answer statistics and word search are on; material notes
     * and the material header are off, until a subclass overrides them.
     */
    public boolean showNoteRenderFlag() {
        return true;
    }

    public boolean showKeypoints() {
        return true;
    }

    public boolean showAnswerRender() {
        return true;
    }

    public boolean useMaterialHeader() {
        return false;
    }

    public boolean canSearchWord() {
        return true;
    }

    public boolean showMaterial() {
        return false;
    }

    /**
     * Subclass hook that receives the full renderer list after it is handed to the binder.
     */
    public void onItemsReady(@NonNull List<BaseItemView> items) {
    }

    private List<Pair<BaseItemView, View>> filterSolutionViews(@NonNull List<BaseItemView> items) {
        // Returns null when the page's view is already gone; attachViews treats null as "nothing
        // to attach".
        if (getView() == null) {
            return null;
        }
        return wrapViews(items);
    }

    /**
     * Creates each renderer's view in list order, skipping renderers that return null and stopping
     * early once the disposable is disposed.
     */
    public final List<Pair<BaseItemView, View>> wrapViews(@NonNull List<BaseItemView> items) {
        System.currentTimeMillis();
        List<Pair<BaseItemView, View>> list = new ArrayList<>();
        for (BaseItemView item : items) {
            if (disposable != null && disposable.isDisposed()) {
                break;
            }
            View view = item.createView();
            if (view == null) {
                continue;
            }
            list.add(new Pair<>(item, view));
        }
        return list;
    }

    /**
     * Runs with the results of wrapViews and re-checks that the page still has a view, since the
     * page can be torn down before the results arrive.
     */
    private void attachViews(LinearLayout container, Solution solution, List<Pair<BaseItemView, View>> list) {
        if (getView() == null) {
            return;
        }
        if (list == null) {
            return;
        }
        for (Pair<BaseItemView, View> pair : list) {
            ViewUtils5.addToContainer(container, pair.second);
            // The renderer's data callback, such as one of the padding lambdas, runs once the view
            // is in the container.
            if (pair.first.getData() != null) {
                pair.first.getData().onViewCreated(pair.second);
            }
            // Note UBB is applied only when there is analysis text. It is posted so it runs after
            // the current layout pass.
            if (CollectionUtils.isNotEmpty(solution.solution)) {
                // Posted so that it runs after the view is attached; every view gets section 0 of
                // the solution's note key.
                pair.second.post(() -> openSolutionNote(pair, solution, 0));
            }
        }
    }

    private void openSolutionNote(Pair<BaseItemView, View> pair, Solution solution, int section) {
        // The note key combines the solution id with the section number, so notes are applied per
        // solution section.
        NoteUbbHelper.applyUbbRecursively(getFbActivity(), pair.second, IdKeyBuilder.buildKey(solution.id, section), NoteParams.solution());
    }

    /**
     * Overridable; by default, the question category chooses the item set, the panel switch and
     * the analytics event.
     */
    public int getSolutionType(Solution solution) {
        return QuestionHelper.getQuestionCategory(solution);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Only categories 2 and 7 have answer blanks in the material. Labels are first drawn from the
     * current question alone, then redrawn when the sibling questions of the material arrive.
     */
    public void bindMaterialQuestions(Solution solution,
                                      UserAnswer userAnswer,
                                      CetMaterialPanel materialPanel,
                                      boolean showUnanswered) {
        if (materialPanel == null) {
            return;
        }
        int type = QuestionHelper.getQuestionCategory(solution);
        if (type == 2 || type == 7) {
            CetQuestion currentQuestion = solutionViewModel.getQuestion(questionId);
            MaterialQuestionViewModel materialQuestionViewModel = new ViewModelProvider(getFbActivity()).get(MaterialQuestionViewModel.class);
            Material material = CollectionConverter.orDefault(solution.getMaterial(), new Material());
            UbbView materialUbbView = materialPanel.getMaterialUbbView();
            bindChoiceLabels(materialUbbView, currentQuestion, null, userAnswer, showUnanswered);
            // Earlier observers are removed before adding a new one, so repeated renders of this
            // page do not stack callbacks on the shared LiveData.
            materialQuestionViewModel.getOrCreateQuestions(material.getId())
                    .removeObservers(getViewLifecycleOwner());
            materialQuestionViewModel.getOrCreateQuestions(material.getId())
                    .observe(getViewLifecycleOwner(), (list) -> onMaterialAnswersChanged(materialUbbView, currentQuestion, userAnswer, showUnanswered, list));
            materialQuestionViewModel.loadQuestions(tiCourse, material.getId());
        }
    }

    public static void onMaterialAnswersChanged(UbbView materialUbbView,
                                                CetQuestion currentQuestion,
                                                UserAnswer userAnswer,
                                                boolean showUnanswered,
                                                List<CetQuestion> list) {
        bindChoiceLabels(materialUbbView, currentQuestion, list, userAnswer, showUnanswered);
    }

    /**
     * Walks the material's blanks in order, where blank i matches sibling question i. Siblings
     * show their correct option in black, and the current question's blank shows the user's option
     * or a placeholder.
     */
    public static void bindChoiceLabels(UbbView materialUbbView,
                                        CetQuestion question,
                                        List<CetQuestion> otherQuestions,
                                        UserAnswer userAnswer,
                                        boolean showUnanswered) {
        // Hidden or missing material views are left untouched.
        if (materialUbbView == null || materialUbbView.getVisibility() != View.VISIBLE) {
            return;
        }
        String[] optionNames = OptionPanelPresenter.getOptionsFrom(question.getAccessories());
        List<BlankRenderer> blankRenderers = materialUbbView.getElements(BlankRenderer.class);
        int textColor = materialUbbView.getResources().getColor(R.color.fb_black);
        int unsetColor = materialUbbView.getResources().getColor(R.color.fb_gray);
        int setColor = materialUbbView.getResources().getColor(R.color.cet_question_purple);
        for (int i = 0; i < blankRenderers.size(); i++) {
            BlankRenderer textNode = blankRenderers.get(i);
            TextNode origin = (TextNode) textNode.getNode();
            UbbStyle style = origin.getUbbStyle();
            CetQuestion otherQuestion = null;
            if (otherQuestions != null) {
                if (otherQuestions.size() > i) {
                    otherQuestion = otherQuestions.get(i);
                }
                // The current question is skipped here so that its blank is not filled with the
                // correct answer; the next block fills it from the user's answer.
                if (otherQuestion != null && question.getId() != otherQuestion.getId()) {
                    Answer correctAnswer = otherQuestion.getCorrectAnswer();
                    int index = getChoiceIndex(correctAnswer);
                    origin.setValue(optionNames != null && index >= 0 && index < optionNames.length ? optionNames[index] : "");
                    style.setTextColor(textColor);
                }
            }

            // The current question's blank is found either by its blank index matching the paper
            // index, or by its position in the sibling list.
            if ((origin.getBlankInfo() != null && question.getPaperQuestionIndex() == origin.getBlankInfo().getIndex()) ||
                    (otherQuestions != null
                            && otherQuestions.size() > i
                            && otherQuestions.get(i).getId() == question.getId())) {
                Answer answer = null;
                if (userAnswer != null) {
                    answer = userAnswer.getAnswer();
                }
                // Example: with 4 option names, a choice index of 1 shows optionNames[1] in the
                // set colour, while -1 keeps the placeholder text in grey.
                int userSelected = getChoiceIndex(answer);
                boolean valid = (userSelected >= 0 &&
                        optionNames != null &&
                        userSelected < optionNames.length);
                // showUnanswered chooses between two placeholder texts; a valid user choice
                // replaces either one.
                String text = showUnanswered ? "未作答" : "点击答题";
                if (valid) {
                    text = optionNames[userSelected];
                }
                origin.setValue(text);
                style.setTextColor(userSelected >= 0 ? setColor : unsetColor);
            }
            // Every blank gets the grey border, and the style is written back so the node uses it.
            style.setBorderColor(unsetColor);
            origin.setUbbStyle(style);
        }
        materialUbbView.postInvalidate();
    }

    /**
     * Returns the first parsed choice index, or -1 for a non-choice answer, a null answer or an
     * empty choice.
     */
    public static int getChoiceIndex(Answer userAnswer) {
        if (!(userAnswer instanceof ChoiceAnswer)) {
            return -1;
        }
        ChoiceAnswer answer = (ChoiceAnswer) userAnswer;
        int[] choices = ChoiceUtils.parseChoices(answer.getChoice());
        return CollectionUtils.isEmpty(choices) ? -1 : choices[0];
    }

    public static Bundle newArgsNoIndex(String tiCourse, long questionId) {
        return newArgs(tiCourse, questionId, null);
    }

    /**
     * Position 0 gives index "1"; a negative position gives "", which is blank, so the index is
     * later taken from the question order.
     */
    public static Bundle newArgsWithPosition(String tiCourse, long questionId, int position) {
        Bundle bundle = newArgs(tiCourse, questionId, position < 0 ? "" : String.valueOf(position + 1));
        bundle.putInt("key.position", position);
        return bundle;
    }

    /**
     * Solution types 1 to 6 each log their own event id; any other type logs nothing. The method
     * returns true in every case.
     */
    public static Boolean logNoteStatistic(int solutionType, Note note) {
        switch (solutionType) {
            case 1:
                AnalyticsLogger.logEvent(50010429L);
                break;
            case 2:
                AnalyticsLogger.logEvent(50010434L);
                break;
            case 3:
                AnalyticsLogger.logEvent(50010440L);
                break;
            case 4:
                AnalyticsLogger.logEvent(50010444L);
                break;
            case 5:
                AnalyticsLogger.logEvent(50010450L);
                break;
            case 6:
                AnalyticsLogger.logEvent(50010426L);
                break;
            default:
                break;
        }
        return true;
    }

}
