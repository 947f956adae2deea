/*
 * Holds a Context together with a RecyclerView as one immutable value.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

data class SimulationYearTabBinding(val context: Context, val recyclerView: RecyclerView)
