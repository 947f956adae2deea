/*
 * Shows one question's solution page and lets the learner answer it in place: option taps, link-up
 * answers, blank filling through a bottom input bar, and written answers edited in a separate
 * input fragment. bindSolution is the entry point. It renders the solution when a committed answer
 * exists and otherwise calls buildContent, which places the material panel, the item views and the
 * bottom controls in a layout chosen by question category. Answers are kept as drafts in an
 * activity-scoped UserAnswerStore, and submitAnswer or a single-choice tap promotes a draft to a
 * committed answer. The bottom views come from onViewCreated and the stores from
 * onActivityCreated, and buildContent depends on both having run.
 */
package com.vallenix.android.cet.exercise.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideLogic;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.SimpleInputView;
import com.vallenix.android.cet.exercise.question.InputFragment;
import com.vallenix.android.cet.exercise.solution.BaseSolutionFragment;
import com.vallenix.android.cet.exercise.solution.SolutionViewModel;
import com.vallenix.android.cet.exercise.view.NextView;
import com.vallenix.android.cet.exercise.view.ReciteWritingBottomBar;
import com.vallenix.android.cet.exercise.view.ReciteWritingInputResultView;
import com.vallenix.android.cet.question.view.CetMaterialPanel;
import com.vallenix.android.cet.question.view.CetQuestionCollapseView;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AccessoryAnswerRender;
import unnamed.AnalyticsTracker;
import unnamed.AnswerStateUtils;
import unnamed.AnswerStatusUtils;
import unnamed.AnswerUtils2;
import unnamed.BaseItemView;
import unnamed.BlankRenderer;
import unnamed.BooleanUtils;
import unnamed.BroadcastRegistry;
import unnamed.CetLinkUpSolutionRender;
import unnamed.ChoiceAnswerUtil;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.DimenUtils2;
import unnamed.ExerciseTrackUtil;
import unnamed.FragmentUtils;
import unnamed.HeightListener;
import unnamed.InputMethodUtils;
import unnamed.LayoutUtils2;
import androidx.lifecycle.LiveData;
import unnamed.PageInfo;
import unnamed.PageViewModel;
import unnamed.QuestionIndexRender;
import unnamed.AnswerContentRender;
import unnamed.QuestionTypeUtils;
import unnamed.QuestionHelper;
import unnamed.QuestionLabels;
import unnamed.QuestionUtils;
import unnamed.SearchWordSourceFactory;
import unnamed.SequencedItem;
import unnamed.LinkUpAnswerRender2;
import unnamed.TextNode;
import unnamed.TickListener;
import unnamed.UbbStyle;
import unnamed.UserAnswerStore;
import unnamed.ViewUtils3;
import unnamed.WordClickBinder;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import unnamed.UbbContentRender;
import unnamed.ActivityTitleHelper;

/**
 * A solution page that also accepts answers. Option taps arrive through onChoicesChanged, and
 * confirm taps arrive through the bottom views created in onViewCreated.
 */
public class CheckSolutionFragment extends BrowseSolutionFragment implements OptionPanel.ChoiceChangeListener {

    /**
     * Activity-scoped store of draft and committed answers, keyed by id. It is set in
     * onActivityCreated or lazily by getAnswerViewModel, and most methods read the field directly.
     */
    public UserAnswerStore answerViewModel2;
    /**
     * Activity-scoped model that supplies the CetQuestion for an id and remembers, per solution
     * id, whether the collapsible panel was expanded.
     */
    public SolutionViewModel solutionViewModel;
    public PageViewModel pageViewModel;
    /**
     * Created only for writing questions in buildContent, so it stays null for every other type.
     */
    public ReciteWritingInputResultView inputResultView;
    /**
     * Created in initBottomBar. buildContent shows it for writing questions without a null check.
     */
    @Nullable
    public ReciteWritingBottomBar bottomBar;
    /**
     * Created in initNextView. buildContent shows it for link-up, multi-choice and fill questions
     * without a null check.
     */
    @Nullable
    public NextView nextView;
    public SimpleInputView inputView;
    /**
     * Category from QuestionHelper.getQuestionCategory. It selects the layout and is passed as the
     * work type to InputFragment.
     */
    public int type;
    /**
     * Type of the CetQuestion looked up by questionId, or 0 when no question is found. The
     * multi-choice and writing checks in buildContent and onBroadcast use this value rather than
     * solution.type.
     */
    public int questionType;
    public Solution solution;
    /**
     * Container from the last bindSolution call. onChoicesChanged reuses it to redraw the page
     * after a single-choice answer.
     */
    public ViewGroup container;
    public long startTime;
    /**
     * Index passed through newInstance. A page whose position equals it sets the activity title
     * once, on its first bind.
     */
    public int enterIndex;
    public boolean firstShow = true;

    /**
     * Categories 1, 2 and 7 get a question-index header at the top of the item list.
     */
    public boolean isPanelType(int viewType) {
        return viewType == 1 || viewType == 2 || viewType == 7;
    }

    /**
     * When this returns true, the material panel receives a supplier that reads the base class's
     * visible flag. The default is false.
     */
    public boolean hasVisibleSupplier() {
        return false;
    }


    /**
     * Gates every tick sent to the activity after a correct answer.
     */
    public boolean isAutoFinishEnabled() {
        return true;
    }

    /**
     * Hook called after each committed answer, from both submitAnswer and single-choice taps. It
     * does nothing here.
     */
    public void onAnswerChanged(long solutionId, UserAnswer answer) {
    }

    public static CheckSolutionFragment newInstance(String ti, long solutionId, int position, int enterIndex) {
        Bundle args = BaseSolutionFragment.newArgsWithPosition(ti, solutionId, position);
        args.putInt("key.enter.index", enterIndex);
        CheckSolutionFragment fragment = new CheckSolutionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title can only be updated once bindSolution has stored a solution. Before that, becoming
     * visible changes nothing.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible && solution != null) {
            ActivityTitleHelper.updateTitle(getFbActivity(), solution.shortSource);
        }
    }

    /**
     * The tag lets bindSolution find the panel again, so it can carry the scroll offset across a
     * rebuild.
     */
    @Override
    public void bindMaterialPanel(CetMaterialPanel panel, Solution solution, boolean waitForAccessoryView) {
        super.bindMaterialPanel(panel, solution, waitForAccessoryView);
        panel.setTag("TAG_MATERIAL_VIEW");
    }


    /**
     * Of the pages observing the shared index, only the one whose position matches reports
     * bottomAudioView's height, and only to an activity that implements HeightListener. A null
     * index is ignored.
     */
    public final void onEnterIndexChanged(Integer index) {
        if (index != null && position == index.intValue() && bottomAudioView != null) {
            FbActivity activity = getFbActivity();
            if (activity instanceof HeightListener) {
                ((HeightListener) activity).setScrollHeight(bottomAudioView.getHeight());
            }
        }
    }

    /**
     * One input bar serves every blank in all the given UBB views. It overlays the bottom of the
     * root layout and stays hidden until a blank is tapped.
     */
    public final void addInputView(long solutionId, List<UbbView> views) {
        inputView = new SimpleInputView(getFbActivity());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;

        getRootLayout().addView(inputView, lp);
        inputView.setVisibility(View.GONE);
        for (UbbView ubbView : views) {
            bindInputView(inputView, solutionId, ubbView);
        }
    }

    /**
     * The padding is applied in a post so the anchor has been measured. For example, a 48px-tall
     * next view gives the scroll content 48px of bottom padding, so the last item can scroll clear
     * of it. A hidden or null anchor is skipped.
     */
    public final void postAlignToView(final View toAlign, final View view) {
        if (toAlign != null && view != null && toAlign.getVisibility() == View.VISIBLE) {
            toAlign.post(() -> adjustHeight(view, toAlign));
        }
    }

    // 以 anchor 的高度作为 view 的底部内边距
    public static void adjustHeight(View view, View anchor) {
        int h = anchor.getHeight();
        ViewUtils3.setPaddingBottom(view, h);
    }

    /**
     * Rewrites each blank's text from the draft. Suppose the draft holds blanks {"go", ""} and
     * there are three renderers. Blank 0 shows "go" in red. Blank 1 shows the placeholder in
     * black. Blank 2 is beyond the array, so it shows "" in red. A draft of another answer type
     * leaves the text unchanged, and only the color is reapplied.
     */
    public final void refreshBlankTexts(long solutionId, UbbView ubb) {
        if (ubb == null || ubb.getVisibility() != View.VISIBLE) {
            return;
        }
        List<BlankRenderer> elements = ubb.getElements(BlankRenderer.class);
        for (int i = 0; i < elements.size(); i++) {
            BlankRenderer blankRenderer = elements.get(i);
            TextNode textElement = (TextNode) blankRenderer.getNode();

            UserAnswer answer = answerViewModel2.getDraftAnswer(solutionId);
            Answer userAnswer = answer == null ? null : answer.getAnswer();
            if (userAnswer == null) {
                textElement.setValue("点击答题");
            } else if (userAnswer instanceof BlankFillingAnswer) {
                BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) userAnswer;
                String[] blanks = blankFillingAnswer.getBlanks();
                String blank = blanks != null && i < blanks.length
                        ? TextUtils.isEmpty(blanks[i]) ? "点击答题" : blanks[i]
                        : "";
                textElement.setValue(blank);
            }
            UbbStyle ubbStyle = textElement.getUbbStyle();
            // Only the placeholder text is black. Any typed value, including an empty string, is
            // shown in red.
            int color = "点击答题".equals(textElement.getValue()) ? getResources().getColor(R.color.fb_black) :
                    getResources().getColor(R.color.yingyu_red);
            ubbStyle.setTextColor(color);
            textElement.setUbbStyle(ubbStyle);
        }
        // The node values change outside the view, so a redraw is requested once all of them are
        // updated.
        ubb.postInvalidate();
    }

    /**
     * The renderer list is captured when the view is bound. A clicked blank's position in that
     * list is used as its index into the blank-filling array. Only taps on text blanks are
     * consumed.
     */
    public final void bindInputView(final SimpleInputView simpleInputView, final long solutionId, final UbbView ubbView) {
        final List<BlankRenderer> blankRenderers = ubbView.getElements(BlankRenderer.class);
        ubbView.setElementClickListener((clickedElement, clickX, clickY) -> {
            boolean onBlankRendererClick = clickedElement instanceof BlankRenderer;
            boolean isNodeTextElement = clickedElement.getNode() instanceof TextNode;
            if (isNodeTextElement && onBlankRendererClick) {
                int index = blankRenderers.indexOf(clickedElement);
                simpleInputView.setVisibility(View.VISIBLE);
                showBlankInput(solutionId, ubbView, simpleInputView, index);
                return true;
            }
            return false;
        });
        // 显示默认文字
        refreshBlankTexts(solutionId, ubbView);

    }

    /**
     * If there is no draft yet, a blank-filling answer with one empty string per blank renderer in
     * this UBB view is created and stored. Any existing draft for this id is cast to
     * BlankFillingAnswer, so it has to be of that type or empty.
     */
    public final void showBlankInput(long solutionId, UbbView ubbView, final SimpleInputView simpleInputView, final int index) {
        simpleInputView.setVisibility(View.VISIBLE);
        UserAnswer answer = answerViewModel2.getDraftAnswer(solutionId);
        if (answer == null) {
            answer = new UserAnswer();
        }
        BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) answer.getAnswer();
        if (blankFillingAnswer == null) {
            String[] blankBackup = new String[ubbView.getElements(BlankRenderer.class).size()];
            Arrays.fill(blankBackup, "");
            blankFillingAnswer = new BlankFillingAnswer(blankBackup);
            answerViewModel2.setDraftAnswer(solutionId, answer);
        }
        answer.setAnswer(blankFillingAnswer);
        // Effectively-final copy of answer, needed because the lambda captures it.
        final UserAnswer concert = answer;
        // The bar opens holding the current text of the tapped blank. Confirming it calls
        // saveBlankAnswer with the entered text.
        simpleInputView.bindInput(blankFillingAnswer.getBlanks()[index],
                text -> saveBlankAnswer(simpleInputView, concert, index, solutionId, ubbView, text));
    }

    /**
     * Hides the bar and the keyboard, writes the text into the tapped slot when the index is
     * within the array, stores the draft under the bound solution's id, and redraws the blank
     * texts. It returns true to the input view.
     */
    private Boolean saveBlankAnswer(SimpleInputView simpleInputView, UserAnswer userAnswer, int index,
                                    long solutionId, UbbView ubbView, String text) {
        simpleInputView.setVisibility(View.GONE);
        InputMethodUtils.hideKeyboard(getFbActivity(), simpleInputView);
        BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) userAnswer.getAnswer();
        if (blankFillingAnswer != null && blankFillingAnswer.getBlanks().length > index) {
            blankFillingAnswer.getBlanks()[index] = text;
        }
        answerViewModel2.setDraftAnswer(solution.getId(), userAnswer);
        refreshBlankTexts(solutionId, ubbView);
        return true;
    }

    /**
     * Replaces the draft with a fresh UserAnswer on each change, stored under the questionId
     * field.
     */
    private void saveAnswer(Solution solution, Answer answer) {
        // The trailing 0 is passed to the UserAnswer constructor unexplained.
        UserAnswer userAnswer = new UserAnswer(solution.getType(), solution.getId(), 0);
        userAnswer.setAnswer(answer);
        answerViewModel2.setDraftAnswer(questionId, userAnswer);
    }


    /**
     * Builds the page from scratch after clearing the container. Category 1 puts items straight
     * into the material panel. Categories 2, 3, 4 and 7 use a collapsible view, with the panel on
     * top and a scrolling list below. Any other category uses a plain scroll list that starts with
     * the panel. Items are then created and attached, and fill or writing extras, word lookup and
     * material sub-questions are added after them.
     */
    public void buildContent(ViewGroup container, Solution solution) {
        CetQuestion question = solutionViewModel.getQuestion(this.questionId);
        questionType = question == null ? 0 : question.type;

        // 根据solution来添加各个组件
        container.removeAllViews();

        int viewType = QuestionHelper.getQuestionCategory(solution);
        type = viewType;

        // Pixel sizes for 10dp, 15dp and 20dp. The helper methods below apply them in different
        // orders.
        final int topPadding = DimenUtils2.toPx(10);
        final int leftRightPadding = DimenUtils2.toPx(15);
        final int bottomPadding = DimenUtils2.toPx(20);
        int wordSourcePadding = DimenUtils.dpToPx(getFbActivity(), 5.0F);
        LinearLayout scrollParent;
        CetMaterialPanel panel = new CetMaterialPanel(getContext());
        if (hasVisibleSupplier()) {
            panel.setVisibleSuplier(this::getVisibleSupplier);
        }
        bindMaterialPanel(panel, solution, true);
        if (viewType == 1) {
            container.addView(panel);
            scrollParent = panel.getRootView();
        } else if (viewType == 2 || viewType == 3 || viewType == 4 || viewType == 7) {
            CetQuestionCollapseView collapseParent = new CetQuestionCollapseView(getContext());
            LayoutUtils2.attachView(container, collapseParent);
            FbScrollView scrollParentTmp = new FbScrollView(getContext());
            collapseParent.setUpView(panel);
            collapseParent.setBottomView(scrollParentTmp);
            scrollParent = new LinearLayout(getContext());
            scrollParent.setOrientation(LinearLayout.VERTICAL);
            LayoutUtils2.attachView(scrollParentTmp, scrollParent);
            // The expand state is saved per solution id, and the saved flag is reapplied just
            // below, so a rebuild keeps the panel open or closed as the learner left it.
            collapseParent.setListener(new CetQuestionCollapseView.CollapseListener() {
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
                collapseParent.expand();
            } else {
                collapseParent.collapse();
            }
        } else {
            FbScrollView scrollTmp = new FbScrollView(getContext());
            LayoutUtils2.attachView(container, scrollTmp);
            scrollParent = new LinearLayout(getContext());
            scrollParent.setOrientation(LinearLayout.VERTICAL);
            LayoutUtils2.attachView(scrollTmp, scrollParent);
            scrollParent.addView(panel);
        }
        // The enclosing ScrollView is handed to the word-source item.
        ScrollView scrollView = QuestionViewUtils.findScrollView(scrollParent);

        List<BaseItemView> components = new ArrayList<>();
        // The index header needs a question, so it is skipped when none was found for questionId.
        if (isPanelType(viewType) && question != null) {
            components.add(new QuestionIndexRender(getActivity(), question.getPaperQuestionIndex(), true)
                    .setData(view -> applyTopPadding(viewType, topPadding, view)));
        }
        FbActivity activity = getFbActivity();
        AnswerContentRender headerView = null;
        // 文章
        if (QuestionUtils.isMaterialQuestion(this.solution) && QuestionUtils.hasContent(this.solution)) {
            // Kept in headerView so the fill-question step further down can also bind the blanks
            // inside this content.
            headerView = new AnswerContentRender(getActivity(), this.solution.type, this.solution.content,
                    null);
            headerView.setData(view -> applyBlankMargins(leftRightPadding, topPadding, view));
            components.add(headerView);
        }

        // Text of the accessory labelled "source". It is shown only when the type supports a
        // source, the solution has none of its own, and the text is not empty.
        String wordSource = QuestionLabels.getAccessoryContent(this.solution.getAccessories(), "source");
        // 原文
        if (QuestionUtils.isSourceSupported(this.solution) && !QuestionUtils.hasSource(this.solution) && CollectionUtils
                .isNotEmpty(wordSource)) {
            components.add(new UbbContentRender(
                    getContext(), wordSource, scrollView
            )
                    .setTextSize(DimenUtils.dpToPx(activity, 14.0F))
                    .setPaddingTop(wordSourcePadding)
                    .setTextColor(
                            getResources().getColor(
                                    R.color.cet_word_source))
                    .setData(view -> applyWordSourceMargins(bottomPadding, topPadding, view)));
        }

        // The fragment is registered as this item's listener.
        AccessoryAnswerRender accessoryListView =
                new AccessoryAnswerRender(getActivity(), solution.type, viewType, solution.accessories, null, null);
        accessoryListView.setListener(this);
        components.add(accessoryListView.setData(view -> applyUniformPadding(leftRightPadding, view)));

        // Each change to a link-up answer is saved as a draft through saveAnswer. The next view is
        // then shown so the learner can confirm it.
        if (LinkUpAnswerRender2.isLinkUpType(this.solution.getType())) {
            components.add(new CetLinkUpSolutionRender(getActivity(), this.solution,
                    answer -> saveAnswer(solution, answer)));
            nextView.setVisibility(View.VISIBLE);
            postAlignToView(nextView, scrollParent);
        }

        // 选项、答题卡
        if (QuestionTypeUtils.isMultiChoice(questionType)) {
            nextView.setVisibility(View.VISIBLE);
            postAlignToView(nextView, scrollParent);
        }
        // Items that create no view are skipped. Each onViewCreated callback runs after its view
        // is attached and applies that item's padding.
        for (BaseItemView component : components) {
            View view = component.createView();
            if (view == null) {
                continue;
            }
            LayoutUtils2.attachComponent(scrollParent, view);
            if (component.getData() != null) {
                component.getData().onViewCreated(view);
            }
        }

        // 文章填词
        if (QuestionTypeUtils.isFillType(solution.getType())) {
            // This runs after the item loop because the header's content view only exists once
            // createView has run. Blanks in the material panel and in that header share one input
            // bar.
            nextView.setVisibility(View.VISIBLE);
            postAlignToView(nextView, scrollParent);
            List<UbbView> views = new ArrayList<>();
            views.add(panel.getMaterialUbbView());
            if (headerView != null && headerView.getContentView() != null) {
                views.add(headerView.getContentView());
            }
            addInputView(this.questionId, views);
        }

        // 书写
        if (AnswerStateUtils.isWritingType(questionType)) {
            // Writing answers are edited through the bottom bar, and the result view below shows
            // the current draft text.
            bottomBar.setVisibility(View.VISIBLE);
            postAlignToView(bottomBar, scrollParent);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            inputResultView = new ReciteWritingInputResultView(getFbActivity());
            // The left and right padding is 20dp and the top padding is 15dp.
            inputResultView.setPadding(bottomPadding, leftRightPadding, bottomPadding, 0);
            scrollParent.addView(inputResultView, lp);
        }

        // Word lookup is bound to the whole fragment view, so it covers every item just added.
        PageInfo pageInfo = SearchWordSourceFactory.createSearchWordSource(tiCourse);

        WordClickBinder.bind(getView(), pageInfo);
        SearchWordGuideLogic.checkAndShowGuide(getView(), pageInfo);

        bindMaterialQuestions(this.solution, null, panel, false);
    }

    private static void applyUniformPadding(int leftRightPadding, View it) {
        LayoutUtils2.setPadding(it,
                leftRightPadding,
                leftRightPadding,
                leftRightPadding, 0);
    }

    private static void applyWordSourceMargins(int bottomPadding, int topPadding, View it) {
        LayoutUtils2.setPadding(it,
                bottomPadding,
                topPadding,
                bottomPadding, 0);
    }

    private static void applyBlankMargins(int leftRightPadding, int topPadding, View it) {
        LayoutUtils2.setPadding(it,
                leftRightPadding,
                topPadding,
                leftRightPadding, 0);
    }

    /**
     * Category 1 gets no top padding, and every other category gets the 10dp top padding.
     */
    private static void applyTopPadding(int viewType, int topPadding, View it) {
        LayoutUtils2.setPadding(it,
                0,
                viewType == 1 ? 0 : topPadding,
                0, 0);
    }

    /**
     * Returns the base class's visible flag for the material panel's supplier.
     */
    private Boolean getVisibleSupplier() {
        return visible;
    }

    /**
     * Confirming through the next view commits the draft and also checks it against the correct
     * answer.
     */
    private void onNextViewClick(View v) {
        submitAnswer(v, true);
    }

    /**
     * Hidden until buildContent shows it for a question type that needs an explicit confirm.
     */
    public final void initNextView() {
        FrameLayout rootLayout = getRootLayout();
        nextView = new NextView(getFbActivity());
        nextView.setText("确定");
        nextView.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        rootLayout.addView(nextView, lp);
        nextView.setSubmitOnClickListener(this::onNextViewClick);
    }


    /**
     * Edit opens the input fragment with input type 0, the camera opens it with type 2, and
     * confirm commits the draft.
     */
    public final void initBottomBar() {
        bottomBar = new ReciteWritingBottomBar(getFbActivity());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        getRootLayout().addView(bottomBar, lp);
        bottomBar.setVisibility(View.GONE);
        bottomBar.setOnClickListener(this::onEditClick);
        bottomBar.setSubmitOnClickListener(this::onBottomConfirmClick);
        bottomBar.setCameraOnClickListener(this::onCameraClick);
    }

    private void onEditClick(View v) {
        showInputFragment(questionId, type, 0);
    }

    /**
     * Passes false for checkAnswer, so confirming a written answer never triggers the correctness
     * check.
     */
    private void onBottomConfirmClick(View v) {
        submitAnswer(this.bottomBar, false);
    }

    private void onCameraClick(View v) {
        showInputFragment(questionId, type, 2);
    }

    public final void notifyPracticeFinished() {
        if (getActivity() instanceof TickListener) {
            ((TickListener) getActivity()).onTick(questionId);
        }
    }

    /**
     * finish starts false, and each matching type check replaces it, so any type not covered
     * leaves it false. Fill answers are joined with commas and compared ignoring case. For
     * example, blanks "Apple","go" and "apple","Go" format as "Apple,go" and "apple,Go", which
     * match and send a tick.
     */
    public final void checkAnswerAndFinish(Answer userAnswer, Answer standardAnswer, int questionType) {
        Boolean finish = false;
        if (LinkUpAnswerRender2.isLinkUpType(questionType)) {
            finish = AnswerUtils2.isSameAnswer(userAnswer, standardAnswer);
        }
        if (QuestionTypeUtils.isMultiChoice(questionType)) {
            finish = ChoiceAnswerUtil.isSameChoice(userAnswer, standardAnswer);
        }
        // 按逗号拼接后忽略大小写比较
        if (QuestionTypeUtils.isFillType(questionType)) {
            String stdText = AnswerStatusUtils.formatAnswer(questionType, userAnswer, ",");
            String userText = AnswerStatusUtils.formatAnswer(questionType, standardAnswer, ",");
            finish = stdText != null && stdText.equalsIgnoreCase(userText);
        }
        // isTrue also treats a null result as not finished.
        if (!BooleanUtils.isTrue(finish)) {
            return;
        }
        FbActivity activity = getFbActivity();
        if (activity instanceof TickListener) {
            ((TickListener) activity).onTick(questionId);
        }
    }

    /**
     * Subscribes to both input-fragment broadcasts. onBroadcast acts only on the confirm action.
     */
    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        BroadcastRegistry registry = super.getBroadcastRegistry();
        return registry
                .addAction("input.confirm", this)
                .addAction("input.hide", this);
    }

    /**
     * Falls back to the same activity-scoped store when called before onActivityCreated has set
     * the field.
     */
    public UserAnswerStore getAnswerViewModel() {
        if (answerViewModel2 == null) {
            this.answerViewModel2 = new ViewModelProvider(getFbActivity())
                    .get(UserAnswerStore.class);
        }
        return answerViewModel2;
    }

    public PageViewModel getPageViewModel() {
        if (pageViewModel == null) {
            this.pageViewModel = new ViewModelProvider(getFbActivity())
                    .get(PageViewModel.class);
        }
        return pageViewModel;
    }

    /**
     * Formats the current draft for the result view. For non-writing pages the view is null and
     * nothing is shown.
     */
    public final void refreshInputResult() {
        String formattedAnswer = ExerciseTrackUtil.formatAnswer(getAnswerViewModel().getDraftAnswer(this.questionId));
        if (inputResultView != null) {
            inputResultView.setAnswerText(formattedAnswer);
        }
    }

    /**
     * A multi-choice tap only replaces the draft, which the next view commits later. A
     * single-choice tap commits at once, and the following bindSolution call renders the solution
     * because a committed answer now exists. For example, choices {2} against a standard index
     * array {2} match on the first element and notify the activity.
     */
    @Override
    public void onChoicesChanged(int[] choices) {
        boolean multiChoice = QuestionTypeUtils.isMultiChoice(solution.type);
        ChoiceAnswer answer = new ChoiceAnswer(ChoiceUtils.toChoiceArray(choices));
        if (multiChoice) {
            UserAnswer userAnswer = answerViewModel2.getDraftAnswer(questionId);
            if (userAnswer == null) {
                userAnswer = new UserAnswer();
            }
            userAnswer.setAnswer(answer);
            answerViewModel2.setDraftAnswer(questionId, userAnswer);
        } else {
            UserAnswer userAnswer = new UserAnswer();
            // Assumes the correct answer of a single-choice solution is a ChoiceAnswer, and
            // compares only the first index of each side.
            int[] standardAnswer = ChoiceUtils.toIndexArray(((ChoiceAnswer) solution.getCorrectAnswer()).getChoice());
            userAnswer.setAnswer(answer);
            boolean isSameChoice = !CollectionUtils.isEmpty(choices) && !CollectionUtils.isEmpty(standardAnswer) &&
                    choices[0] == standardAnswer[0];

            answerViewModel2.setAnswer(questionId, userAnswer);

            onAnswerChanged(questionId, userAnswer);
            bindSolution(this.container, solution);
            if (isSameChoice) {
                if (isAutoFinishEnabled()) {
                    notifyPracticeFinished();
                }
            }
        }
        // Tracked on every choice change, whether single or multiple.
        AnalyticsTracker.trackById(50020142L);
    }

    /**
     * Both stores come from the activity, so all pages in it share one set of answers and expand
     * flags. They are assigned before super.onActivityCreated runs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        answerViewModel2 = new ViewModelProvider(getFbActivity())
                .get(UserAnswerStore.class);
        solutionViewModel = new ViewModelProvider(getFbActivity())
                .get(SolutionViewModel.class);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reads the enter index from the arguments and watches the shared page index for the
     * fragment's lifetime. The observer is wrapped in SequencedItem, built on the same LiveData.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 获取所在拆合的条目信息，判断是否是当前条目
        Bundle args = getArguments();
        if (args != null) {
            enterIndex = args.getInt("key.enter.index");
        }

        LiveData<Integer> enterIndexLiveData = getPageViewModel().getIndexLiveData();
        enterIndexLiveData.observe(this,
                new SequencedItem<Integer>(enterIndexLiveData) {
                    @Override
                    public void onChanged(@Nullable Integer v) {
                        onEnterIndexChanged(v);
                    }
                });
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
        // After an input-fragment confirm, a writing page reloads its draft into the result view.
        if ("input.confirm".equals(intent.getAction()) && AnswerStateUtils.isWritingType(questionType)) {
            refreshInputResult();
        }
    }

    /**
     * Records the start time and creates the next view and bottom bar, both hidden, before any
     * bindSolution call makes use of them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startTime = System.currentTimeMillis();
        initNextView();
        initBottomBar();
    }

    /**
     * Does nothing when there is no draft. Otherwise it commits the draft, renders the solution,
     * optionally checks correctness, and hides the view that was tapped.
     */
    public final void submitAnswer(View v, boolean checkAnswer) {
        UserAnswer userAnswer = answerViewModel2.getDraftAnswer(questionId);
        if (userAnswer == null) {
            return;
        }
        answerViewModel2.setAnswer(questionId, userAnswer);
        onAnswerChanged(questionId, userAnswer);
        renderSolution(solution, userAnswer);
        if (isAutoFinishEnabled()) {
            if (checkAnswer) {
                checkAnswerAndFinish(solution.getCorrectAnswer(), userAnswer.getAnswer(), solution.getType());
            }
        }
        ViewUtils3.setVisibleOrGone(v, false);
    }

    /**
     * Stores the container and solution for later redraws. It renders the solution when an answer
     * is committed, and otherwise builds the answering page.
     */
    @Override
    public void bindSolution(ViewGroup container, Solution solution) {
        this.container = container;
        this.solution = solution;
        UserAnswer userAnswer = answerViewModel2.getAnswer(solution.id);
        CetMaterialPanel materialView = (CetMaterialPanel) getView().findViewWithTag("TAG_MATERIAL_VIEW");
        // The offset is read before rendering because buildContent clears the container and
        // creates a new panel.
        final int scrollY = materialView == null ? 0 : materialView.getScrollY();

        if (userAnswer != null) {
            renderSolution(solution, userAnswer);
        } else {
            buildContent(container, solution);
        }


        materialView = (CetMaterialPanel) getView().findViewWithTag("TAG_MATERIAL_VIEW");
        if (scrollY > 0 && materialView != null) {
            final CetMaterialPanel finalMaterialView = materialView;
            // The saved offset can only be restored once the new panel has a non-zero bottom, so
            // the listener waits for that layout and then removes itself.
            materialView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (bottom > 0) {
                        finalMaterialView.setScrollY(scrollY);
                        finalMaterialView.removeOnLayoutChangeListener(this);
                    }
                }
            });
        }

        // Only the entry page sets the title, and only on its first bind and while it is visible.
        if (position == enterIndex && firstShow) {
            firstShow = false;
            if (isVisibleToUser() && this.solution != null) {
                ActivityTitleHelper.updateTitle(getFbActivity(), this.solution.shortSource);
            }
        }
    }

    /**
     * Opens the input fragment over android.R.id.content, pre-filled with the formatted draft.
     * Camera input (type 2) has no animation. Without a fragment manager a short toast is shown
     * and nothing opens.
     */
    public final void showInputFragment(long solutionId, int workType, int inputType) {
        String draftAnswer = ExerciseTrackUtil.formatAnswer(answerViewModel2.getDraftAnswer(solutionId));
        InputFragment fragment = InputFragment.newInstance(tiCourse, solutionId, draftAnswer, inputType, workType, 1);
        int anim = inputType == 2 ? 0 : R.anim.pop_in_bottom_up;
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            ToastUtils.showShort("请退出重试");
            return;
        }
        FragmentUtils.showFragment(fragmentManager, fragment, android.R.id.content, anim, false);
    }
}
