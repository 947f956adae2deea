/*
 * Adds a new ListDividerDecoration for the given context to a RecyclerView; each call adds one
 * more.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class RecyclerDecorations {

    companion object {
        @JvmStatic
        fun applyDecoration(recyclerView: RecyclerView, context: Context) {
            recyclerView.addItemDecoration(ListDividerDecoration(context))
        }
    }
}
