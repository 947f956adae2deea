/*
 * Turns an answer sheet into grid items and draws the answer card. buildItems flattens a Sheet
 * into chapter headers and numbered question cells. The adapter binds view type 30 through
 * AnswerItemViewHolder and leaves binding of every other type to the base adapter. The four
 * question-id-to-flag lookups given to the adapter are passed unchanged to each cell holder it
 * creates. The holder queries them with the cell's question id on every bind to choose colors,
 * typeface, border and icons.
 */
package com.vallenix.android.question.common.answercard;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Chapter;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import androidx.arch.core.util.Function;
import unnamed.ViewUtils5;

public class AnswerCardAdapter2 extends AnswerCardAdapter {

    /**
     * Lookups from question id to a flag, supplied by the caller and shared by every
     * AnswerItemViewHolder this adapter creates.
     */
    public final Function<Long, Boolean> isDone;
    public final Function<Long, Boolean> isUnsure;
    public final Function<Long, Boolean> isCollected;
    public final Function<Long, Boolean> isOcrError;

    public AnswerCardAdapter2(ItemList items,
                              Consumer<Integer> indexProvider,
                              Function<Long, Boolean> isDone,
                              Function<Long, Boolean> isUnsure,
                              Function<Long, Boolean> isCollected,
                              Function<Long, Boolean> isOcrError) {
        super(items, indexProvider);
        this.isDone = isDone;
        this.isUnsure = isUnsure;
        this.isCollected = isCollected;
        this.isOcrError = isOcrError;
    }

    /**
     * The column of each cell is its index modulo columns, so columns must be non-zero or the
     * modulo throws ArithmeticException. Chapter headers always get column 0.
     */
    public static ItemList buildItems(int columns, Sheet sheet) {
        List<AnswerCardItem2> items = new ArrayList<>();

        // No chapters, or a single unnamed one: list the questions without chapter headers
        if (CollectionUtils.isEmpty(sheet.chapters) ||
                (sheet.chapters.length == 1 && CollectionUtils.isBlank(sheet.chapters[0].name))) {
            for (int i = 0; i < sheet.questionIds.length; ++i) {
                long qid = sheet.questionIds[i];
                // Without chapters the column comes from the global index: with 5 columns, index 7
                // gets column 2 and label "8".
                items.add(new AnswerCardItem2.SectionItem(qid, i % columns, String.valueOf(i + 1)));
            }
        } else {
            // Running offset into the flat questionIds array. The chapters' questionCount values
            // must not add up to more than its length, or the lookup below goes out of bounds.
            int beforeCount = 0;
            for (Chapter chapter : sheet.chapters) {
                items.add(new AnswerCardItem2.ChapterItem(chapter, 0));
                for (int i = 0; i < chapter.questionCount; ++i) {
                    long qid = sheet.questionIds[beforeCount + i];
                    // The column restarts per chapter because i is per chapter, but labels keep
                    // counting across chapters. With chapters of 3 and 2 questions, the labels are
                    // 1 to 3 and then 4 to 5, and the second chapter's columns are 0 and 1.
                    items.add(new AnswerCardItem2.SectionItem(qid, i % columns, String.valueOf(beforeCount + i + 1)));
                }
                beforeCount += chapter.questionCount;
            }
        }
        return new ItemList(items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only question cells (type 30) are bound here; chapter headers and other types keep the
        // base adapter's binding.
        if (30 != getItemViewType(position)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        // A type-30 holder of any other class is left unbound.
        if (holder instanceof AnswerItemViewHolder) {
            ((AnswerItemViewHolder) holder).bindItem(indexProvider, items, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 20:
                return new ChapterViewHolder(parent);
            case 30:
                return new AnswerItemViewHolder(parent, isDone, isUnsure, isCollected, isOcrError);
            default:
                // Unknown view types get an empty placeholder view so RecyclerView always receives
                // a holder.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
    }

    public static class AnswerItemViewHolder extends RecyclerView.ViewHolder {

        public final Function<Long, Boolean> isDone;
        public final Function<Long, Boolean> isUnsure;
        public final Function<Long, Boolean> isCollected;
        public final Function<Long, Boolean> isOcrError;
        public RoundCornerButton optionButton;
        public ImageView unsureIcon;
        public ImageView collectIcon;

        public AnswerItemViewHolder(ViewGroup parent,
                                    Function<Long, Boolean> isDone,
                                    Function<Long, Boolean> isUnsure, Function<Long, Boolean> isCollected,
                                    Function<Long, Boolean> isOcrError) {
            // The item layout is inflated without attaching, because RecyclerView attaches the
            // view itself.
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.question_answer_card_item_view, parent, false));
            this.isDone = isDone;
            this.isUnsure = isUnsure;
            this.isCollected = isCollected;
            this.isOcrError = isOcrError;
            optionButton = itemView.findViewById(R.id.answer_card_item_option);
            unsureIcon = (ImageView) itemView.findViewById(R.id.answer_card_item_unsure);
            collectIcon = (ImageView) itemView.findViewById(R.id.answer_card_item_collect);
        }

        public void bindItem(Consumer<Integer> indexProvider, ItemList items, int i) {
            // The listener is replaced on every bind and reports the adapter position i as it was
            // at bind time, chapter headers included in the count.
            itemView.setOnClickListener(v -> {
                indexProvider.accept(i);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            Resources resources = itemView.getResources();
            // Assumes that every type-30 position holds a SectionItem; any other item type throws
            // ClassCastException here.
            AnswerCardItem2.SectionItem item = (AnswerCardItem2.SectionItem) items.getItem(i);
            // Done questions get the done background and bold text. Both branches set every
            // property so a recycled view keeps nothing from its previous question.
            if (isDone.apply(item.data)) {
                optionButton.setBgColor(resources.getColor(R.color.question_answer_card_item_done_bg))
                        .setTextColor(resources.getColor(R.color.question_answer_card_item_text));
                optionButton.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                optionButton.setBgColor(resources.getColor(R.color.question_answer_card_item_no_bg))
                        .setTextColor(resources.getColor(R.color.fb_black));
                optionButton.setTypeface(Typeface.DEFAULT);
            }

            if (isCollected.apply(item.data)) {
                optionButton.setBorderColor(resources.getColor(R.color.question_answer_card_item_border));
                collectIcon.setVisibility(View.VISIBLE);
            } else {
                // A border color of 0 clears the border a recycled cell may still show.
                optionButton.setBorderColor(0);
                collectIcon.setVisibility(View.GONE);
            }
            optionButton.setText(item.text);
            // An OCR error takes precedence over the unsure flag. The same icon view then shows
            // the OCR-error drawable and stays visible whatever isUnsure returns.
            if (isOcrError.apply(item.data)) {
                unsureIcon.setImageResource(R.drawable.question_ocr_error);
                ViewUtils5.setVisible(unsureIcon, true);
            } else {
                unsureIcon.setImageResource(R.drawable.question_unsure_selected);
                ViewUtils5.setVisible(unsureIcon, isUnsure.apply(item.data));
            }

        }
    }
}
