/*
 * Creates a PaperTabFragment whose arguments carry the given course string under "key.tiCourse",
 * the exact key any reader must use.
 */
package unnamed

import android.os.Bundle

import com.vallenix.android.yingyu.exercise.listen.composite.paper.PaperTabFragment

object PaperTabFragmentFactory {

    fun createPaperTabFragment(tiCourse: String): PaperTabFragment {
        val fragment = PaperTabFragment()
        val params = Bundle()
        params.putString("key.tiCourse", tiCourse)
        fragment.arguments = params
        return fragment
    }

}
