/*
 * Shows HomeBanner items in a RecyclerView. Every position uses the same view type and gets an
 * ItemHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.galtabex.data.HomeBanner
import com.vallenix.android.galtabex.tab.home.ItemHolder

class HomeBannerAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var banners:MutableList<HomeBanner> = mutableListOf()



    /**
     * Copies the given list into a fresh list, so later changes to the caller's list don't show up
     * here. A null list becomes an empty list, and the whole list is redrawn.
     */
    fun setBanners(list:List<HomeBanner>?){
        banners = mutableListOf()
        banners.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return banners.size
    }

    /**
     * Only ItemHolder instances get bound, and any other holder is left as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemHolder)?.bind(banners[position]?: HomeBanner())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ItemHolder(parent)
    }
}
