/*
 * Builds the solution page for one question as a vertical RecyclerView whose rows each come from
 * one BaseItemView renderer. bindSolution stores the question and solution, clears the rows and
 * playable child hosts of any earlier bind, has createRenderers build the rows in a fixed order,
 * and installs them through setupRecycler. While the renderers are built, they register their
 * playable parts in the shared children list. onHostPause and visible then drive those parts,
 * saving or restoring audio progress. A question-order LiveData, observed once per bind and
 * dropped on rebind or detach, switches between these two calls. Config values are copied in, so
 * later edits to the caller's config object do not reach this view.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.cet.common.exercise.ubb.NoteParams;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishExpandableCardView;
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishWritingAnswerView;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.question.view.CetNewAudioView;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.render.FrameContentRender;
import com.vallenix.android.split.question.common.view.OptionPanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChoiceAnswerViewProvider;
import unnamed.AudioPlayUtils;
import unnamed.BaseItemView;
import unnamed.CetExerciseHelper;
import unnamed.CollectionUtils;
import unnamed.ContentRender;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LinkUpAnswerRender;
import unnamed.ListenTrainingHost;
import unnamed.MarginDecoration;
import unnamed.NoteUbbHelper;
import androidx.lifecycle.Observer;
import unnamed.NoteRenderer;
import unnamed.QuestionHelper;
import unnamed.QuestionUtils;
import unnamed.ActivityUtils;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ScrollScratchTarget;
import unnamed.SolutionSectionBuilder;
import unnamed.LinkUpAnswerRender2;
import unnamed.ViewUtils5;

/**
 * CET Android 用的解析 view
 */
public class CetEnglishSolutionView extends FrameLayout implements ScratchContainer, ListenTrainingHost {


    /**
     * 当前显示的解析.
     */
    public Solution solution;
    /**
     * 当前显示的解析对应的外层的 question. 这个 question 用作解析的可选.
     */
    @Nullable
    public EnglishQuestion question;
    /**
     * OptionPanel 创建器.
     */
    public Function<Question, OptionPanel> optionPanelCreator;

    /**
     * Passed unchanged to SolutionSectionBuilder.buildSolutionViews; set on each bindSolution.
     */
    public Function<Question, Boolean> firstQuestionFilter;

    /**
     * Passed unchanged to SolutionSectionBuilder.buildSolutionViews together with
     * firstQuestionFilter.
     */
    public Function<Question, Boolean> secondQuestionFilter;

    /**
     * Playable parts registered by the renderers built in createRenderers; bindSolution clears it
     * before each rebuild, and onHostPause and visible walk it in insertion order.
     */
    public final List<ListenTrainingHost> children = new ArrayList<>();


    /**
     * Handed to the video renderer and to the category-one analysis sections, so it must be set
     * before bindSolution to reach them.
     */
    public Consumer<Boolean> videoPlayConsumer;

    /**
     * question 的翻译文本.
     */
    public String questionContentTrans = null;

    /**
     * Kept with its observer so both can be detached on the next bind or when the view leaves the
     * window.
     */
    public LiveData<Integer> questionOrderLiveData;

    public Observer<Integer> questionOrderObserver;

    /**
     * Display switches read by createRenderers and bindSolution: showContext adds the trailing
     * note row, showSource adds the source row (only for questions outside category one),
     * scrollToSolution scrolls after binding, and margin becomes an end margin decoration.
     */
    public static class CetSolutionViewConfig {
        public boolean showContext = true;
        public boolean showSource = true;
        public boolean scrollToSolution = false;
        public int margin = 0;

        /**
         * Copies every field, so this view keeps its own values independent of the instance passed
         * in.
         */
        public void copyFrom(@NonNull CetSolutionViewConfig c) {
            this.showContext = c.showContext;
            this.showSource = c.showSource;
            this.margin = c.margin;
            this.scrollToSolution = c.scrollToSolution;
        }

        /**
         * Returns this so a new config can be built and passed in one expression.
         */
        public CetSolutionViewConfig setScrollToSolution(boolean scrollToSolution) {
            this.scrollToSolution = scrollToSolution;
            return this;
        }
    }

    /**
     * Never replaced; setConfig and the config constructor write into it through copyFrom.
     */
    public final CetSolutionViewConfig config = new CetSolutionViewConfig();

    public final RecyclerView recyclerView;

    public CetEnglishSolutionView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * The margin becomes an item decoration only here; setConfig copies the margin value but adds
     * no decoration.
     */
    public CetEnglishSolutionView(Context context, @NonNull CetSolutionViewConfig config) {
        this(context, (AttributeSet) null);
        this.config.copyFrom(config);
        this.recyclerView.addItemDecoration(new MarginDecoration().setEndMargin(config.margin));
    }

    public CetEnglishSolutionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the RecyclerView exists and is attached before any bind or
     * config copy.
     */
    public CetEnglishSolutionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ViewUtils5.attachView(this, recyclerView);
    }

    /**
     * Takes effect at the next bindSolution, because createRenderers and bindSolution read the
     * config then.
     */
    public void setConfig(@NonNull CetSolutionViewConfig config) {
        this.config.copyFrom(config);
    }

    public void setOptionPanelCreator(Function<Question, OptionPanel> optionPanelCreator) {
        this.optionPanelCreator = optionPanelCreator;
    }

    /**
     * Read by createRenderers, so it must be set before bindSolution to appear in the solution
     * views.
     */
    public void setQuestionContentTrans(String questionContentTrans) {
        this.questionContentTrans = questionContentTrans;
    }

    public void setVideoPlayConsumer(Consumer<Boolean> videoPlayConsumer) {
        this.videoPlayConsumer = videoPlayConsumer;
    }

    /**
     * The bound question's order is one-based against the emitted value: a question with order 3
     * becomes active when 2 is emitted and is paused for any other value. A null question or a
     * null value changes nothing.
     */
    private void onQuestionOrderChanged(Integer currentQuestionOrder) {
        EnglishQuestion q = this.question;
        if (q != null && currentQuestionOrder != null) {
            if (q.getQuestionOrder() == currentQuestionOrder + 1) {
                visible();
            } else {
                onHostPause();
            }
        }
    }

    /**
     * 绑定解析到解析视图.
     *
     * @param lifecycleOwner 生命周期拥有者
     * @param solution       solution
     * @param question       solution 所属的 question
     * @param userAnswer     用户答案
     * @param extra          其他外部传入的渲染数据
     */
    public void bindSolution(LifecycleOwner lifecycleOwner,
                             String prefix,
                             LiveData<Integer> questionOrderLiveData,
                             @Nullable EnglishQuestion question,
                             Solution solution,
                             UserAnswer userAnswer,
                             Object extra,
                             boolean hideAll,
                             boolean readOnly,
                             Function<Question, Boolean> firstQuestionFilter,
                             Function<Question, Boolean> secondQuestionFilter) {
        // Stored before createRenderers runs, because the key-sentence renderers read the question
        // field rather than the parameter.
        this.question = question;
        this.solution = solution;
        this.firstQuestionFilter = firstQuestionFilter;
        this.secondQuestionFilter = secondQuestionFilter;
        // Clears the rows and playable hosts of a previous bind before the new adapter is installed.
        recyclerView.removeAllViews();
        this.children.clear();
        // Fills this.children as a side effect, so the list is already cleared and ready here.
        List<BaseItemView> renderers = createRenderers(lifecycleOwner,
                prefix,
                this.children,
                question,
                solution,
                userAnswer,
                extra,
                hideAll,
                readOnly);
        // solution must be non-null here; its id keys the note markup of content rows.
        setupRecycler(recyclerView, renderers, solution.getId());
        // Runs after the adapter is set, so the scroll helper sees the final renderer list.
        if (config.scrollToSolution) {
            CetExerciseHelper.scrollToSolution(recyclerView, renderers);
        }

        // Drops the observer of the previous bind so that only one question-order observer is
        // active at a time.
        if (this.questionOrderLiveData != null && questionOrderObserver != null) {
            this.questionOrderLiveData.removeObserver(questionOrderObserver);
            this.questionOrderLiveData = null;
            questionOrderObserver = null;
        }

        // A null LiveData leaves the view with no observer, since any old one was already removed
        // above.
        if (questionOrderLiveData != null) {
            this.questionOrderLiveData = questionOrderLiveData;
            this.questionOrderObserver = this::onQuestionOrderChanged;
            // Bound to lifecycleOwner, so LiveData delivers only while that owner is active,
            // including its latest value once it becomes active.
            this.questionOrderLiveData.observe(lifecycleOwner, this.questionOrderObserver);
        }
    }

    /**
     * Rows are added in a fixed order: writing or translation description, solution views, link-up
     * answer, answer. When hideAll is false, these follow: video and source, key sentences,
     * analysis, category sections and the note row. If the hosting activity is not a BaseActivity,
     * the list stays empty, and setupRecycler then shows nothing.
     */
    public final List<BaseItemView> createRenderers(LifecycleOwner lifecycleOwner,
                                                     String prefix,
                                                     List<ListenTrainingHost> children,
                                                     @Nullable EnglishQuestion question,
                                                     Solution solution,
                                                     UserAnswer userAnswer,
                                                     Object extra,
                                                     boolean hideAll,
                                                     boolean readOnly) {
        List<BaseItemView> renderers = new ArrayList<>();

        // A missing user answer becomes a null answer for the renderers below.
        Answer answer = userAnswer == null ? null : userAnswer.getAnswer();

        Activity activity = ActivityUtils.getActivity(this);
        if (!(activity instanceof BaseActivity)) {
            return renderers;
        }

        BaseActivity baseActivity = (BaseActivity) activity;

        if (QuestionHelper.isWriting(solution) || QuestionHelper.isTranslation(solution)) {
            renderers.add(CetSolutionRenderCreator.genWritingDescRender(baseActivity, solution));
        }

        renderers.addAll(SolutionSectionBuilder.buildSolutionViews(baseActivity,
                lifecycleOwner,
                question,
                solution,
                extra,
                null,
                answer,
                children,
                firstQuestionFilter,
                secondQuestionFilter,
                this.questionContentTrans,
                optionPanelCreator));

        // The answer is cast to AnswerSet for link-up types; a null answer is passed through as
        // null.
        if (LinkUpAnswerRender2.isLinkUpType(solution.getType())) {
            renderers.add(new LinkUpAnswerRender(baseActivity, solution, (AnswerSet) answer));
        }

        BaseItemView answerRender = CetSolutionRenderCreator.genAnswerRender(baseActivity,
                lifecycleOwner, prefix, solution, userAnswer);
        if (answerRender != null) {
            renderers.add(answerRender);
        }


        // hideAll keeps only the question and answer rows built so far.
        if (hideAll) {
            return renderers;
        }

        // Category-one questions get neither the video row nor the source row.
        if (!QuestionHelper.isCategoryOne(solution)) {
            renderers.add(CetSolutionRenderCreator.genVideoRender(baseActivity,
                    lifecycleOwner,
                    solution,
                    children,
                    videoPlayConsumer));
        }
        if (!QuestionHelper.isCategoryOne(solution)) {
            if (config.showSource){
                renderers.add(CetSolutionRenderCreator.genSourceRender(baseActivity, solution, null));
            }
        }
        // Uses the question's display index for numbering, or 1 when no question is bound.
        renderers.addAll(CetSolutionRenderCreator.genKeySentenceRenders(baseActivity,
                lifecycleOwner,
                prefix,
                solution,
                this.question != null ? QuestionHelper.getDisplayIndex(this.question) : 1));

        // The analysis row is optional; a null result adds nothing.
        BaseItemView analysisRender = CetSolutionRenderCreator.genAnalysisRender(baseActivity, solution, userAnswer);
        if (analysisRender != null) {
            renderers.add(analysisRender);
        }

        // Category 1 gets analysis sections that can register more playable children and receive
        // videoPlayConsumer. Categories 2 to 6 each get their own section builder, and any other
        // value, including 0, falls back to intensive sections.
        switch (QuestionHelper.getQuestionCategory(solution)) {
            case 1:
                SolutionSectionBuilder.addAnalysisSections(baseActivity,
                        lifecycleOwner,
                        solution,
                        renderers,
                        null,
                        children,
                        videoPlayConsumer);
                break;
            case 2:
                SolutionSectionBuilder.addTranslationSections(getContext(),
                        solution,
                        renderers,
                        null);
                break;
            case 3:
                SolutionSectionBuilder.addClozeSections(getContext(),
                        solution,
                        renderers,
                        null);
                break;
            case 4:
                SolutionSectionBuilder.addReadingSections(getContext(),
                        solution,
                        renderers,
                        null);
                break;
            case 5:
                SolutionSectionBuilder.addFullTextSections(getContext(),
                        solution,
                        renderers,
                        null);
                break;
            case 6:
                SolutionSectionBuilder.addEssaySections(getContext(),
                        solution,
                        renderers,
                        null);
                break;
            default:
                SolutionSectionBuilder.addIntensiveSections(getContext(),
                        solution,
                        renderers,
                        null);
                break;
        }

        // The note row is added last, so it always ends the list when shown.
        if (config.showContext) {
            NoteRenderer questionContext = new NoteRenderer(baseActivity, lifecycleOwner, prefix, solution.id);
            renderers.add(new FrameContentRender(baseActivity, questionContext));
        }

        return renderers;
    }

    /**
     * 铺设 recycler.
     *
     * @param renderers 用来渲染视图的 renderer 列表
     * @param solutionId 解析 id, 用来做一些选择相应的标记
     */
    public static void setupRecycler(RecyclerView recyclerView,
                                     List<BaseItemView> renderers,
                                     long solutionId) {
        // Every row is created once and kept: fixed size, no item animations, and a cache of 100
        // views, so scrolling does not rebuild renderer views.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setItemViewCacheSize(100);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            // Position of the first row created from a ChoiceAnswerViewProvider renderer, or -1
            // until one is created; rows after it get the solution background.
            private int firstRenderIndex = -1;

            // Using the position as view type makes every row its own type, so a holder is never
            // reused for another renderer and viewType doubles as the renderer index.
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout frameLayout = new FrameLayout(parent.getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                frameLayout.setLayoutParams(params);
                // viewType equals the position, so this picks the renderer for that row.
                BaseItemView renderer = renderers.get(viewType);
                if (this.firstRenderIndex < 0 && renderer instanceof ChoiceAnswerViewProvider) {
                    this.firstRenderIndex = viewType;
                }
                // A renderer may return no view, in which case the row is an empty FrameLayout
                // with no styling or note markup.
                View view = renderer.createView();
                if (view != null) {
                    ViewUtils5.addView(frameLayout, view);
                    if (renderer.getData() != null) {
                        renderer.getData().onViewCreated(view);
                    }
                    // Example: if the first choice-answer renderer sits at index 2, rows 3 and
                    // later get the solution background, while rows 0 to 2 keep their own.
                    applyRenderBackground(renderer, view, this.firstRenderIndex, viewType);
                }
                // Content renderers get stem markup keyed by the solution id; every other row gets
                // option markup keyed "none".
                if (view != null && view.getContext() instanceof FbActivity) {
                    FbActivity activity = (FbActivity) view.getContext();
                    NoteUbbHelper.applyUbbRecursively(activity, view,
                            renderer instanceof ContentRender ? String.valueOf(solutionId) : "none",
                            renderer instanceof ContentRender ? NoteParams.stem() : NoteParams.options());
                }

                // ViewHolder is abstract, hence the empty anonymous subclass wrapping the row
                // container.
                return new RecyclerView.ViewHolder(frameLayout) {
                };
            }

            // Nothing to bind: each view is fully built in onCreateViewHolder and never moves to
            // another position.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // A null or empty renderer list yields zero rows.
                return CollectionUtils.isEmpty(renderers) ? 0 : renderers.size();
            }
        });
        // Set up after the adapter so note markup is tracked on the rows this adapter creates.
        NoteUbbHelper.observeUbbViews(recyclerView);
    }

    public static void applyRenderBackground(BaseItemView renderer,
                                             View view,
                                             int firstRenderIndex,
                                             int viewType) {
        applyExerciseBackground(renderer, view, firstRenderIndex, viewType);
    }

    public static void applyExerciseBackground(BaseItemView renderer,
                                               View view,
                                               int firstRenderIndex,
                                               int viewType) {
        // Applies only to rows strictly after the first choice-answer row; with no such row (-1),
        // no view is styled.
        if (firstRenderIndex >= 0 && viewType > firstRenderIndex) {
            // Writing-answer and expandable-card views get card styling; all other views get the
            // plain solution background drawable.
            if (view instanceof EnglishWritingAnswerView || view instanceof EnglishExpandableCardView) {
                SolutionSectionBuilder.styleExpandableCards(view);
            } else {
                view.setBackgroundResource(R.drawable.cet_english_exercise_solution_render_bg);
            }
        }
    }


    @NonNull
    @Override
    public List<ScratchTarget> getScratchTargets() {
        // The key includes the bound solution id, for example "solutionId_42", or "solutionId_0"
        // when no solution is bound yet.
        return Collections.singletonList(new ScrollScratchTarget(this,
                "solutionId_" + (solution != null ? solution.getId() : 0L),
                true));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.questionOrderLiveData != null && questionOrderObserver != null) {
            this.questionOrderLiveData.removeObserver(questionOrderObserver);
            this.questionOrderLiveData = null;
            questionOrderObserver = null;
        }

    }

    @Override
    public void onHostPause() {
        for (ListenTrainingHost child : this.children) {
            child.onHostPause();
            if (child instanceof CetNewAudioView) {
                CetNewAudioView audioView = ((CetNewAudioView) child);
                AudioPlayUtils.saveProgress(null, audioView.getAudioUrl(), audioView.getProgress());
            }
        }
    }

    @Override
    public void visible() {
        for (ListenTrainingHost child : this.children) {
            child.visible();
            if (child instanceof CetNewAudioView) {
                CetNewAudioView audioView = ((CetNewAudioView) child);
                Activity activity = ActivityUtils.getActivity(audioView);
                String url = audioView.getAudioUrl();
                if (AudioPlayUtils.isAutoPlayEnabled(activity) && CollectionUtils.isNotEmptyString(url) && !audioView.isPlaying()) {
                    audioView.setPlayPosition(AudioPlayUtils.getSavedProgress(null, url));
                    audioView.play();
                }
            }
        }

    }
}
