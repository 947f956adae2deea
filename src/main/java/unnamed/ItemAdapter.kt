/*
 * Abstract recycler adapter combining BaseRecyclerAdapter with the ItemDecorator and ItemBinder
 * contracts.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class ItemAdapter<T, VH : RecyclerView.ViewHolder> : BaseRecyclerAdapter<T, VH>(),
    ItemDecorator,
    ItemBinder
