/*
 * Maps a home tab index to its fragment and a key; indexes 1 and 2 pick fixed factories, any other
 * index the default.
 */
package unnamed

import androidx.fragment.app.Fragment

fun Int.fragmentAt(): Fragment = tabFragment()

fun Int.tabKey(): String = buildTabKey()

private fun Int.tabFragment(): Fragment = when (this) {
    1 -> KcLectureFragmentFactory.createLectureFragment()
    2 -> MineFragmentFactory.createMineFragment()
    else -> HomeTabFactory.create()
}

/**
 * Index 2 gives "home_tab_2".
 */
private fun Int.buildTabKey(): String = "home_tab_$this"
