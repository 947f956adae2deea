/*
 * A RecyclerView adapter that hands the item count, view types, holder creation and binding to a
 * replaceable ItemSelectionTracker. With no tracker set, it reports zero items and type 0 and
 * creates empty placeholder holders.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class SwappableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    constructor()

    private var delegate: ItemSelectionTracker? = null

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = this.delegate
        return if (delegate != null) {
            val viewHolder: RecyclerView.ViewHolder =
                delegate.findById(viewType).viewCreator.apply(parent)
            viewHolder
        } else {
            EmptyViewHolder(View(parent.context))
        }
    }

    override fun getItemCount(): Int {
        val delegate = this.delegate
        return delegate?.selectedCount ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val delegate = this.delegate
        return delegate?.getItem(position)?.viewType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegate?.let { it.getItem(position).viewBinder.accept(holder) }
    }

    /**
     * Setting a new tracker does not notify the adapter, so the RecyclerView keeps showing old
     * items until a notify call is made.
     */
    fun setDelegate(delegate: ItemSelectionTracker?) {
        this.delegate = delegate
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
