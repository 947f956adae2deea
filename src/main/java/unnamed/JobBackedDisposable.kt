/*
 * dispose() hands this object to job.F0, so job must be set first; isActive always returns true.
 */
package unnamed

abstract class JobBackedDisposable : du2(), l24, qh7 {
    lateinit var job: m08

    override fun dispose() {
        job.F0(this)
    }

    override fun f(): p7b? = null

    override fun isActive(): Boolean = true

    override fun toString(): String =
        "${cm3.a(this)}@${cm3.b(this)}[job@${cm3.b(job)}]"
}
