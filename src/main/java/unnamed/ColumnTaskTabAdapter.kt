/*
 * Binds each cell from the caller's mutable tab list, with the selection held only in
 * selectedIndex. A tap only reports the index, so the caller has to set selectedIndex from
 * onTabClick for the highlight to move.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.column.ColumnTaskTab
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeTabItemBinding

/**
 * The column home's tab strip: one cell per tab with its title and subtitle. The selected tab
 * shows its background and bold text in the column's colour (blue for column type 1, orange
 * otherwise); a tap hands the tab index to onTabClick.
 */
class ColumnTaskTabAdapter(
    private val columnType: Int,
    private val tabs: MutableList<ColumnTaskTab>,
    private val onTabClick: (Int) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder<JpbColumnHomeTabItemBinding>>() {

    /**
     * The setter rebinds just the old and the new cell: going from 0 to 2 refreshes positions 0
     * and 2.
     */
    var selectedIndex = 0
        set(value) {
            val last = field
            field = value
            notifyItemChanged(last)
            notifyItemChanged(value)
        }

    fun updateTabs(newTabs: List<ColumnTaskTab>) {
        // Refills the same list object that was passed in; selectedIndex is not reset by new tabs.
        tabs.clear()
        tabs.addAll(newTabs)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<JpbColumnHomeTabItemBinding> {
        return BindingViewHolder(parent, JpbColumnHomeTabItemBinding::class.java)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<JpbColumnHomeTabItemBinding>, position: Int) {
        val tab = tabs[position]
        val selected = position == selectedIndex
        val themeColor = Color.parseColor(if (columnType == 1) "#3C7CFC" else "#FF7F00")
        holder.binding.tabTitle.text = tab.title
        holder.binding.tabSubtitle.text = tab.subTitle
        holder.binding.tabTitle.setTextColor(if (selected) themeColor else Color.parseColor("#3C464F"))
        holder.binding.tabTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.binding.tabSubtitle.setTextColor(if (selected) themeColor else Color.parseColor("#8A9095"))
        // INVISIBLE rather than GONE keeps the background's space, so a cell keeps its size when
        // selection moves.
        holder.binding.tabContentBg.visibility = if (selected) android.view.View.VISIBLE else android.view.View.INVISIBLE
        // The position is read at click time, so it follows inserts and moves without a rebind; it
        // is NO_POSITION (-1) once the cell has left the adapter.
        holder.itemView.setOnClickListener { onTabClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = tabs.size
}
