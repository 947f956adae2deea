package unnamed

import android.view.View
import android.widget.TextView

/**
 * 单个标签的视图
 */
internal data class Tab(
    val selectedBgView: View,
    val normalBgView: View,
    val titleView: TextView
)
