/*
 * Shows grouped membership products in a three-column grid and tells the pay view model which
 * product to order. bindProducts picks a default selection when none is selected, then hands the
 * groups to ProductAdapter. The adapter flattens the groups into a position map: a title row for
 * each group, one cell for each product, and one trailing row that shows the selected product's
 * sale description. attachTo builds the RecyclerView, and its span sizes and item offsets both
 * read the adapter's view types. The adapter's select listener routes each selection into
 * onProductClick, which refreshes the order.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.pay.huabei.SaleCenterPayContract
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo
import com.vallenix.android.module.vip.pay.MemberProductInfo
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

internal class MemberProductSelector(
    private val lifecycleOwner: LifecycleProvider,
    private val payViewModel: SaleCenterPayContract
) {

    /**
     * The adapter is created with the selector, so bindProducts can fill it before or after
     * attachTo installs it in a RecyclerView.
     */
    val adapter = ProductAdapter().apply {
        setOnSelectListener {
            onProductClick(it)
        }
    }

    private fun onProductClick(it: SelectableItem) {
        // The cast relies on getItems exposing only memberContents entries, which are
        // MemberProductInfo.
        payViewModel.refreshOrder(ProductItem(it as MemberProductInfo))
    }

    fun bindProducts(memberProductGroupInfoList: List<MemberProductGroupInfo>) {
        val groupInfoList = memberProductGroupInfoList
        // 查找是否已有商品被选中，默认选中推荐商品
        val hasSelected = groupInfoList.any { it.memberContents.any { it.isSelected } }
        if (!hasSelected && groupInfoList.isNotEmpty()) {
            var defaultProduct: MemberProductInfo? = null
            groupInfoList.forEach {
                // Only recommended groups with products are searched, and the null check keeps the
                // first hit. For example, with group A not recommended, group B recommended
                // holding b1 and a recommended b2, and group C recommended holding a recommended
                // c1, the result is b2.
                if (it.isRecommend && !it.memberContents.isNullOrEmpty()) {
                    val recFirst = it.memberContents.firstOrNull { content -> content.isRecommend }
                    if (recFirst != null && defaultProduct == null) {
                        defaultProduct = recFirst
                    }
                }
            }
            if (defaultProduct == null) {
                // Fallback when no recommended product exists: the first product of the first
                // group.
                defaultProduct = groupInfoList[0].memberContents?.get(0)
            }
            defaultProduct?.let {
                // Setting the model flag makes ProductHolder draw this product as selected, and
                // the order is refreshed to match.
                it.isSelected = true
                payViewModel.refreshOrder(ProductItem(it))
            }
        }
        // setGroups rebuilds every position, so the whole data set is reported as changed.
        adapter.setGroups(memberProductGroupInfoList)
        adapter.notifyDataSetChanged()
    }

    fun attachTo(context: Context, parent: ViewGroup): MemberProductSelector {
        // Clearing the parent first means repeated calls leave a single list.
        parent.removeAllViews()
        val recyclerView = RecyclerView(context)
            .also { parent.addView(it) }

        val hMargin = DimenUtils.dpToPx(15)
        val bottomPadding = DimenUtils.dpToPx(25)
        recyclerView.setPadding(hMargin, 0, hMargin, bottomPadding)
        // Three spans: a product takes one span, so three fit on a row, while titles and the
        // description row take all three.
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == ProductAdapter.TYPE_PRODUCT) 1 else 3
            }
        })
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                val pos = parent.getChildAdapterPosition(view)
                // Titles get a larger top gap than products. The description row gets none, so it
                // sits right under the last row.
                when (adapter.getItemViewType(pos)) {
                    ProductAdapter.TYPE_GROUP_TITLE -> {
                        outRect.top = DimenUtils.dpToPx(25)
                    }
                    ProductAdapter.TYPE_PRODUCT -> {
                        // 设置商品右侧的间距
                        outRect.top = DimenUtils.dpToPx(15)
                        // Only the first two columns get a right gap, so the third cell ends flush
                        // with the padding.
                        if(!adapter.isLastColumnInGroup(pos)){
                            outRect.right = DimenUtils.dpToPx(10)
                        }
                    }
                    ProductAdapter.TYPE_DESC -> {
                        outRect.top = 0
                    }
                }
            }

        })
        recyclerView.adapter = adapter

        // Returns the selector so the call can be chained.
        return this
    }

    class ProductAdapter : BaseItemAdapter() {

        /**
         * Kept so that getItems and isLastColumnInGroup can walk the groups in display order.
         */
        private val groupInfos = mutableListOf<MemberProductGroupInfo>()
        /**
         * Maps each adapter position to its view type. Its key count is the item count.
         */
        private val itemTypes = hashMapOf<Int, Int>()
        /**
         * Maps a position to its group (title rows) or product (product cells). The description
         * position has no entry here.
         */
        private val itemData = hashMapOf<Int, Any>()

        /**
         * Flattens every group's products, in display order, into the selectable list used by the
         * base adapter.
         */
        override fun getItems(): MutableList<SelectableItem> {
            val items = mutableListOf<SelectableItem>()
            groupInfos.forEach { groupInfo ->
                groupInfo.memberContents.forEach {
                    items.add(it)
                }
            }
            return items
        }

        fun setGroups(memberProductInfo: List<MemberProductGroupInfo>) {
            groupInfos.clear()
            groupInfos.addAll(memberProductInfo)
            // 设置不同item type的位置
            var pos = 0
            itemTypes.clear()
            itemData.clear()
            memberProductInfo.forEach {
                itemTypes[pos] = TYPE_GROUP_TITLE
                itemData[pos] = it
                pos++
                for (i in 0 until it.memberContents.size) {
                    itemTypes[pos] = TYPE_PRODUCT
                    itemData[pos] = it.memberContents[i]
                    pos++
                }
            }
            // The description row is always added, even for an empty group list, where it becomes
            // position 0.
            itemTypes[pos] = TYPE_DESC
        }

        override fun getItemCount(): Int {
            return itemTypes.size
        }

        override fun getItemViewType(position: Int): Int {
            // Positions outside the map make the !! throw.
            return itemTypes[position]!!
        }

        /**
         * Each group's title fills a whole row, so a group's products start at column 0, and a
         * product's column is its index within the group modulo 3. Example with groups of 2 and 3:
         * position 6 skips group one (index 4 > 2), then gets index 2 in group two, so it is in
         * the last column. Position 5 gets index 1, so it is not.
         */
        fun isLastColumnInGroup(position: Int): Boolean {
            var pos = 0
            groupInfos.forEach {
                val nextPos = pos + 1
                if (position < nextPos) {
                    return false
                }

                val groupPos = position - nextPos
                // For an index inside this group, the column is computed. Otherwise pos moves to
                // the next group's title position.
                if (groupPos <= it.memberContents.size) {
                    // 所在group的余数
                    val groupMod = groupPos % 3
                    return groupMod == 2
                }
                pos = nextPos + it.memberContents.size
            }
            return false
        }

        override fun createItemHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            return when (viewType) {
                TYPE_GROUP_TITLE -> GroupTitleHolder(viewGroup)
                TYPE_PRODUCT -> ProductHolder(viewGroup)
                TYPE_DESC -> DescHolder(viewGroup)
                else -> null
            }
        }

        override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                TYPE_GROUP_TITLE -> {
                    (holder_ as GroupTitleHolder).bindGroup(itemData[position] as MemberProductGroupInfo)
                }
                TYPE_PRODUCT -> {
                    (holder_ as ProductHolder).bind(itemData[position] as MemberProductInfo)
                }
                TYPE_DESC -> {
                    // The trailing row shows the selected product's sale description, or an empty
                    // string when nothing is selected.
                    val lastItem = getSelectedItem() as? MemberProductInfo
                    (holder_ as DescHolder).bindDesc(if (lastItem != null) lastItem.saleDesc else "")
                }
            }
        }

        companion object {
            const val TYPE_GROUP_TITLE = 1
            const val TYPE_PRODUCT = 2
            const val TYPE_DESC = 3
        }
    }

    class GroupTitleHolder(parentView: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parentView.context).inflate(
            R.layout.vip_pay_product_group_title,
            parentView,
            false
        )
    ) {

        fun bindGroup(groupInfo: MemberProductGroupInfo) {
            // The recommend text is hidden when CollectionUtils.isEmpty reports it empty.
            ViewHelper(itemView)
                .setText(R.id.group_title, groupInfo.title)
                .setText(R.id.group_recommend_desc, groupInfo.recommendDesc)
                .setVisibility(
                    R.id.group_recommend_desc,
                    if (CollectionUtils.isEmpty(groupInfo.recommendDesc)) View.GONE else View.VISIBLE
                )
        }
    }

    class ProductHolder(parentView: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parentView.context)
            .inflate(R.layout.vip_pay_product_item_view, parentView, false)
    ) {

        /**
         * Kept so getData can return the bound product to the base holder.
         */
        private var product: MemberProductInfo? = null

        fun bind(data: MemberProductInfo) {
            product = data
            // The view's selected state and the check icon both follow the product's isSelected
            // flag.
            itemView.isSelected = data.isSelected
            itemView.findViewById<View>(R.id.select_icon)!!.visibility =
                if (data.isSelected) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.title)!!.text = data.getTitle()
            val priceView = itemView.findViewById<TextView>(R.id.price)!!
            if (data.payPrice == data.price) {
                // 原价和现价相同, 则不展示原价
                priceView.visibility = View.GONE
            } else {
                priceView.visibility = View.VISIBLE
                // The two flags are distinct single bits, so + acts as a bitwise or. This replaces
                // any other paint flags on the view.
                priceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG + Paint.ANTI_ALIAS_FLAG
                priceView.text = formatPrice(data.price)
            }
            itemView.findViewById<TextView>(R.id.pay_price)!!.text = formatPrice(data.payPrice)
            val promotion = itemView.findViewById<TextView>(R.id.recommend_desc)!!
            if (data.isRecommend) {
                promotion.text =
                    if (StringUtils.isEmpty(data.recommendDesc)) "推荐" else data.recommendDesc
                promotion.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the cell's layout.
                promotion.visibility = View.INVISIBLE
            }
        }

        override fun getData(): SelectableItem? {
            return product
        }

        fun formatPrice(price: Float): String {
            // Formats the price with two decimal places.
            return ChineseNumberFormatter.formatFloat(price.toFloat(), 2)
        }
    }

    class DescHolder(parentView: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parentView.context).inflate(
            R.layout.vip_pay_product_desc_view,
            parentView,
            false
        )
    ) {

        fun bindDesc(saleDesc: String?) {
            if (CollectionUtils.isEmpty(saleDesc)) {
                // A zero-size layout collapses the row so it takes no space. The other branch
                // restores full width and wrap height, because holders are reused.
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                itemView.visibility = View.GONE
            } else {
                (itemView as TextView).setText(saleDesc)
                itemView.layoutParams =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                itemView.visibility = View.VISIBLE
            }
        }
    }

    companion object
}
