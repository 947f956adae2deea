/*
 * Models a matching answer as a grid of rows, each a list of MatchItem cells holding a chosen
 * option index and a judge status, with -1 meaning unanswered or unjudged. emptyMatchAnswer builds
 * a grid filled with that unset value. getMatchItem and findOptionUsed read the grid with bounds
 * checks. judge compares cell by cell against a correct grid and builds a new, scored grid without
 * changing either input. equals compares only the chosen indexes, over the shape of this grid.
 */
package com.vallenix.android.business.question.data.answer.kaoyan;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 连线题用户答案，格式示例：
 * "{
 * "answers":  [[{"answer": 0, "status": -1}, {"answer": -1, "status": -1}],
 * [{"answer": -1, "status": -1}, {"answer": -1, "status": -1}],
 * [{"answer": -1, "status": -1}, {"answer": -1, "status": -1}],
 * [{"answer": -1, "status": -1}, {"answer": -1, "status": -1}],
 * [{"answer": -1, "status": -1}, {"answer": -1, "status": -1}],
 * [{"answer": -1, "status": -1}, {"answer": -1, "status": -1}],
 * [{"answer": -1, "status": -1}, {"answer": -1, "status": -1}]]"
 * answer：-1表示未解答，其它（0~n）表示该子题选择的答案下标
 * status： -1:未判分，1:正确，0:错误
 */
public class MatchAnswer extends Answer {

    public MatchAnswer() {
        super(501);
    }

    private List<List<MatchItem>> answers;

    /**
     * 生成空答案数据
     * @param rowCount 行数
     * @param optionCount 选项数
     * @return 空的用户答案数据
     */
    public static MatchAnswer emptyMatchAnswer(int optionCount, int rowCount) {
        // Option count comes first, then row count: emptyMatchAnswer(2, 7) yields the seven-row,
        // two-cell grid shown in the class comment.
        MatchAnswer matchAnswer = new MatchAnswer();
        matchAnswer.answers = new ArrayList<>();
        for (int i = 0; i < rowCount; i++) {
            List<MatchItem> items = new ArrayList<>();
            for (int j = 0; j < optionCount; j++) {
                items.add(MatchItem.empty());
            }
            matchAnswer.answers.add(items);
        }
        return matchAnswer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchAnswer that = (MatchAnswer) o;

        // A null or empty grid on either side makes the answers unequal, so two empty answers are
        // equal only when they are the same instance.
        if (CollectionUtils.isEmpty(answers) || CollectionUtils.isEmpty(that.answers)) return false;
        if (CollectionUtils.isEmpty(answers.get(0))) return false;

        int rowCount = answers.size();
        // The shape comes from this object's first row. Both grids need at least that many rows,
        // and every row needs at least that many cells, or the answers are unequal. Cells beyond
        // that shape are ignored.
        int optionCount = answers.get(0).size();
        if (!isDataValid(optionCount, rowCount) || !that.isDataValid(optionCount, rowCount)) return false;

        for (int i = 0; i < rowCount; i++) {
            List<MatchItem> item = answers.get(i);
            List<MatchItem> itemOfThat = that.answers.get(i);
            for (int j = 0; j < optionCount; j++) {
                // Only answer indexes are compared and status is ignored, so a judged copy and an
                // unjudged copy with the same picks are equal.
                if (MatchItem.answerOf(item.get(j)) != MatchItem.answerOf(itemOfThat.get(j))) return false;
            }
        }
        return true;
    }

    public boolean findOptionUsed(int rowIndex, int checkingIndex) {
        // An out-of-range row returns false. Passing -1 as checkingIndex asks whether any cell in
        // the row is still unanswered.
        if (CollectionUtils.isEmpty(answers) || rowIndex < 0 || rowIndex >= answers.size()) return false;
        for (MatchItem item : answers.get(rowIndex)) {
            if (MatchItem.answerOf(item) == checkingIndex) return true;
        }
        return false;
    }

    public MatchItem getMatchItem(int rowIndex, int optionIndex) {
        // Out-of-range indexes return a fresh empty item rather than null, so callers can read
        // answerOf without a null check.
        if (CollectionUtils.isEmpty(answers) || rowIndex < 0 || rowIndex >= answers.size()) return MatchItem.empty();
        if (optionIndex < 0 || optionIndex >= answers.get(rowIndex).size()) return MatchItem.empty();
        return answers.get(rowIndex).get(optionIndex);
    }

    public List<List<MatchItem>> getAnswers() {
        return answers;
    }

    public boolean isDataValid(int optionCount, int rowCount) {
        // Grids larger than asked still pass. Every row is checked, including rows beyond
        // rowCount.
        if (CollectionUtils.isEmpty(answers) || answers.size() < rowCount) return false;
        for (List<MatchItem> rowItems : answers) {
            if (CollectionUtils.isEmpty(rowItems) || rowItems.size() < optionCount) return false;
        }
        return true;
    }

    @Override
    public boolean isDone() {
        // The answer is done as soon as any single cell holds a value other than -1. Null or empty
        // rows are skipped.
        if (CollectionUtils.isEmpty(answers)) return false;
        for (List<MatchItem> l : answers) {
            if (CollectionUtils.isNotEmpty(l)) {
                for (MatchItem item : l) {
                    if (item.getAnswer() != MatchItem.DEFAULT_VALUE) return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据正确答案判分
     *
     * @param correctAnswer 正确答案
     * @return 判分后的用户答案
     */
    public MatchAnswer judge(MatchAnswer correctAnswer) {
        MatchAnswer judgedAnswer = new MatchAnswer();
        judgedAnswer.answers = new ArrayList<>();

        // The output follows this answer's shape. Cells missing from correctAnswer come back as
        // empty items, so such a cell is marked correct only if this cell is also -1. Examples:
        // user 2 against correct 2 gives status 1, and user -1 against correct 0 gives status 0.
        for (int i = 0; i < this.answers.size(); i++) {
            List<MatchItem> aJudgedItem = new ArrayList<>();
            for (int j = 0; j < this.answers.get(i).size(); j++) {
                MatchItem item = getMatchItem(i, j);
                MatchItem correctItem = correctAnswer.getMatchItem(i, j);
                aJudgedItem.add(new MatchItem()
                        .setAnswer(MatchItem.answerOf(item))
                        .setStatus(MatchItem.answerOf(item) == MatchItem.answerOf(correctItem) ? MatchItem.CORRECT : MatchItem.WRONG));
            }
            judgedAnswer.answers.add(aJudgedItem);
        }

        return judgedAnswer;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * One cell: answer is an option index or -1, and status is 1 for correct, 0 for wrong, or -1
     * for unjudged. The setters return this so a cell can be built in one chain.
     */
    public static class MatchItem extends BaseData {
        public static final int WRONG = 0;
        public static final int CORRECT = 1;
        /**
         * 未答题
         */
        public static final int DEFAULT_VALUE = -1;
        /**
         * A cell made with new starts with answer and status at 0, not -1. Only empty() sets both
         * to DEFAULT_VALUE.
         */
        private int answer;
        private int status;

        public static int answerOf(MatchItem item) {
            // The field is read directly, so passing null throws NullPointerException.
            return item.answer;
        }

        /**
         * 生成空数据，表示未答题
         *
         * @return 未答题的子题数据
         */
        public static MatchItem empty() {
            return new MatchItem().setAnswer(DEFAULT_VALUE).setStatus(DEFAULT_VALUE);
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
