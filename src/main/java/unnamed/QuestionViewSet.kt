package unnamed

import java.util.Collections
import java.util.WeakHashMap

/**
 * The answer views a question-state syncer manages (QuestionStateSyncer, CetQuestionStateSyncer):
 * views are put when bound and removed when their lifecycle ends; held weakly, so a view whose
 * lifecycle never reports its end is not kept alive by the set.
 */
class QuestionViewSet<T : Any> : Iterable<T> {
    private val views: MutableSet<T> = Collections.newSetFromMap(WeakHashMap<T, Boolean>())

    fun put(view: T) {
        views.add(view)
    }

    fun remove(view: T) {
        views.remove(view)
    }

    /** Iterates over a copy, so a callback may put or remove views. */
    override fun iterator(): Iterator<T> = views.toList().iterator()
}
