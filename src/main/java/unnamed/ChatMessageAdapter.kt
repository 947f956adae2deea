/*
 * RecyclerView adapter that lays out a fixed list of DayItem rows in a grid, with header rows
 * drawn by CalendarMonthHolder and every other row by DayMessageViewHolder. setupGridLayout must
 * be called to attach the adapter and give header rows their wider span. getItemViewType and
 * onCreateViewHolder share the two view type constants, so any value other than the header type
 * creates a message holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.im.search.chat.DayMessage

/**
 * [RecyclerView.Adapter] showing header rows and day message rows
 */
class ChatMessageAdapter(
    private val items: List<DayItem>,
    private val itemCallback: (DayItem) -> Unit,
    private val getFirstMessage: (DayItem) -> DayMessage?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any type value other than this one is treated as a message row by onCreateViewHolder.
     */
    private val dayViewType = 1
    private val messageViewType = 2

    // Sets up the [GridLayoutManager] and jumps to the bottom of the list
    fun setupGridLayout(
        recyclerView: RecyclerView,
    ) {
        // The adapter is attached before the span lookup is set, and the lookup reads the same
        // items list.
        recyclerView.adapter = this

        (recyclerView.layoutManager as GridLayoutManager).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Header rows take 7 spans and every other row takes 1 span.
                    return if (items[position].isHeaderRow()) {
                        7
                    } else {
                        1
                    }
                }
            }
        }

        // Scrolling waits 300 ms so it happens after the posted layout pass and can reach the last
        // row.
        recyclerView.postDelayed({
            recyclerView.scrollToPosition(this@ChatMessageAdapter.itemCount - 1)
        }, 300)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            dayViewType -> CalendarMonthHolder(parent)
            else -> DayMessageViewHolder(parent, getFirstMessage)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Bind view holder with corresponding item
        when (holder) {
            is DayMessageViewHolder -> {
                holder.bind(item, itemCallback)
            }
            is CalendarMonthHolder -> {
                holder.bind(item)
            }
        }
    }

    // Determines the row type based on the header row attribute of the item
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isHeaderRow()) dayViewType else messageViewType
    }

    override fun getItemCount(): Int = items.size
}
