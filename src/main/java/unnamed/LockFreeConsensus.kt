/*
 * Settles one decision that every caller shares. The first compare-and-set away from UNDECIDED
 * wins, and every later call gets the stored value. proposeAndDecide computes a candidate only
 * while nothing is decided yet. It then passes the winning decision, which may not be its own
 * candidate, to complete for the affected object.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@PublishedApi
internal abstract class LockFreeConsensus<T: Any> : OperationDescriptor() {
  @Volatile
  private var _consensus: Any? = ConsensusMarkers.UNDECIDED

  val consensus: Any?
    get() = _consensus

  val isDecided: Boolean
    get() = _consensus !== ConsensusMarkers.UNDECIDED

  override val self: LockFreeConsensus<*> get() = this

  @Suppress("UNCHECKED_CAST")
  fun decide(decision: Any?): Any? {
    val current = _consensus
    return when {
      current !== ConsensusMarkers.UNDECIDED -> current
      // If the CAS loses to a concurrent decider, the else branch rereads the field, which by then
      // holds the winner's decision.
      consensusUpdater.compareAndSet(this, ConsensusMarkers.UNDECIDED, decision) -> decision
      else -> _consensus
    }
  }

  abstract fun computeDecision(affected: T): Any?

  abstract fun complete(affected: T, failure: Any?)

  @Suppress("UNCHECKED_CAST")
  final override fun proposeAndDecide(affected: Any?): Any? {
    var decision = _consensus
    // only compute a decision while none has been made yet
    if (decision === ConsensusMarkers.UNDECIDED) {
      decision = decide(computeDecision(affected as T))
    }
    complete(affected as T, decision)
    return decision
  }

  open fun getDelayNanos(): Long = 0

  companion object {
    /**
     * Bound to the field by the name "_consensus", so renaming that field breaks class
     * initialization.
     */
    private val consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(
      LockFreeConsensus::class.java,
      Any::class.java,
      "_consensus"
    )
  }
}
