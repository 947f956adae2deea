/*
 * Renders the answer card section of a CET English exercise report: a grid of answer cells,
 * optionally grouped under category headers, plus a colour legend and, for one report type, a
 * word-list entry. createView inflates the layout, starts an asynchronous favorites load and posts
 * setupRecycler. setupRecycler sizes the grid from the measured width, fills AnswerCardAdapter
 * through rebuildItems and then builds the legend. The adapter flattens chapters and answers into
 * one item list, writes each answer's indexInTotal and indexInLine, and hands cell styling to an
 * OptionBinder. DefaultOptionBinder draws the answer status, borders favorited questions and
 * forwards a tap as the answer's index to the Data's click listener. Data's questions and
 * explanation videos must be set before createView, because the adapter reads them only in its
 * constructor.
 */
package com.vallenix.android.module.yingyu.english.exercise.report.render;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.exercise.explain.data.TarzanQuestionExplainData;
import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.business.split.question.data.report.AnswerReport;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseReportAnswerCardItemViewBinding;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ApiRequest;
import unnamed.ActivityUtil2;
import unnamed.AnswerStatusUtils;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.ExerciseColors;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ExerciseRouteHelper;
import unnamed.ExerciseTypeNames;
import androidx.arch.core.util.Function;
import unnamed.GridLayoutHelper;
import unnamed.BindingViewHolder;
import unnamed.JsonUtil2;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.QuestionHelper;
import unnamed.Router;
import unnamed.ScaleBounceDialogHelper;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils5;
import unnamed.CollectViewModel;

/**
 * Report section for the answer card; the grid, legend and word-list entry are all built inside
 * createView and the runnable it posts.
 */
public class CetAnswerCardRender extends ReportRender<CetAnswerCardRender.Data> {

    public CetAnswerCardRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup parent) {
        super(context, lifecycleProvider, parent);
    }

    @Override
    public View createView(Data data) {
        // Inflated without attaching; the caller receives rootView and is the one that adds it to
        // a parent.
        ViewGroup rootView = (ViewGroup) ViewUtils5.inflate(parent, R.layout.cet_english_exercise_report_answer_card_view, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.answer_card_recycler_view);
        // Nested scrolling is turned off so scrolling is left to the enclosing report.
        recyclerView.setNestedScrollingEnabled(false);

        CollectViewModel collectViewModel = context instanceof ViewModelStoreOwner ? ViewModelFactory.createViewModel(
                (ViewModelStoreOwner) context, data.exerciseParams.isAbility()) : null;
        // Favorites are loaded only when the context is a ViewModelStoreOwner (so there is a view
        // model) and there is a course or there are answers. The id list is built synchronously
        // before the load is subscribed on the io scheduler.
        if (collectViewModel != null && (CollectionUtils.isNotEmptyText(data.tiCourse)
                || CollectionUtils.isNotEmpty(data.answers))) {
            // The course is set on the view model before loadFavoriteIds is called.
            collectViewModel.setSource(data.tiCourse);
            // Refresh the cards once the favorite state of the questions is loaded.
            collectViewModel.loadFavoriteIds(Observable.fromIterable(data.answers).map(report -> questionIdOf(report)).toList().blockingGet())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Set<Long>>() {
                        @Override
                        public void onData(@NonNull Set<Long> data) {
                            // The adapter is still null if the posted setupRecycler has not run
                            // yet, or returned early on a zero span count. In that case there is
                            // nothing to refresh, and the first bind reads the loaded state
                            // anyway.
                            if (recyclerView.getAdapter() != null) {
                                // Swapping the adapter for itself with removal disabled rebinds
                                // every visible cell. The border predicate then reads the
                                // now-loaded favorite flags.
                                recyclerView.swapAdapter(recyclerView.getAdapter(), false);
                            }
                        }
                    });
        }

        // Cells get a favorite border only when a view model exists and it reports their question
        // as favorited; without a view model no cell is bordered.
        AnswerCardAdapter adapter = createAdapter(data, r -> collectViewModel != null && isFavorited(collectViewModel, r));
        // The span count depends on the measured width, so set up after layout.
        parent.post(() -> setupRecycler(recyclerView, adapter, data, rootView));

        TextView viewWords = rootView.findViewById(R.id.view_words);
        View dividerLine = rootView.findViewById(R.id.divider_line);
        // The word-list link and its divider are shown only for report type 85 and hidden for
        // every other type or when there is no report.
        if (data.exerciseReport != null && data.exerciseReport.getType() == 85) {
            dividerLine.setVisibility(View.VISIBLE);
            viewWords.setVisibility(View.VISIBLE);
            ViewUtils5.setPadding(viewWords,
                    DensityUtils.dp(20.0F),
                    DensityUtils.dp(40.0F),
                    DensityUtils.dp(40.0F),
                    DensityUtils.dp(20.0F));
            // The click reads exerciseReport at tap time; this is safe only because the branch is
            // entered with a non-null report.
            viewWords.setOnClickListener((v) -> onViewWordsClick(data, v));
        } else {
            dividerLine.setVisibility(View.GONE);
            viewWords.setVisibility(View.GONE);
        }

        return rootView;
    }

    private void setupRecycler(RecyclerView recyclerView, AnswerCardAdapter adapter, Data data, ViewGroup rootView) {
        // Cell width comes from a dimension resource; gap is the horizontal spacing handed to
        // GridLayoutHelper.
        int itemSize = recyclerView.getResources().getDimensionPixelOffset(R.dimen.question_report_answer_card_item_width);
        int gap = DensityUtils.dp(25.0F);
        // vgap goes above each chapter header except the first, and chapterBottomMargin goes above
        // answer cells.
        int vgap = DensityUtils.dp(15.0F);
        final int chapterBottomMargin = DensityUtils.dp(20.0F);

        final GridLayoutHelper helper = new GridLayoutHelper(recyclerView.getMeasuredWidth(), itemSize, gap, 0, 0);
        // A zero span count means the width fits no cell, for example before measuring. Bailing
        // out leaves the list and legend empty, and it keeps rebuildItems from taking a modulo by
        // zero.
        if (helper.spanCount == 0) {
            return;
        }

        // Unfrozen so the layout manager, decoration and adapter can be installed; it is frozen
        // again once the adapter is set, which postpones layout requests and ignores scrolling.
        recyclerView.setLayoutFrozen(false);
        GridLayoutManager layoutManager = new GridLayoutManager(context, helper.spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // View type 1 is a chapter header, which spans the whole row; answer cells take
                // one column each.
                if (1 == adapter.getItemViewType(i)) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The offsets depend on the item kind, so they are looked up by adapter position.
                switch (adapter.getItemViewType(position)) {
                    case 1:
                        if (position != 0) {
                            outRect.top = vgap;
                        }
                        outRect.left = 0;
                        break;

                    case 2:
                        AnswerReport answer = (AnswerReport) adapter.getData(position);
                        // With chapters shown, every answer row gets a top margin. Without
                        // chapters, only rows after the first do. Example with 5 columns and no
                        // chapters: indexInTotal 3 gets no top margin, while 5 gets 20dp.
                        boolean showTop = data.showChapter || answer.indexInTotal >= helper.spanCount;
                        if (showTop) {
                            outRect.top = chapterBottomMargin;
                        }
                        // The horizontal offset is taken from the answer's column within its row
                        // (indexInLine), as computed in rebuildItems.
                        helper.setItemOffsets(outRect, answer.indexInLine);
                        break;

                    default:
                        break;
                }
            }
        });

        // The items and indices must exist before setAdapter, since the decoration and span lookup
        // read them during layout.
        AnswerCardAdapter.populateAdapter(adapter, data, helper.spanCount);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutFrozen(true);
        ViewGroup legendContainer = rootView;
        // The legend is built here, after the grid, using the answers list from Data.
        fillLegend(legendContainer, legendContainer.findViewById(R.id.legend_flow), data.answers);
    }

    public AnswerCardAdapter createAdapter(Data data, Function<AnswerReport, Boolean> predicate) {
        // Taps go to the Data's click listener, and the predicate decides which cells get a
        // border.
        return new AnswerCardAdapter(data, new DefaultOptionBinder(data.questionClickListener, predicate));
    }

    @SensorsDataInstrumented
    public static void onViewWordsClick(Data data, View v) {
        ExerciseRouteHelper.startWordList(v.getContext(), data.tiCourse,
                data.exerciseReport.getExerciseId(), "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Declares Exception so it can serve as the RxJava map function in createView.
     */
    public static Long questionIdOf(AnswerReport a) throws Exception {
        return a.getQuestionId();
    }

    public static Boolean isFavorited(CollectViewModel collectViewModel, AnswerReport report) {
        // Only a TRUE result counts; any other value, including no entry for the question, means
        // not favorited.
        return Boolean.TRUE == collectViewModel.getValue(report.getQuestionId());
    }

    /**
     * Inputs for the render. answers, analyses, chapters, course and the chapter flag are fixed at
     * construction; questions and explanation videos are set through the chained setters.
     */
    public static class Data extends BaseData {
        public CetExerciseParams exerciseParams;
        public ExerciseReport exerciseReport;
        public final List<AnswerReport> answers;
        public final List<QuestionAnalysis> analyses;
        public final String tiCourse;
        public final List<Chapter> chapters;
        public final boolean showChapter;
        public Consumer<Integer> questionClickListener;
        private List<EnglishQuestion> questions;
        private String explainVideos;
        private List<TarzanQuestionExplainData> explainVideoList;

        public Data(CetExerciseParams exerciseParams, ExerciseReport exerciseReport, String tiCourse,
                List<Chapter> chapters, List<AnswerReport> answers, List<QuestionAnalysis> analyses,
                Consumer<Integer> questionClickListener) {
            // Derives showChapter from the chapter list instead of taking it from the caller.
            this(exerciseParams, exerciseReport, tiCourse, chapters, answers, analyses, isShowChapter(chapters), questionClickListener);
        }

        /**
         * Chapters are shown unless the list is null or empty, or holds exactly one chapter with
         * an empty name. For example, [""] gives false, while ["A", "B"] gives true.
         */
        public static boolean isShowChapter(List<Chapter> chapters) {
            return !CollectionUtils.isEmpty(chapters)
                    && !(chapters.size() == 1 && CollectionUtils.isEmptyText(chapters.get(0).name));
        }

        public Data(CetExerciseParams exerciseParams, ExerciseReport exerciseReport, String tiCourse,
                List<Chapter> chapters, List<AnswerReport> answers, List<QuestionAnalysis> analyses,
                boolean showChapter, Consumer<Integer> questionClickListener) {
            this.exerciseParams = exerciseParams;
            this.exerciseReport = exerciseReport;
            this.answers = answers;
            this.analyses = analyses;
            this.tiCourse = tiCourse;
            this.chapters = chapters;
            this.showChapter = showChapter;
            this.questionClickListener = questionClickListener;
        }

        public Data setExplainVideos(String explainVideos) {
            this.explainVideos = explainVideos;
            // Empty text leaves explainVideoList as it was.
            if (CollectionUtils.isNotEmptyText(explainVideos)) {
                try {
                    // A parse failure is swallowed, so explainVideoList keeps its previous value,
                    // which is null if it was never set.
                    explainVideoList = JsonUtil2.fromJsonType(explainVideos, new TypeToken<List<TarzanQuestionExplainData>>() {
                    }.getType());
                } catch (Exception ignore) {
                }
            }
            return this;
        }

        public static List getExplainVideoList(Data data) {
            return data.explainVideoList;
        }

        public Data setQuestions(List<EnglishQuestion> questions) {
            this.questions = questions;
            return this;
        }

        /**
         * Builds the listener that DefaultOptionBinder calls with the tapped answer's
         * indexInTotal. It opens the solution page at that index; for course "abc" and exercise 12
         * the path is "/abc/exercise/12/solution".
         */
        public static Consumer<Integer> buildClickListener(Context context, String tiCourse, long exercise, boolean supportTxyVideo, boolean hideSolution, CetExerciseParams exerciseParams) {
            return position -> {
                ApiRequest.Builder builder = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/exercise/%s/solution", tiCourse, exercise))
                        .putParam("supportTxyVideo", supportTxyVideo)
                        .putParam("hideSolution", hideSolution)
                        .putParam("index", position);
                // Common exercise parameters are added before the request is built, so the route
                // carries them together with the index.
                CetExerciseParams.addCommonParams(builder, exerciseParams);
                Router.getInstance().open(context, builder.build());
            };
        }

        public static List getQuestions(Data data) {
            return data.questions;
        }

    }


    public static class ChapterViewHolder extends RecyclerView.ViewHolder {

        public ChapterViewHolder(ViewGroup container) {
            super(ViewUtils5.inflate(container, R.layout.split_question_report_answer_card_chapter_view, false));
        }

        /**
         * The inflated chapter layout's root is cast to a TextView, so that layout must have a
         * TextView as its root.
         */
        public void bindTitle(String title){
            ((TextView) itemView).setText(title);
        }
    }


    public static class AnswerViewHolder extends BindingViewHolder<CetEnglishExerciseReportAnswerCardItemViewBinding> {

        /**
         * Draws one answer cell. The binder styles the option and its background, and the video
         * icon follows from the explanation URL.
         */
        public void bindItem(@NonNull OptionBinder binder,
                             int index,
                             String choice,
                             AnswerReport answer,
                             QuestionAnalysis analysis, boolean showBg, String explainVideoUrl){
            OptionButton.SingleOptionButton option = itemView.findViewById(R.id.option);
            binder.bind(option, binding.backgroundLayout, index, choice, answer, analysis, showBg);

            bindVideoIcon(binding.videoIcon, explainVideoUrl);
        }

        /**
         * The icon is hidden unless a URL is present. The listener is attached either way, but a
         * hidden icon cannot be tapped.
         */
        public final void bindVideoIcon(ImageView videoIcon, String explainVideoUrl) {
            videoIcon.setVisibility(View.GONE);
            if (CollectionUtils.isNotEmptyText(explainVideoUrl)) {
                videoIcon.setVisibility(View.VISIBLE);
            }
            videoIcon.setOnClickListener(v -> onExplainClick(explainVideoUrl, videoIcon, v));
        }

        @SensorsDataInstrumented
        private void onExplainClick(String videoUrl, ImageView videoIcon, View view) {
            Context context = view.getContext();
            // The video dialog opens only from a valid FbActivity; the click is tracked in every
            // case.
            if (context instanceof FbActivity && ActivityUtil2.isValid(context)) {

                FbActivity activity = (FbActivity) context;
                ScaleBounceDialogHelper.showVideoDialog(activity, activity.getDialogManager3(), activity.getLifecycle(), itemView, videoUrl, videoIcon);

            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public AnswerViewHolder(@NonNull ViewGroup container) {
            super(container, CetEnglishExerciseReportAnswerCardItemViewBinding.class);
        }
    }

    /**
     * Flattens chapters and answers into items, and binds each answer cell with its analysis,
     * question, explanation video and label.
     */
    public static class AnswerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ExerciseReport exerciseReport;
        public List<EnglishQuestion> questions;
        public List<TarzanQuestionExplainData> explainVideos;
        /**
         * Set only when chapters are shown. It is passed to QuestionHelper.getAnswerLabel and
         * keeps its previous value when a later rebuild runs without chapters.
         */
        public List<Long> questionOrder;
        public List<Object> items = new ArrayList<>();

        /**
         * Maps question id to analysis. It is rebuilt by rebuildItems, and for duplicate ids the
         * later analysis wins.
         */
        public Map<Long, QuestionAnalysis> analysisMap = new HashMap<>();
        public final OptionBinder binder;

        public AnswerCardAdapter(Data data, OptionBinder binder) {
            this.exerciseReport = data.exerciseReport;
            this.questions = Data.getQuestions(data);
            this.explainVideos = Data.getExplainVideoList(data);
            this.binder = binder;
        }

        public static void populateAdapter(AnswerCardAdapter adapter, Data data, int spanCount) {
            adapter.rebuildItems(data, spanCount);
        }

        @Override
        public int getItemViewType(int position) {
            // Returns 1 for a Chapter, 2 for an AnswerReport and -1 for anything else;
            // onCreateViewHolder gives -1 an empty placeholder view.
            Object object = items.get(position);
            if (object instanceof Chapter) {
                return 1;
            } else if (object instanceof AnswerReport) {
                return 2;
            }
            return -1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case 1: {
                    Chapter chapter = (Chapter) items.get(position);
                    ((ChapterViewHolder) holder).bindTitle(chapter.getName());
                    break;
                }
                case 2: {
                    AnswerReport answerReport = (AnswerReport) items.get(position);
                    // Missing analyses come back as null, and the binder then falls back to the
                    // answer status.
                    QuestionAnalysis analysis = analysisMap.get(answerReport.getQuestionId());
                    EnglishQuestion englishQuestion = null;
                    // A linear search for the question with the same id; when none matches, the
                    // label is computed with a null question.
                    if (CollectionUtils.isNotEmpty(questions)) {
                        for (EnglishQuestion question : questions) {
                            if (question.getId() == answerReport.getQuestionId()) {
                                englishQuestion = question;
                                break;
                            }
                        }
                    }
                    TarzanQuestionExplainData explainVideo = findExplainVideo(explainVideos, answerReport.getQuestionId());
                    String videoUrl = explainVideo != null ? explainVideo.getVideoUrl() : null;

                    String choice = QuestionHelper.getAnswerLabel(answerReport, englishQuestion, questionOrder);
                    ((AnswerViewHolder) holder).bindItem(binder, answerReport.indexInTotal, choice, answerReport, analysis, false, videoUrl);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Returns the first entry whose question id matches, skipping null entries; a null list or
         * no match gives null.
         */
        public static TarzanQuestionExplainData findExplainVideo(List<TarzanQuestionExplainData> explainVideos, long questionId) {
            if (explainVideos == null) {
                return null;
            }
            for (TarzanQuestionExplainData explainVideo : explainVideos) {
                if (explainVideo != null && explainVideo.getQuestionId() == questionId) {
                    return explainVideo;
                }
            }
            return null;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    return new ChapterViewHolder(parent);
                case 2:
                    return new AnswerViewHolder(parent);
                default:
                    // Unknown view types get an empty view, so binding with type -1 does nothing.
                    return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }
        }

        /**
         * Rebuilds items and analysisMap from scratch, and assigns every answer its indexInTotal
         * and indexInLine. The AnswerReport objects are changed in place.
         */
        public final void rebuildItems(Data data, int spanCount) {
            items.clear();
            analysisMap.clear();
            if (data.analyses != null) {
                for (QuestionAnalysis analysis : data.analyses) {
                    analysisMap.put(analysis.questionId, analysis);
                }
            }
            // Chapters are used only when the caller's flag is set and the chapter list also
            // passes the same check as isShowChapter.
            boolean showChapter = data.showChapter && !CollectionUtils.isEmpty(data.chapters)
                    && !(data.chapters.size() == 1 && CollectionUtils.isEmptyText(data.chapters.get(0).name));

            if (showChapter) {
                questionOrder = QuestionHelper.reorderAnswersByCategory(exerciseReport);
                Chapter lastChapter = null;
                int row = 0, index = 0;
                // Chapter mode walks the report's own answers, not Data.answers.
                for (AnswerReport answer : exerciseReport.getAnswers()) {
                    String chapter = ExerciseTypeNames.getTypeName(answer.getCetCategory());
                    // A header is added whenever the category name differs from the previous
                    // answer's, so a category that reappears later gets a second header.
                    if (lastChapter == null || !chapter.equals(lastChapter.name)) {
                        lastChapter = new Chapter();
                        lastChapter.setName(chapter);
                        items.add(lastChapter);
                        row = 0;
                    }
                    answer.indexInTotal = index++;
                    // The column restarts at each chapter, while indexInTotal runs across all
                    // chapters. With 4 columns and a 6-answer first chapter, columns run
                    // 0,1,2,3,0,1, and the next chapter starts at 0 again.
                    answer.indexInLine = row++ % spanCount;
                    items.add(answer);
                }
            } else {
                int index = 0;
                for (AnswerReport answer : data.answers) {
                    // The column wraps by span count; with 5 columns, answer 7 sits in column 2.
                    answer.indexInLine = index % spanCount;
                    answer.indexInTotal = index++;
                }
                items.addAll(data.answers);
            }

        }

        /**
         * Returns the raw item; the decoration casts it for answer positions.
         */
        public Object getData(int pos) {
            return items.get(pos);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Adds a 10dp filled circle to the legend without a shadow.
     */
    public static OptionButton.CircleBg createLegendCircle(ViewGroup container, Flow legendFlow, int color) {
        Context context = container.getContext();
        OptionButton.CircleBg circleBg = new OptionButton.CircleBg(context);

        circleBg.setShadow(false);
        circleBg.setLayoutParams(new ConstraintLayout.LayoutParams(DensityUtils.dp(10.0F), DensityUtils.dp(10.0F)));
        circleBg.setFillColor(color);
        // The id is generated before the circle is added, because the Flow keeps track of its
        // views by id. The view is added to the container before the Flow.
        circleBg.setId(View.generateViewId());

        container.addView(circleBg);
        legendFlow.addView(circleBg);

        return circleBg;
    }

    public static TextView createLegendText(ViewGroup container, Flow legendFlow, String text) {
        TextView textView = new TextView(container.getContext());
        textView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        ExerciseColors.applyManateeTextColor(textView);
        textView.setId(View.generateViewId());
        // The right padding separates the label from the next circle in the Flow.
        textView.setPadding(DensityUtils.dp(6.0F), 0, DensityUtils.dp(12.0F), 0);
        textView.setTextSize(12);

        container.addView(textView);
        legendFlow.addView(textView);

        return textView;
    }

    /** The answer card's background colour, under its legend flow. */
    public static void setBackground(ViewGroup answerCardView, Flow legendFlow, int color) {
        answerCardView.setBackgroundColor(color);
    }

    public void fillLegend(ViewGroup container, Flow legendFlow, List<AnswerReport> answerList) {
        // The background is applied first; the legend items then follow in the order they are
        // created.
        ExerciseColors.applyAnswerCardBackground(container, legendFlow);
        // The first label is added without a circle in front of it.
        createLegendText(container, legendFlow, "未答");
        if (CollectionUtils.isNotEmpty(answerList)) {
            // The half-correct entry appears only if at least one answer is partially correct.
            boolean shouldShowPartlyCorrect = false;
            for (AnswerReport answer : answerList) {
                if (AnswerStatusUtils.isPartiallyCorrect(answer.getStatus())) {
                    shouldShowPartlyCorrect = true;
                    break;
                }
            }
            if (shouldShowPartlyCorrect) {
                OptionButton.CircleBg halfCorrect = createLegendCircle(container, legendFlow, context.getResources().getColor(R.color.option_solution_bg_correct));
                // The half-fill wave at 0.5 matches the one showWaveResult draws for partially
                // correct cells.
                halfCorrect.setWave(context.getResources().getColor(R.color.option_solution_bg), 0.5f,
                        context.getResources().getColor(R.color.option_solution_bg_correct), 1);
                createLegendText(container, legendFlow, "半对");
            }
        }
        createLegendCircle(container, legendFlow, context.getResources().getColor(R.color.option_solution_bg_correct));
        createLegendText(container, legendFlow, "答对");
        createLegendCircle(container, legendFlow, context.getResources().getColor(R.color.option_solution_bg_incorrect));
        TextView wrong = createLegendText(container, legendFlow, "答错");
        // The last label drops its right padding, since no item follows it.
        wrong.setPadding(wrong.getPaddingLeft(), 0, 0, 0);
    }


    /**
     * Styles one answer cell from its report and analysis; index is the value a tap should pass
     * on.
     */
    public interface OptionBinder {
        void bind(OptionButton.SingleOptionButton option, RoundCornerShadowLayout cardBg, int index, String optionText, AnswerReport
                report, QuestionAnalysis analysis, boolean bgColor);
    }

    public static class DefaultOptionBinder implements OptionBinder {

        public final Consumer<Integer> clickListener;
        public final Function<AnswerReport, Boolean> borderPredicate;

        @SensorsDataInstrumented
        private void onOptionClick(int position, View v) {
            if (clickListener != null) {
                clickListener.accept(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public DefaultOptionBinder(Consumer<Integer> clickListener, Function<AnswerReport, Boolean> borderPredicate) {
            this.clickListener = clickListener;
            this.borderPredicate = borderPredicate;
        }

        @Override
        public void bind(OptionButton.SingleOptionButton optionButton, RoundCornerShadowLayout cardBg, int index, String optionText,
                AnswerReport answer, QuestionAnalysis analysis, boolean shouldShowBg) {
            optionButton.setShadow(false);
            optionButton.setOnClickListener(v -> onOptionClick(index, v));
            // Shadow is cleared, and the border is set or made transparent on each bind because
            // holders are recycled.
            cardBg.setShadowColor(0).setBorderColor(
                    Boolean.TRUE == borderPredicate.apply(answer) ?
                            cardBg.getResources().getColor(R.color.question_answer_card_item_border) :
                            0
            );

            TextView optionTextView = optionButton.findViewById(R.id.single_option_text);
            // The text style is reset on every bind so that a recycled cell does not keep the
            // previous cell's styling.
            optionTextView.setTextSize(14f);
            optionTextView.setTypeface(Typeface.DEFAULT);
            optionTextView.setTextColor(optionTextView.getResources().getColor(R.color.fb_black));

            // An unanswered status comes first. After that, a score analysis takes precedence over
            // the correct, incorrect or partly correct status.
            if (AnswerStatusUtils.isUnselected(answer.getStatus())) {
                optionButton.bindSolution(optionText, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED);
            } else if (analysis != null && analysis.scoreAnalysis != null) {

                // The fill is the ratio of score to full mark, or 0 when the full mark is not
                // positive.
                float percent = analysis.scoreAnalysis.getFullMark() > 0 ?
                        (float) (analysis.score / analysis.scoreAnalysis.getFullMark()) : 0f;
                // The fill never drops below 0.2, so a ratio of 0.1 or a zero full mark is drawn
                // as 0.2.
                percent = percent < 0.2f ? 0.2f : percent;
                optionButton.showPercent(optionText, percent);
            } else if (AnswerStatusUtils.isCorrect(answer.getStatus())) {
                optionButton.bindSolution(optionText, OptionButton.SolutionState.SOLUTION_STATE_CORRECT);
            } else if (AnswerStatusUtils.isIncorrect(answer.getStatus())) {
                optionButton.bindSolution(optionText, OptionButton.SolutionState.SOLUTION_STATE_INCORRECT);
            } else if (AnswerStatusUtils.isPartiallyCorrect(answer.getStatus())) {
                // Partly correct answers are drawn half filled, matching the half-correct legend
                // circle.
                optionButton.showWaveResult(optionText, 0.5f);
            } else {
                // Any status not matched above is drawn like an unanswered cell.
                optionButton.bindSolution(optionText, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED);
            }
        }
    }
}
