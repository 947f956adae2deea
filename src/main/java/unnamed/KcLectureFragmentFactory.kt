/*
 * Creates a KcLectureFragment with an empty arguments Bundle, so getArguments is non-null.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.galtabex.tab.lecture.KcLectureFragment

object KcLectureFragmentFactory {
    fun createLectureFragment(): KcLectureFragment {
        val fragment = KcLectureFragment()
        fragment.setArguments(Bundle())
        return fragment
    }
}
