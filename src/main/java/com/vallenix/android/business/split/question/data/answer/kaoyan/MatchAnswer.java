/*
 * Matching answer stored as a grid: the outer list holds rows, and each row holds MatchItem cells
 * that carry a chosen option index and a status. emptyMatchAnswer builds a grid of placeholders
 * with option -1, and isDone reports whether any cell is filled. equals compares chosen options
 * cell by cell after checking the grid's shape. judge builds a new grid that marks each cell
 * CORRECT or WRONG against a reference.
 */
package com.vallenix.android.business.split.question.data.answer.kaoyan;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

public class MatchAnswer extends Answer {

    private List<List<MatchItem>> answers;

    /**
     * Creates itemSize rows, each holding blankSize empty cells. For example, (3, 2) gives 2 rows
     * of 3 cells, each with answer -1 and status -1. Zero for either size leaves rows empty or
     * absent, which equals treats as unequal and isDone treats as unanswered.
     */
    public static MatchAnswer emptyMatchAnswer(int blankSize, int itemSize) {
        MatchAnswer answer = new MatchAnswer();
        answer.answers = new ArrayList<>();
        for (int i = 0; i < itemSize; ++i) {
            List<MatchItem> items = new ArrayList<>();
            for (int j = 0; j < blankSize; ++j) {
                items.add(MatchItem.empty());
            }
            answer.answers.add(items);
        }
        return answer;
    }

    public MatchAnswer() {
        super(501);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchAnswer ref = (MatchAnswer) o;
        // If either side is empty the answers are unequal, even two empty answers; only the same
        // reference passes, through the identity check above.
        if (CollectionUtils.isEmpty(answers) || CollectionUtils.isEmpty(ref.answers)) {
            return false;
        }
        if (CollectionUtils.isEmpty(answers.get(0))) {
            return false;
        }
        // The shape comes from this answer's row count and first row's length. Both sides must
        // have at least that many rows, each with at least that many cells, and anything beyond is
        // ignored. For example, this 2x3 against a 3x4 reference compares only the 2x3 cells.
        // Status values play no part.
        int itemSize = answers.size();
        int blankSize = answers.get(0).size();
        if (!isDataValid(blankSize, itemSize) || !ref.isDataValid(blankSize, itemSize)) {
            return false;
        }
        for (int i = 0; i < itemSize; ++i) {
            List<MatchItem> items = answers.get(i);
            List<MatchItem> refItems = ref.answers.get(i);
            for (int j = 0; j < blankSize; ++j) {
                if (MatchItem.answerOf(items.get(j)) != MatchItem.answerOf(refItems.get(j))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reports whether the given option index is chosen in any cell of the row at blankIndex. An
     * out-of-range row returns false. Passing -1 matches unfilled cells.
     */
    public boolean findOptionUsed(int blankIndex, int optionIndex) {
        if (CollectionUtils.isEmpty(answers)
                || (blankIndex < 0 || blankIndex >= answers.size())) {
            return false;
        }
        List<MatchItem> items = answers.get(blankIndex);
        for (MatchItem item : items) {
            if (MatchItem.answerOf(item) == optionIndex) {
                return true;
            }
        }
        return false;
    }

    public List<List<MatchItem>> getAnswers() {
        return answers;
    }

    /**
     * Returns a fresh empty placeholder instead of throwing for an out-of-range row or cell. This
     * is what lets judge read a smaller reference without failing.
     */
    public MatchItem getMatchItem(int blankIndex, int itemIndex) {
        if (CollectionUtils.isEmpty(answers)
                || (blankIndex < 0 || blankIndex >= answers.size())) {
            return MatchItem.empty();
        }
        if (itemIndex < 0 || itemIndex >= answers.get(blankIndex).size()) {
            return MatchItem.empty();
        }
        return answers.get(blankIndex).get(itemIndex);

    }

    /**
     * Checks only a minimum shape: at least itemSize rows, each non-empty with at least blankSize
     * cells. Larger grids pass.
     */
    public boolean isDataValid(int blankSize, int itemSize) {
        if (CollectionUtils.isEmpty(answers)) {
            return false;
        }
        if (answers.size() < itemSize) {
            return false;
        }
        for (List<MatchItem> items : answers) {
            if (CollectionUtils.isEmpty(items) || items.size() < blankSize) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isDone() {
        // A single filled cell is enough, so a partly answered grid counts as done.
        if (CollectionUtils.isEmpty(answers)) {
            return false;
        }
        for (List<MatchItem> matchItems : answers) {
            if (CollectionUtils.isNotEmpty(matchItems)) {
                for (MatchItem item : matchItems) {
                    if (item.getAnswer() != MatchItem.DEFAULT_VALUE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Walks this answer's own grid, whose rows must be non-null. Each result cell copies this
     * answer's option and gets status CORRECT (1) if it equals the reference cell at the same
     * position, otherwise WRONG (0). A missing reference cell reads as -1, so a filled cell
     * becomes WRONG while an unfilled one becomes CORRECT. Neither input is modified.
     */
    public MatchAnswer judge(MatchAnswer ref) {
        MatchAnswer answer = new MatchAnswer();
        answer.answers = new ArrayList<>();
        for (int i = 0; i < answers.size(); ++i) {
            List<MatchItem> items = new ArrayList<>();
            for (int j = 0; j < answers.get(i).size(); ++j) {
                MatchItem myItem = getMatchItem(i, j);
                MatchItem refItem = ref.getMatchItem(i, j);
                items.add(new MatchItem()
                        .setAnswer(MatchItem.answerOf(myItem))
                        .setStatus(
                                MatchItem.answerOf(myItem) == MatchItem.answerOf(refItem) ?
                                        MatchItem.CORRECT : MatchItem.WRONG
                        )
                );
            }
            answer.answers.add(items);
        }
        return answer;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public static class MatchItem extends BaseData {
        /**
         * -1 marks both an unanswered option and an unset status. CORRECT and WRONG are the only
         * status values that judge writes.
         */
        public static final int DEFAULT_VALUE = -1;
        public static final int CORRECT = 1;
        public static final int WRONG = 0;

        private int answer;
        private int status;

        /**
         * Static accessor; the item must be non-null.
         */
        public static int answerOf(MatchItem item) {
            return item.answer;
        }

        public static MatchItem empty() {
            return new MatchItem()
                    .setAnswer(DEFAULT_VALUE)
                    .setStatus(DEFAULT_VALUE);
        }

        public int getAnswer() {
            return answer;
        }

        public int getStatus() {
            return status;
        }

        public MatchItem setAnswer(int answer) {
            this.answer = answer;
            return this;
        }

        public MatchItem setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
