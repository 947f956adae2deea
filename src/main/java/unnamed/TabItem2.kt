/*
 * Groups one tab's root, title text, bottom line and margin layout params.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.vallenix.android.ui.shadow.ShadowView

data class TabItem2(
    val root: View,
    val titleView: TextView,
    val bottomLine: ShadowView,
    val layoutParams: ViewGroup.MarginLayoutParams
)
