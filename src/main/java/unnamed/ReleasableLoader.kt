/*
 * Declares a loader contract: a suspending load() and a non-suspending release().
 */
package unnamed

interface ReleasableLoader {

    fun release()

    suspend fun load()
}
