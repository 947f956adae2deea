/*
 * A state holder with no job; toString gives "Empty{Active}" or "Empty{New}" depending on
 * isActive.
 */
package unnamed

class EmptyState(override val isActive: Boolean) : ActiveStateHolder {

    override val job: JobList?
        get() = null

    override fun toString(): String {
        return "Empty{${if (isActive) "Active" else "New"}}"
    }
}
