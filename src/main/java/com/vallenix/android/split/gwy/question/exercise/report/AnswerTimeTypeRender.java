/*
 * Renders an exercise report's answer card: a grid of numbered buttons, one per answer, coloured
 * by answer status and bordered when the question is a favourite. showAnswerCard starts loading
 * favourite ids through CollectViewModel and builds an AnswerCardAdapter whose OptionBinder asks
 * that view model for each mark. It then posts setupGrid, which derives the column count from the
 * RecyclerView's measured width and lets refresh give each answer its column for the item
 * decoration. When the favourite ids arrive, the adapter is swapped in for itself so every button
 * rebinds with the new marks. Taps go to the Data's click listener, which buildClickListener can
 * supply as a route to the solution page.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import unnamed.ApiRequest;
import unnamed.AnswerStatusUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.CollectViewModel;
import androidx.arch.core.util.Function;
import unnamed.GridLayoutHelper;
import androidx.lifecycle.ViewModelStoreOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.Router;
import unnamed.ViewUtils5;
import unnamed.BindingViewHolder;

public class AnswerTimeTypeRender {

    /**
     * Input for one answer card: the course used as the favourites source, the answers to show in
     * order, and the listener called with the number of a tapped question.
     */
    public static class Data extends BaseData {
        public final List<AnswerReport> answers;
        public final Consumer<Integer> questionClickListener;
        public final String tiCourse;

        public Data(String tiCourse, List<AnswerReport> answers, Consumer<Integer> questionClickListener) {
            this.tiCourse = tiCourse;
            this.answers = answers;
            this.questionClickListener = questionClickListener;
        }

        /**
         * The returned listener treats its index as a position in selectedData and maps that
         * answer back to its position in originData with indexOf, which compares by equals. For
         * example, if selectedData holds the answers at originData positions 2 and 5, index 1
         * opens index=5. An answer absent from originData gives index=-1. contentIds goes
         * unchanged into the questionIds parameter.
         */
        public static Consumer<Integer> buildClickListener(final Context context, final String prefix, final long exerciseId,
                                                             final boolean supportTxyVideo,
                                                             final boolean hideSolution,
                                                             final List<Long> contentIds,
                                                             final List<AnswerReport> selectedData,
                                                             final List<AnswerReport> originData) {
            return new Consumer<Integer>() {
                @Override
                public void accept(Integer index) {
                    int itemIndex = originData.indexOf(selectedData.get(index));
                    Router.getInstance().open(context, new ApiRequest.Builder()
                            .setUrl(String.format("/%s/exercise/%s/solution?index=%s&supportTxyVideo=%s&hideSolution=%s", prefix, exerciseId, itemIndex, supportTxyVideo, hideSolution))
                            .putParam("questionIds", contentIds).build());
                }
            };
        }
    }

    // 答案
    public static class AnswerCardHolder extends BindingViewHolder<SplitQuestionReportAnswerCardItemViewBinding> {

        /**
         * Inflates the answer card item layout through its view binding.
         */
        public AnswerCardHolder(@NonNull ViewGroup parent) {
            super(parent, SplitQuestionReportAnswerCardItemViewBinding.class);
        }

        /**
         * The option button is looked up by id in the item view, while its container comes from
         * the binding; the binder decides all styling and click handling.
         */
        public void bindItem(@NonNull ButtonBinder binder, int i, AnswerReport answerReport, QuestionAnalysis analysis, boolean showAnswerTimeUse) {
            binder.bindButton(itemView.findViewById(R.id.option), binding.container, i, answerReport, analysis, showAnswerTimeUse);
        }
    }

    // chapter 标题.
    public static class ChapterHolder extends RecyclerView.ViewHolder {

        /**
         * Inflates the chapter layout into the parent without attaching it; the layout's root must
         * be a TextView, because bindTitle casts itemView to one.
         */
        public ChapterHolder(ViewGroup itemView) {
            super(ViewUtils5.inflate(itemView, R.layout.split_question_report_answer_card_chapter_view, false));
        }

        public void bindTitle(String tile) {
            TextView chapterView = (TextView) itemView;
            chapterView.setText(tile);
        }
    }

    /**
     * Styling strategy for one answer button, so the adapter does not depend on how marks and
     * states are drawn.
     */
    public interface ButtonBinder {

        public void bindButton(@NonNull OptionButton.SingleOptionButton button, RoundCornerShadowLayout container, int i, AnswerReport answerReport, QuestionAnalysis analysis, boolean showAnswerTimeUse);
    }

    /**
     * Shows the question number, a border on marked questions, and a state taken from the score
     * analysis or the answer status.
     */
    public static class OptionBinder implements ButtonBinder {

        public final Consumer<Integer> clickListener;
        /**
         * Decides which answers get the marking border; only a Boolean.TRUE result counts, so null
         * or false leaves no border.
         */
        public final Function<AnswerReport, Boolean> filter;

        public OptionBinder(Consumer<Integer> clickListener, Function<AnswerReport, Boolean> filter) {
            this.clickListener = clickListener;
            this.filter = filter;
        }

        @Override
        public void bindButton(@NonNull OptionButton.SingleOptionButton button, RoundCornerShadowLayout container,  int i, AnswerReport answerReport, QuestionAnalysis analysis, boolean showAnswerTimeUse) {
            button.setShadow(false);
            // The captured i is what the listener receives, so for the adapter's calls it is the
            // answer's indexInTotal, not its adapter position.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(i, v);
                }
            });
            boolean mark = filter.apply(answerReport) == Boolean.TRUE;
            // Colour 0 is fully transparent, so unmarked cards get an invisible border; the colour
            // is set on every bind because recycled views keep the previous one.
            int background = 0;
            if (mark) {
                background = container.getResources().getColor(R.color.question_answer_card_item_border);
            }
            container.setShadowSize(0).setBorderColor(background);
            TextView textView = button.findViewById(R.id.single_option_text);
            textView.setTextSize(14);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(textView.getResources().getColor(R.color.fb_black));
            // Labels are 1-based: index 0 shows "1".
            String text = (i + 1) + "";
            // The checks run in this order, so an unanswered question never shows a score, and any
            // score analysis takes precedence over the correct or wrong status.
            if (AnswerStatusUtils.isUnanswered(answerReport.getStatus())) {
                button.bindSolution(text, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED);
            } else if (analysis != null && analysis.scoreAnalysis != null) {
                // Rate is score over full mark and stays 0 when the full mark is not positive,
                // which avoids dividing by zero; at least 0.2 is shown, so 3 of 10 shows 0.3,
                // while 1 of 10 or a zero full mark shows 0.2.
                float rate = 0;
                if (analysis.scoreAnalysis.getFullMark() > 0) {
                    rate = (float) (analysis.score / analysis.scoreAnalysis.getFullMark());
                }
                button.showPercent(text, rate < 0.2f ? 0.2f : rate);
            } else if (AnswerStatusUtils.isCorrect(answerReport.getStatus())) {
                button.bindSolution(text, OptionButton.SolutionState.SOLUTION_STATE_CORRECT);
            } else if (AnswerStatusUtils.isWrong(answerReport.getStatus())) {
                button.bindSolution(text, OptionButton.SolutionState.SOLUTION_STATE_INCORRECT);
            } else if (AnswerStatusUtils.isPartlyCorrect(answerReport.getStatus())) {
                // Partly correct answers get a fixed half-filled wave.
                button.showWaveResult(text, 0.5f);
            } else {
                // Any other status is drawn like an unanswered one.
                button.bindSolution(text, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED);
            }
        }

        /**
         * Calls the listener first and then reports the click to Sensors Analytics; a null
         * listener skips only the first step.
         */
        @SensorsDataInstrumented
        private void onItemClick(int i, View view) {
            if (clickListener != null) {
                clickListener.accept(i);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Adapter over a mixed list of Chapter titles (type 1, full width) and AnswerReport cards
     * (type 2); any other object gets type -1 and an empty placeholder view.
     */
    public static class AnswerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<Object> items = new ArrayList<>();
        /**
         * Read by question id while binding; fillItems clears it and adds nothing, so unless a
         * caller fills it afterwards, each card gets a null analysis and is drawn from its status.
         */
        public Map<Long, QuestionAnalysis> analysisMap = new HashMap<Long, QuestionAnalysis>();
        public final ButtonBinder binder;

        public AnswerCardAdapter(final ButtonBinder binder) {
            this.binder = binder;
        }

        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            if (item instanceof Chapter) {
                return 1;
            } else if (item instanceof AnswerReport) {
                return 2;
            }
            return -1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int itemType = getItemViewType(position);
            if (itemType == 1) {
                Chapter title = (Chapter) items.get(position);
                ChapterHolder chapterHolder = (ChapterHolder) holder;
                chapterHolder.bindTitle(title.name);
            } else if (itemType == 2) {
                AnswerReport answerReport = (AnswerReport) items.get(position);
                Long questionId = answerReport.getQuestionId();
                QuestionAnalysis analysis = analysisMap.get(questionId);
                AnswerCardHolder cardHolder = (AnswerCardHolder) holder;
                // Buttons are numbered by the answer's position in the whole exercise, not by
                // adapter position, and time use is never shown here.
                cardHolder.bindItem(binder, answerReport.indexInTotal, answerReport, analysis, false);
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new ChapterHolder(parent);
            } else if (viewType == 2) {
                return new AnswerCardHolder(parent);
            }
            // Unknown types still need a holder; this blank view is never bound.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {

            };
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public Object getData(int position) {
            return items.get(position);
        }

        /**
         * Must run with the spanCount the GridLayoutManager uses, because the decoration places
         * each card by the indexInLine set here.
         */
        public final void fillItems(Data data, int spanCount) {
            // 按位置排列answers.
            items.clear();
            analysisMap.clear();
            int idx = 0;
            // 设置每个answer的index.
            for (AnswerReport answer : data.answers) {
                // Column within the row, counted over answers only: with 5 columns the seventh
                // answer (idx 6) gets 6 % 5 = 1. setupGrid returns before calling this when
                // spanCount is 0, which would make the modulo throw.
                answer.indexInLine = idx % spanCount;
                idx += 1;
            }

            // 展示 answer.
            items.addAll(data.answers);
        }

        public static void refresh(AnswerCardAdapter adapter, Data data, final int spanCount) {
            adapter.fillItems(data, spanCount);
        }
    }


    /**
     * A missing favourite entry (null) counts as not marked.
     */
    public static Boolean isQuestionMarked(final CollectViewModel favoriteStateStore, final AnswerReport answerReport) {
        Boolean marked = favoriteStateStore.getValue(answerReport.getQuestionId());
        return Boolean.TRUE == marked;
    }

    /**
     * Declared to throw Exception so it fits RxJava's Function, whose apply may throw; it is the
     * map step in showAnswerCard.
     */
    public static Long toQuestionId(AnswerReport answerReport) throws Exception {
        return answerReport.getQuestionId();
    }

    /**
     * Must run after canvasView has been measured, since the column count comes from its measured
     * width; showAnswerCard ensures this by posting it.
     */
    public static void setupGrid(final RecyclerView canvasView, Context context, final AnswerCardAdapter adapter, Data data) {
        final int getItemWidth = canvasView.getResources().getDimensionPixelOffset(R.dimen.question_report_answer_card_item_width);
        final int getSpace = DensityUtils.dpToPx(25.0f);
        final int getLeftMargin = 0;
        final int getTopShowViewHeight = 0;
        final int chapterTopHeight = DensityUtils.dpToPx(15.0f);
        final int answerCardTopHeight = DensityUtils.dpToPx(20.0f);
        // GridLayoutHelper derives the column count from the measured width, the item width and
        // 25dp spacing; when it yields 0, nothing is set up and the list gets no layout manager or
        // adapter.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(canvasView.getMeasuredWidth(), getItemWidth, getSpace, getLeftMargin, getTopShowViewHeight);
        if (gridLayoutHelper.spanCount == 0) {
            return;
        }
        // Unfreezing lets the new layout manager lay out children if the view was frozen before.
        canvasView.setLayoutFrozen(false);
        GridLayoutManager layoutManager = new GridLayoutManager(context, gridLayoutHelper.spanCount);
        // Chapter rows take every column, so each chapter starts its own row; answers take one
        // column each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (1 == adapter.getItemViewType(position)) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        canvasView.setLayoutManager(layoutManager);
        canvasView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int itemType = adapter.getItemViewType(position);
                // Chapter headers get top spacing except at the very top of the list, and no left
                // offset, since they fill the row.
                if (itemType == 1) {
                    // chapter.
                    if (position != 0) {
                        // 不处理第一个.
                        outRect.top = chapterTopHeight;
                    }
                    // chapter沾满
                    outRect.left = 0;
                } else if (itemType == 2) {
                    // answer.
                    AnswerReport answerReport = (AnswerReport) adapter.getData(position);
                    // Answers get 20dp above them and a horizontal offset from the helper, based
                    // on the column set in fillItems.
                    outRect.top = answerCardTopHeight;
                    gridLayoutHelper.setItemOffsets(outRect, answerReport.indexInLine);
                }
            }
        });
        // Items are filled before the adapter is attached, so the first layout already sees the
        // answers and their columns.
        AnswerCardAdapter.refresh(adapter, data, gridLayoutHelper.spanCount);
        canvasView.setAdapter(adapter);
    }

    /**
     * The context must be a ViewModelStoreOwner, because it is cast to one unconditionally to
     * obtain the CollectViewModel.
     */
    public static void showAnswerCard(final Data data, final RecyclerView canvasView, final Context context) {
        final CollectViewModel favoriteStateStore = new ViewModelProvider((ViewModelStoreOwner) context).get(CollectViewModel.class);
        if (CollectionUtils.isNotEmpty(data.tiCourse) || (CollectionUtils.isNotEmpty(data.answers) && context instanceof ViewModelStoreOwner)) {
            favoriteStateStore.setSource(data.tiCourse);
            // The question ids are collected synchronously on the calling thread by blockingGet;
            // only the favourites load is subscribed on the io scheduler and delivered on the main
            // thread.
            favoriteStateStore.loadFavoriteIds(Observable.fromIterable(data.answers)
                            .map(answerReport -> toQuestionId(answerReport))
                            .toList()
                            .blockingGet())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Set<Long>>() {

                        @Override
                        public void onData(@NonNull Set<Long> longs) {
                            // Swapping the adapter for itself without removing views makes every
                            // card rebind and re-read its mark; before setupGrid attaches the
                            // adapter there is nothing to refresh, and the first bind reads the
                            // view model anyway.
                            if (canvasView.getAdapter() != null) {
                                canvasView.swapAdapter(canvasView.getAdapter(), false);
                            }
                        }
                    });

        }
        // The filter reads the view model at bind time, so each bind shows the latest favourite
        // state.
        final AnswerCardAdapter adapter = createAdapter(data, new Function<AnswerReport, Boolean>() {
            @Override
            public Boolean apply(AnswerReport answerReport) {
                return isQuestionMarked(favoriteStateStore, answerReport);
            }
        });
        // Posting defers grid setup until after the pending layout pass, when the measured width
        // is known.
        canvasView.post(new Runnable() {
            @Override
            public void run() {
                setupGrid(canvasView, context, adapter, data);
            }
        });
    }

    /**
     * Pairs the Data's click listener with the given mark filter in an OptionBinder.
     */
    public static AnswerCardAdapter createAdapter(Data data, Function<AnswerReport, Boolean> filter) {
        return new AnswerCardAdapter(new OptionBinder(data.questionClickListener, filter));
    }
}
