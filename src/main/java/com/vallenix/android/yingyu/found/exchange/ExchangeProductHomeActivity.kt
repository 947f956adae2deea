/*
 * Shows one redeemable product, lets the user choose a shipping address, and submits a redemption
 * whose result text goes back to the caller. onCreate wires the click handlers, sizes the banner,
 * then starts two independent requests: loadData fills the product views and `point`, and
 * loadMyAddress fills addressViewModel. addressViewModel is the shared state: showAddress,
 * confirmRedeem and redeemInternal all read its selected address, and onActivityResult replaces
 * it. confirmRedeem checks energy and address before a confirmation dialog leads to
 * redeemInternal, which on success sets RESULT_OK with two extras and finishes.
 */
package com.vallenix.android.yingyu.found.exchange

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.cet.common.exercise.data.RedeemData
import com.vallenix.android.business.cet.common.page.CetActivity
import com.vallenix.android.business.cet.common.utils.CetImageUtil
import com.vallenix.android.module.address.data.Address
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.R
import com.vallenix.android.yingyu.databinding.YingyuExchangeProductHomeBinding
import com.vallenix.android.yingyu.dialog.buildAlertDialog
import com.vallenix.android.yingyu.ui.BannerView

import java.util.ArrayList

import unnamed.AddressApi
import unnamed.AddressViewModel
import unnamed.CollectionConverter
import unnamed.DensityUtils
import unnamed.SpaceSpan
import unnamed.ExchangeApi
import unnamed.RouteNavigator2
import unnamed.SpannableTextUtil
import unnamed.ViewUtils3
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f

@Route("/{tiCourse}/exchange/product/home")
class ExchangeProductHomeActivity: CetActivity() {

    @ViewBinding
    lateinit var binding: YingyuExchangeProductHomeBinding

    /**
     * Passed unchanged to both getExchangeHome and redeem.
     */
    @RequestParam
    private var type = 0

    @RequestParam
    private var productId: Long = 0

    /**
     * The user's energy, compared against `point` in confirmRedeem; nothing here ever updates it.
     */
    @RequestParam
    private var myPoint: Int = 0 //我的能量

    /**
     * Set only from a successful home response, so it stays 0 until loadData succeeds.
     */
    var point: Int = 0 //兑换所需要的能量

    /**
     * Scoped to this activity; holds the address list and the selected address read at display,
     * check and submit time.
     */
    private val addressViewModel: AddressViewModel by lazy { ViewModelProvider(self).get(AddressViewModel::class.java) }

    /**
     * Shows a loading dialog that only onApiData dismisses. Because onErrorReturn turns any
     * upstream failure into an empty BaseRsp, the observer gets onApiData rather than an Rx error,
     * and CollectionConverter.isError decides how it is handled.
     */
    private fun loadData() {
        dialogManager.show2(self, "")
        ExchangeApi.invoke(tiCourse)
                .getExchangeHome(type, productId)
                .compose { upstream ->
                    upstream.doOnError {
                        CollectionConverter.logError(it)
                    }.onErrorReturn {
                        BaseRsp()
                    }
                        .observeOn(d6f.io())
                        .map {
                            // Rebuilds the response so `data` is never null, copying code, message
                            // and msg unchanged.
                            val baseRsp = BaseRsp<ExchangeHomeData>()
                            baseRsp.data = it.data ?: ExchangeHomeData()
                            baseRsp.code = it.code
                            baseRsp.message = it.message
                            baseRsp.msg = it.msg
                            baseRsp
                        }
                        .observeOn(cj.mainThread())
                }
                .subscribe(object : BaseApiObserver<BaseRsp<ExchangeHomeData>>(lifecycleOwner) {

                    override fun onHttpError(code: Int, e: Throwable?) {

                    }

                    override fun onApiData(rsp: BaseRsp<ExchangeHomeData>) {
                        dialogManager.dismissCurrent()
                        if (CollectionConverter.isError(rsp)) {
                            CollectionConverter.showError(rsp, "加载失败, 请重试")
                            // Disabling the button keeps confirmRedeem from running without
                            // product data.
                            binding.exchangeBtn.isEnabled = false
                            return
                        }

                        val data = rsp.data ?: ExchangeHomeData()
                        // Kept for the energy check in confirmRedeem.
                        point = data.point

                        // A missing picture becomes "", which showBanner filters out, so the
                        // banner panel is hidden.
                        val pic = rsp.data.pic ?: ""
                        val list = listOf(pic)
                        showBanner(list)
                        showHomeData(rsp.data)
                    }
                })
    }

    /**
     * Runs with no loading dialog; failures are logged and replaced by an empty response as in
     * loadData.
     */
    private fun loadMyAddress() {
        AddressApi.getInstance().listAddresses()
                .compose { upstream ->
                    upstream.doOnError {
                        CollectionConverter.logError(it)
                    }.onErrorReturn {
                        BaseRsp()
                    }
                        .observeOn(d6f.io())
                        .map<BaseRsp<List<Address>>> {
                            val baseRsp = BaseRsp<List<Address>>()
                            val array = ArrayList<Address>()
                            // A null list yields an empty list, and each null entry is replaced by
                            // a blank Address so the list keeps its length.
                            it.data?.forEach { t ->
                                if (t != null) {
                                    array.add(t)
                                } else {
                                    array.add(Address())
                                }
                            }

                            baseRsp.data = array
                            baseRsp.code = it.code
                            baseRsp.message = it.message
                            baseRsp.msg = it.msg

                            baseRsp
                        }
                        .observeOn(cj.mainThread())
                }
                .subscribe(object : BaseApiObserver<BaseRsp<List<Address>>>(lifecycleOwner) {

                    override fun onHttpError(code: Int, e: Throwable?) {

                    }

                    override fun onApiData(rsp: BaseRsp<List<Address>>) {
                        // showAddress runs after the list is stored because it reads the selected
                        // address from the view model.
                        addressViewModel.setAddressList(rsp.data)
                        showAddress()
                    }
                })
    }

    /**
     * Both branches use the 376:360 ratio and differ only in width: up to 600dp the banner takes
     * the full panel width, wider screens take half, e.g. a 1200 px panel gives a 600 px banner.
     * The width is set in a post so bannerPanel has been measured.
     */
    private fun applyBannerLayout(configuration: Configuration){
        binding.bannerView.setSwitchInterval(5000)
        binding.bannerView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        if (configuration.screenWidthDp <= 600) {
            binding.bannerView.setRatio(376, 360)
            ViewUtils3.postIfValid(lifecycleOwner, binding.bannerPanel) {
                binding.bannerView.layoutParams.width = binding.bannerPanel.width
            }
        } else {
            binding.bannerView.setRatio(376, 360)
            ViewUtils3.postIfValid(lifecycleOwner, binding.bannerPanel) {
                val layoutParams = binding.bannerView.layoutParams
                val parentWidth = binding.bannerPanel.width
                layoutParams.width = parentWidth / 2
            }
        }
    }

    /**
     * Checks run in order: energy first, then address. For example myPoint 80 and point 100 shows
     * the energy toast and never looks at the address.
     */
    fun confirmRedeem() {
        val address = addressViewModel.getSelectedAddress()
        if (myPoint < point) {
            ToastUtils.showShort("您的能量不足，无法兑换")
            return
        }

        // An id of 0 is treated as no address selected, the same test showAddress uses.
        if (address.id == 0) {

            ToastUtils.showShort("请选择收货地址")
            return
        }
        // Only the positive button submits; the negative button just closes the dialog.
        buildAlertDialog(
            self, dialogManager,
            message = "信息一旦提交便不可修改，\n确定提交么？",
            negativeBtn = "再看看",
            positiveListener = {
                redeemInternal()
            }
        ).show()
    }

    /**
     * The address id is read again at submit time, so a change made while the dialog was open is
     * the one sent.
     */
    private fun redeemInternal() {
        dialogManager.show2(self, "")
        val addressId = addressViewModel.getSelectedAddress().id
        ExchangeApi.invoke(tiCourse).redeem(type, productId, addressId)
            .compose { upstream ->
                upstream.doOnError {
                    CollectionConverter.logError(it)
                }.onErrorReturn {
                    BaseRsp()
                }
                    .observeOn(d6f.io())
                    .map {
                        val baseRsp = BaseRsp<RedeemData>()
                        baseRsp.data = it.data ?: RedeemData()
                        baseRsp.code = it.code
                        baseRsp.message = it.message
                        baseRsp.msg = it.msg
                        baseRsp
                    }
                    .observeOn(cj.mainThread())
            }
            .subscribe(object : BaseApiObserver<BaseRsp<RedeemData>>(lifecycleOwner) {

                override fun onHttpError(code: Int, e: Throwable?) {

                }

                // The loading dialog is dismissed on both success and error.
                override fun onApiData(rsp: BaseRsp<RedeemData>) {
                    dialogManager.dismissCurrent()
                    if (CollectionConverter.isError(rsp)) {
                        CollectionConverter.showError(rsp, "兑换失败, 请重试")
                    } else {
                        val rsp = rsp.data as RedeemData
                        val intent = Intent().also {
                            // The caller reads these two keys from the result intent to show the
                            // redemption text and its highlighted part.
                            it.putExtra("cet.common.point.exchange.rsp.text", rsp.text)
                            it.putExtra("cet.common.point.exchange.rsp.high.light.text", rsp.highlightText)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            })
    }

    /**
     * Builds "<point> 能量" with a 2dp space span between number and word, and "剩余<count><unit>"
     * with only the count in orange.
     */
    private fun showHomeData(data: ExchangeHomeData) {

        val pointBuilder = SpannableStringBuilder()
        SpannableTextUtil.appendWithSpans(pointBuilder, data.point.toString())
        SpannableTextUtil.appendWithSpans(pointBuilder, " ", SpaceSpan(DensityUtils.dpToPx(2f)))
        SpannableTextUtil.appendWithSpans(pointBuilder, "能量")

        val productCountBuilder = SpannableStringBuilder()
        SpannableTextUtil.appendWithSpans(productCountBuilder, "剩余")
        SpannableTextUtil.appendWithSpans(
            productCountBuilder, data.leftCount.toString(),
            ForegroundColorSpan(0xFFFA6400.toInt())
        )
        SpannableTextUtil.appendWithSpans(productCountBuilder, data.unit)
        binding.productCountView.text = productCountBuilder
        binding.productNameView.text = data.title
        binding.pointCountView.text = pointBuilder

        // Clearing first keeps a repeated call from stacking duplicate rule rows; null rules give
        // an empty section.
        binding.ruleLayout.removeAllViews()
        val rules = data.rules ?: ArrayList()
        rules.forEachIndexed { index, rule ->
            val itemView = LayoutInflater.from(self)
                .inflate(R.layout.yingyu_exchange_product_home_rule_item, null)
            val contentView = itemView.findViewById<TextView>(R.id.contentView)!!
            contentView.text = rule
            // Each rule row spans the width with 15dp side margins and 10dp above.
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
            layoutParams.leftMargin = DensityUtils.dpToPx(15f)
            layoutParams.rightMargin = DensityUtils.dpToPx(15f)
            layoutParams.topMargin = DensityUtils.dpToPx(10f)
            binding.ruleLayout.addView(itemView, layoutParams)
        }
    }

    /**
     * Empty URLs are dropped; if none remain, the panel is hidden and nothing is bound.
     */
    private fun showBanner(list: List<String>) {
        val bannerList = ArrayList<String>()
        list.forEach {
            if (it.isNotEmpty()) {
                bannerList.add(it)
            }
        }

        ViewUtils3.setVisibleOrGone(binding.bannerPanel, bannerList.isNotEmpty())
        if (bannerList.isEmpty()) {
            return
        }

        // The index check stops the binder from reading past the filtered list.
        val bannerViewItem = BannerView.ItemBinder { itemView, index ->
            if (index < bannerList.size) {
                CetImageUtil.loadImageWhenAttached(itemView, bannerList[index])
            }
        }
        // The click callback is left empty, so tapping a banner image does nothing.
        binding.bannerView.setData(bannerList.size, bannerViewItem) { index ->
        }
        // The indicator shows only for two or more images; loadData passes a single-item list, so
        // from there it stays hidden.
        ViewUtils3.setVisibleOrGone(binding.lectureBannerIndicator, bannerList.size > 1)
        binding.lectureBannerIndicator.bindBanner(binding.bannerView)
    }

    /**
     * An id of 0 shows the "select address" panel, any other id shows the filled panel; the text
     * fields are set either way.
     */
    private fun showAddress() {
        val address = addressViewModel.getSelectedAddress()
        ViewUtils3.setVisibleOrGone(binding.selectAddressPanel, address.id == 0)
        ViewUtils3.setVisibleOrGone(binding.selectedAddressPanel, address.id != 0)
        binding.consigneeView.text = address.name + " " + address.phone

        binding.shippingAddressView.text = address.province + " " +
                address.city + " " + address.county + " " + address.address
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the one passed to openAddressList in onCreate.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            if (data == null) {
                return
            }

            // A missing extra selects a blank Address, which then shows as the select prompt
            // again.
            val address = data.getParcelableExtra<Address>("address") ?: Address()
            addressViewModel.setSelectedAddress(address)
            showAddress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.selectAddressPanel.setOnClickListener {
            RouteNavigator2.openAddressList(self, 10)
        }

        // Forwards to the other panel so both open the address list with the same request code.
        binding.selectedAddressPanel.setOnClickListener {
            binding.selectAddressPanel.performClick()
        }

        val configuration = resources.configuration
        applyBannerLayout(configuration)
        // Reapplies the banner width on each configuration change, e.g. rotation across the 600dp
        // threshold.
        addOnConfigurationChangedListener { config ->
            applyBannerLayout(config)
        }

        binding.exchangeBtn.setOnClickListener {
            confirmRedeem()
        }

        // The two requests run concurrently with no ordering between them; each updates only its
        // own views.
        loadData()
        loadMyAddress()
    }
}
