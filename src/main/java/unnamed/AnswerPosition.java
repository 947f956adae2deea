/*
 * Holds where one answer sits, as a sub index, row index and column index, together with the
 * answer itself. The three indices are set only by the constructor, while the answer can be
 * replaced in place through setAnswer.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.answer.Answer;

public class AnswerPosition {
    public Answer answer;
    public int columnIndex;
    public int rowIndex;
    public int subIndex;

    public AnswerPosition(int subIndex, int rowIndex, int columnIndex, Answer answer) {
        this.subIndex = subIndex;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.answer = answer;
    }

    public int getSubIndex() {
        return this.subIndex;
    }

    public int getRowIndex() {
        return this.rowIndex;
    }

    public int getColumnIndex() {
        return this.columnIndex;
    }

    public Answer getAnswer() {
        return this.answer;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }
}
