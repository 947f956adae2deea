/*
 * Feeds a RecyclerView answer card from one flat list that mixes header rows and answer cells.
 * getItemViewType maps ChapterItem to type 1 and AnswerItem to type 2, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder casts the item back and binds it. The static factories
 * build AnswerItems in one of two modes: plain mode shows a selected or idle cell, and solution
 * mode shows a percent or a correct, incorrect or unselected state. Tapping a cell hands its index
 * to the shared clickListener. ColumnSpacing separately computes per-column left offsets so
 * fixed-width cells spread evenly across a row.
 */
package com.vallenix.android.cet.exercise.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.cet.question.view.CetSingleOptionButton;
import com.vallenix.android.cet.question.view.option.OptionThemeData;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.Acceptor;
import unnamed.ActivityUtil2;
import unnamed.CollectionUtils;
import unnamed.ScaleBounceDialogHelper;

public class AnswerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by getItemViewType, onBindViewHolder and getItemCount; whoever fills or
     * replaces it must notify the adapter, since nothing here does.
     */
    public List<BaseItem> items = new ArrayList<>();
    /**
     * May be null, in which case a cell tap is only tracked; it receives AnswerItem.index, not the
     * adapter position.
     */
    public Acceptor<Integer> clickListener;

    public static class BaseItem {
    }

    public static class ChapterItem extends BaseItem {
        public String title;

        public String info;

        public ChapterItem(String title, String info) {
            this.title = title;
            this.info = info;
        }
    }

    public static class AnswerItem extends BaseItem {
        /**
         * Value handed to clickListener on tap; buildItems sets it to the answer's position in the
         * report's answer list.
         */
        public int index;
        /**
         * Column slot of the cell in its row, 0 to columnCount-1 when built by buildItems
         * (indexInGroup % columnCount).
         */
        public int position;
        public String text;
        public boolean selected;
        /**
         * Applied only when positive; 0 leaves the button's current size as it is.
         */
        public int textSize;
        public String videoUrl;

        public long questionId;

        /**
         * Selects the bind path: false shows the text as selected or idle; true shows score or
         * solutionState.
         */
        public boolean useSolutionState;
        public OptionButton.SolutionState solutionState;
        /**
         * When true, bind shows score as a percent and ignores solutionState.
         */
        public boolean hasScore;
        public float score;

        public int getPosition() {
            return position;
        }

        public AnswerItem setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }
    }

    public AnswerCardAdapter(Acceptor<Integer> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A percent above 0 switches the cell to percent display; a percent of exactly 0 falls back to
     * showing solutionState.
     */
    public static AnswerItem createStatefulItem(String text,
                                                OptionButton.SolutionState solutionState,
                                                float percent,
                                                int index,
                                                int position) {
        AnswerItem item = new AnswerItem();
        item.text = text;
        item.useSolutionState = true;
        item.solutionState = solutionState;
        item.hasScore = percent > 0f;
        item.score = percent;
        item.index = index;
        item.position = position;
        return item;
    }

    public static AnswerItem createPlainItem(String text,
                                             boolean selected,
                                             int index,
                                             int position) {
        AnswerItem item = new AnswerItem();
        item.text = text;
        item.selected = selected;
        item.index = index;
        item.position = position;
        return item;
    }

    /**
     * Starts from createLabeledItem, which marks the cell selected for status 1 or -1 and labels
     * it with the question order, or 0 for a null answer. For categories 6 and 5, a ratio above 0
     * is shown as a score, so 0.75 sets hasScore and score 0.75, and any other ratio gives
     * unselected. Every other category maps status 1 to correct and -1 to incorrect, and anything
     * else, a null answer included, to unselected.
     */
    public static AnswerItem createAnswerItem(int category,
                                              ExerciseReport.Answer answer,
                                              int index,
                                              int position,
                                              float ratio) {
        AnswerItem answerItem = createLabeledItem(category, answer != null && (answer.getStatus() == 1 || answer.getStatus() == -1), index, answer == null ? 0 : answer.getQuestionOrder(), position);
        answerItem.useSolutionState = true;
        int status = answer == null ? 0 : answer.getStatus();
        if (category == 6 || category == 5) {
            if (ratio > 0f) {
                answerItem.hasScore = true;
                answerItem.score = ratio;
            } else {
                answerItem.solutionState = OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED;
            }
        } else {
            if (status == 1) {
                answerItem.solutionState = OptionButton.SolutionState.SOLUTION_STATE_CORRECT;
            } else if (status == -1) {
                answerItem.solutionState = OptionButton.SolutionState.SOLUTION_STATE_INCORRECT;
            } else {
                answerItem.solutionState = OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED;
            }
        }
        return answerItem;
    }

    /**
     * Categories 6 and 5 get a fixed one-character label; all others show questionOrder as text,
     * e.g. 12 becomes "12".
     */
    public static AnswerItem createLabeledItem(int category,
                                               boolean selected,
                                               int index,
                                               int questionOrder,
                                               int position) {
        String name;
        if (category == 6) {
            name = "写";
        } else if (category == 5) {
            name = "译";
        } else {
            name = String.valueOf(questionOrder);
        }
        return createPlainItem(name, selected, index, position);
    }

    /**
     * These type numbers must match the cases in onCreateViewHolder and onBindViewHolder. Any
     * other BaseItem subclass falls through to the default type, gets an empty placeholder view
     * and is never bound.
     */
    @Override
    public int getItemViewType(int position) {
        BaseItem item = items.get(position);
        if (item instanceof ChapterItem) {
            return 1;
        } else if (item instanceof AnswerItem) {
            return 2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;
                chapterViewHolder.bind((ChapterItem) items.get(position));
                break;
            case 2:
                OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
                optionViewHolder.bind((AnswerItem) items.get(position), clickListener);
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
                return new OptionViewHolder(parent);
        }
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    public List<BaseItem> getItems() {
        return items;
    }

    public BaseItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * One theme object per holder, reused across binds; bind rewrites its selected background
         * before each use.
         */
        public final OptionThemeData themeData = new OptionThemeData();

        public OptionViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cet_answer_card_item_view, parent, false));
        }

        public void bind(AnswerItem item, Acceptor<Integer> clickListener) {
            // Views are looked up on every bind rather than cached in the holder.
            CetSingleOptionButton optionButton = itemView.findViewById(R.id.option);
            bindVideoIcon(item, itemView.findViewById(R.id.videoIcon));

            if (item.textSize > 0) {
                optionButton.setTextSize(item.textSize);
            }

            if (!item.useSolutionState) {
                themeData.selectedBackgroundColor = R.color.option_single_question_bg_answer;
                optionButton.setQuestionStateWithTheme(item.text,
                        item.selected ? OptionButton.QuestionState.SELECT : OptionButton.QuestionState.IDLE,
                        themeData);
            } else {
                if (item.hasScore) {
                    optionButton.showPercent(item.text, item.score);
                } else {
                    optionButton.bindSolution(item.text, item.solutionState);
                }
            }
            // The listener is replaced on every bind, so a recycled holder reports the index of
            // the item it shows now.
            itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.accept(item.index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public final void bindVideoIcon(AnswerItem item, ImageView imageView) {
            // Hidden first because holders are recycled; without this reset, a cell with no video
            // could keep the icon of an earlier item.
            imageView.setVisibility(View.GONE);
            if (CollectionUtils.isNotEmpty(item.videoUrl)) {
                imageView.setVisibility(View.VISIBLE);
            }
            // Set even while the icon is hidden; the dialog opens only from a live FbActivity
            // context, and otherwise the tap is only tracked.
            imageView.setOnClickListener(v -> {
                Context context = v.getContext();
                if (context instanceof FbActivity && ActivityUtil2.isAlive(context)) {
                    FbActivity activity = (FbActivity) context;
                    ScaleBounceDialogHelper.showVideoDialog(activity, activity.getDialogManager3(), activity.getLifecycle(), itemView, item.videoUrl, imageView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ChapterViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cet_answer_card_chapter_view, parent, false));
        }

        public void bind(ChapterItem item) {
            ((TextView) itemView.findViewById(R.id.chapter_name)).setText(item.title);
            ((TextView) itemView.findViewById(R.id.chapter_info)).setText(item.info);
        }
    }

    /**
     * Left offsets for a grid of fixed-width cells in which each column owns an equal share,
     * totalWidth / columnCount; shifting each cell by its column's offset makes the gaps between
     * cells equal.
     */
    public static class ColumnSpacing {
        public int totalWidth;
        public int itemWidth;
        public int spacing;
        public int columnCount;
        public int[] columnOffsets;

        public ColumnSpacing(int totalWidth, int itemWidth, int spacing) {
            this.totalWidth = totalWidth;
            this.itemWidth = itemWidth;
            this.spacing = spacing;
            computeLayout(totalWidth, itemWidth, spacing);
        }

        /**
         * position must be a column index from 0 to columnCount-1; nothing is changed when no
         * column fits.
         */
        public void applyOffset(Rect outRect, int position) {
            if (columnOffsets == null) {
                return;
            }
            outRect.left = columnOffsets[position];
        }

        public final void computeLayout(int totalWidth, int width, int spacing) {
            // Counts how many cells fit with at least spacing between them: width 100, spacing 20
            // and total 1000 give 1020 / 120 = 8. A count of 0 leaves columnOffsets null.
            columnCount = (totalWidth + spacing) / (spacing + width);
            if (columnCount == 0) {
                return;
            }
            // Gap between columns when the free width is spread evenly
            int gap = columnCount > 1 ? (totalWidth - columnCount * width) / (columnCount - 1) : 0;
            // Offset i is where cell i should start, i*(width+gap), minus where its share starts,
            // i*residualStart. With the 8 columns above, gap = 200/7 = 28 and the share is 125, so
            // column 1 gets 3, column 2 gets 6 and column 7 gets 21.
            int residualStart = totalWidth / columnCount;
            columnOffsets = new int[columnCount];
            columnOffsets[0] = 0;
            for (int i = 1; i < columnCount; i++) {
                columnOffsets[i] = (width + gap) * i - i * residualStart;
            }
        }

        public int getColumnCount() {
            return columnCount;
        }
    }
}
