package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;

import java.util.HashSet;
import java.util.Set;

/**
 * The questions marked in one exercise (the question bar's and the long-read menu's mark toggle),
 * kept while the exercise is open.
 */
public class QuestionCollectStore {

    public final Exercise exercise;
    public final Set<Long> markedIds = new HashSet<>();

    public QuestionCollectStore(Exercise exercise) {
        this.exercise = exercise;
    }

    public boolean isFavorite(long questionId) {
        return markedIds.contains(questionId);
    }

    public void setFavorite(long questionId, boolean marked) {
        if (marked) {
            markedIds.add(questionId);
        } else {
            markedIds.remove(questionId);
        }
    }
}
