package com.zenletia.galtabex.goods.tool

import android.view.View
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.course.ui.group.pintuan.PintuanHelper
import com.zenletia.galtabex.goods.GoodsDetailActivity
import com.zenletia.galtabex.goods.bean.Course
import com.zenletia.galtabex.goods.bean.SkuInfo
import com.zenletia.galtabex.goods.bean.SpuInfo
import com.zenletia.galtabex.lesson.purchased.ui.PurchasedLessonActivity
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.AppTrackerEvent
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.user.login.UserManager
import com.zenletia.galtabex.webview.JsBridge

/**
 * 处理课程详情页中购买按钮的属性信息的class
 */
class GoodsDetailBtnAdapter(val callback: DetailBtnForActivityInterface) {

    companion object {
        /**
         * 是否已登录，未登录时交给 ActivityNavigator 处理当前页面
         */
        fun isLoggedIn():Boolean {
            if (UserManager.getInstance().isLogin()) {
                return true
            }
            ActivityStack.currentActivity()?.let {
                ActivityNavigator.toLogin(it, null)
            }
            return false
        }
    }

    /**
     * 获取套餐选择弹窗中售卖按钮的属性信息
     */
    fun getSkuSelectDialogBtnSalePloy(skuInfo: SkuInfo): BtnAttributes? {
        return MultipleSkuDialogSalePloy(callback).getBtnAttributes(skuInfo)
    }

    /**
     * 获取售卖按钮的具体信息。具体按钮的内容+属性+点击事件
     */
    fun getActualBtnAttributesFromSalePloy(skuInfo: SkuInfo, spuInfo: SpuInfo): BtnAttributes? {
        return (if (!spuInfo.checkIsMultipleSku()) {
            SingleSkuSalePloy(callback)
        } else {
            MultipleSkuSalePloy(callback)
        }).getBtnAttributes(skuInfo)
    }


    /**
     * 按钮属性
     *
     * @param txt 按钮文字
     * @param enable 是否可点击
     * @param bgRes 背景资源
     * @param textColor 文字颜色
     * @param clickListener 按钮的点击事件
     */
    data class BtnAttributes(
        var txt: String,
        var enable: Boolean,
        var bgRes: Int,
        var textColor: Int,
        val clickListener: View.OnClickListener? = null)


    /**
     * 按钮状态 [SkuInfo.btnStatus] 的枚举定义
     */
    enum class BtnStatusEnum(val status: Int) {
        PRE_SALE(1), //预售
        SUBSCRIBE(2), //预约购买
        SALE_FREE(3), //立即领取
        SALE_PAY(4), //立即购买
        PINTUAN_PAY(6), //拼团
        PINTUAN_NO_COMPLETED(7), //拼团中
        ENTER_CLASSROOM(8), // 进入课堂
        SALE_DISCONTINUE(9), // 停售
        SOLD_OUT(10); // 已售罄
    }



    /**
     * skuInfo 的售卖逻辑
     */
    interface SalePloyInterface {

        /**
         * 获取 skuInfo 的所有属性 ，关键在于[BtnAttributes.clickListener] 点击事件
         */
        fun getBtnAttributes(skuInfo: SkuInfo): BtnAttributes?

        /**
         * 获取 skuInfo 的 按钮点击事件
         */
        fun getBtnClickListener(skuInfo: SkuInfo): View.OnClickListener?

        /**
         * 按钮被点击时执行具体操作的 callback
         */
        fun getBtnForActivityInterface(): DetailBtnForActivityInterface

        /**
         * 获取sku默认的按钮属性，点击事件取自 [getBtnClickListener]
         */
        fun getDefaultBtnAttributes(skuInfo: SkuInfo): BtnAttributes? {

            var enable = true
            var text = ""
            var bgRes = R.drawable.enable_ffdd00_unenable_eee
            var textColor = R.color.txt_enable_32_disable_cc

            when {

                skuInfo.btnStatus == BtnStatusEnum.PRE_SALE.status -> {
                    //预售
                    enable = false
                    text = ""
                    bgRes = R.drawable.enable_ff4c4c_unenable_eee
                    textColor = R.color.txt_enable_ff_disable_cc

                }

                skuInfo.btnStatus == BtnStatusEnum.SUBSCRIBE.status -> {
                    //预约购买
                    enable = true
                    text = ""
                    bgRes = R.drawable.enable_11dd5d_unenable_eee
                    textColor = R.color.txt_enable_ff_disable_cc
                }

                skuInfo.btnStatus == BtnStatusEnum.SALE_FREE.status ||
                    skuInfo.btnStatus == BtnStatusEnum.SALE_PAY.status -> {
                    //立即领取/立即购买
                    enable = true
                    text = ""
                    bgRes = R.drawable.enable_ff4c4c_unenable_eee
                    textColor = R.color.txt_enable_ff_disable_cc
                }

                skuInfo.btnStatus == BtnStatusEnum.PINTUAN_PAY.status ||
                    skuInfo.btnStatus == BtnStatusEnum.PINTUAN_NO_COMPLETED.status -> {
                    //拼团
                    enable = false
                    text = ""
                    bgRes = R.drawable.enable_ff4c4c_unenable_eee
                    textColor = R.color.txt_enable_ff_disable_cc
                    //跳转拼团dialog
                    getBtnForActivityInterface().showPintuanDialog(
                        skuInfo.showUnit,
                        skuInfo.skuId, skuInfo.goodsPrice,
                        skuInfo.assembleNum, skuInfo.assembleSucNum,
                        skuInfo.assembleUrl,
                        skuInfo.assemblePrice,
                        skuInfo.btnStatus
                    )
                }

                skuInfo.btnStatus == BtnStatusEnum.ENTER_CLASSROOM.status -> {
                    //进入课堂
                    enable = true
                    text = ""
                    bgRes = R.drawable.enable_ffdd00_unenable_eee
                    textColor = R.color.txt_enable_32_disable_cc
                }

                skuInfo.btnStatus == BtnStatusEnum.SALE_DISCONTINUE.status -> {
                    //停售

                    enable = false
                    text = ""
                    bgRes = R.drawable.enable_ff4c4c_unenable_eee
                    textColor = R.color.txt_enable_ff_disable_cc
                }

                skuInfo.btnStatus == BtnStatusEnum.SOLD_OUT.status -> {
                    //已售罄
                    enable = false
                    text = ""
                    bgRes = R.drawable.enable_ff4c4c_unenable_eee
                    textColor = R.color.txt_enable_ff_disable_cc
                }

                else -> {
                    enable = true
                    text = ""
                    bgRes = R.drawable.enable_ffdd00_unenable_eee
                    textColor = R.color.txt_enable_32_disable_cc
                }

            }
            if(text.isEmpty()){
                return null
            }

            return BtnAttributes(txt = text, enable = enable, bgRes = bgRes, textColor = textColor,
                clickListener = getBtnClickListener(skuInfo))
        }

        /**
         * 获取sku默认按钮逻辑，
         *
         * 当按钮被点击的时候，由 [getBtnForActivityInterface] 执行具体的购买操作
         */
        fun getDefaultBtnClickListener(skuInfo: SkuInfo): View.OnClickListener? {
            return if (skuInfo.btnStatus == BtnStatusEnum.SUBSCRIBE.status) {
                //预约购买点击
                View.OnClickListener {
                    if (isLoggedIn()) {
                        getBtnForActivityInterface().subscribe(skuInfo.skuId)
                        buyBtnClick(getBtnAttributes(skuInfo)?.txt)
                    }
                }
            } else if (skuInfo.btnStatus == BtnStatusEnum.SALE_FREE.status || //立即领取 / 立即购买点击
                skuInfo.btnStatus == BtnStatusEnum.SALE_PAY.status) {
                View.OnClickListener {
                    getBtnForActivityInterface().buy(skuInfo.skuId)
                    buyBtnClick(getBtnAttributes(skuInfo)?.txt)
                }
            } else if (skuInfo.btnStatus == BtnStatusEnum.PINTUAN_PAY.status || //拼团点击
                skuInfo.btnStatus == BtnStatusEnum.PINTUAN_NO_COMPLETED.status) {

                null
            } else if (skuInfo.btnStatus == BtnStatusEnum.ENTER_CLASSROOM.status) {
                //进入课堂
                View.OnClickListener {
                    gotoLessonDetail(skuInfo.courseList)
                    buyBtnClick(getBtnAttributes(skuInfo)?.txt)
                }
            } else if (skuInfo.btnStatus == BtnStatusEnum.PRE_SALE.status ||//预售，不可选择
                skuInfo.btnStatus == BtnStatusEnum.SALE_DISCONTINUE.status || //停售
                skuInfo.btnStatus == BtnStatusEnum.SOLD_OUT.status) { //售空
                null
            } else {
                View.OnClickListener {
                    JsBridge.openApp(KcApplicationDelegate.sApp, "com.zenletia.galtabex")
                    if (getBtnForActivityInterface() is GoodsDetailActivity) {
                        EventTracker.trackEvent(
                            (getBtnForActivityInterface() as GoodsDetailActivity).pageInfo(),
                            AppEvent.upgradeAPPBtnClick
                        )
                    }
                }

            }
        }

        fun gotoLessonDetail(courseList: List<Course>?) {
            val activity = ActivityStack.currentActivity() ?: return
            ActivityNavigator.switchTab(activity, R.id.myCourseTab)
            courseList?.let {
                if (it.size == 1) {
                    PurchasedLessonActivity.start(activity, it[0].id.toString(), "")
                }
            }
        }

        /**
         * 购买按钮点击埋点
         */
        fun buyBtnClick(
            content: String? = "",
            event: AppTrackerEvent = AppEvent.buyBtnClick) {

            if (getBtnForActivityInterface() is GoodsDetailActivity) {
                val pageInfo = (getBtnForActivityInterface() as GoodsDetailActivity).pageInfo()
                val source = (getBtnForActivityInterface() as GoodsDetailActivity).viewModel.getSource()
                EventTracker.trackEvent(
                    pageInfo,
                    event,
                    EventParams.build(keycourseSelected = (getBtnForActivityInterface() as GoodsDetailActivity).goodsDetailData()?.value?.skuInfo?.courseIds, source = source, clickContent = content)
                )
            }

        }

    }

    /**
     * 单套餐
     */
    class SingleSkuSalePloy(val callback: DetailBtnForActivityInterface): SalePloyInterface {

        override fun getBtnAttributes(skuInfo: SkuInfo): BtnAttributes? {
            return getDefaultBtnAttributes(skuInfo)
        }

        override fun getBtnClickListener(skuInfo: SkuInfo): View.OnClickListener? {
            return getDefaultBtnClickListener(skuInfo)
        }

        override fun getBtnForActivityInterface(): DetailBtnForActivityInterface {
            return callback
        }
    }

    /**
     * 多套餐通过dialog选择套餐购买
     */
    class MultipleSkuDialogSalePloy(val callback: DetailBtnForActivityInterface): SalePloyInterface {

        override fun getBtnAttributes(skuInfo: SkuInfo): BtnAttributes? {
            return getDefaultBtnAttributes(skuInfo)
        }

        override fun getBtnClickListener(skuInfo: SkuInfo): View.OnClickListener? {
            return if(skuInfo.btnStatus == BtnStatusEnum.PRE_SALE.status){ //预售，不可选择
                //do nothing
                null
            }else if(skuInfo.btnStatus == BtnStatusEnum.SUBSCRIBE.status){ //预约购买点击
                View.OnClickListener {
                    if (isLoggedIn()) {
                        callback.subscribe(skuInfo.skuId)
                        buyBtnClick(getBtnAttributes(skuInfo)?.txt,AppEvent.specBuyBtnClick)
                    }
                }
            }else if(skuInfo.btnStatus == BtnStatusEnum.SALE_FREE.status || //立即领取 / 立即购买点击
                    skuInfo.btnStatus == BtnStatusEnum.SALE_PAY.status){
                View.OnClickListener {
                    callback.buy(skuInfo.skuId)
                    buyBtnClick(getBtnAttributes(skuInfo)?.txt,AppEvent.specBuyBtnClick)
                }
            }else if(skuInfo.btnStatus == BtnStatusEnum.PINTUAN_PAY.status || //拼团点击
                    skuInfo.btnStatus == BtnStatusEnum.PINTUAN_NO_COMPLETED.status){
                View.OnClickListener {
                    PintuanHelper.openAssembleUrl(skuInfo.assembleUrl)
                    buyBtnClick(getBtnAttributes(skuInfo)?.txt,AppEvent.specGroupBuyBtnClick)
                }
            }else if(skuInfo.btnStatus == BtnStatusEnum.ENTER_CLASSROOM.status){ //进入课堂点击
                View.OnClickListener {
                    gotoLessonDetail(skuInfo.courseList)
                    buyBtnClick(getBtnAttributes(skuInfo)?.txt,AppEvent.specBuyBtnClick)
                }
            }else if(skuInfo.btnStatus == BtnStatusEnum.SALE_DISCONTINUE.status){ //停售
                //do nothing
                null
            }else if(skuInfo.btnStatus == BtnStatusEnum.SOLD_OUT.status){ //售空
                //do nothing
                null
            }else
                null
        }

        override fun getBtnForActivityInterface(): DetailBtnForActivityInterface {
            return callback
        }
    }

    /**
     * 多套餐，可直接点击套餐购买的售卖方式
     */
    class MultipleSkuSalePloy(val callback: DetailBtnForActivityInterface): SalePloyInterface{

        override fun getBtnAttributes(skuInfo: SkuInfo): BtnAttributes? {
            val ba = getDefaultBtnAttributes(skuInfo)
            if(ba != null
                    && (skuInfo.btnStatus == BtnStatusEnum.SOLD_OUT.status
                            || skuInfo.btnStatus == BtnStatusEnum.SALE_DISCONTINUE.status)){
                ba.enable = true
                ba.txt = "查看其他课程"
                ba.bgRes = R.drawable.enable_ffdd00_unenable_eee
                ba.textColor = R.color.txt_enable_32_disable_cc
            }
            return ba
        }

        override fun getBtnClickListener(skuInfo: SkuInfo): View.OnClickListener? {
            return if(skuInfo.btnStatus == BtnStatusEnum.PRE_SALE.status){ //预售，不可选择
                null
            }else if(skuInfo.btnStatus == BtnStatusEnum.SUBSCRIBE.status || //预约购买点击
                    skuInfo.btnStatus == BtnStatusEnum.SALE_FREE.status || //立即领取
                    skuInfo.btnStatus == BtnStatusEnum.SALE_PAY.status || //立即购买
                    skuInfo.btnStatus == BtnStatusEnum.PINTUAN_PAY.status || //拼团
                    skuInfo.btnStatus == BtnStatusEnum.PINTUAN_NO_COMPLETED.status || //拼团中
                    skuInfo.btnStatus == BtnStatusEnum.SALE_DISCONTINUE.status || //停售
                    skuInfo.btnStatus == BtnStatusEnum.SOLD_OUT.status){ //售空
                View.OnClickListener {
                    callback.onSkuSelect(skuInfo)
                }
            }else if(skuInfo.btnStatus == BtnStatusEnum.ENTER_CLASSROOM.status){
                //进入课堂
                View.OnClickListener { gotoLessonDetail(skuInfo.courseList) }
            }else
                null
        }

        override fun getBtnForActivityInterface(): DetailBtnForActivityInterface {
            return callback
        }
    }


    public interface DetailBtnForActivityInterface{

        fun subscribe(skuId: Int)

        fun buy(skuId: Int)

        fun showPintuanDialog(
            showUnit: String,
            skuId: Int, goodsPrice: Int,
            assembleNum: Int, assembleSucNum: Int,
            assembleUrl: String, assemblePrice: Int,
            btnStatus: Int)

        fun onSkuSelect(skuInfo: SkuInfo)

    }
}
