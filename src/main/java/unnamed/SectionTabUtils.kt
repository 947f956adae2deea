/*
 * Builds a SectionTabFragment that carries its course in its arguments, and marks key points as
 * expanded inside a wrapper. The expanding step is also offered as an RxJava Function for use in
 * map chains.
 */
package unnamed

import android.os.Bundle
import io.reactivex.functions.Function as ThrowingFunction
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointData
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointWrapper
import com.vallenix.android.yingyu.exercise.listen.composite.section.SectionTabFragment

fun newSectionTabFragment(tiCourse: String): SectionTabFragment {
    return SectionTabFragment().apply {
        val args = Bundle()
        args.putString("key.tiCourse", tiCourse)
        arguments = args
    }
}

fun expandKeyPoint(keyPointId: Long, input: CompositeKeyPointWrapper): CompositeKeyPointWrapper {
    // A null children list is treated as empty, so the wrapper comes back unchanged. Every child
    // with a matching id is expanded, not only the first.
    for (keyPointData in input.children ?: ArrayList<CompositeKeyPointData>()) {
        if (keyPointData.id == keyPointId) {
            keyPointData.localExpanded = true
        }
    }
    // Returns the same wrapper instance, changed in place.
    return input
}

fun expandKeyPointFunction(keyPointId: Long): ThrowingFunction<CompositeKeyPointWrapper, CompositeKeyPointWrapper> {
    return ThrowingFunction { input ->
        expandKeyPoint(keyPointId, input)
    }
}
