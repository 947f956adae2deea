/*
 * Shows exactly one row: getItemCount is fixed at 1, each holder is a SingleItemViewHolder built
 * from the parent, and binding sets nothing, so that holder supplies all content.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

// 单item的adapter
class SingleItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SingleItemViewHolder(
            parent
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
    }

    override fun getItemCount(): Int {
        return 1
    }

}
