/*
 * Callback contract exposing a finish notification and an integer progress.
 */
package unnamed

interface ExerciseStateCallback {

    fun onFinish()

    val progress: Int
}
