/*
 * Builds the answer-card section of an exercise report: a grid with one numbered cell per answer,
 * optionally grouped under chapter title rows, with a colour legend beneath it. createView
 * inflates the layout and starts up to two state loads, one through FavoriteStateController and
 * one through FavoriteStatePresenter, both obtained from ViewModelProvider on the context. It then
 * posts setupAnswerCard, which flattens Data into an Item list with Item.buildItems and hands that
 * list to AnswerCardAdapter. The adapter binds each cell through an ItemBinder, by default
 * OptionBinder, which reads both states through function objects. When a load finishes, an
 * observer rebinds the grid so every cell shows the new state.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Chapter;
import com.vallenix.android.business.question.data.report.AnswerReport;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.view.OptionButton;
import com.vallenix.android.ui.recyclerview.RespGridLayoutManager;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DensityUtils;
import unnamed.CollectionUtils3;
import androidx.lifecycle.ViewModelStoreOwner;
import io.reactivex.Observable;
import unnamed.ViewUtils5;
import unnamed.AnswerStateUtils;
import unnamed.Router;
import androidx.arch.core.util.Function;
import unnamed.FavoriteStatePresenter;
import androidx.lifecycle.LifecycleOwner;
import unnamed.FavoriteStateController;
import androidx.core.util.Consumer;

/**
 * Turns one AnswerCardRender.Data into a view. The markViewModel field links the second state load
 * started in createView with isQuestionMarkedById, which is used while binding cells.
 */
public class AnswerCardRender extends ReportRender<AnswerCardRender.Data> {

    /**
     * Set only in createView, and only when data.notShowMark is false. While it stays null,
     * setupAnswerCard passes no questionFilter, so every cell's markView is hidden.
     */
    @Nullable
    public FavoriteStatePresenter markViewModel = null;

    /**
     * Input for one card. The order of answers is the order of the shown question numbers. When
     * chapters are shown, their questionCount values split answers into groups in that same order.
     */
    public static class Data extends BaseData {
        public final String tiCourse;
        public final long exerciseId;
        public final long jamId;
        public final boolean notShowMark;
        public final boolean isMkds;
        public final List<Chapter> chapters;
        public final List<AnswerReport> answers;
        public final List<QuestionAnalysis> analyses;
        public final boolean showChapter;
        public final Consumer<Integer> questionClickListener;

        public Data(String tiCourse,
                     long exerciseId,
                     List<Chapter> chapters,
                     List<AnswerReport> answers,
                     List<QuestionAnalysis> analyses,
                     Consumer<Integer> questionClickListener) {
            // Defaults for this constructor: jamId 0, marks shown, isMkds false, and chapter
            // grouping decided by isShowChapter.
            this(tiCourse, exerciseId, 0, false, false, chapters, answers, analyses, isShowChapter(chapters), questionClickListener);
        }

        /**
         * Chapters are shown unless the list is null or empty, or it holds a single chapter with
         * an empty name. For example, one unnamed chapter gives false, while two chapters give
         * true whatever their names.
         */
        public static boolean isShowChapter(List<Chapter> chapters) {
            return !CollectionUtils.isEmpty(chapters) && (chapters.size() != 1 || !CollectionUtils.isEmptyText(chapters.get(0).name));
        }

        public Data(String tiCourse,
                     long exerciseId,
                     boolean notShowMark,
                     List<Chapter> chapters,
                     List<AnswerReport> answers,
                     List<QuestionAnalysis> analyses,
                     Consumer<Integer> questionClickListener) {
            // Same defaults as the first constructor except notShowMark. When it is true,
            // createView skips the FavoriteStatePresenter load, so no markView icons appear.
            this(tiCourse, exerciseId, 0, notShowMark, false, chapters, answers, analyses, isShowChapter(chapters), questionClickListener);
        }

        public Data(String tiCourse,
                     long exerciseId,
                     long jamId,
                     boolean isMkds,
                     List<Chapter> chapters,
                     List<AnswerReport> answers,
                     List<QuestionAnalysis> analyses,
                     Consumer<Integer> questionClickListener) {
            // With isMkds true, createView uses jamId instead of exerciseId as the presenter's
            // course id and turns on its legacy mode.
            this(tiCourse, exerciseId, jamId, false, isMkds, chapters, answers, analyses, isShowChapter(chapters), questionClickListener);
        }

        public Data(String tiCourse,
                     long exerciseId,
                     long jamId,
                     boolean notShowMark,
                     boolean isMkds,
                     List<Chapter> chapters,
                     List<AnswerReport> answers,
                     List<QuestionAnalysis> analyses,
                     boolean showChapter,
                     Consumer<Integer> questionClickListener) {
            this.tiCourse = tiCourse;
            this.exerciseId = exerciseId;
            this.jamId = jamId;
            this.notShowMark = notShowMark;
            this.isMkds = isMkds;
            this.chapters = chapters;
            this.answers = answers;
            this.analyses = analyses;
            this.showChapter = showChapter;
            this.questionClickListener = questionClickListener;
        }

        /**
         * Returns a listener that opens the solution page at the tapped 0-based index, with
         * supportTxyVideo and hideSolution both false.
         */
        public static Consumer<Integer> buildClickListener(Context context, String tiCourse, long exerciseId) {
            return buildClickListener(context, tiCourse, exerciseId,  false, false);
        }

        public static Consumer<Integer> buildClickListener(Context context, String tiCourse, long exerciseId, boolean supportsTxyVideo) {
            return buildClickListener(context, tiCourse, exerciseId, supportsTxyVideo, false);
        }

        /**
         * The route is formatted again on every tap. For example, tiCourse "abc", exerciseId 42
         * and index 3 give
         * /abc/exercise/42/solution?index=3&supportTxyVideo=false&hideSolution=false.
         */
        public static Consumer<Integer> buildClickListener(Context context, String tiCourse, long exerciseId, boolean supportTxyVideo, boolean hideSolution) {
            return index -> Router.getInstance().openUrl(context, String.format("/%s/exercise/%s/solution?index=%s&supportTxyVideo=%s&hideSolution=%s",
                    tiCourse, exerciseId, index, supportTxyVideo, hideSolution));
        }
    }

    /**
     * Shows the Item list as chapter rows and answer cells. The list is stored as passed in, and
     * it is the same list that the span lookup and the item decoration read by position.
     */
    public static class AnswerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final ItemBinder listener;
        public final List<Item> items;

        public AnswerCardAdapter(ItemBinder listener, List<Item> items) {
            this.listener = listener;
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            return Item.getViewType(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View types 1 and 2 match CHAPTER_VIEW and ANSWER_VIEW. Any other type gets a bare
            // empty View, so creating a holder never fails.
            switch (viewType) {
                case 1:
                    return new ChapterHolder(parent);
                case 2:
                    return new ItemHolder2(parent);
                default:
                    return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                    };
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Item item = items.get(position);
            // Binding checks both the holder class and the item's content. A chapter item without
            // a chapter, or an answer item without a report, leaves its holder as created. isShort
            // is always false from this adapter.
            if (holder instanceof ChapterHolder && Item.getChapter(item) != null) {
                ((ChapterHolder) holder).bindTitle(Item.getChapter(item).name);
            } else if (holder instanceof ItemHolder2 && Item.getReport(item) != null) {
                ((ItemHolder2) holder).bindItem(listener,
                        Item.getIndex(item),
                        Item.getReport(item),
                        Item.getAnalysis(item),
                        Item.getExerciseId(item),
                        false);
            }
        }
    }

    /**
     * Holder for one answer cell: a QuestionAnswerItemView fixed at 36 by 36 dp.
     */
    public static class ItemHolder2 extends RecyclerView.ViewHolder {

        public ItemHolder2(@NonNull ViewGroup parent) {
            super(new QuestionAnswerItemView(parent.getContext()));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    DensityUtils.dpToPx(36), DensityUtils.dpToPx(36)
            ));
        }

        public void bindItem(@NonNull ItemBinder listener,
                             int index,
                             AnswerReport answer,
                             @Nullable QuestionAnalysis analysis,
                             long exerciseId,
                             boolean isShort) {
            // The cell itself is passed as the container, so its border is what shows the
            // controller's state. Its option, mark and collect views are passed separately.
            QuestionAnswerItemView view = (QuestionAnswerItemView) itemView;
            listener.bindOption(view.getOptionView(),
                    view,
                    view.getMarkView(),
                    view.getCollectView(),
                    index,
                    answer,
                    analysis,
                    exerciseId,
                    isShort);
        }
    }

    /**
     * Holder for a chapter title row. The root of the inflated layout must be a TextView, because
     * bindTitle casts itemView to one.
     */
    public static class ChapterHolder extends RecyclerView.ViewHolder {

        public ChapterHolder(ViewGroup parent) {
            super(ViewUtils5.inflate(parent, R.layout.question_report_answer_card_chapter_view, false));
        }

        public void bindTitle(String title) {
            ((TextView) itemView).setText(title);
        }

    }

    /**
     * Fills one answer cell from its answer, optional analysis and 0-based index. The adapter
     * calls it on every bind, including for recycled cells.
     */
    public interface ItemBinder {
        void bindOption(OptionButton.SingleOptionButton optionButton,
                        ShadowConstraintLayout container,
                        ImageView markView,
                        ImageView collectView,
                        int index,
                        AnswerReport answer,
                        @Nullable QuestionAnalysis analysis,
                        long exerciseId,
                        boolean isShort);
    }

    /**
     * Default binder. markPredicate decides the cell border and collectView; questionFilter, when
     * not null, decides markView from the question id; clickListener receives the 0-based index.
     */
    public static class OptionBinder implements ItemBinder {
        public final Consumer<Integer> clickListener;
        public final Function<AnswerReport, Boolean> markPredicate;
        public final Function<Long, Boolean> questionFilter;

        public OptionBinder(Consumer<Integer> clickListener,
                            Function<AnswerReport, Boolean> markPredicate,
                            Function<Long, Boolean> questionFilter) {
            this.clickListener = clickListener;
            this.markPredicate = markPredicate;
            this.questionFilter = questionFilter;
        }

        /**
         * Passes the index to clickListener when one is set, then reports the click to the
         * SensorsData tracker whether or not a listener exists.
         */
        @SensorsDataInstrumented
        private void onOptionClick(int index, View view) {
            if (clickListener != null) {
                clickListener.accept(index);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void bindOption(OptionButton.SingleOptionButton optionButton,
                               ShadowConstraintLayout container,
                               ImageView markView,
                               ImageView collectView,
                               int index, AnswerReport answer,
                               @Nullable QuestionAnalysis analysis,
                               long exerciseId,
                               boolean isShort) {
            // Text size, typeface, colour, visibility and state are all set again on each bind
            // because holders are reused across positions. Any property left unset would keep the
            // previous question's look.
            optionButton.setShadow(false);
            optionButton.setOnClickListener(v -> onOptionClick(index, v));

            // The border takes a resource colour when the predicate returns TRUE and 0 otherwise,
            // so a null result counts as not marked.
            container.setBorderColor(Boolean.TRUE == markPredicate.apply(answer) ?
                    container.getResources().getColor(R.color.question_answer_card_item_border) : 0);
            collectView.setVisibility(Boolean.TRUE == markPredicate.apply(answer) ? View.VISIBLE : View.GONE);

            // markView shows only when a questionFilter exists and returns TRUE for this question
            // id.
            markView.setVisibility(
                    questionFilter != null && Boolean.TRUE == questionFilter.apply(answer.getQuestionId()) ?
                            View.VISIBLE : View.GONE);

            TextView textView = optionButton.findViewById(R.id.single_option_text);
            textView.setTextSize(14);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(textView.getResources().getColor(R.color.fb_black));
            // Shown numbers are 1-based: index 0 is labelled 1.
            String title = index + 1 + "";
            // The checks run in a fixed order. Unanswered comes first. Next, an analysis with a
            // score breakdown draws percentage progress. Only when neither applies are the
            // correct, incorrect and half-correct statuses used.
            if (AnswerStateUtils.isUnanswered(answer.getStatus())) {
                optionButton.bindSolution(title, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_SOLID);
            } else if (analysis != null && analysis.scoreAnalysis != null) {
                // Progress stays 0 when the full mark is 0 or less, which avoids dividing by zero.
                float progress = 0;
                if (analysis.scoreAnalysis.getFullMark() > 0) {
                    progress = (float) (analysis.score / analysis.scoreAnalysis.getFullMark());
                }
                // Progress is never drawn below 0.2: a ratio of 0 or 0.15 is shown as 0.2, while
                // 0.75 is shown as it is.
                optionButton.showPercentProgress(title, progress < 0.2f ? 0.2f : progress);
            } else if (AnswerStateUtils.isCorrect(answer.getStatus())) {
                optionButton.bindSolution(title, OptionButton.SolutionState.SOLUTION_STATE_CORRECT);
            } else if (AnswerStateUtils.isIncorrect(answer.getStatus())) {
                optionButton.bindSolution(title, OptionButton.SolutionState.SOLUTION_STATE_INCORRECT);
            }else if (AnswerStateUtils.isHalfCorrect(answer.getStatus())) {
                optionButton.showCorrectProgress(title, 0.5f);
            } else {
                // Any other status falls back to the same look as an unanswered cell.
                optionButton.bindSolution(title, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_SOLID);
            }
        }
    }

    /**
     * One row of the grid: either a chapter title or an answer cell, told apart by viewType.
     * Chapter items have index and exerciseId set to -1 and no report.
     */
    public static class Item {
        public final int viewType;
        @Nullable
        public final Chapter chapter;
        public final int index;
        @Nullable
        public final AnswerReport report;
        @Nullable
        public final QuestionAnalysis analysis;
        public final long exerciseId;

        public Item(@NonNull Chapter chapter) {
            viewType = CHAPTER_VIEW;
            this.chapter = chapter;
            this.index = -1;
            this.report = null;
            this.analysis = null;
            this.exerciseId = -1;
        }

        public Item(int index, @NonNull AnswerReport report, @Nullable QuestionAnalysis analysis, long exerciseId) {
            viewType = ANSWER_VIEW;
            this.chapter = null;
            this.index = index;
            this.report = report;
            this.analysis = analysis;
            this.exerciseId = exerciseId;
        }

        /**
         * The adapter reads Items only through these static accessors, and each one needs a
         * non-null item.
         */
        public static int getViewType(Item item) {
            return item.viewType;
        }

        @Nullable
        public static Chapter getChapter(Item item) {
            return item.chapter;
        }

        public static int getIndex(Item item) {
            return item.index;
        }

        @Nullable
        public static AnswerReport getReport(Item item) {
            return item.report;
        }

        @Nullable
        public static QuestionAnalysis getAnalysis(Item item) {
            return item.analysis;
        }

        public static long getExerciseId(Item item) {
            return item.exerciseId;
        }

        /**
         * Flattens Data into grid rows. Analyses are matched to answers by question id. A later
         * analysis with the same id replaces an earlier one, and an answer without a match gets
         * null.
         */
        public static List<Item> buildItems(Data data) {
            List<Item> items = new ArrayList<>();

            Map<Long, QuestionAnalysis> questionIdToAnalysisMap = new HashMap<>();
            if (data.analyses != null) {
                for (QuestionAnalysis a : data.analyses) {
                    questionIdToAnalysisMap.put(a.questionId, a);
                }
            }

            // The list stays flat unless chapters are enabled, present, and the first chapter has
            // a name. With an unnamed first chapter, chapters are dropped even when showChapter is
            // true.
            if (!data.showChapter || !CollectionUtils3.isNotEmpty(data.chapters) || TextUtils.isEmpty(data.chapters.get(0).name)) {
                for (int i = 0; i < data.answers.size(); ++i) {
                    AnswerReport answer = data.answers.get(i);
                    QuestionAnalysis analysis = questionIdToAnalysisMap.get(answer.getQuestionId());
                    items.add(new Item(i, answer, analysis, data.exerciseId));
                }
            } else {
                // i runs across all chapters, so numbering continues from one chapter to the next:
                // chapter A with 2 questions and chapter B with 3 give A, 0, 1, B, 2, 3, 4. The
                // questionCount values must add up to no more than answers.size(), or get(i)
                // throws. Answers beyond that sum get no cell.
                int i = 0;
                for (Chapter chapter : data.chapters) {
                    items.add(new Item(chapter));
                    for (int k = 0; k < chapter.questionCount; ++k) {
                        AnswerReport answer = data.answers.get(i);
                        QuestionAnalysis analysis = questionIdToAnalysisMap.get(answer.getQuestionId());
                        items.add(new Item(i, answer, analysis, data.exerciseId));
                        ++i;
                    }
                }
            }

            return items;
        }
    }

    /**
     * Shared by Item, the span lookup and the decoration. These values must stay 1 and 2 to match
     * the cases in onCreateViewHolder.
     */
    private static final int CHAPTER_VIEW = 1;
    private static final int ANSWER_VIEW = 2;

    public AnswerCardRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    /**
     * Returns the inflated card at once. The adapter is attached later by the posted
     * setupAnswerCard, so a state observer may fire before any adapter exists.
     */
    @Override
    public View createView(Data data) {
        ViewGroup view = (ViewGroup) ViewUtils5.inflate(parent, R.layout.question_report_answer_card_view, false);
        RecyclerView recyclerView = view.findViewById(R.id.answer_card_recycler_view);
        recyclerView.setNestedScrollingEnabled(false);

        // context must be a ViewModelStoreOwner here. The instanceof test below comes after this cast.
        FavoriteStateController markController = new ViewModelProvider((ViewModelStoreOwner) context)
                .get(FavoriteStateController.class);

        // Favorite states load when tiCourse is non-empty, or when there are answers and the
        // context is a ViewModelStoreOwner.
        if (CollectionUtils.isNotEmptyText(data.tiCourse) || (CollectionUtils.isNotEmpty(data.answers) && (context instanceof ViewModelStoreOwner))) {
            markController.setSessionId(data.tiCourse);
            // Question ids are collected synchronously with blockingGet before the load is
            // subscribed. The load runs on the io scheduler, and its result arrives on the main
            // thread at an observer that rebinds the grid.
            markController.loadFavoriteStatus((List<Long>) (Object) Observable.fromIterable(data.answers)
                            .map(AnswerCardRender::extractQuestionId)
                            .toList()
                            .blockingGet())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AnswerTimeTypeRenderObserver1(recyclerView));
        }

        // The presenter is scoped to the same ViewModelStoreOwner, so other renders on that owner
        // get the same instance. It feeds markView through isQuestionMarkedById.
        if (!data.notShowMark) {
            markViewModel = new ViewModelProvider((ViewModelStoreOwner) context)
                    .get(FavoriteStatePresenter.class);
            markViewModel.setSessionId(data.tiCourse);
            // The course id is jamId for isMkds data and exerciseId otherwise, and legacy mode
            // also follows isMkds.
            if (data.isMkds) {
                markViewModel.setCourseId(data.jamId);
            } else {
                markViewModel.setCourseId(data.exerciseId);
            }
            markViewModel.setLegacyMode(data.isMkds);
            markViewModel.loadFavoritedIds((List<Long>) (Object) Observable.fromIterable(data.answers)
                            .map(AnswerCardRender::extractQuestionIdForMark)
                            .toList()
                            .blockingGet()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new AnswerTimeTypeRenderObserver2(recyclerView));
        }

        // Runs from the parent's message queue after createView has returned. setupAnswerCard
        // reads markViewModel at that point to choose questionFilter.
        parent.post(() -> setupAnswerCard(data, markController, recyclerView, view));

        return view;
    }

    /**
     * Builds the items, the two state lookups and the adapter, sets up the grid layout and
     * spacing, then fills the legend from the same answers.
     */
    private void setupAnswerCard(Data data, FavoriteStateController markController, RecyclerView recyclerView, ViewGroup view) {
        List<Item> items = Item.buildItems(data);
        // Reads the controller on each bind, so a rebind after loading shows the new state without
        // rebuilding the items.
        Function<AnswerReport, Boolean> markPredicate = answer -> markController.getValue(answer.getQuestionId()) == Boolean.TRUE;
        Function<Long, Boolean> questionFilter = markViewModel != null ? this::isQuestionMarkedById : null;
        AnswerCardAdapter adapter = createAdapter(data, items, markPredicate, questionFilter);
        int itemWidth = recyclerView.getResources().getDimensionPixelOffset(R.dimen.question_report_answer_card_item_width);
        int space = DensityUtils.dpToPx(25);
        // RespGridLayoutManager gets the item-width resource and a 25 dp space. The span lookup
        // below asks it for the span count on each call.
        GridLayoutManager layoutManager = new RespGridLayoutManager(context, itemWidth, space, 0, 0);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Chapter titles take a full row
                return Item.getViewType(items.get(position)) == CHAPTER_VIEW ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Top offsets are 20 dp above answer cells, 20 dp above a chapter at position 0, and 15 dp
        // above later chapters.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                switch (adapter.getItemViewType(position)) {
                    case ANSWER_VIEW:
                        outRect.top = DensityUtils.dpToPx(20);
                        break;
                    case CHAPTER_VIEW:
                        outRect.top = position == 0 ? DensityUtils.dpToPx(20) : DensityUtils.dpToPx(15);
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // The legend's dots and labels become children of the card root and are placed by this
        // Flow.
        Flow legendFlow = view.findViewById(R.id.legend_flow);
        populateLegend(view, legendFlow, data.answers);
    }

    /**
     * Mapping functions for Observable.map, whose function type declares the throws clause. Both
     * return the answer's question id.
     */
    public static Long extractQuestionId(AnswerReport answer) throws Exception {
        return answer.getQuestionId();
    }

    public static Long extractQuestionIdForMark(AnswerReport answer) throws Exception {
        return answer.getQuestionId();
    }

    /**
     * Static form of markPredicate's test. Only TRUE counts, so null and FALSE both mean not
     * marked.
     */
    public static Boolean isQuestionMarked(FavoriteStateController markController, AnswerReport answer) {
        return markController.getValue(answer.getQuestionId()) == Boolean.TRUE;
    }

    /**
     * Reached only through questionFilter, which setupAnswerCard creates only while markViewModel
     * is non-null.
     */
    private Boolean isQuestionMarkedById(Long questionId) {
        return markViewModel.getValue(questionId) == Boolean.TRUE;
    }

    /**
     * Factory method that subclasses can override. By default it wraps data.questionClickListener
     * and both lookups in an OptionBinder.
     */
    public AnswerCardAdapter createAdapter(Data data,
                                           List<Item> items,
                                           Function<AnswerReport, Boolean> markPredicate,
                                           Function<Long, Boolean> questionFilter) {
        return new AnswerCardAdapter(new OptionBinder(data.questionClickListener, markPredicate, questionFilter), items);
    }

    /**
     * Adds a 10 dp filled dot to both the ConstraintLayout container and the Flow. The generated
     * id is needed because a Flow refers to its views by id.
     */
    public static OptionButton.CircleBg addCircleBg(ViewGroup container, Flow flow, int color) {
        Context context = container.getContext();
        OptionButton.CircleBg iv = new OptionButton.CircleBg(context);
        iv.setShadow(false);
        iv.setLayoutParams(new ConstraintLayout.LayoutParams(DensityUtils.dpToPx(10), DensityUtils.dpToPx(10)));
        iv.setFillColor(color);
        iv.setId(View.generateViewId());
        container.addView(iv);
        flow.addView(iv);

        return iv;
    }

    /**
     * Adds a 12 sp grey label with 6 dp of left padding and 12 dp of right padding, so it sits
     * near its dot and apart from the next pair.
     */
    public static TextView addLabel(ViewGroup container, Flow flow, String text) {
        TextView tv = new TextView(container.getContext());
        tv.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        tv.setText(text);
        tv.setTextColor(container.getResources().getColor(R.color.fb_manatee));
        tv.setId(View.generateViewId());
        tv.setPadding(DensityUtils.dpToPx(6), 0, DensityUtils.dpToPx(12), 0);
        tv.setTextSize(12);
        container.addView(tv);
        flow.addView(tv);

        return tv;
    }

    /**
     * Legend order is unanswered, half-correct when present, correct, then incorrect, each shown
     * as a dot followed by its label.
     */
    public void populateLegend(ViewGroup container, Flow flow, List<AnswerReport> reports) {
        addCircleBg(container, flow, context.getResources().getColor(R.color.fb_catskill_white));
        addLabel(container, flow, "未答");

        // The half-correct entry appears only if at least one report has that status. A null or
        // empty list skips the scan.
        if (CollectionUtils.isNotEmpty(reports)) {
            boolean partialCorrect = false;
            for (AnswerReport r : reports) {
                if (AnswerStateUtils.isHalfCorrect(r.getStatus())) {
                    partialCorrect = true;
                    break;
                }
            }

            if (partialCorrect) {
                // The half-correct dot is split into two colours: option_solution_bg up to 0.5 and
                // the correct colour from there up to 1.
                addCircleBg(container, flow, context.getResources().getColor(R.color.option_solution_bg_correct))
                        .setProgressColors(
                                context.getResources().getColor(R.color.option_solution_bg), 0.5f,
                                context.getResources().getColor(R.color.option_solution_bg_correct), 1
                        );
                addLabel(container, flow, "半对");
            }
        }

        addCircleBg(container, flow, context.getResources().getColor(R.color.option_solution_bg_correct));
        addLabel(container, flow, "答对");

        addCircleBg(container, flow, context.getResources().getColor(R.color.option_solution_bg_incorrect));
        View tv = addLabel(container, flow, "答错");
        // The last label drops its right padding, since no pair follows it.
        tv.setPadding(tv.getPaddingLeft(), 0, 0, 0);
    }
}
