/*
 * Shows a reading task: the passage is a UbbView with blank elements, and a ViewPager below holds
 * one question page per question in the suite, all inside a collapse view that splits the top and
 * bottom areas. setQuestionSuite wires the passage, the pager, the chapter header and the start
 * page. Blank i, question i and pager page i belong together, and the blank labels are redrawn
 * from the controller's answer cache. Choices come back through the adapter callback into
 * submitChoice, which saves the answer and moves ahead a page or tells the host that the last
 * question is answered. Page changes update the controller's global index and refresh the blank
 * labels.
 */
package com.vallenix.android.cet.exercise.question;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetAudioViewOneLine;
import com.vallenix.android.cet.question.view.CetQuestionCollapseView;
import com.vallenix.android.cet.question.view.CetReadScrollView;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

import unnamed.AccessoryUtils;
import unnamed.AnalyticsTracker;
import unnamed.BlankRenderer;
import unnamed.CategoryNode;
import unnamed.ChoiceUtils;
import unnamed.ClickedElement;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ValueConsumer;
import unnamed.AnswerCompleteHost;
import unnamed.AudioPlayUtils;
import unnamed.FragmentCallback;
import unnamed.ListenTrainingHost;
import unnamed.NoteUbbHelper;
import unnamed.OptionPanelPresenter;
import unnamed.ReadQuestionPagerAdapter;
import unnamed.QuestionSuiteViewModel;
import unnamed.QuestionUtils;
import unnamed.SearchWordSourceFactory;
import unnamed.TextNode;
import unnamed.UbbStyle;
import unnamed.UbbTextHelper;
import unnamed.UbbTextUtils;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;
import unnamed.ViewUtils3;
import unnamed.PageInfo;
import unnamed.WordClickBinder;

/**
 * 阅读题的fragment，使用ubb的形式显示材料
 * 左右滑动切换题目，选择完答案就划到下一个题目
 */
public class ReadFragment extends QuestionSuiteFragment implements ListenTrainingHost {

    /**
     * Turned visible by setQuestionSuite only when the chapter has a description; nothing in this
     * class hides it again.
     */
    @BindView(R.id.question_explain)
    public TextView explainView;          // 章节说明
    @BindView(R.id.question_chapter)
    public ChapterView chapterView;
    @BindView(R.id.question_material_assist)
    public CheckBox materialAssist;       // 材料辅助
    /**
     * Its BlankRenderer elements are matched by list position to the suite's questions and to the
     * pager pages.
     */
    @BindView(R.id.question_material_ubb)
    public UbbView materialUbbView;           // 使用UBB组件显示材料
    @BindView(R.id.material_audio)
    public CetAudioViewOneLine materialAudioView;     // 材料音频
    @BindView(R.id.question_viewpager)
    public ViewPager viewPager;           // 题目分页
    @BindView(R.id.read_scroll_view)
    public CetReadScrollView readScrollView;          // 用于统一处理滚动

    /**
     * Rebuilt by every setupPager call; its attachPager is called again after each page change and
     * each submitted choice.
     */
    public ReadQuestionPagerAdapter questionAdapter;       // 题目区域的adapter
    /**
     * Created in createContentView; setCollapsed checks it for null, but onConfigurationChanged
     * does not.
     */
    public CetQuestionCollapseView collapseView;       // 上下区域的折叠View

    /**
     * Target of the delayed auto-advance posted by submitChoice.
     */
    private void goToPage(int page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * Given to readScrollView as its touch-enable supplier, so it reports false while a text
     * selection is in progress in the material view.
     */
    private Boolean isTouchEnabled() {
        return !materialUbbView.isSelecting();
    }

    /**
     * Progress is stored per exercise and audio URL, so setupMaterialAudio can later seek back to
     * it.
     */
    private void onAudioProgress(String url, long progress) {
        AudioPlayUtils.saveProgress(controller.getExercise(), url, progress);
    }

    /**
     * Static because it reads no fragment state; it only reports the play or pause change to
     * analytics.
     */
    private static void onAudioPlayStateChanged(boolean play) {
        AnalyticsTracker.trackById(50010427L, "type", play ? "播放" : "暂停");
    }

    @Override
    public void setQuestionSuite(CetQuestionSuite questionSuite) {
        // The order below matters: setupMaterial makes the UBB view visible before
        // updateMaterialChoices, which returns early otherwise, and setupPager sets the adapter
        // before the pager is moved.
        super.setQuestionSuite(questionSuite);
        readScrollView.setViewPager(viewPager);
        // Decides whether the material assist layout is shown.
        boolean isLastPage = controller.isLastPage(questionSuite.startIndexOfTotal);
        setupMaterial(questionSuite, isLastPage);
        setupPager(questionSuite);
        // 显示章节说明
        if (!TextUtils.isEmpty(questionSuite.chapter.getDesc())) {
            explainView.setVisibility(View.VISIBLE);
            explainView.setText(questionSuite.chapter.getDesc());
        }
        // Category 7 uses the first question's name as the title at text size 15; the others show
        // the range of paper indexes, e.g. first index 21 with 5 questions gives 21 to 25.
        if (questionSuite.questionCategory == 7) {
            chapterView.getChapterNameView().setTextSize(15);
            chapterView.setDetails(QuestionUtils.getQuestionName((Question) questionSuite.getQuestions().get(0)),
                    questionSuite.chapter.getDesc(), null, null);
        } else {
            // 设置标题和题号
            chapterView.setChapterName(questionSuite.chapter.getName(), questionSuite.chapter.getDesc(),
                    questionSuite.questions.get(0).getPaperQuestionIndex(),
                    questionSuite.questions.get(0).getPaperQuestionIndex() + questionSuite.questions.size() - 1);
        }
        // Converts the controller's global index into a page of this suite, e.g. index 12 with
        // startIndexOfTotal 10 selects page 2.
        viewPager.setCurrentItem(controller.getCurrentIndex() - questionSuite.startIndexOfTotal);

        updateMaterialChoices(questionSuite);

        // 数据统计
        long trackId;
        // The track id depends on the category, and the "type" property records whether the
        // opening page is past the first.
        switch (questionSuite.questionCategory) {
            case 2:
                trackId = 50010433L;
                break;
            case 3:
                trackId = 50010439L;
                break;
            default:
                trackId = 50010443L;
        }
        AnalyticsTracker.trackById(trackId,
                "type",
                (viewPager.getCurrentItem() > 0 ? "非首次选择" : "首次选择"));
    }

    @SensorsDataInstrumented
    private void onMaterialAssistClick(CetQuestionSuite questionSuite, View view) {
        // The box stays checked while the analysis dialog is open, and the dismiss callback
        // unchecks it.
        materialAssist.setChecked(true);
        showMaterialAnalyseDialog(getFbActivity(), questionSuite.material,
                (ValueConsumer<Object>) obj -> materialAssist.setChecked(false));
        AnalyticsTracker.trackById(50020270L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean onMaterialElementClick(CetQuestionSuite questionSuite, ClickedElement element,
                                           int x, int y) {
        // Only blank elements are handled: the blank's position among all blanks is the page to
        // show, and the question area is collapsed; returning true marks the click as consumed.
        if (element instanceof BlankRenderer) {
            List<BlankRenderer> renderers = materialUbbView.getElements(BlankRenderer.class);
            int selectedIndex = renderers.indexOf((BlankRenderer) element);
            viewPager.setCurrentItem(selectedIndex);
            setCollapsed(questionSuite.questionCategory, true);

            // 数据统计
            AnalyticsTracker.trackById(50010430L);
            return true;
        }
        return false;
    }

    private void onChoiceSubmitted(CetQuestionSuite suite, int[] choice) {
        // The question id comes from the page shown when the choice arrives; the pager is
        // re-attached after saving.
        submitChoice(suite.questions.get(viewPager.getCurrentItem()).getId(), choice);
        questionAdapter.attachPager(viewPager);
    }

    private Boolean selectPage(Integer page) {
        viewPager.setCurrentItem(page);
        return true;
    }

    private Boolean onCollapseChanged(CetQuestionSuite suite, Boolean collapsed) {
        setCollapsed(suite.questionCategory, collapsed);
        return true;
    }

    /**
     * Arguments are built by QuestionSuiteFragment.newArguments from the course and status title
     * id.
     */
    public static ReadFragment newInstance(String tiCourse, int statusTitleId) {
        ReadFragment fragment = new ReadFragment();
        fragment.setArguments(QuestionSuiteFragment.newArguments(tiCourse, statusTitleId));
        return fragment;
    }

    public final void submitChoice(long questionId, int[] choice) {
        // The answer is saved even when choice is empty, but only a non-empty choice advances the
        // page or finishes.
        ChoiceAnswer answer = new ChoiceAnswer(ChoiceUtils.formatChoices(choice));
        controller.saveAnswer(questionId, answer);
        if (!CollectionUtils.isEmpty(choice)) {
            // With 4 pages, a choice on page 2 posts goToPage(3) after 500 ms, tied to the view
            // lifecycle; on page 3, nextPage 4 is not below 4, so the end branch runs instead.
            int nextPage = viewPager.getCurrentItem() + 1;
            if (nextPage < viewPager.getAdapter().getCount()) {
                // 未到达最后一题就自动翻页
                ViewUtils3.postDelayedWithState(getViewLifecycleOwner(),
                        viewPager, 500, () -> goToPage(nextPage));
            } else {
                FragmentActivity activity = getActivity();
                // Hosts implementing AnswerCompleteHost are told that every choice is answered;
                // other activities get no callback.
                if (activity instanceof AnswerCompleteHost) {
                    ((AnswerCompleteHost) activity).onAllChoicesAnswered();
                }
                // 最后一题时，需要更新一个答题内容
                if (QuestionSuiteFragment.hasQuestionAt(questionSuite, viewPager)) {
                    CetQuestion q = questionSuite.questions.get(viewPager.getCurrentItem());
                    notifyCurrentQuestion(q);
                }
            }
        }
    }

    public final void setupMaterialAudio(Material material) {
        // Looks up the material accessory with type code 185; without one, or with an empty URL,
        // the audio row is hidden.
        AudioAccessory audio = (AudioAccessory) AccessoryUtils.findAccessory(material.getAccessories(),
                185);
        if (audio == null || CollectionUtils.isEmpty(audio.url)) {
            materialAudioView.setVisibility(View.GONE);
        } else {
            materialAudioView.setVisibility(View.VISIBLE);
            final String fUrl = audio.url;
            materialAudioView.setProgressChangeListener(progress -> onAudioProgress(fUrl, progress));
            materialAudioView.setPlayChangeListener(ReadFragment::onAudioPlayStateChanged);
            // The duration is scaled by 1000, e.g. 95 becomes 95000, and playback then seeks to
            // the progress saved by onAudioProgress.
            materialAudioView.setAudio(fUrl, audio.duration * 1000L);
            materialAudioView.seekTo(AudioPlayUtils.getSavedProgress(controller.getExercise(), fUrl));
        }
    }

    public final void updateMaterialChoices(CetQuestionSuite questionSuite) {
        // Nothing is redrawn unless setupMaterial has already bound and shown the material view.
        if (materialUbbView == null || materialUbbView.getVisibility() != View.VISIBLE) {
            return;
        }
        List<BlankRenderer> renderers = materialUbbView.getElements(BlankRenderer.class);
        int backgroundColor = getResources().getColor(R.color.cet_exercise_question_input);
        int choiceColor = getResources().getColor(R.color.cet_exercise_question_input_light);
        int textColor = getResources().getColor(R.color.cet_exercise_question_material);
        for (int i = 0; i < renderers.size(); ++i) {
            BlankRenderer renderer = renderers.get(i);
            TextNode node = (TextNode) renderer.getNode();
            UbbStyle style = node.getUbbStyle();
            // Blank i reads question i, so the suite needs at least as many questions as the
            // material has blanks.
            Question replaceQuestion = questionSuite.questions.get(i);
            Answer answer = controller.getOptionCache().getAnswer(replaceQuestion.id);
            // An unanswered blank shows the "点击答题" placeholder on the input background colour.
            if (answer == null || !(answer instanceof ChoiceAnswer)) {
                node.setValue("点击答题");
                style.setBackgroundColor(backgroundColor);
            } else {
                // Choices are parsed to option indexes and joined by commas, e.g. indexes [0, 2]
                // with options A to D show "A,C" on the lighter background.
                String[] options = OptionPanelPresenter.getOptionsFrom(
                        replaceQuestion.accessories);
                int[] choices = ChoiceUtils.parseChoices(((ChoiceAnswer) answer).getChoice());
                StringBuilder choiceTextBuilder = new StringBuilder();
                for (int choice : choices) {
                    if (choiceTextBuilder.length() > 0) {
                        choiceTextBuilder.append(",");
                    }
                    choiceTextBuilder.append(options[choice]);
                }
                node.setValue(choiceTextBuilder.toString());
                style.setBackgroundColor(choiceColor);
            }
            style.setTextColor(textColor);
            node.setUbbStyle(style);
        }
        // Changing the node values and styles does not redraw on its own, so a redraw is posted.
        materialUbbView.postInvalidate();
    }

    public final void setupMaterial(CetQuestionSuite questionSuite, boolean isLastPage) {
        // The assist checkbox appears only when answers are visible, assist is enabled for the
        // first question and the material analysis is not empty.
        boolean showMaterialTool = controller.isAnswerVisible()
                && QuestionUtils.isAssistEnabled(controller.getExercise(),
                questionSuite.questions.get(0));
        String ubb = QuestionUtils.getMaterialAnalysis(questionSuite.material);
        materialAssist.setVisibility(showMaterialTool && CollectionUtils.isNotEmpty(ubb)
                ? View.VISIBLE : View.GONE);
        materialAssist.setChecked(false);
        materialAssist.setOnClickListener(view -> onMaterialAssistClick(questionSuite, view));
        CetQuestion question = CollectionConverter.orDefault(questionSuite.questions.get(0),
                new CetQuestion());
        // The audio tag is set only when the question or the material has a non-zero id, in the
        // form "questionId=5_materialId=9".
        if (question.id != 0L || questionSuite.material.id != 0L) {
            materialAudioView.setAudioTag(String.format(Locale.getDefault(),
                    "questionId=%s_materialId=%s", question.id,
                    questionSuite.material.id));
        }
        setupMaterialAudio(questionSuite.material);

        // Uses getView(), so this must run after the fragment's view exists; the assist layout
        // shows only on the last page.
        LinearLayout materialLayout = getView().findViewById(R.id.material_assist_layout);
        materialLayout.setVisibility(isLastPage ? View.VISIBLE : View.GONE);

        materialUbbView.setVisibility(View.VISIBLE);
        UbbView.ElementClickListener elementClickListener = (node, x, y) ->
                onMaterialElementClick(questionSuite, node, x, y);
        Material material = questionSuite.material;
        if (material != null) {
            materialUbbView.setTag(R.id.tag_key_material_id, material.getId());
        }
        String materialUbb = QuestionUtils.extractContent(questionSuite.material);
        // In local-translation mode the suite's localTransContent is shown instead of the
        // extracted material content.
        if (controller.isLocalTrans()) {
            materialUbbView.setUbb(questionSuite.localTransContent);
        } else {
            materialUbbView.setUbb(materialUbb);
        }
        materialUbbView.setElementClickListener(elementClickListener);
        UbbTextUtils.clearElementClickCallback(materialUbbView);
        Resources resources = getResources();
        int textColor = resources.getColor(R.color.cet_exercise_question);
        int backgroundColor = resources.getColor(R.color.cet_exercise_question_input);
        // The blank colours are applied later by posting to the view instead of right away.
        postUbbStyle(materialUbbView, textColor, backgroundColor);
        UbbTextHelper.applyFontSizeLater(materialUbbView, textColor);
        // The inherited flags turn on word lookup and note support for the passage; enabled also
        // sets text selection in onViewCreated.
        if (searchGuideEnabled) {
            PageInfo pageInfo = SearchWordSourceFactory.createSearchWordSource(tiCourse);
            WordClickBinder.bind(materialUbbView, pageInfo);
        }
        if (enabled) {
            NoteUbbHelper.applyExerciseNote(getFbActivity(), materialUbbView,
                    controller.getExercise(), this.questionSuite.material, enabled);
            checkUbbTagGuide(materialUbbView);
        }
    }

    public final void setupPager(CetQuestionSuite suite) {
        // The adapter reports choices, page requests and collapse changes back through the three
        // lambdas, all bound to this suite.
        questionAdapter = new ReadQuestionPagerAdapter(
                getFbActivity(),
                controller,
                suite,
                (choice) -> onChoiceSubmitted(suite, choice),
                this::selectPage,
                collapsed -> onCollapseChanged(suite, collapsed),
                supportWordTranslate,
                allowTranslate()
        );
        // Clearing first stops listeners from piling up when setQuestionSuite runs more than once.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only a fragment visible to the user moves the controller's shared current index,
                // but blank labels and the pager binding are refreshed for every selection.
                int newIndex = suite.startIndexOfTotal + position;
                if (ReadFragment.this.isVisibleToUser()) {
                    // 可见时更新答题位置
                    controller.setCurrentIndex(newIndex);
                    QuestionSuiteViewModel.onPageChanged(questionSuiteViewModel, suite, position);
                }
                updateMaterialChoices(suite);
                questionAdapter.attachPager(viewPager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(questionAdapter);
    }

    public final void setCollapsed(int questionType, boolean collapsed) {
        // The collapse view is toggled only when its state differs from the one requested.
        if (collapsed && collapseView != null && collapseView.isExpanded()) {
            collapseView.collapse();
        } else if (!collapsed && collapseView != null && !collapseView.isExpanded()) {
            collapseView.expand();
        }
        // 数据埋点处理
        long trackId = 0;
        // Only types 2, 3 and 4 are tracked; any other type leaves trackId at 0, and nothing is
        // sent.
        switch (questionType) {
            case 2:
                trackId = collapsed ? 50010432L : 50010431L;
                break;
            case 3:
                trackId = collapsed ? 50010436L : 50010435L;
                break;
            case 4:
                trackId = collapsed ? 50010442L : 50010441L;
                break;
        }
        if (trackId != 0) {
            AnalyticsTracker.trackById(trackId);
        }
    }

    @Override
    public void onQuestionChanged(int newIndex) {
        super.onQuestionChanged(newIndex);
        // newIndex is compared with the page index directly, so it is an index within this suite;
        // the pager is moved only when it differs.
        if (viewPager != null && viewPager.getCurrentItem() != newIndex) {
            viewPager.setCurrentItem(newIndex);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the visible fragment always reopens the top area.
        if (isVisibleToUser()) {
            collapseView.expand();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readScrollView.setBindTouchEnableSupplier(this::isTouchEnabled);
        // Text selection in the passage follows the inherited enabled flag, and the UBB view is
        // given the scroll view that wraps it.
        materialUbbView.setSelectable(enabled);
        materialUbbView.setScrollView((ViewGroup) view.findViewById(R.id.read_scroll_view));
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        // container must be non-null; the top and bottom layouts go into the collapse view, which
        // is the only child of the returned layout.
        LinearLayout contentView = new LinearLayout(container.getContext());
        collapseView = new CetQuestionCollapseView(getContext());
        ViewUtils5.addView(contentView, collapseView);
        // 设置上面内容
        View topView = ViewUtils5.inflate(contentView,
                R.layout.cet_question_read_fragment_top_view, false);
        collapseView.setUpView(topView);
        View bottomView = ViewUtils5.inflate(contentView,
                R.layout.cet_question_read_fragment_bottom_view, false);
        collapseView.setBottomView(bottomView);
        return contentView;
    }

    public static void showMaterialAnalyseDialog(FbActivity activity,
                                                 Material material,
                                                 ValueConsumer<Object> result) {
        // The dialog shows the material analysis as UBB, and its button dismisses it.
        BaseDialog dialog = new BaseDialog(activity, activity.getDialogManager(), null) {

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                View dialogView =
                        LayoutInflater.from(activity).inflate(R.layout.cet_question_material_analyse_dialog, null);
                new ViewHelper2(dialogView).setOnClickListener(R.id.dialog_btn, view -> onDialogButtonClick(view));
                setContentView(dialogView);
                UbbView contentUbbView = dialogView.findViewById(R.id.content_ubb);
                contentUbbView.setUbb(QuestionUtils.getMaterialAnalysis(material));
            }

            @SensorsDataInstrumented
            private void onDialogButtonClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // Every dismissal, by the button or otherwise, passes the dialog to result when one is
        // given.
        dialog.setOnDismissListener((DialogInterface dialog1) -> {
            if (result != null) {
                result.accept(dialog1);
            }
        });
        dialog.show();
    }

    @Override
    public void visible() {
        // Visibility is reported through FragmentCallback.
        FragmentCallback.notifyVisible(this);
    }

    /**
     * 修改ubb中空白处的显示颜色
     */
    private static void applyUbbStyle(final UbbView ubbView, int textColor, int backgroundColor) {
        // Only blanks backed by a TextNode are recoloured; with no blanks it returns without a
        // redraw.
        List<BlankRenderer> renderers = ubbView.getElements(BlankRenderer.class);
        if (CollectionUtils.isEmpty(renderers)) {
            return;
        }
        for (BlankRenderer r : renderers) {
            CategoryNode node = r.getNode();
            if (node instanceof TextNode) {
                TextNode textNode = (TextNode) node;
                UbbStyle style = textNode.getUbbStyle();
                style.setTextColor(textColor);
                style.setBackgroundColor(backgroundColor);
                textNode.setUbbStyle(style);
            }
        }
        ubbView.postInvalidate();
    }

    public static void postUbbStyle(final UbbView ubbView, int textColor, int backgroundColor) {
        // A null view is ignored, and the styling runs later from the view's message queue.
        if (ubbView == null) {
            return;
        }
        ViewUtils3.postRunnable(ubbView, () -> applyUbbStyle(ubbView, textColor, backgroundColor));
    }

    @Override
    public void pause() {
        // Pausing the fragment pauses only the material audio.
        if (materialAudioView != null) {
            materialAudioView.pausePlayback();
        }
    }

    @Override
    public int getQuestionOffset() {
        // Gives the page index within this suite, or 0 before the pager is bound.
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }
}
