package unnamed

import androidx.fragment.app.Fragment
import com.vallenix.android.galtabex.tab.home.HomeTabFragment
import com.vallenix.android.galtabex.tab.lecture.KcLectureFragment
import com.vallenix.android.galtabex.tab.mine.KcMineFragment

/**
 * The home screen's tabs by index: 0 home, 1 lectures, 2 mine. tabKey is the fragment tag of a
 * tab; fragmentAt makes a tab's fragment (any other index gives the home tab).
 */
fun Int.tabKey(): String = "kc.home.tab.$this"

fun Int.fragmentAt(): Fragment = when (this) {
    1 -> KcLectureFragment()
    2 -> KcMineFragment()
    else -> HomeTabFragment()
}
