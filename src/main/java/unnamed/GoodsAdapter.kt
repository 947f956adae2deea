/*
 * Lists goods with one extra spacer view always appended after them. The entry at selectedPosition
 * is drawn with a richer layout that has an image, a selling indicator and a detail link; every
 * other entry uses a compact layout with an order number and a title. getItemViewType derives the
 * layout from the position, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * feeds it data from goodsList and selectedPosition. Both goods holders report a tap as their
 * bound position through itemClickConsumer. The adapter has to be notified after goodsList or
 * selectedPosition changes, because view types are derived from both.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.vallenix.android.module.zhaojiao.video.R
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoItemGoodsNormalLandscapeBinding
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoItemGoodsSelectLandscapeBinding
import com.vallenix.android.module.zhaojiao.video.mp4.goods.bean.VideoGoodsBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import androidx.core.util.Consumer as Consumer3

class GoodsAdapter(private val contentView: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed into each goods holder when that holder is created, so assigning it later does not
     * reach holders that already exist.
     */
    var itemClickConsumer: Consumer3<Int>? = null
    var goodsList: List<VideoGoodsBean>? = null
    /**
     * Index into goodsList of the entry drawn with the select layout; it also decides which of its
     * two widths the footer takes.
     */
    var selectedPosition = 0

    /**
     * Type 2 is the trailing footer, type 1 the selected goods entry and type 0 every other entry.
     * For example, with 3 goods and selectedPosition 1, itemCount is 4, so positions 0 and 2 get
     * type 0, position 1 gets type 1 and position 3 gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == this.itemCount - 1) {
            return 2
        }
        return if (position == this.selectedPosition) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no list nothing is bound, not even the footer, so the footer keeps the 10 by 10 px
        // size it was given when it was created.
        val goodsList = this.goodsList ?: return

        if (holder is NormalGoodsViewHolder) {
            holder.bindGoods(position, goodsList.get(position))
        } else if (holder is SelectGoodsViewHolder) {
            holder.bindSelected(
                position,
                position == this.selectedPosition,
                goodsList.get(position)
            )
        } else if (holder is FooterViewHolder) {
            // itemCount - 2 is the last goods index. With 3 goods, the footer takes the wider of
            // its two widths only when selectedPosition is 2.
            holder.updateLayoutWidth(this.selectedPosition == this.itemCount - 2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only returns 0, 1 or 2; any other type falls back to the select holder.
        when (viewType) {
            0 -> return NormalGoodsViewHolder(parent, this.itemClickConsumer)
            1 -> return SelectGoodsViewHolder(parent, this.itemClickConsumer)
            2 -> return FooterViewHolder(parent, contentView)
            else -> return SelectGoodsViewHolder(parent, this.itemClickConsumer)
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty or missing list still gives a count of 1.
        return (if (goodsList != null) goodsList!!.size else 0) + 1
    }

    private class FooterViewHolder // 这个view用来占位，所以不用设置内容
        (parent: ViewGroup, private val contentView: View) :
        RecyclerView.ViewHolder(View(parent.getContext())) {
        // The footer starts at 10 by 10 px, and its real width is set on bind by
        // updateLayoutWidth.
        init {
            itemView.setLayoutParams(
                RecyclerView.LayoutParams(10, 10)
            )
        }

        // 根据当前选中项，动态调整自身宽度
        fun updateLayoutWidth(isLastItem: Boolean) {
            val layoutParams: ViewGroup.LayoutParams = itemView.getLayoutParams()
            if (isLastItem) {
                // Width is contentView's width minus DensityUtils.dpToPx(335). Otherwise it is minus
                // DensityUtils.dpToPx(545). For example, with a 1200px content width and DensityUtils.dpToPx(n) = 2n, this
                // gives 530px or 110px.
                layoutParams.width = this.contentView.getWidth() - DensityUtils.dpToPx(335)
            } else {
                layoutParams.width = this.contentView.getWidth() - DensityUtils.dpToPx(545)
            }
        }
    }

    private class NormalGoodsViewHolder(
        parent: ViewGroup,
        clickConsumer: Consumer3<Int>?
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(
            R.layout.zjvideo_item_goods_normal_landscape,
            parent, false
        )
    ) {
        private val binding: ZjvideoItemGoodsNormalLandscapeBinding =
            ZjvideoItemGoodsNormalLandscapeBinding.bind(this.itemView)
        /**
         * Updated on every bind, so the click listener registered once in init reports the
         * position this view currently shows.
         */
        private var position: Int = 0

        init {
            itemView.setOnClickListener(View.OnClickListener { view: View? ->
                onItemClick(
                    clickConsumer,
                    view
                )
            })
        }

        fun bindGoods(position: Int, videoGoodsBean: VideoGoodsBean) {
            this.position = position


            val layoutParams = binding.container.getLayoutParams() as FrameLayout.LayoutParams

            // The first entry is inset by 15dp and each later entry is spaced from the one before
            // it by 5dp.
            if (position == 0) {
                layoutParams.leftMargin = DensityUtils.dpToPx(15)
            } else {
                layoutParams.leftMargin = DensityUtils.dpToPx(5)
            }

            // The order label is 1-based, so position 0 shows 1.
            binding.order.setText((position + 1).toString())
            binding.title.setText(videoGoodsBean.name)
        }

        @SensorsDataInstrumented
        private fun onItemClick(clickConsumer: Consumer3<Int>?, view: View?) {
            if (clickConsumer != null) {
                clickConsumer.accept(position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private class SelectGoodsViewHolder(parent: ViewGroup, clickConsumer: Consumer3<Int>?) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.zjvideo_item_goods_select_landscape, parent, false
            )
        ) {
        private val binding: ZjvideoItemGoodsSelectLandscapeBinding = ZjvideoItemGoodsSelectLandscapeBinding.bind(this.itemView)
        private var position: Int = 0
        /**
         * Kept from the last bound bean, so the jump button opens the detail link of the goods
         * currently shown.
         */
        private var detailUrl = ""

        init {
            itemView.setOnClickListener(View.OnClickListener { v: View? ->
                onItemClick(
                    clickConsumer,
                    v
                )
            })
            binding.jump.setOnClickListener(View.OnClickListener { view: View? ->
                onDetailClick(
                    view
                )
            })
        }

        fun bindSelected(position: Int, selected: Boolean, videoGoodsBean: VideoGoodsBean) {
            this.position = position
            this.detailUrl = videoGoodsBean.detail

            val layoutParams = binding.container.layoutParams as FrameLayout.LayoutParams

            if (position == 0) {
                layoutParams.leftMargin = DensityUtils.dpToPx(15)
            } else {
                layoutParams.leftMargin = DensityUtils.dpToPx(5)
            }

            // The selling indicator and its animation appear only for a selected entry; otherwise
            // the indicator is set to GONE and takes no space in the layout.
            if (selected) {
                binding.goodsSelling.getRoot().setVisibility(View.VISIBLE)
                binding.goodsSelling.sellingAnimation.startAnimation()
            } else {
                binding.goodsSelling.getRoot().setVisibility(View.GONE)
            }
            binding.order.setText((position + 1).toString())
            // Glide applies the transforms in the order given: the image is center-cropped first,
            // then its corners are rounded by 8dp.
            Glide.with(binding.image)
                .load(videoGoodsBean.img)
                .transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dpToPx(8))
                )
                .into(binding.image)
            binding.title.setText(videoGoodsBean.name)
        }

        @SensorsDataInstrumented
        private fun onItemClick(clickConsumer: Consumer3<Int>?, view: View?) {
            if (clickConsumer != null) {
                clickConsumer.accept(position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 查看商品详情
        @SensorsDataInstrumented
        private fun onDetailClick(view: View?) {
            // An empty detail link skips navigation, but the click is still tracked below.
            if (!TextUtils.isEmpty(detailUrl)) {
                Router.instance().open(itemView.getContext(), this.detailUrl)
            }
            ViewTracker.trackClick(view, "tc_course_teach_see")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object
}
