package unnamed;

/**
 * The activity hosting the cet ability question pages (warm-up, word cards, recite): it moves on
 * to the next page and owns the answers.
 */
public interface AbilityExerciseHost {

    /** Moves to the next page or the next part of the exercise. */
    void goNext();

    BaseExerciseViewModel getAnswerController();
}
