/*
 * RecyclerView adapter that shows goodsList as numbered rows and gives the row at selectedPosition
 * a visible, animating selling badge. Callers set goodsList, selectedPosition and
 * itemClickConsumer directly; setting them does not notify the adapter, so a refresh is up to the
 * caller. A row click hands the holder's current adapter position to itemClickConsumer, while the
 * row's jump button opens the goods detail link through Router and records a click.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoItemGoodsBinding
import com.vallenix.android.module.zhaojiao.video.mp4.goods.bean.VideoGoodsBean
import androidx.core.util.Consumer as Consumer3

/**
 * Vertical goods list of the portrait goods view (VideoGoodsPortraitView): one row per goods, the
 * row at selectedPosition shows the selling animation. A row click reports its position.
 */
class PortraitGoodsAdapter : RecyclerView.Adapter<PortraitGoodsAdapter.GoodsViewHolder>() {
    var itemClickConsumer: Consumer3<Int>? = null
    var goodsList: List<VideoGoodsBean>? = null
    /**
     * Zero-based, like adapter positions, so the first row is selected by default.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val binding = ZjvideoItemGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        // With a null list the holder is left as it was and nothing is bound.
        val goods = goodsList?.get(position) ?: return
        holder.bind(position, position == selectedPosition, goods)
    }

    override fun getItemCount(): Int = goodsList?.size ?: 0

    inner class GoodsViewHolder(private val binding: ZjvideoItemGoodsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Overwritten on every bind, so the jump button opens the link of the goods the row
         * currently shows.
         */
        private var detailUrl = ""

        init {
            // The position is read at click time, so it stays correct after rows move; it can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemView.setOnClickListener { itemClickConsumer?.accept(bindingAdapterPosition) }
            binding.jump.setOnClickListener { view ->
                if (!TextUtils.isEmpty(detailUrl)) {
                    Router.instance().open(itemView.context, detailUrl)
                }
                // The click is tracked even when there is no detail link to open.
                ViewTracker.trackClick(view, "tc_course_teach_see")
            }
        }

        fun bind(position: Int, selected: Boolean, goods: VideoGoodsBean) {
            detailUrl = goods.detail
            // The shown order is one-based: position 0 shows "1".
            binding.order.text = (position + 1).toString()
            binding.title.text = goods.name
            if (selected) {
                binding.goodsSelling.root.visibility = View.VISIBLE
                binding.goodsSelling.sellingAnimation.startAnimation()
            } else {
                // Holders are recycled, so a row reused from the selected one would keep its badge
                // without this.
                binding.goodsSelling.root.visibility = View.GONE
            }
            // The 8dp corner radius is converted to pixels for the device before rounding.
            Glide.with(binding.image)
                .load(goods.img)
                .transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(8)))
                .into(binding.image)
        }
    }
}
