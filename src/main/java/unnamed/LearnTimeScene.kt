package unnamed

/**
 * The study-time sub type a screen's LearnTimeCollecter attaches with. Nothing in the tree sets
 * another scene, so it is the exercise scene, 1, the value the other exercise and solution screens
 * attach with (ExerciseViewBinder, SolutionViewImpl, PadExerciseUI).
 */
object LearnTimeScene {

    @JvmStatic
    fun current(): Int = 1
}
