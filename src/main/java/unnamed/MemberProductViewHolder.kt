/*
 * Renders a membership product group as a selectable product list with a group recommendation
 * line, a sale description, a flashing buy button and a tip that links to the agreement and FAQ
 * pages. bind picks the selected product, marking the first one when none is flagged, then stores
 * it in selectProduct and shows its sale text. Later taps on a list item go through the adapter's
 * select listener, which updates the same state and scrolls to that item. The buy button passes
 * selectProduct to RightsPayDialog. Each click handler reports to Sensors Data analytics.
 */
package unnamed

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.PayHelper
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipProductItemViewBinding
import com.vallenix.android.module.vip.databinding.VipProductViewBinding
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo
import com.vallenix.android.module.vip.pay.MemberProductInfo
import com.vallenix.android.module.vip.pay.huabei.PayActivity
import com.vallenix.android.module.vip.rights.data.MemberRights
import com.vallenix.android.module.vip.rights.item.header.RightsPayDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MemberProductViewHolder(parent: ViewGroup): BindingViewHolder<VipProductViewBinding>(parent, VipProductViewBinding::class.java) {

    /**
     * Created on the first bind and reused on later binds of this holder.
     */
    private var adapter: ProductAdapter? = null

    /**
     * bind assigns this through selectAndNotify before it sets the buy click listener, so
     * onPayClick always finds it initialised.
     */
    lateinit var selectProduct: MemberProductInfo

    /**
     * The flash animation follows window attachment: it starts when the buy container is attached
     * and stops when it is detached.
     */
    init {
        binding.buyContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                binding.buyContainer.startFlashAnimation()
            }

            override fun onViewDetachedFromWindow(v: View) {
                binding.buyContainer.stopFlashAnimation()
            }
        })
    }

    private fun applySelectedProduct(productInfo: MemberProductInfo) {
        setSaleDesc(productInfo.saleDesc)
        selectProduct = productInfo
    }

    /**
     * Called when a list item is picked; the item is cast back to MemberProductInfo because the
     * adapter reports SelectableItem.
     */
    private fun onGroupItemSelected(memberProductGroup: MemberProductGroupInfo, item: SelectableItem) {
        val product = item as MemberProductInfo
        setSaleDesc(product.saleDesc)
        selectProduct = product
        // The scroll target is the picked item's index within the group's memberContents.
        binding.contentList.scrollToPosition(memberProductGroup.memberContents.indexOf(item))
    }

    fun bind(
        memberProductGroup: MemberProductGroupInfo,
        memberRights: MemberRights,
        subTypeName: String?
    ) {
        // An empty group leaves the holder unchanged, which also guarantees that selectAndNotify
        // can read index 0.
        if (CollectionUtils.isEmpty(memberProductGroup.memberContents)) {
            return
        }
        binding.groupRecommendDescView.text = memberProductGroup.recommendDesc
        if (TextUtils.isEmpty(memberProductGroup.recommendDesc)) {
            binding.groupRecommendDescView.visibility = View.GONE
        } else {
            binding.groupRecommendDescView.visibility = View.VISIBLE
        }
        selectAndNotify(
            memberProductGroup.memberContents
        ) { product -> this.applySelectedProduct(product) }
        // The adapter, its select listener and the spacing decoration are created only once, so
        // repeated binds do not stack extra decorations.
        if (adapter == null) {
            adapter = ProductAdapter(memberProductGroup.memberContents)
            adapter!!.setOnSelectListener(SelectListener {
                onGroupItemSelected(memberProductGroup, it)
            })
            binding.contentList.setAdapter(adapter)
            binding.contentList.addItemDecoration(ProductSpacingDecoration())
        } else {
            // Rebinding only swaps the adapter's item list; the listener made on the first bind is
            // kept.
            adapter!!.setData(memberProductGroup.memberContents)
        }
        binding.buyContainer.setOnClickListener {
            onPayClick(memberRights, subTypeName, it)
        }
        binding.buyContainer.buyButton.text = "确认协议并开通"
        binding.payTipView.setText(
            SpanUtils.with(binding.payTipView)
                .append("开通前请确认")
                .append(BrandNameReplacer.replaceCompanyName("《示例会员服务协议》"))
                .setClickSpan(itemView.context.resources.getColor(R.color.fb_blue), false) {
                    onAgreementClick(
                        it
                    )
                }
                .append("及")
                .append("《常见问题》")
                .setClickSpan(itemView.context.resources.getColor(R.color.fb_blue), false) {
                    onFaqClick(
                        memberRights,
                        it
                    )
                }
                .create()
        )
        // A resource flag hides the agreement tip; the spans above are still built either way.
        if (!itemView.resources.getBoolean(R.bool.vip_member_service_agreement)) {
            this.binding.payTipView.visibility = View.GONE
        }
    }

    // Reports the selected product; when none is selected, the first one becomes selected.
    private fun selectAndNotify(
        productInfoList: List<MemberProductInfo>,
        consumer: ValueConsumer<MemberProductInfo>
    ) {
        for (productInfo in productInfoList) {
            if (productInfo.isSelected) {
                consumer.accept(productInfo)
                return
            }
        }

        // Reached only when no product is flagged: the first one is marked selected, so it will
        // also render as selected in the list.
        val productInfo = productInfoList[0]
        productInfo.isSelected = true
        consumer.accept(productInfo)
    }

    /**
     * A null or empty description hides the view rather than showing blank text.
     */
    private fun setSaleDesc(content: String?) {
        if (content.isNullOrEmpty()) {
            binding.productDescView.visibility = View.GONE
        } else {
            binding.productDescView.text = content
            binding.productDescView.visibility = View.VISIBLE
        }
    }

    @SensorsDataInstrumented
    private fun onPayClick(memberRights: MemberRights, ssid: String?, view: View) {
        val activity = ActivityUtils.getActivity(itemView)
        if (activity is FbActivity) {
            val helper = PayHelper(activity)
            // When ensureLoggedIn returns true, the click is recorded and no pay dialog opens.
            if (helper.ensureLoggedIn()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            // The selected product, the rights configuration and the user's membership go to the
            // pay dialog along with the subTypeName passed in as ssid.
            RightsPayDialog(
                activity,
                null,
                this.selectProduct,
                memberRights.memberConfig,
                memberRights.userMember,
                ssid
            ).show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAgreementClick(view: View) {
        // Opens the "/browser" route with PrivacyPageUrl.url as its "url" parameter.
        Router.getInstance().open(
            itemView.context,
            ApiRequest.Builder()
                .setUrl("/browser")
                .putParam(
                    "url",
                    PrivacyPageUrl.url
                ).build()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onFaqClick(displayedRights: MemberRights, view: View) {
        // The FAQ page is chosen by the member type from the displayed rights' configuration.
        PayActivity.openFaqPage(itemView.context, displayedRights.memberConfig.memberType)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The JvmName on items keeps its generated getter from clashing with the overridden getItems()
     * that returns SelectableItem.
     */
    inner class ProductAdapter(@get:JvmName("getProductItems") var items: List<MemberProductInfo>) : BaseItemAdapter() {

        override fun getItems(): List<SelectableItem> {
            // Hands the base adapter the same products viewed as SelectableItem.
            return BaseItemAdapter.toItems(items)
        }

        override fun createItemHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ProductItemHolder(
                parent
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            (holder as ProductItemHolder).bindProduct(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Replaces the list in place; callers that need a redraw must arrange it themselves.
         */
        fun setData(items: List<MemberProductInfo>) {
            this.items = items
        }
    }

    class ProductItemHolder(parentView: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parentView.context)
            .inflate(R.layout.vip_product_item_view, parentView, false)
    ) {
        lateinit var productInfo: MemberProductInfo

        /**
         * The product is stored so that getData can return it, and itemView.isSelected mirrors the
         * product's flag for the row's selected styling.
         */
        fun bindProduct(productInfo: MemberProductInfo) {
            this.productInfo = productInfo
            val binding = VipProductItemViewBinding.bind(itemView)
            itemView.isSelected = productInfo.isSelected
            binding.titleView.text = productInfo.title
            // The original price is shown only when it differs from the pay price; with price 30
            // and payPrice 18, a struck-through 30 appears next to 18.
            if (productInfo.payPrice == productInfo.price) {
                binding.priceView.visibility = View.GONE
            } else {
                binding.priceView.visibility = View.VISIBLE
                // Assigning the flags replaces every paint flag on the view, leaving only
                // strike-through and anti-aliasing.
                binding.priceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.priceView.text =
                    formatPrice(productInfo.price)
            }
            binding.payPriceView.text =
                formatPrice(productInfo.payPrice)
            // A recommended product with an empty recommendDesc falls back to the label 推荐.
            if (productInfo.isRecommend) {
                var recommendDesc = productInfo.recommendDesc
                if (TextChecks.isEmpty(recommendDesc)) {
                    recommendDesc = "推荐"
                }
                binding.recommendDescView.text = recommendDesc
                binding.recommendGroup.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the recommend area's space, so rows without a badge keep the
                // same layout as rows with one.
                binding.recommendGroup.visibility = View.INVISIBLE
            }
        }

        /**
         * Returns the product set by the last bindProduct, so it must not be called before a bind.
         */
        override fun getData(): SelectableItem {
            return productInfo
        }

        private fun formatPrice(price: Float): String {
            return ChineseNumberFormatter.formatFloat(price.toFloat(), 2)
        }
    }
}
