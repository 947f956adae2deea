package unnamed;

/**
 * Entry point of the cet English exercise component, the name the question screens call
 * (CetEnglishExerciseActivity, CetAbilityQuestionActivity, CetAbilityReciteActivity,
 * CetBigListenExerciseActivity). The graph itself is CetExerciseComponent3.
 */
public final class DaggerCetExerciseComponent {
    private DaggerCetExerciseComponent() {
    }

    /**
     * A new factory on each call; each create on it builds a separate graph.
     */
    public static ExerciseModuleFactory.Creator factory() {
        return CetExerciseComponent3.builder();
    }
}
