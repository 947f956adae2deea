package unnamed;

import com.vallenix.android.business.question.data.answer.Answer;

/**
 * One row of the scanned answer card: the question's sheet position, its type, how many options
 * or blanks it shows, and the user's answer, which the row replaces as it is edited.
 */
public class AnswerItem {
    private final int index;
    private final int type;
    private final int count;
    private Answer answer;

    public AnswerItem(int index, int type, int count, Answer answer) {
        this.index = index;
        this.type = type;
        this.count = count;
        this.answer = answer;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public Answer getAnswer() {
        return answer;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }
}
