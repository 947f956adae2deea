/*
 * Shows one floating popup at a time over the activity's content view, choosing between an AI
 * teacher entry, a bottom-right advert banner and a sales assistant animation. Each kind has a
 * priority: AI teacher 3, banner 2, assistant 1. showIfHigherPriority lets a popup replace the
 * current one only when its priority is equal or higher. Loading starts with onCardChanged, which
 * asks for the AI teacher entry and falls back to the assistant entrance when that entry is
 * missing or fails. Closing the banner, or a banner image that fails to load, also falls back to
 * the assistant entrance. Async results are dropped when the card stored by updateCard has changed
 * in the meantime.
 */
package com.vallenix.android.home.ti.floating

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.home.dialog.AdvertDialogInfo
import com.vallenix.android.home.dialog.HomePopupHelper
import com.vallenix.android.home.dialog.image.FloatingImageInfo
import com.vallenix.android.home.ti.card.Card
import com.vallenix.android.module.aiteacher.common.emotion.AiEmotionManager
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ti.databinding.TikuHomeAiteacherEntryPopupWindowBinding
import com.vallenix.android.ti.databinding.TikuHomeFloatingAdvertPopupWindowBinding
import com.vallenix.android.ti.databinding.TikuHomeSaleManPopupWindowBinding
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.net.URL
import kotlin.math.abs
import kotlin.math.roundToInt
import unnamed.AiEmotionNoticeMessage
import unnamed.AnimatableImageViewTarget
import unnamed.AnalyticsEventBuilder
import unnamed.CoursePopupApi
import unnamed.ConversationListView
import unnamed.ImModuleManager
import com.bumptech.glide.request.target.CustomTarget
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable2
import io.reactivex.ObservableEmitter
import unnamed.ResultCallback8
import unnamed.RootViewProvider
import unnamed.RouteInterceptorManager
import unnamed.Router
import io.reactivex.schedulers.Schedulers as RxSchedulers
import com.opensource.svgaplayer.SVGADrawable as SvgaDrawable
import com.bumptech.glide.request.transition.Transition
import unnamed.TouristLoginManager
import unnamed.ApiRequest
import unnamed.UrlEncoder
import com.opensource.svgaplayer.SVGACallback
import unnamed.AiTeacherApi
import unnamed.DensityUtils
import unnamed.StatusBarUtils
import unnamed.StringUtils
import unnamed.ScreenUtils
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import android.util.Log
import unnamed.ImMessageListener

/**
 * Acts as the conversation-unread, IM message and AI emotion notice listener, so the AI teacher
 * entry's unread badge and hint stay current while it is shown.
 */
class FloatingPopupManager(
    private val activity: FbActivity, 
    private val lifecycleOwner: LifecycleProvider
) : ConversationListView, ImMessageListener, AiEmotionManager.AiEmotionNoticeListener {
    
    companion object {
        /**
         * Priority used by the AI teacher entry, so no other popup can replace it until the
         * priority is reset.
         */
        private const val HIGHEST_PRIORITY = 3

        /**
         * Returns the link unchanged unless it contains the mini-program path and has no "message"
         * query parameter; only then is a fixed message parameter appended. For example,
         * "…/wechat/miniapp?id=5" gets a message added, while "…/wechat/miniapp?message=x" is left
         * alone. If parsing throws, the original link is returned.
         */
        private fun buildShareLink(assistantEntrance: AssistantEntranceInfo): String {
            var noPrivateLink = assistantEntrance.link
            if (!TextUtils.isEmpty(noPrivateLink)
                && noPrivateLink.contains("/wechat/miniapp")) {
                try {
                    val message: String? = Uri.parse(noPrivateLink).getQueryParameter("message")
                    if (TextUtils.isEmpty(message)) {
                        noPrivateLink = UrlEncoder.appendParam(noPrivateLink, "message", "前往微信领取福利")
                    }
                } catch (ignored: Exception) {
                }
            }
            return noPrivateLink
        }
    }
    
    /**
     * The anchor for showAtLocation and the view whose post() delays showing until the activity's
     * view hierarchy is ready.
     */
    private val contentView: View = activity.findViewById<View>(android.R.id.content)!!
    /**
     * A shared placeholder for failed loads, so later checks can tell "nothing loaded" apart by
     * identity.
     */
    private val emptyDrawable by lazy { ColorDrawable(Color.TRANSPARENT) }
    private val svgaParser by lazy { SVGAParser(activity) }

    /**
     * Horizontal gap kept between the popup and both screen edges, both at rest and while
     * dragging.
     */
    private val edgeMargin = DensityUtils.dpToPx(12f).toFloat()
    /**
     * Because the popup uses END|BOTTOM gravity, this is the default distance from the bottom
     * edge; it includes the system bar size so the popup clears the navigation area.
     */
    private val topOffset = DensityUtils.dpToPx(90f).toFloat() + StatusBarUtils.getSystemBarsSize(activity.window)

    /**
     * The card currently shown; async callbacks compare against it to discard results for an older
     * card.
     */
    private var card: Card? = null
    private var aiTeacherEntry: AiTeacherEntry?= null

    /**
     * Offsets from the right and bottom edges, not from the left and top, because showAtLocation
     * uses END|BOTTOM gravity.
     */
    private var popupX = edgeMargin
    private var popupY = topOffset
    /**
     * Priority of the popup on screen; 0 means nothing is claimed and any popup may show.
     */
    private var currentPriority = 0
    /**
     * Makes sure the conversation unread listener is registered only once per manager, however
     * often the AI teacher entry is shown again.
     */
    private var unreadListenerAdded = false


    /**
     * A single host layout that the popup window always shows; switching popups swaps its only
     * child instead of creating a new window.
     */
    private val popupParent by lazy { FrameLayout(activity) }
    /**
     * Not focusable, so the activity keeps key and input focus while the popup floats.
     * Wrap-content size lets each binding decide its own dimensions.
     */
    private val popupWindow by lazy { 
        PopupWindow().apply {
            isFocusable = false
            setBackgroundDrawable(null)
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            contentView = popupParent
        }
    }
    
    private val floatingDialogBinding by lazy { TikuHomeFloatingAdvertPopupWindowBinding.inflate(LayoutInflater.from(activity), null, false) }
    private val saleManBinding by lazy { TikuHomeSaleManPopupWindowBinding.inflate(LayoutInflater.from(activity), null, false) }

    /**
     * Dragging is attached once, when the binding is first inflated, and only to the icon view;
     * the hint view stays click-only.
     */
    private val aiTeacherBinding by lazy {
        TikuHomeAiteacherEntryPopupWindowBinding.inflate(LayoutInflater.from(activity), null, false).apply {
            enableDragging(entry.iconView)
        }
    }

    /**
     * Resetting the priority to 0 lets the next popup of any kind show.
     */
    fun dismissPopup() {
        currentPriority = 0
        popupWindow.dismiss()
    }

    /**
     * Tourist logins skip the AI teacher request and go straight to the assistant entrance.
     * Otherwise an entry that cannot be shown, an HTTP error or an empty response all fall back to
     * the assistant entrance. The error paths also clear aiTeacherEntry, so later emotion notices
     * for the old teacher are ignored.
     */
    private fun requestAiTeacherEntry(card: Card) {
        if (TouristLoginManager.getInstance().isTouristLogin) {
            requestAssistantEntrance(card)
        } else {
            AiTeacherApi.create()
                .fetchEntry(AiTeacherEntryRequest.buildHomeBody(card.currentCoursePrefix, card.quizId.toLong()))
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<AiTeacherEntry>() {
                    override fun onRspData(data: AiTeacherEntry) {
                        if (!showAiTeacherPopup(data)) {
                            requestAssistantEntrance(card)
                        }
                    }

                    override fun onHttpError(code: Int, e: Throwable?) {
                        aiTeacherEntry = null
                        requestAssistantEntrance(card)
                    }

                    override fun onRspEmpty(tBaseRsp: BaseRsp<AiTeacherEntry>) {
                        aiTeacherEntry = null
                        requestAssistantEntrance(card)
                    }
                })
        }
    }

    /**
     * Queries the unread count for the AI teacher's IM user and puts it on the entry badge; only
     * success is handled, so a failed query leaves the badge as it was.
     */
    private fun observeAiTeacherEmotion(imUid: String) {
        ImModuleManager.getInstance().queryUnread(
            imUid,
            object : ResultCallback8<Int> {

                fun updateUnread(unread: Int) {
                    aiTeacherBinding.entry.setUnreadCount(unread)
                }

                override fun onSuccess(data: Int) {
                    updateUnread(data)
                }
            }
        )
    }

    /**
     * Reacts only to notices for the AI teacher currently shown and only while a card is set. If
     * displayEntryTypes is null or contains 1, the entry is fetched again, which refreshes its
     * hint and emotion; other type lists are ignored.
     */
    override fun onAiEmotionNotice(
        targetUid: String,
        emotionNotice: FbIMCustomData.AiEmotionNotice,
        noticeMessage: AiEmotionNoticeMessage
    ) {
        super.onAiEmotionNotice(targetUid, emotionNotice, noticeMessage)
        if (targetUid != aiTeacherEntry?.aiTeacherUserId) {
            return
        }
        val card = card ?: return
        val displayEntryTypes = emotionNotice.displayEntryTypes
        if (displayEntryTypes?.contains(1) ?: true) {
            requestAiTeacherEntry(card)
        }
    }

    /**
     * Returns true as soon as a banner load has started, not when it is visible. Returns false for
     * a card other than the current one, a null dialog, a template other than
     * "bottom_right_floating" or a missing background image, so the caller can try something else.
     */
    fun showFloatingBanner(card: Card, dialogInfo: AdvertDialogInfo?): Boolean {
        val targetCard = this.card
        if (card != targetCard || dialogInfo == null) return false
        
        return if ("bottom_right_floating" == dialogInfo.templateId) {
            val floatingImageInfo = dialogInfo.parsePopupInfo(FloatingImageInfo::class.java)
            if (floatingImageInfo != null && !StringUtils.isEmpty(floatingImageInfo.backgroundImage)) {
                val trackInfo = floatingImageInfo
                
                fun buildTrackEvent(): AnalyticsEventBuilder {
                    return AnalyticsEventBuilder.obtain()
                        .putString("current_page", "题库首页")
                        .putString("banner_belong_area", "右下小浮标")
                        .putString("jump_url", trackInfo.link)
                        .putCourseSet()
                }

                // The advert label is shown only when the dialog is marked as an advertisement.
                floatingDialogBinding.advertLabel.visibility = if (dialogInfo.advertisement) View.VISIBLE else View.GONE
                
                floatingDialogBinding.floatingAdvertImage.apply {
                    val layoutParams = layoutParams.apply {
                        // The configured image dimensions are truncated to whole pixels and
                        // applied directly.
                        width = floatingImageInfo.imageWidth.toInt()
                        height = floatingImageInfo.imageHeight.toInt()
                    }
                    this.layoutParams = layoutParams

                    setOnClickListener {
                        RouteInterceptorManager.getInstance().openUrl(activity, floatingImageInfo.link)
                        HomePopupHelper.getInstance().sendReport(dialogInfo.ruleId, card.quizId)
                        buildTrackEvent().submitRaw("fb_banner_click")
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }

                    // Closing the banner gives the slot to the assistant entrance for the same
                    // card.
                    floatingDialogBinding.floatingAdvertClose.setOnClickListener {
                        dismissPopup()
                        requestAssistantEntrance(card)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }

                    val requestBuilder = Glide.with(this).load(floatingImageInfo.backgroundImage)
                    requestBuilder.into(object : AnimatableImageViewTarget<Drawable>(this) {
                        // Sets placeholders and other non-final drawables straight on the view.
                        override fun setResource(resource: Drawable?) {
                            view.setImageDrawable(resource)
                        }
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Checks by identity, so an image that finishes after the card has
                            // changed is neither shown nor counted.
                            if (this@FloatingPopupManager.card === card) {
                                view.setImageDrawable(resource)
                                // Exposure is reported only when the banner actually wins the
                                // priority check, not when it loses to the AI teacher entry.
                                if (showIfHigherPriority(2, floatingDialogBinding)) {
                                    buildTrackEvent().submitRaw("fb_banner_exposure")
                                }
                            }
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // A banner image that fails to load hands the slot to the assistant
                            // entrance.
                            requestAssistantEntrance(card)
                        }
                    })
                }
                true
            } else {
                false
            }
        } else false
    }

    /**
     * Does nothing unless the given card is still the current one, by identity; empty responses
     * and HTTP errors show nothing.
     */
    private fun requestAssistantEntrance(card: Card) {
        if (card !== this.card) return

        CoursePopupApi.getInstance()
            .getAssistantEntrance(
                "14",
                card.courseSetPrefix,
                card.quizId,
                card.currentCoursePrefix
            ).subscribe(object : BaseRspObserver<AssistantEntranceInfo>() {
                override fun onRspData(data: AssistantEntranceInfo) {
                    showSaleManPopup(card, data)
                }

                override fun onHttpError(code: Int, e: Throwable?) {}

                override fun onRspEmpty(tBaseRsp: BaseRsp<AssistantEntranceInfo>) {}
            })
    }

    /**
     * Must be called before onCardChanged or showFloatingBanner for a new card: showFloatingBanner
     * returns false, and requestAssistantEntrance does nothing, unless their card matches the one
     * stored here. Dismissing here also resets the priority, so the new card starts with no popup.
     */
    fun updateCard(card: Card) {
        this.card = card
        currentPriority = 0
        popupWindow.dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun enableDragging(view: View) {
        // Consumes every touch, so taps are rebuilt by hand through performClick on ACTION_UP.
        view.setOnTouchListener(object : View.OnTouchListener {
            // A move counts as a drag only once the finger leaves this radius around the down
            // point; smaller jitter still allows a tap.
            private val touchSlop = DensityUtils.dpToPx(6f)
            private var downTime = 0L // 按下时间
            private var downRawX = 0f
            private var downRawY = 0f
            private var lastRawX = 0f
            private var lastRawY = 0f
            private var moved = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        downRawX = event.rawX
                        downRawY = event.rawY
                        lastRawX = downRawX
                        lastRawY = downRawY
                        moved = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val nowRawX = event.rawX
                        val nowRawY = event.rawY
                        // Once either axis passes the slop, moved stays true until the next
                        // ACTION_DOWN, which stops a later tap from firing.
                        if (!moved && (abs(nowRawX - downRawX) >= touchSlop || abs(nowRawY - downRawY) >= touchSlop)) {
                            moved = true
                        }
                        if (moved) {
                            val dx = nowRawX - lastRawX
                            val dy = nowRawY - lastRawY
                            // Subtracting is needed because popupX is measured from the right
                            // edge. With popupX at 36 px, a 50 px drag to the left (dx = -50)
                            // gives 86, and the popup moves 50 px left.
                            popupX -= dx
                            if (popupX < edgeMargin) popupX = edgeMargin
                            // Keeps the left edge at least edgeMargin from the screen's left side.
                            // With a screen 1080 px wide, a popup 200 px wide and a 36 px margin,
                            // popupX is capped at 844.
                            if (ScreenUtils.getScreenWidth(activity) - popupX - popupParent.width < edgeMargin) popupX = ScreenUtils.getScreenWidth(activity) - edgeMargin - popupParent.width
                            // popupY is measured from the bottom edge, so dragging down (positive
                            // dy) lowers the offset.
                            popupY -= dy

                            // Android 7.0（API 24）上不更新位置
                            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                                popupWindow.update(popupX.roundToInt(), popupY.roundToInt(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                            }
                        }
                        // Updated even before a drag starts, so the first drag step measures from
                        // the last event rather than from the down point.
                        lastRawX = nowRawX
                        lastRawY = nowRawY
                    }
                    MotionEvent.ACTION_UP -> {
                        val upTime = System.currentTimeMillis()
                        val duration = upTime - downTime  // 持续时长
                        // A tap is a touch that never passed the slop and lasted under 400 ms; a
                        // longer press without moving does nothing.
                        if (!moved && duration < 400) {
                            v.performClick()
                        }
                    }
                }
                return true
            }
        })
    }

    private fun showIfHigherPriority(priority: Int, contentView: RootViewProvider): Boolean {
        // Equal priority also wins, so a popup of the same kind can refresh its own content.
        if (priority >= currentPriority) {
            currentPriority = priority
            // 小岛老师入口需要拖拽，不能通过初始化来重置位置
            if (contentView !is TikuHomeAiteacherEntryPopupWindowBinding) {
                popupX = edgeMargin
                popupY = topOffset
            }
            // Every binding passed in exposes its root view through RootViewProvider, which is all
            // this method needs from it.
            val popupView = contentView.root
            attachPopupView(popupView)
            return true
        }
        return false
    }

    /**
     * Returns false without changing anything when there is no entry or the entry says it should
     * not be shown; the caller then falls back to the assistant entrance.
     */
    private fun showAiTeacherPopup(aiTeacherEntry: AiTeacherEntry?): Boolean {
        if (aiTeacherEntry == null || !AiTeacherEntry.showEntry(aiTeacherEntry)) {
            return false
        }
        AiEmotionManager.addNoticeListener(activity, this@FloatingPopupManager)
        this@FloatingPopupManager.aiTeacherEntry = aiTeacherEntry
        aiTeacherBinding.entry.setDisplayedHint(aiTeacherEntry.getEntryDisplayedHint())
        aiTeacherBinding.entry.setDisplayEmotion(aiTeacherEntry.getEntryDisplayEmotion())
        // Captures this entry, but reads the current card's course when clicked.
        val onClickListener = View.OnClickListener {
            Router.getInstance()
                .navigate(
                    activity,
                    ApiRequest.Builder()
                        .setUrl("/aiteacher/entry")
                        .putParam("aiTeacherEntry", aiTeacherEntry)
                        .putParam("tiCourse", card?.currentCoursePrefix)
                        .build()
                )
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        aiTeacherBinding.entry.iconView.setOnClickListener(onClickListener)
        aiTeacherBinding.entry.hintView.setOnClickListener(onClickListener)
        // The AI teacher entry uses the highest priority, so it replaces any banner or assistant
        // popup already on screen.
        showIfHigherPriority(HIGHEST_PRIORITY, aiTeacherBinding)
        // Uses the non-null assertion, so an entry that passes showEntry must carry an AI teacher
        // user id, or this line throws.
        observeAiTeacherEmotion(aiTeacherEntry.aiTeacherUserId!!)
        if (!unreadListenerAdded) {
            ImModuleManager.getConversationManager().addUnreadListener { onTotalUnreadChanged(it) }
            unreadListenerAdded = true
        }
        // Tied to lifecycleOwner, so IM events are delivered only within that owner's lifecycle.
        ImModuleManager.getMessageManager().addIdentifiedEventListener(lifecycleOwner, this@FloatingPopupManager)
        return true

    }

    /**
     * When the view is already hosted, the window is neither dismissed nor rebuilt. Otherwise the
     * window is closed, the host cleared and the view moved from any previous parent, since a view
     * can have only one parent.
     */
    private fun attachPopupView(popupView: View) {
        if (popupView.parent != popupParent) {
            popupWindow.dismiss()
            popupParent.removeAllViews()
            (popupView.parent as? ViewGroup)?.removeView(popupView)
            popupParent.addView(popupView)
        }
        // Posted to the content view, so showing waits until the activity's window is attached
        // instead of running in the middle of a layout pass.
        contentView.post { showPopupSafely() }
    }

    private fun showSaleManPopup(card: Card, assistantEntranceInfo: AssistantEntranceInfo?) {
        // Needs isShow, and at least one of the start animation, loop animation or static picture
        // URLs.
        if (assistantEntranceInfo == null || !assistantEntranceInfo.isShow) return
        if (assistantEntranceInfo.staticPicUrl.isNullOrEmpty() && assistantEntranceInfo.startUrl.isNullOrEmpty() && assistantEntranceInfo.loopUrl.isNullOrEmpty()) {
            return
        }

        // Loads all three resources in parallel. Each failure becomes emptyDrawable, so one bad
        // URL does not cancel the others. combineLatest produces the list only once every source
        // has emitted, so a source that never emits keeps the popup hidden.
        Observable2.combineLatest(
            loadSvgaDrawable(assistantEntranceInfo.startUrl).onErrorReturnItem(emptyDrawable),
            loadSvgaDrawable(assistantEntranceInfo.loopUrl).onErrorReturnItem(emptyDrawable),
            loadImageDrawable(assistantEntranceInfo.staticPicUrl).onErrorReturnItem(emptyDrawable)
        ) { startSvga, loopSvga, staticImg -> listOf(startSvga, loopSvga, staticImg) }
            .subscribe(object : BaseObserver<List<Drawable>>() {
                override fun onData(drawables: List<Drawable>) {
                    // Drops results for a card that has since been replaced; this compares with
                    // equals, not identity.
                    if (card != this@FloatingPopupManager.card) return
                    assistantEntranceInfo.text?.let {
                        saleManBinding.saleManText.text = it.content
                        // An unparsable or missing color falls back to white.
                        val color = try { Color.parseColor(it.color) } catch (e: Exception) { Color.WHITE }
                        saleManBinding.saleManText.setTextColor(color)
                    }
                    val startDrawable = drawables[0]
                    val loopDrawable = drawables[1]
                    val staticDrawable = drawables[2]
                    saleManBinding.saleManImage.setImageDrawable(staticDrawable)
                    // With a start animation, it plays once and SaleManLoopCallback then switches
                    // to the loop animation. Without one, the loop plays directly with loops set
                    // to 0, which the SVGA player treats as repeating without end.
                    if (startDrawable != emptyDrawable) {
                        saleManBinding.saleManSvga.loops = 1
                        saleManBinding.saleManSvga.setImageDrawable(startDrawable)
                        saleManBinding.saleManSvga.callback = SaleManLoopCallback(loopDrawable, this@FloatingPopupManager)
                    } else {
                        saleManBinding.saleManSvga.loops = 0
                        saleManBinding.saleManSvga.setImageDrawable(loopDrawable)
                    }
                    saleManBinding.saleManSvga.startAnimation()
                    // Exposure is tracked only if the assistant beats the current popup's
                    // priority.
                    if (showIfHigherPriority(1, saleManBinding)) {
                        buildSaleManTrackEvent(assistantEntranceInfo).submitRaw("fb_banner_exposure")
                    }
                }

                override fun onHttpError(code: Int, e: Throwable?) {

                }
            })

        // Listeners are set right away, before loading finishes, and are replaced on each call, so
        // they always refer to the latest entrance info.
        saleManBinding.saleManClose.setOnClickListener {
            popupWindow.dismiss()
            // Besides hiding the popup, clears the cached assistant data so the next request
            // fetches it again.
            CoursePopupApi.getInstance().getAssistantStore().clearCache()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        saleManBinding.root.setOnClickListener {
            val linkUrl = buildShareLink(assistantEntranceInfo)
            RouteInterceptorManager.getInstance().openUrl(activity, linkUrl)
            buildSaleManTrackEvent(assistantEntranceInfo).submitRaw("fb_banner_click")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun buildSaleManTrackEvent(info: AssistantEntranceInfo): AnalyticsEventBuilder {
        return AnalyticsEventBuilder.obtain()
            .putString("current_page", "题库首页")
            .putString("banner_belong_area", "大banner")
            .putString("banner_source", "人工配置")
            .putString("jump_url", info.link)
            .putCourseSet()
    }

    /**
     * Skips showing for a finishing or destroyed activity, whose window token would be invalid.
     * Any other exception from the window manager is logged instead of crashing the home screen.
     */
    private fun showPopupSafely() {
        try {
            if (!activity.isDestroyed && !activity.isFinishing) {
                popupWindow.showAtLocation(contentView, Gravity.END or Gravity.BOTTOM, popupX.roundToInt(), popupY.roundToInt())
            }
        } catch (e: Exception) {
            Log.e("FloatingPopupManager", "Home show popup error", e)
        }
    }

    /**
     * Starts the chain for a card: AI teacher entry first, assistant entrance as the fallback.
     */
    fun onCardChanged(card: Card) {
        requestAiTeacherEntry(card)
    }

    /**
     * Any change in the total unread count triggers a fresh query of the AI teacher's own unread
     * count, but only while an entry with a user id is held.
     */
    override fun onTotalUnreadChanged(totalUnread: Int) {
        aiTeacherEntry?.aiTeacherUserId?.let { imUid ->
            observeAiTeacherEmotion(imUid)
        }
    }

    /**
     * Runs when the single-play start animation finishes. If a loop animation loaded, it clears
     * itself, so it cannot fire again, then loops that animation without end. If not, the last
     * frame of the start animation stays.
     */
    private class SaleManLoopCallback(private val drawable: Drawable, private val manager: FloatingPopupManager) : EmptyCallback() {
        override fun onFinished() {
            super.onFinished()
            if (drawable != manager.emptyDrawable) {
                manager.saleManBinding.saleManSvga.callback = null
                manager.saleManBinding.saleManSvga.loops = 0
                manager.saleManBinding.saleManSvga.setImageDrawable(drawable)
                manager.saleManBinding.saleManSvga.startAnimation()
            }
        }
    }

    /**
     * Emits the drawable once and never completes, or errors if Glide fails. The request is tied
     * to the activity, so Glide stops it when the activity is destroyed.
     */
    private fun loadImageDrawable(imageUrl: String): Observable2<Drawable> {
        return Observable2.create { emitter ->
            Glide.with(activity).load(imageUrl).into(ImageLoadTarget(emitter, imageUrl))
        }
    }

    /**
     * If the URL is malformed, the URL constructor throws inside create, and RxJava delivers that
     * as an error, which callers turn into emptyDrawable.
     */
    private fun loadSvgaDrawable(svgaUrl: String): Observable2<Drawable> {
        return Observable2.create { emitter ->
            val url = URL(svgaUrl)
            svgaParser.decodeFromURL(url, SvgaLoadCallback(emitter, svgaUrl), null)
        }
    }

    /**
     * A no-op SVGA callback, so subclasses override only the events they need.
     */
    private open class EmptyCallback : SVGACallback {
        override fun onStep(frame: Int, percentage: Double) {}
        override fun onRepeat() {}
        override fun onFinished() {}
        override fun onPause() {}
    }

    /**
     * Bridges Glide's callback to the Rx emitter; clearing the load emits nothing, so the stream
     * simply stays without a value.
     */
    private class ImageLoadTarget(private val emitter: ObservableEmitter<Drawable>, private val url: String) : CustomTarget<Drawable>() {
        override fun onLoadCleared(placeholder: Drawable?) {}
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            emitter.onNext(resource)
        }
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            emitter.onError(RuntimeException("Load img failed, url: $url"))
        }
    }

    /**
     * Wraps the parsed animation in a drawable so it goes through the same Drawable pipeline as
     * the static image.
     */
    private class SvgaLoadCallback(private val emitter: ObservableEmitter<Drawable>, private val url: String) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            emitter.onNext(SvgaDrawable(videoItem))
        }
        override fun onError() {
            emitter.onError(RuntimeException("Load svga failed, url: $url"))
        }
    }
}
