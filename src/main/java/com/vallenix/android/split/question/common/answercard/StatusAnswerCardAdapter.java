/*
 * Answer card adapter for answering mode. It builds QuestionItem2 lists straight from a sheet,
 * with no filtering, and shows each question as a rounded button. The button's background, border
 * and corner icon come from four per-question filters. Chapter headers are left to the base
 * adapter. refreshSelected rebinds only the rows whose question ids the caller passes, and clicks
 * report the raw adapter position, which counts chapter headers.
 */
package com.vallenix.android.split.question.common.answercard;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.ViewUtils5;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;
import unnamed.ExerciseQuestionHost;

/**
 * 说明：答题状态的选项通用适配器
 */
public class StatusAnswerCardAdapter extends AnswerCardAdapter {
    public final Function<Long, Boolean> doneFilter;
    public final Function<Long, Boolean> unsureFilter;
    public final Function<Long, Boolean> borderFilter;
    public final Function<Long, Boolean> ocrErrorFilter;

    public StatusAnswerCardAdapter(ItemList items, Consumer<Integer> clickListener,
                                   Function<Long, Boolean> doneFilter,
                                   Function<Long, Boolean> unsureFilter,
                                   Function<Long, Boolean> borderFilter,
                                   Function<Long, Boolean> ocrErrorFilter) {
        super(items, clickListener);
        this.doneFilter = doneFilter;
        this.unsureFilter = unsureFilter;
        this.borderFilter = borderFilter;
        this.ocrErrorFilter = ocrErrorFilter;
    }

    /**
     * Every question is included. Labels are 1-based sheet numbers as text, and position is the
     * column within the current chapter.
     */
    public static ItemList buildItems(int columns, Sheet sheet) {
        List<AnswerCardItem2> items = new ArrayList<>();
        Chapter[] chapters = sheet.chapters;
        // 应对没有章节数据的情况
        if (CollectionUtils.isEmpty(sheet.chapters) || (chapters.length == 1 && CollectionUtils.isEmptyText(chapters[0].name))) {
            for (int i = 0; i < sheet.questionIds.length; i++) {
                long q = sheet.questionIds[i];
                // With 5 columns, index 7 gets position 2 and label "8".
                items.add(new AnswerCardItem2.QuestionItem2(q, i % columns, String.valueOf(i + 1)));
            }
            return new ItemList(items);
        }

        // 下标对应 qids 里面的下标
        int showIndex = 0;
        for (Chapter chapter : sheet.chapters) {
            // Each chapter gets a header, even one whose questionCount is 0.
            items.add(new AnswerCardItem2.ChapterItem(chapter, 0));
            // Chapter counts must sum to at most questionIds.length, since ids are indexed here
            // without a bounds check.
            for (int j = 0; j < chapter.questionCount; j++) {
                long q = sheet.questionIds[showIndex + j];
                // Labels continue across chapters while columns restart: counts 3 and 2 give the
                // second chapter labels "4" and "5" at positions 0 and 1.
                items.add(new AnswerCardItem2.QuestionItem2(q, j % columns, String.valueOf(showIndex + j + 1)));
            }
            showIndex += chapter.questionCount;
        }

        return new ItemList(items);
    }

    public static ItemList buildItemsFromSource(@NonNull ExerciseQuestionHost host, int columns) {
        return buildItems(columns, host.getExercise().sheet);
    }

    public void refreshSelected(Collection<Long> selectedIds) {
        ItemList itemList = items;
        // Does nothing for a null list, no items or no ids.
        if (itemList != null && !CollectionUtils3.isEmpty(itemList.items) && !CollectionUtils3.isEmpty(selectedIds)) {
            for (int i = 0; i < itemList.items.size(); i++) {
                AnswerCardItem2 item = itemList.get(i);
                // Only question rows whose Long payload is in selectedIds are notified, so headers
                // and other rows are not rebound.
                if (item.type == 30 &&
                        item.data instanceof Long && selectedIds.contains(item.data)) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        if (30 == type) {
            // The holder check guards against a type-30 row bound to a holder not created by this
            // adapter's factory.
            if (holder instanceof StatusItemViewHolder)
                ((StatusItemViewHolder) holder).bind(clickListener, items, position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 30 gets a status holder and type 20 a chapter header; any other type gets an empty
        // placeholder view.
        switch (viewType) {
            case 30:
                return new StatusItemViewHolder(parent, doneFilter, unsureFilter, borderFilter, ocrErrorFilter);
            case 20:
                return new ChapterViewHolder(parent);
            default:
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
    }

    public static class StatusItemViewHolder extends RecyclerView.ViewHolder {
        public RoundCornerButton optionButton;
        public ImageView ocrIcon;
        public final Function<Long, Boolean> doneFilter;
        public final Function<Long, Boolean> unsureFilter;
        public final Function<Long, Boolean> borderFilter;
        public final Function<Long, Boolean> ocrErrorFilter;

        public StatusItemViewHolder(ViewGroup parent,
                                    Function<Long, Boolean> doneFilter,
                                    Function<Long, Boolean> unsureFilter,
                                    Function<Long, Boolean> borderFilter,
                                    Function<Long, Boolean> ocrErrorFilter) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.split_question_answer_card_item_view, parent, false));
            this.doneFilter = doneFilter;
            this.unsureFilter = unsureFilter;
            this.borderFilter = borderFilter;
            this.ocrErrorFilter = ocrErrorFilter;

            optionButton = itemView.findViewById(R.id.answer_card_item_option);
            ocrIcon = itemView.findViewById(R.id.answer_card_item_unsure);
        }

        /**
         * Clicks report the position as given, the raw adapter position, which counts chapter
         * headers.
         */
        public void bind(Consumer<Integer> clickListener, ItemList itemList, int position) {
            // The listener is replaced on every bind, so a recycled view reports its current
            // position.
            itemView.setOnClickListener(v -> onItemClicked(clickListener, position, v));

            Resources resources = itemView.getResources();
            // The cast requires items built by buildItems; a SolutionItem, which also has type 30,
            // would fail here.
            AnswerCardItem2.QuestionItem2 item = (AnswerCardItem2.QuestionItem2) itemList.get(position);
            // 背景色
            if (doneFilter.apply(item.data)) {
                optionButton.setBgColor(resources.getColor(R.color.question_answer_card_item_done_bg))
                        .setTextColor(resources.getColor(R.color.question_answer_card_item_text));
                optionButton.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                optionButton.setBgColor(resources.getColor(R.color.question_answer_card_item_no_bg))
                        .setTextColor(resources.getColor(R.color.fb_black));
                optionButton.setTypeface(Typeface.DEFAULT);
            }
            // 边框
            if (borderFilter.apply(item.data)) {
                optionButton.setBorderColor(resources.getColor(R.color.question_answer_card_item_border));
            } else {
                // 0 clears any border left over from a previous binding of this recycled view.
                optionButton.setBorderColor(0);
            }
            optionButton.setText(item.label);

            // An OCR error takes precedence: its icon is always shown, and only without one does
            // the unsure icon appear, and then only when unsureFilter accepts the question.
            if (ocrErrorFilter.apply(item.data)) {
                ocrIcon.setImageResource(R.drawable.question_ocr_error);
                ViewUtils5.setVisible(ocrIcon, true);
            } else {
                ocrIcon.setImageResource(R.drawable.question_unsure_selected);
                ViewUtils5.setVisible(ocrIcon, unsureFilter.apply(item.data));
            }
        }

        @SensorsDataInstrumented
        public static void onItemClicked(Consumer<Integer> clickListener, int index, View v) {
            // The listener runs before the analytics click is recorded.
            clickListener.accept(index);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
