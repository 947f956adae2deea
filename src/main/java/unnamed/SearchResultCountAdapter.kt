/*
 * Shows a single result-count row whose text comes from the page value, and shows no row while
 * that value is 0.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SearchResultCountAdapter : RecyclerView.Adapter<SearchResultCountViewHolder>() {

    private var page = 0

    fun setPage(page: Int) {
        this.page = page
        // A full refresh is needed because the item count can switch between 0 and 1.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (page == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: SearchResultCountViewHolder, position: Int) {
        holder.setResultCount(page)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultCountViewHolder {
        return SearchResultCountViewHolder(parent)
    }
}
