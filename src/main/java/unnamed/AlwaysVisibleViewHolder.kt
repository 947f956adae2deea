/*
 * Analysis item view holder whose isSelected reports true in every state.
 */
package unnamed

import android.view.ViewGroup

class AlwaysVisibleViewHolder(parent: ViewGroup) : AnalysisItemViewHolder(parent) {
    override val isSelected: Boolean
        get() = true
}
