/*
 * Shows the goods detail banner: a cover image or intro video, a sale countdown bar, and a
 * group-buy (pintuan) price strip with its own countdown. The host calls initViewStyle once the
 * entity is loaded, and it fills the three parts in order. initTimer sets isGoodsCountDownActive,
 * which the video callbacks later read to decide whether the timer bar comes back after playback.
 * Both countdowns run in one CountDownUtil under separate keys, and onDestroy cancels them and
 * releases the video widget. Tapping play goes through BannerVideoController, which checks the
 * network, may ask about mobile data, and reports back through this view's VideoCallBack methods;
 * configurationChanged moves the video widget between the banner and the activity root on
 * rotation.
 */
package com.zenletia.galtabex.goods.view

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.galtabex.library.base.ext.gone
import com.galtabex.library.base.ext.visible
import com.galtabex.library.base.ext.visibleIf
import com.zenletia.common.loadImage
import com.zenletia.common.network.BaseNetStateModel
import com.zenletia.common.network.IBaseNetStateModel
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.formatCountDownTime
import com.zenletia.galtabex.common.text.CountDownUtil
import com.zenletia.galtabex.common.text.bind
import com.zenletia.galtabex.common.text.setSpanTxts
import com.zenletia.galtabex.common.toHourMinuteSecond
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog
import com.zenletia.galtabex.ServerClock
import com.zenletia.galtabex.data.preference.AppPreferences
import com.zenletia.galtabex.goods.GoodsDetailActivity
import com.zenletia.galtabex.goods.bean.GoodsDetailEntity
import com.zenletia.galtabex.goods.bean.SkuInfo
import com.zenletia.galtabex.goods.bean.TimerType
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.util.PriceFormatter
import com.zenletia.galtabex.videoview.KCVideoView
import com.zenletia.galtabex.videoview.KCVideoViewWidget

/**
 *
 * 详情Banner
 *
 */
class GoodsDetailBannerView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), VideoCallBack {
    /**
     * Holds both timers, keyed "goodsCountDown" and "pintuanCountdown", so onDestroy can stop them
     * with one cancelAll.
     */
    private val countDownUtil by lazy { CountDownUtil() }
    /**
     * True while the sale countdown bar should show. addGoodsCountDown sets it; it is cleared when
     * that countdown ends or when no timer type applies. onVideoCompleted reads it to restore the
     * bar.
     */
    private var isGoodsCountDownActive = false
    private var bannerView: View? = null
    /**
     * Created on the first tap of the play icon, with this view as the callback, so its
     * onPreLoadVideo, onVideoCompleted and onVideoNetError drive the banner UI.
     */
    private val bannerVideoController by lazy { BannerVideoController(this) }
    /**
     * Assigned only in initImageOrVideo when the entity has a video, so configurationChanged and
     * the video callbacks expect initViewStyle to have run with a video first.
     */
    private lateinit var bannerVideoView: KCVideoViewWidget

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflates with attachToRoot true, so the layout's children sit directly inside this
        // ConstraintLayout and the unqualified findViewById calls below find the same views as
        // bannerView.findViewById.
        bannerView = LayoutInflater.from(context).inflate(R.layout.view_goods_detail_banner, this, true)
    }

    /**
     * initTimer must run before any video plays, because onVideoCompleted restores the timer bar
     * from the flag that initTimer sets.
     */
    fun initViewStyle(goodsDetailEntity: GoodsDetailEntity) {
        initImageOrVideo(goodsDetailEntity)
        initTimer(goodsDetailEntity)
        initPintuan(goodsDetailEntity)
    }

    private fun initImageOrVideo(goodsDetailEntity: GoodsDetailEntity) {
        val bannerView = bannerView ?: return
        // With a video, the cover is the video poster and the play icon starts playback; without
        // one, the video container stays hidden and the SKU banner image shows instead.
        val isNeedShowVideo = goodsDetailEntity.checkVideoExist()
        bannerView.findViewById<FrameLayout>(R.id.bannerVideoContainer).visibleIf(isNeedShowVideo)
        val imgSrc = if (isNeedShowVideo) {
            val spuInfo = goodsDetailEntity.spuInfo
            bannerVideoView = bannerView.findViewById(R.id.bannerVideoViewWidget)

            bannerView.findViewById<ImageView>(R.id.bannerVideoPlayIv).apply { visible() }
                    .setOnClickListener {
                        // The attributes are built at tap time from the captured entity. The
                        // controller stores them, so a play confirmed later from the mobile data
                        // dialog uses the same video.
                        bannerVideoController.startVideo(VideoAttributes(videoSize = spuInfo.introVideoSize, videoUrl = spuInfo.introVideo, kcVideoViewWidget = bannerVideoView))
                    }
            spuInfo.introVideoPic
        } else {
            goodsDetailEntity.skuInfo.banner
        }
        bannerView.findViewById<ImageView>(R.id.bannerPicIv).loadImage(imgSrc)
    }

    private fun initPintuan(goodsDetailEntity: GoodsDetailEntity) {
        val bannerView = bannerView ?: return
        val skuInfo = goodsDetailEntity.skuInfo
        // Goods that are not group-buy hide both the main strip and its right-hand timed part, and
        // start no countdown.
        if (!skuInfo.checkIsAssemble()) {
            bannerView.findViewById<Group>(R.id.bannerPintuanGroup).gone()
            bannerView.findViewById<Group>(R.id.bannerPintuanRightGroup).gone()
            return
        }
        val unit = skuInfo.showUnit
        // 可拼团,显示可拼团的数据
        bannerView.findViewById<Group>(R.id.bannerPintuanGroup).visible()
        // The currency unit is appended at size 10 with a space on each side, followed by the
        // formatted group price at the view's own text size.
        bannerView.findViewById<TextView>(R.id.bannerPintuanPriceTv).setSpanTxts {
            appendSized(10, " $unit ")
            append(PriceFormatter.format(skuInfo.assemblePrice).toString())
        }
        bannerView.findViewById<TextView>(R.id.bannerPintuanOriginPriceTv).text = "单买价:${unit} ${PriceFormatter.format(skuInfo.price)}"
        bannerView.findViewById<TextView>(R.id.bannerPintuanMsgTv).text = "限售${skuInfo.quota}人 已有${skuInfo.soldNumber}人购买"
        switchPintuanState(skuInfo)
        val assembleEnd = skuInfo.assembleEnd
        // A null end time counts as 0, so the countdown starts only when the end lies in the
        // future by the server clock. Each tick fills the hour, minute and second boxes. On
        // finish, switchPintuanState runs again, now sees the end has passed, and switches to the
        // member-count display.
        if ((assembleEnd ?: 0L) > ServerClock.now()) {
            countDownUtil.addCountDown("pintuanCountdown", assembleEnd
                    ?: ServerClock.now(), { updateCountDown(it) }, { switchPintuanState(skuInfo) })
        }
    }

    private fun initTimer(goodsDetailEntity: GoodsDetailEntity) {
        val bannerView = bannerView ?: return
        // Shown up front; it is hidden again in the else branch or when the countdown ends.
        bannerView.findViewById<Group>(R.id.bannerTimerGroup).visible()
        val skuInfo = goodsDetailEntity.skuInfo
        // Each timer type picks a background colour and a target time. The tick callback ignores
        // the value passed in and reformats the remaining time from the target with
        // formatCountDownTime.
        when (goodsDetailEntity.checkTimer()) {
            TimerType.TIMER_DISCOUNT -> {
                bannerView.findViewById<View>(R.id.bannerTimerBgView).setBackgroundResource(R.color.course_sell_date_bg_stop_selling)
                addGoodsCountDown(skuInfo.discountEnd) {
                    bannerView.findViewById<TextView>(R.id.bannerTimerTv).text = "距活动结束: ${formatCountDownTime(skuInfo.discountEnd)}"
                }
            }
            TimerType.TIMER_SALE -> {
                bannerView.findViewById<View>(R.id.bannerTimerBgView).setBackgroundResource(R.color.course_sell_date_bg_pre_selling)
                addGoodsCountDown(skuInfo.sellStart) {
                    bannerView.findViewById<TextView>(R.id.bannerTimerTv).text = "距离开售: ${formatCountDownTime(skuInfo.sellStart)}"
                }
            }
            TimerType.TIMER_END -> {
                bannerView.findViewById<View>(R.id.bannerTimerBgView).setBackgroundResource(R.color.course_sell_date_bg_stop_selling)
                addGoodsCountDown(skuInfo.sellEnd) {
                    bannerView.findViewById<TextView>(R.id.bannerTimerTv).text = "距离停售: ${formatCountDownTime(skuInfo.sellEnd)}"
                }
            }
            else -> {
                // No timer applies, so the bar is hidden and also stays hidden after video
                // playback.
                isGoodsCountDownActive = false
                bannerView.findViewById<Group>(R.id.bannerTimerGroup).gone()
            }
        }
    }

    fun onDestroy() {
        // Looks the widget up by id with a safe call instead of reading bannerVideoView, so
        // destroying a banner that never had a video does not touch the unassigned lateinit field.
        bannerView?.findViewById<KCVideoViewWidget>(R.id.bannerVideoViewWidget)?.release()
        countDownUtil.cancelAll()
    }

    private fun updateCountDown(countDown: Long) {
        // Splits the remaining time with toHourMinuteSecond and writes each part into its own box
        // through getTimeTxt.
        val (hour, minute, second) = toHourMinuteSecond(countDown)
        findViewById<TextView>(R.id.bannerPintuanCountDownEndTimeHourTv).text = getTimeTxt(hour)
        findViewById<TextView>(R.id.bannerPintuanCountDownEndTimeMinTv).text = getTimeTxt(minute)
        findViewById<TextView>(R.id.bannerPintuanCountDownEndTimeSecondTv).text = getTimeTxt(second)
    }

    /**
     * Pads single digits with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    private fun getTimeTxt(time: Long) = "${if (time < 10) "0" else ""}$time"

    private fun switchPintuanState(skuInfo: SkuInfo) {
        // 右侧的 限时/限量
        findViewById<Group>(R.id.bannerPintuanRightGroup).gone()
        if (!skuInfo.checkIsAssemble()) {
            findViewById<Group>(R.id.bannerPintuanGroup).gone()
            return
        }
        // 可拼团,显示 限时/限量
        findViewById<Group>(R.id.bannerPintuanGroup).visible()
        // Same test as in initPintuan. Before the end time, the timed image, label and countdown
        // show; after it, the quantity image and the "N人拼团" text show instead.
        val isInPintuanTime = (skuInfo.assembleEnd ?: 0L) > ServerClock.now()
        findViewById<ImageView>(R.id.bannerPintuanTypeIv).setImageResource(if (isInPintuanTime) R.drawable.img_coursedetails_xianshi_text else R.drawable.img_coursedetails_xianliang_text)
        findViewById<TextView>(R.id.bannerPintuanNumberTv).visibleIf(!isInPintuanTime)
        findViewById<TextView>(R.id.bannerPintuanLimitedTimeTv).visibleIf(isInPintuanTime)
        findViewById<LinearLayout>(R.id.bannerPintuanCountDownEndTimeLl).visibleIf(isInPintuanTime)
        if (isInPintuanTime) {
            findViewById<Group>(R.id.bannerPintuanRightGroup).visible()
        } else {
            findViewById<TextView>(R.id.bannerPintuanNumberTv).bind("${skuInfo.assembleNum}人拼团", true)
        }
    }

    /**
     * Acts only when hosted in a GoodsDetailActivity that returns a root view group; otherwise
     * nothing moves. Landscape moves the video widget into that root at full size and hides the
     * banner container. Any other orientation, including a null config, puts the widget back into
     * the emptied container.
     */
    fun configurationChanged(newConfig: Configuration?) {
        (context as? GoodsDetailActivity)?.getRootViewGroup()?.let { rootViewGroup ->
            bannerVideoView.configurationChanged(newConfig)
            // Full-size params, reused for whichever parent receives the widget.
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (bannerVideoView.parent as? ViewGroup)?.let { parentContainer ->
                parentContainer.removeView(bannerVideoView)
            }
            // The widget was detached just above because addView throws if the child still has a
            // parent. A null newConfig takes the portrait branch.
            if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                findViewById<FrameLayout>(R.id.bannerVideoContainer).gone()
                rootViewGroup.addView(bannerVideoView, layoutParams)
            } else {
                val container = findViewById<FrameLayout>(R.id.bannerVideoContainer)
                // Cleared before re-adding, so the container holds only the video widget.
                container.removeAllViews()
                container.visible()
                container.addView(bannerVideoView, layoutParams)
            }
            // isCompleted is set by the controller's player callbacks, so a finished video stays
            // stopped after rotation.
            if (!bannerVideoController.isCompleted) {
                // 如果没有播放完,需要恢复
                bannerVideoView.resume()
            }
        }
    }

    /**
     * The timer bar is hidden while the video plays, and onVideoCompleted shows it again while its
     * countdown is still running.
     */
    override fun onPreLoadVideo() {
        // Hides the play icon and any earlier network error, and shows the video widget over the
        // cover.
        findViewById<ImageView>(R.id.bannerVideoPlayIv).gone()
        findViewById<Group>(R.id.bannerTimerGroup).gone()
        bannerVideoView.visible()
        findViewById<Group>(R.id.bannerVideoNetErrorGroup).gone()
    }

    override fun onVideoCompleted() {
        // Brings back the play icon so another tap starts the video again, and hides the widget to
        // reveal the cover image.
        findViewById<ImageView>(R.id.bannerVideoPlayIv).visible()
        findViewById<Group>(R.id.bannerTimerGroup).visibleIf(isGoodsCountDownActive)
        bannerVideoView.gone()
        findViewById<Group>(R.id.bannerVideoNetErrorGroup).gone()
    }


    override fun onVideoNetError() {
        // Only the error group is shown here. The play icon stays visible, so a further tap
        // repeats the network check.
        findViewById<Group>(R.id.bannerVideoNetErrorGroup).visible()
    }

    /**
     * Returns before setting the flag if the layout is missing. The finish callback hides the bar
     * and clears the flag, so onVideoCompleted keeps the bar hidden afterwards.
     */
    private fun addGoodsCountDown(time: Long, success: (Long) -> Unit) {
        val bannerView = bannerView ?: return
        isGoodsCountDownActive = true
        countDownUtil.addCountDown("goodsCountDown", time, success) {
            isGoodsCountDownActive = false
            bannerView.findViewById<Group>(R.id.bannerTimerGroup).gone()
        }
    }

    /**
     * videoSize is divided by 1024 twice for the mobile data dialog, so it is treated as a byte
     * count.
     */
    data class VideoAttributes(val videoSize: Int, val videoUrl: String?, val kcVideoViewWidget: KCVideoViewWidget)

    /**
     * Keeps the last requested video and whether the player has been prepared once, so later plays
     * restart the loaded video instead of loading the URL again.
     */
    inner class BannerVideoController(val callBack: VideoCallBack) {
        private var videoAttributes: VideoAttributes? = null
        private var hasInitVideoView = false
        /** 视频是否播放完了 */
        var isCompleted = false

        fun startVideo(videoAttributes: VideoAttributes) {
            this.videoAttributes = videoAttributes
            // With no network, an error is reported through the callback. On mobile data, the
            // video plays at once only if the user allowed it earlier; otherwise the dialog asks
            // first. On Wi-Fi, it plays at once.
            when (BaseNetStateModel.create().getNetState()) {
                IBaseNetStateModel.NET_STATE.NET_STATE_NONE -> {
                    callBack.onVideoNetError()
                }
                IBaseNetStateModel.NET_STATE.NET_STATE_3G -> {
                    if (AppPreferences.getInstance().isMobileNetworkPlayAllowed()) {
                        initVideo()
                    } else {
                        showMobileNetworkDialog(videoAttributes)
                    }
                }
                IBaseNetStateModel.NET_STATE.NET_STATE_WIFI -> {
                    initVideo()
                }
            }
        }

        private fun showMobileNetworkDialog(videoAttributes: VideoAttributes) {
            // The dialog is attached to whatever activity ActivityStack reports as current.
            val commonConfirmTipDialog = CommonConfirmTipDialog(ActivityStack.currentActivity())
            commonConfirmTipDialog.visible()
            commonConfirmTipDialog.setTitle(KcApplicationDelegate.appContext.getString(R.string.dialog_net_state_title))
            // Integer division truncates, e.g. 5,500,000 bytes / 1024 = 5371, then 5371 / 1024 =
            // 5, so the dialog shows 5M.
            commonConfirmTipDialog.setContent("您正在使用移动网络，视频约${videoAttributes.videoSize / 1024 / 1024}M 若要继续播放，请允许移动网络视频播放")
            commonConfirmTipDialog.setConfirmTxt(R.string.allow)
            commonConfirmTipDialog.setClickListener(object : CommonConfirmTipDialog.OnDialogClickListener {
                override fun cancleClick() {
                    commonConfirmTipDialog.dismiss()
                }

                override fun confirmClick() {
                    // Saving the choice means later starts on mobile data skip this dialog.
                    AppPreferences.getInstance().setMobileNetworkPlayAllowed(true)
                    initVideo()
                }
            })
        }

        private fun initVideo() {
            // Returns without playing if no attributes were stored or if the widget's context is
            // not an Activity, because playVideo is given that Activity.
            val videoAttributes = videoAttributes ?: return
            val kcVideoView = videoAttributes.kcVideoViewWidget
            val context = kcVideoView.context as? Activity ?: return
            // Switches the banner into playing mode before the player starts.
            callBack.onPreLoadVideo()
            // hasInitVideoView becomes true only in onPrepared. So the first tap loads the URL,
            // and later taps restart the video that is already loaded.
            if (hasInitVideoView) {
                kcVideoView.restart()
            } else {
                kcVideoView.playVideo(Uri.parse(videoAttributes.videoUrl), context)
            }
            // A new callback is set on every start; it keeps isCompleted up to date and reports
            // play and pause events.
            kcVideoView.setCallback(object : KCVideoView.Callback {
                override fun onCompletion() {
                    callBack.onVideoCompleted()
                    // Set after the view is notified; configurationChanged reads it to skip
                    // resuming a finished video.
                    isCompleted = true
                }

                override fun onStop() {

                }

                override fun onPause() {
                    // For the banner video click event, pause reports state "1" and play reports
                    // "0".
                    reportBannerVideoClick("1")
                }

                override fun onPlay() {
                    reportBannerVideoClick("0")
                    isCompleted = false
                }

                private fun reportBannerVideoClick(videoState: String) {
                    // context is the Activity captured in initVideo. Reporting happens only when
                    // it is the goods detail page, using its page info, current course ids and
                    // course form.
                    val goodsDetailActivity = context as? GoodsDetailActivity
                    goodsDetailActivity?.run {
                        EventTracker.trackEvent(pageInfo(), AppEvent.bannerVideoClick, EventParams.build(courseId = goodsDetailLiveData?.value?.skuInfo?.courseIds,
                                videoStatus = videoState, courseForm = viewModel.getCourseForm()))
                    }
                }

                override fun onPrepared(mp: MediaPlayer) {
                    // From here on, initVideo calls restart instead of playVideo.
                    hasInitVideoView = true
                }

            })
        }

    }
}
