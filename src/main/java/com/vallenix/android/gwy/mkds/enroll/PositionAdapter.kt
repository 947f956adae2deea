/*
 * Shows a drill-down list of positions in one RecyclerView. The rows are the picked chain, then a
 * title row while the chain is unfinished, then the choices for the next level. Taps never edit
 * the lists here. They call updatePosition with a level index, a Position and updateData, and the
 * caller feeds the new lists back through updateData. shouldShowOptions drives the row layout, the
 * item count and the tap index together.
 */
package com.vallenix.android.gwy.mkds.enroll

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.gwy.mkds.data.Position
import unnamed.OptionGroupDecoration
import unnamed.PositionItemHolder

class PositionAdapter(
    userPositions: List<Position>,
    optionPositions: List<Position>,
    private val updatePosition: (Int, Position, (List<Position>, List<Position>) -> Unit) -> Unit,
    private val currentOptionPositions: MutableList<Position> = optionPositions.toMutableList(),
    private val selectedPositions: MutableList<Position> = userPositions.toMutableList(),
) : RecyclerView.Adapter<PositionItemHolder>() {

    /**
     * Only the first attach sets the adapter and adds the decoration, so attaching again just
     * redraws rows without stacking a second decoration.
     */
    fun attach(recyclerView: RecyclerView) {
        if (recyclerView.adapter === this) {
            notifyDataSetChanged()
        } else {
            recyclerView.adapter = this
            recyclerView.addItemDecoration(OptionGroupDecoration { index ->
                val selectPosition =
                    index > selectedPositions.size ||
                            (index == selectedPositions.size && this.shouldShowOptions())
                // True exactly for option rows: with 2 picked and a title row that is index 3 and
                // up; with no title row it is index 2 and up.
                return@OptionGroupDecoration selectPosition
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionItemHolder {
        return PositionItemHolder(parent)
    }

    override fun onBindViewHolder(holder: PositionItemHolder, position: Int) {
        if (position < selectedPositions.size) {
            // Tapping a picked row steps back one level: row 2 sends index 1 with
            // selectedPositions[1], while row 0 sends index -1 with selectedPositions[0].
            holder.bind(
                selectedPositions[position].positionName,
                selected = false,
                onSelected = {
                    updatePosition(
                        position - 1,
                        this.selectedPositions[(position - 1).coerceAtLeast(0)],
                        this::updateData
                    )
                },
                true
            )
        } else if (position == selectedPositions.size && !shouldShowOptions()) {
            // This title row exists only while the chain is empty or its last entry has hashMore
            // set.
            holder.bind(getTitle(position), selected = true, {}, true)
        } else {
            // Without a finished selection an extra title row sits before the options
            val positionItem = if (shouldShowOptions())
                // With no title row, options start right at the end of the chain.
                currentOptionPositions[position - selectedPositions.size]
            else
                currentOptionPositions[position - selectedPositions.size - 1]
            // Only a finished chain marks an option, the one matching its last entry;
            // shouldShowOptions being true means last() has an element.
            val selected =
                shouldShowOptions() && selectedPositions.last().positionId == positionItem.positionId
            // A tap on an option replaces the last level when the chain is finished (2 picked
            // gives index 1), and otherwise appends a new level (2 picked gives index 2).
            holder.bind(
                itemTitle = positionItem.positionName,
                selected = selected,
                onSelected = {
                    val updateIndex =
                        if (shouldShowOptions()) selectedPositions.size - 1 else selectedPositions.size
                    updatePosition(
                        updateIndex,
                        positionItem,
                        this::updateData
                    )
                }
            )
        }
    }

    /**
     * Both lists are replaced in place and every row is redrawn, since each row's role shifts with
     * the chain length.
     */
    fun updateData(selected: List<Position>, options: List<Position>) {
        selectedPositions.clear()
        selectedPositions.addAll(selected)
        currentOptionPositions.clear()
        currentOptionPositions.addAll(options)
        notifyDataSetChanged()
    }

    /**
     * Example: 2 picked and 5 options give 8 rows while unfinished, or 7 once finished.
     */
    override fun getItemCount(): Int {
        return if (shouldShowOptions()) {
            currentOptionPositions.size + selectedPositions.size
        } else {
            currentOptionPositions.size + selectedPositions.size + 1
        }
    }

    fun getTitle(index: Int): String {
        return "选择报考职位信息"
    }

    fun shouldShowOptions(): Boolean {
        // Finished means at least one position is picked and the last has hashMore false; an empty
        // chain counts as unfinished.
        val selectPosition = selectedPositions.isNotEmpty() && !selectedPositions.last().hashMore
        return selectPosition
    }

}
