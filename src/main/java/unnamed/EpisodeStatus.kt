/*
 * Maps playStatus 0–4 to display labels; 1 and 3 share a label, other codes give an empty string.
 */
package unnamed

import com.vallenix.android.business.ke.data.Episode

fun Episode.statusString(): String {
    return when (playStatus) {
        0 -> "即将上课"
        1 -> "去上课"
        2 -> "转码中"
        3 -> "去上课"
        4 -> "已过期"
        else -> ""
    }
}
