/*
 * Shows at most one banner in a RecyclerView. setBanner stores the banner and filter, and
 * refreshes the list only when a different banner object arrives. getItemCount reports one item
 * only while the banner has a non-empty image. Each bind passes both values on to
 * GoodsBannerViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.Banner

class BannerAdapter2 : RecyclerView.Adapter<GoodsBannerViewHolder>() {
    private var banner: Banner? = null
    private var filter: Function2<Banner, Boolean>? = null

    fun setBanner(banner: Banner?, filter: Function2<Banner, Boolean>?) {
        // Compared by identity, so passing the same banner object with a new filter stores the
        // filter but does not refresh rows that are already bound.
        val changed: Boolean = this.banner !== banner
        this.banner = banner
        this.filter = filter
        if (changed) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsBannerViewHolder {
        return GoodsBannerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: GoodsBannerViewHolder, position: Int) {
        holder.bind(banner, filter)
    }

    override fun getItemCount(): Int {
        return if (hasBanner()) 1 else 0
    }

    fun hasBanner(): Boolean {
        // A null banner or an empty bannerImage gives false, which makes the adapter show no rows.
        return banner?.let { !StringUtils4.isEmpty(it.bannerImage) } ?: false
    }
}
