/*
 * Renders one report section as an answer card: a grid of numbered answer cells, optionally
 * grouped under full-width chapter header rows, followed by a colour legend. createView inflates
 * the layout, starts loading favourite ids through CollectViewModel, builds the adapter, then
 * posts setupRecycler, which needs the recycler's measured width to choose a column count.
 * setupRecycler configures the grid, spacing decoration and adapter contents, then builds the
 * legend. fillItems flattens chapters and answers into one list and writes indexInTotal and
 * indexInLine onto each AnswerReport; the decoration and ClickableButtonBinder later read those
 * fields, so it must run before binding. ClickableButtonBinder styles each cell from its score
 * analysis or answer status, borders favourites, and passes a zero-based question index to the
 * click consumer, which buildClickListener turns into a solution route.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.business.split.question.data.report.AnswerReport;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionReportAnswerCardItemViewBinding;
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

import unnamed.AnswerStatusUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.CollectViewModel;
import androidx.arch.core.util.Function;
import unnamed.GridLayoutHelper;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.Router;
import unnamed.ViewUtils5;

public class AnswerCardRender extends ReportRender<AnswerCardRender.Data> {

    /**
     * Adds a 10dp filled dot with no shadow to both the parent and the Flow. The generated id is
     * needed because a ConstraintLayout Flow tracks its children by id. The dot is returned so
     * addLegend can add a wave fill to it.
     */
    public static OptionButton.CircleBg createCircleBg(ViewGroup parent, Flow flow, int color) {
        Context context = parent.getContext();
        OptionButton.CircleBg flagBg = new OptionButton.CircleBg(context);
        flagBg.setShadow(false);
        ConstraintLayout.LayoutParams lpFlag = new ConstraintLayout.LayoutParams(DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(10.0F));
        flagBg.setLayoutParams(lpFlag);
        flagBg.setFillColor(color);
        flagBg.setId(View.generateViewId());
        parent.addView(flagBg);
        flow.addView(flagBg);

        return flagBg;
    }

    /**
     * Adds the label to both the parent and the Flow. Its padding is 6dp on the left and 12dp on
     * the right, so each label sits close to its own dot and apart from the next pair; addLegend
     * strips the right padding from the last label.
     */
    public static TextView createLabel(ViewGroup parent, Flow flow, String content) {
        TextView wrongTv = new TextView(parent.getContext());
        wrongTv.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        wrongTv.setText(content);
        wrongTv.setTextColor(parent.getResources().getColor(R.color.fb_manatee));
        wrongTv.setId(View.generateViewId());
        wrongTv.setPadding(DensityUtils.dpToPx(6.0F), 0, DensityUtils.dpToPx(12.0F), 0);
        wrongTv.setTextSize(12f);
        parent.addView(wrongTv);
        flow.addView(wrongTv);
        return wrongTv;
    }

    /**
     * Header row for a chapter. bindChapter casts itemView, so the inflated chapter layout's root
     * must be a TextView.
     */
    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ChapterViewHolder(ViewGroup parent) {
            super(ViewUtils5.inflate(parent, R.layout.split_question_report_answer_card_chapter_view, false));
        }

        public void bindChapter(String chapter) {
            ((TextView) itemView).setText(chapter);
        }
    }

    public static class AnswerViewHolder extends BindingViewHolder<SplitQuestionReportAnswerCardItemViewBinding> {
        public AnswerViewHolder(@NonNull ViewGroup parent) {
            super(parent, SplitQuestionReportAnswerCardItemViewBinding.class);
        }

        /**
         * Looks up the option button inside the bound layout and hands it, the card container and
         * the data to the shared ButtonBinding. The position is the question number source, not
         * the adapter position.
         */
        public void bindOption(@NonNull ButtonBinding listener, int position, AnswerReport answer,
                        QuestionAnalysis questionAnalysis, boolean needDraw) {
            OptionButton.SingleOptionButton optionButton = itemView.findViewById(R.id.option);
            listener.bindButton(optionButton, binding.container, position, answer, questionAnalysis, needDraw);
        }
    }

    /**
     * Adapter over a mixed list in which Chapter items become view type 1 headers and AnswerReport
     * items become view type 2 cells. analysesById lets each cell find its score analysis by
     * question id.
     */
    public static class AnswerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Object> items = new ArrayList<>();
        public Map<Long,QuestionAnalysis> analysesById = new HashMap<>();
        public final ButtonBinding listener;

        public AnswerCardAdapter(ButtonBinding listener) {
            this.listener = listener;
        }

        @Override
        public int getItemViewType(int position) {
            Object item = this.items.get(position);
            if (item instanceof Chapter) {
                return 1;
            }
            if (item instanceof AnswerReport) {
                return 2;
            }
            // Any other item type yields -1; onCreateViewHolder gives it an empty View and
            // onBindViewHolder binds nothing.
            return -1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch (this.getItemViewType(position)) {
                case 1:
                    Chapter chapter = (Chapter) this.items.get(position);
                    ((ChapterViewHolder) holder).bindChapter(chapter.name);
                    break;
                case 2:
                    AnswerReport answer = (AnswerReport) this.items.get(position);
                    // This is null when no analysis exists for the question, which makes the
                    // binder fall back to status-based styling.
                    QuestionAnalysis questionAnalysis = this.analysesById.get(answer.getQuestionId());
                    ((AnswerViewHolder) holder).bindOption(listener, answer.indexInTotal, answer, questionAnalysis, false);
                    break;
            }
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
                    // unknown view types get an empty placeholder view
                    return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }
        }

        public static void populateAdapter(AnswerCardAdapter adapter, AnswerCardRender.Data data, int countPerLine) {
            adapter.fillItems(data, countPerLine);
        }

        /**
         * Rebuilds both collections from scratch on every call. countPerLine is used as a modulus,
         * so it must be non-zero; setupRecycler returns before reaching here when it is 0.
         */
        public final void fillItems(AnswerCardRender.Data data, int countPerLine) {
            this.items.clear();
            this.analysesById.clear();
            List<QuestionAnalysis> questionAnalyses = data.analyses;
            if (questionAnalyses != null){
                for (QuestionAnalysis item: questionAnalyses) {
                    // If two analyses share a questionId, the later one in the list wins.
                    analysesById.put(item.questionId, item);
                }
            }

            boolean showChapter = data.showChapter;
            // Flat layout is used when chapters are disabled, absent, or consist of one unnamed
            // chapter. The showChapter check means a caller passing false to the six-argument
            // constructor gets a flat list even when the chapters have names.
            if (!showChapter || CollectionUtils.isEmpty(data.chapters)
                    || (data.chapters.size() == 1 && CollectionUtils.isTextEmpty(data.chapters.get(0).name))) {
                int index = 0;
                for (AnswerReport answer : data.answers) {
                    // Column within the row, e.g. with 5 per line the eighth answer (index 7) gets
                    // indexInLine 2 and sits in the second row.
                    answer.indexInLine = index % countPerLine;
                    answer.indexInTotal = index;
                    index += 1;
                }
                this.items.addAll(data.answers);
                return;
            }

            // Grouped layout: each chapter header is followed by the next questionCount answers.
            // indexInTotal keeps counting across chapters, while indexInLine restarts at 0 because
            // every header begins a new row. For example, with chapters of 3 and 4 and 5 per line,
            // the second chapter's first answer has indexInTotal 3 and indexInLine 0.
            int index = 0;
            for (Chapter chapter : data.chapters) {
                this.items.add(chapter);
                // The index bound stops at the end of the answers, so a chapter that claims more
                // questions than remain gets fewer cells, and later chapters get only their
                // header. Answers beyond the sum of all questionCount values are not added.
                for (int i = 0; i < chapter.questionCount && index < data.answers.size(); i++) {
                    AnswerReport answer = data.answers.get(index);
                    answer.indexInTotal = index++;
                    answer.indexInLine = i % countPerLine;
                    this.items.add(answer);
                }
            }
        }

        public Object getData(int index) {
            return this.items.get(index);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    public static class ClickableButtonBinder implements ButtonBinding {
        public final Consumer<Integer> clickListener;
        public final Function<AnswerReport, Boolean> answerPredicate;

        public ClickableButtonBinder(Consumer<Integer> clickListener, Function<AnswerReport, Boolean> answerPredicate) {
            this.clickListener = clickListener;
            this.answerPredicate = answerPredicate;
        }

        /**
         * The click callback runs first, when present, and the Sensors click tracking runs in
         * either case.
         */
        @SensorsDataInstrumented
        private void onItemClick(int index, View view) {
            if (null != this.clickListener) {
                this.clickListener.accept(index);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void bindButton(OptionButton.SingleOptionButton optionButton,
                               RoundCornerShadowLayout container, int index, AnswerReport answer,
                               QuestionAnalysis questionAnalysis, boolean showPercent) {
            optionButton.setShadow(false);
            // The lambda captures this cell's index, so each cell reports its own zero-based
            // number.
            optionButton.setOnClickListener(v -> onItemClick(index, v));
            // The border colour is applied only when the predicate returns TRUE; null or FALSE
            // gives colour 0.
            container.setShadowSize(0).setBorderColor(Boolean.TRUE == this.answerPredicate.apply(answer) ? container.getResources().getColor(R.color.question_answer_card_item_border) : 0);
            TextView title = optionButton.findViewById(R.id.single_option_text);
            title.setTextSize(14);
            title.setTypeface(Typeface.DEFAULT);
            title.setTextColor(title.getResources().getColor(R.color.fb_black));
            // The displayed label is one-based, e.g. index 0 shows "1".
            String content = (index + 1) + "";
            // Branch order matters: an unanswered status wins first, and an available score
            // analysis then takes priority over the correct and wrong statuses.
            if (AnswerStatusUtils.isUnanswered(answer.getStatus())) {
                optionButton.bindSolution(content, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED);
            }
            else if (null != questionAnalysis && null != questionAnalysis.scoreAnalysis) {
                float score = 0f;
                // A full mark of 0 or less leaves the ratio at 0, avoiding a division by zero.
                if (questionAnalysis.scoreAnalysis.getFullMark() > 0f) {
                    score = (float) (questionAnalysis.score / questionAnalysis.scoreAnalysis.getFullMark());
                }
                // The fill is at least 0.2, so a low score stays visible: 3 of 20 gives 0.15,
                // shown as 0.2, while 12 of 20 shows 0.6.
                optionButton.showPercent(content, score < 0.2f ? 0.2f : score);
            }
            else if (AnswerStatusUtils.isCorrect(answer.getStatus())) {
                optionButton.bindSolution(content, OptionButton.SolutionState.SOLUTION_STATE_CORRECT);
            }
            else if (AnswerStatusUtils.isWrong(answer.getStatus())){
                optionButton.bindSolution(content, OptionButton.SolutionState.SOLUTION_STATE_INCORRECT);
            }
            else if (AnswerStatusUtils.isHalfCorrect(answer.getStatus())) {
                // A half-correct answer is drawn as a half-height wave, matching the half-correct
                // legend dot.
                optionButton.showWaveResult(content, 0.5f);
            }
            else {
                optionButton.bindSolution(content, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED);
            }
        }
    }

    public interface ButtonBinding {
        public void bindButton(OptionButton.SingleOptionButton optionButton, RoundCornerShadowLayout container,
                               int index, AnswerReport answer, QuestionAnalysis questionAnalysis, boolean showPercent);
    }

    /**
     * Immutable inputs for one card. questionClickListener feeds ClickableButtonBinder, and
     * showChapter selects the grouped or flat layout in fillItems.
     */
    public static class Data extends BaseData {
        public final String tiCourse;
        public final List<Chapter> chapters;
        public final List<AnswerReport> answers;
        public final List<QuestionAnalysis> analyses;
        public final Consumer<Integer> questionClickListener;
        public final boolean showChapter;

        public Data(String tiCourse, List<Chapter> chapters, List<AnswerReport> answers,
                     List<QuestionAnalysis> analyses, Consumer<Integer> questionClickListener) {
            // Derives showChapter from the chapter list with isShowChapter.
            this(tiCourse, chapters, answers, analyses, isShowChapter(chapters), questionClickListener);
        }

        /**
         * Returns true unless the list is empty or holds a single chapter whose name is empty.
         */
        public static boolean isShowChapter(List<Chapter> chapters){
            return !CollectionUtils.isEmpty(chapters) && !(chapters.size() == 1 && CollectionUtils.isTextEmpty(chapters.get(0).name));
        }

        public Data(String tiCourse, List<Chapter> chapters, List<AnswerReport> answers,
                     List<QuestionAnalysis> analyses, boolean showChapter, Consumer<Integer> questionClickListener) {
            this.tiCourse = tiCourse;
            this.chapters = chapters;
            this.answers = answers;
            this.analyses = analyses;
            this.showChapter = showChapter;
            this.questionClickListener = questionClickListener;
        }

        /**
         * Both shorter overloads pass false for any flag they omit.
         */
        public static Consumer<Integer> buildClickListener(Context context, String tiCourse, long exerciseId) {
            return buildClickListener(context, tiCourse, exerciseId, false, false);
        }

        public static Consumer<Integer> buildClickListener(Context context, String tiCourse, long exerciseId, boolean supportTxyVideo) {
            return buildClickListener(context, tiCourse, exerciseId, supportTxyVideo, false);
        }

        public static Consumer<Integer> buildClickListener(Context context, String tiCourse, long exerciseId, boolean supportTxyVideo, boolean hideSolution) {
            // Builds a route from the course, exercise id, zero-based question index and both
            // flags, e.g. index 4 gives index=4 with the flags printed as true or false.
            return index -> Router.getInstance().open(context, String.format("/%s/exercise/%s/solution?index=%s&supportTxyVideo=%s&hideSolution=%s", tiCourse, exerciseId, index, supportTxyVideo, hideSolution));
        }
    }

    /**
     * A null result from isFavorite counts as not flagged.
     */
    public static Boolean isQuestionFlagged(CollectViewModel store, AnswerReport answerReport) {
        return Boolean.TRUE == store.isFavorite(answerReport.getQuestionId());
    }

    /**
     * Declared to throw Exception so it can serve as the RxJava map function in createView.
     */
    public static Long getQuestionIdOf(AnswerReport answerReport) throws Exception {
        return answerReport.getQuestionId();
    }

    public AnswerCardRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup parent) {
        super(context, lifecycleProvider, parent);
    }

    @Override
    public View createView(AnswerCardRender.Data data) {
        ViewGroup view = (ViewGroup) ViewUtils5.inflate(this.parent, R.layout.split_question_report_answer_card_view, false);
        RecyclerView recyclerView = view.findViewById(R.id.answer_card_recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        CollectViewModel store = new ViewModelProvider((ViewModelStoreOwner) this.context).get(CollectViewModel.class);

        // Favourites load only when there is a course, or when there are answers and the context
        // is a ViewModelStoreOwner.
        if (CollectionUtils.isTextNotEmpty(data.tiCourse) || (CollectionUtils.isNotEmpty(data.answers) && this.context instanceof ViewModelStoreOwner)) {
            store.setSource(data.tiCourse);
            // Maps each answer to its question id and loads the favourite ids. On success the same
            // adapter is swapped back in, so every cell rebinds and the predicate reads the
            // store's updated state. If setupRecycler has not yet set an adapter, nothing is
            // redrawn, because the later first bind already reads the store.
            store.loadFavoriteIds(Observable.fromIterable(data.answers).map(AnswerCardRender::getQuestionIdOf).toList().blockingGet()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Set<Long>>() {
                @Override
                public void onData(@NonNull Set<Long> longSet) {
                    if (null == recyclerView.getAdapter()) return;
                    recyclerView.swapAdapter(recyclerView.getAdapter(), false);
                }
            });
        }
        // The predicate queries the store each time a cell binds, rather than holding a snapshot
        // of favourites.
        AnswerCardAdapter adapter = this.createAdapter(data, (r) -> isQuestionFlagged(store, r));
        // Deferred via post because setupRecycler computes columns from the recycler's measured
        // width, which is 0 before the view is laid out.
        this.parent.post(() -> setupRecycler(recyclerView, adapter, data, view));
        return view;
    }

    public AnswerCardAdapter createAdapter(Data data, Function<AnswerReport, Boolean> predicate) {
        return new AnswerCardAdapter(new ClickableButtonBinder(data.questionClickListener, predicate));
    }

    private void setupRecycler(RecyclerView recyclerView, AnswerCardAdapter adapter, Data data, ViewGroup parent) {
        int itemWidth = recyclerView.getResources().getDimensionPixelOffset(R.dimen.question_report_answer_card_item_width);
        int minHorizontalPadding = DensityUtils.dpToPx(25F);
        int verticalPadding = DensityUtils.dpToPx(15F);
        int topSpaceForChapterItem = DensityUtils.dpToPx(20F);
        // Derives the column count from the measured width, the item width and a minimum 25dp
        // horizontal gap; zero columns aborts setup and leaves the card empty.
        GridLayoutHelper helper = new GridLayoutHelper(recyclerView.getMeasuredWidth(), itemWidth, minHorizontalPadding, 0, 0);
        final int countPerLine = helper.spanCount;
        if (countPerLine == 0) {
            return;
        }
        // Unfreezes layout before the manager, decoration and adapter change, and freezes it again
        // once the adapter is set.
        recyclerView.setLayoutFrozen(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, countPerLine);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Chapter headers take layoutManager.getSpanCount() spans. Answer cells take one span.
                return 1 == adapter.getItemViewType(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Offsets are chosen by the view type of the child's adapter position.
                int adapterPosition = parent.getChildAdapterPosition(view);
                switch (adapter.getItemViewType(adapterPosition)) {
                    case 1:
                        // Every chapter header except the first gets a 15dp gap above it.
                        if (adapterPosition != 0) {
                            outRect.top = verticalPadding;
                        }
                        outRect.left = 0;
                        break;
                    case 2:
                        AnswerReport answer = (AnswerReport) adapter.getData(adapterPosition);
                        // With chapters, every answer gets 20dp on top. Without them, the first
                        // row does not, e.g. with 5 per line, indexes 0–4 have no top gap and
                        // index 5 onward do.
                        boolean needPadding = data.showChapter || answer.indexInTotal >= countPerLine;
                        if (needPadding) {
                            outRect.top = topSpaceForChapterItem;
                        }
                        // Horizontal offsets depend on the column written by fillItems.
                        helper.setItemOffsets(outRect, answer.indexInLine);
                        break;
                }
            }
        });
        // The adapter is filled after the manager and decoration exist and before it is attached,
        // so indexInLine is set when the first offsets are computed.
        AnswerCardAdapter.populateAdapter(adapter, data, countPerLine);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutFrozen(true);
        Flow flow = parent.findViewById(R.id.legend_flow);
        addLegend(parent, flow, data.answers);
    }

    /**
     * Appends dot-and-label pairs to the Flow in display order. The half-correct pair appears only
     * when at least one answer has half-correct status.
     */
    public void addLegend(ViewGroup parent, Flow flow, List<AnswerReport> answers) {
        createCircleBg(parent, flow, this.context.getResources().getColor(R.color.fb_catskill_white));
        createLabel(parent, flow, "未答");
        if (CollectionUtils.isNotEmpty(answers)) {
            boolean hasHalfCorrect = false;
            for (AnswerReport answer : answers) {
                if (AnswerStatusUtils.isHalfCorrect(answer.getStatus())) {
                    hasHalfCorrect = true;
                    break;
                }
            }
            if (hasHalfCorrect) {
                // The half wave on this dot mirrors the 0.5 wave drawn in half-correct cells.
                createCircleBg(parent, flow, this.context.getResources().getColor(R.color.option_solution_bg_correct))
                        .setWave(
                                this.context.getResources().getColor(R.color.option_solution_bg),
                                0.5f,
                                this.context.getResources().getColor(R.color.option_solution_bg_correct),
                                1
                        );
                createLabel(parent, flow, "半对");
            }
        }
        createCircleBg(parent, flow, this.context.getResources().getColor(R.color.option_solution_bg_correct));
        createLabel(parent, flow, "答对");
        createCircleBg(parent, flow, this.context.getResources().getColor(R.color.option_solution_bg_incorrect));
        TextView tv = createLabel(parent, flow, "答错");
        // Removes the right padding of the last label, since no pair follows it.
        tv.setPadding(tv.getPaddingLeft(), 0, 0, 0);
    }
}
