/*
 * A callback pair for UBB marks: one handles a clicked mark link, the other renders mark info into
 * a view that may be null.
 */
package unnamed

import com.vallenix.android.ubb.MarkInfo
import com.vallenix.android.ubb.UbbView

/**
 * UBB 内嵌组件回调
 */
interface UbbMarkCallback {
    fun onMarkClick(ubbView: KeyValueStore2, linkUrl: String, linkText: String, markId: Long)

    fun renderMarks(markInfos: List<MarkInfo>, ubbView: UbbView?)
}
