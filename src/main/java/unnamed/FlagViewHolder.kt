/*
 * A VideoAnalysisViewHolder that always reports isSelected as true.
 */
package unnamed

import android.view.ViewGroup

class FlagViewHolder(parent: ViewGroup) : VideoAnalysisViewHolder(parent) {
    override val isSelected: Boolean
        get() = true
}
