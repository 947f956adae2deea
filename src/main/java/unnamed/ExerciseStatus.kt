package unnamed

/**
 * The user's state of one classroom episode exercise, as its list row shows it: answered (已作答),
 * ended (已结束); any other code is still to be answered (去作答).
 */
object ExerciseStatus {
    @JvmStatic
    fun answered(): Int = 1

    @JvmStatic
    fun ended(): Int = 2
}
