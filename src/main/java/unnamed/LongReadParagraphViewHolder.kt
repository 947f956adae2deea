/*
 * View holder for a long-reading paragraph. It keeps its parent so callers can read the parent's
 * height and keep a layout-change listener on the holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadParagraphViewBinding

class LongReadParagraphViewHolder(val parent: ViewGroup) :
    BindingViewHolder<CetEnglishExerciseLongReadParagraphViewBinding?>(
        parent, CetEnglishExerciseLongReadParagraphViewBinding::class.java
    ) {
    /**
     * This is 0 until the parent has been measured.
     */
    val parentHeight: Int
        get() = parent.measuredHeight
    /**
     * Only stored here; the holder itself never registers it on a view.
     */
    var onLayoutChangeListener: View.OnLayoutChangeListener? = null
}
