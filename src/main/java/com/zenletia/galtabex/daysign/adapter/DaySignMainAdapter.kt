/*
 * Binds a list of day sign check-in entries under a header that shows the study target, streak
 * numbers, a row of week days and an optional banner. Each item shows an avatar, text, time, medal
 * and a like button. Holding the like button opens one shared popup counter that a main-looper
 * Handler bumps, with a vibration, every 300 ms by re-posting its own message. Releasing it
 * schedules a runnable that dismisses the popup one second later, unless a new press on the same
 * button cancels it. A like calls the view model and flips the local vote state when the result
 * emits.
 */
package com.zenletia.galtabex.daysign.adapter

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.ext.gone
import com.galtabex.library.base.ext.onceClick
import com.galtabex.library.base.ext.visibleIf
import com.galtabex.library.base.ext.visible
import com.galtabex.library.base.holder.BindingHolder
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.DateUtils
import com.zenletia.galtabex.common.text.setData
import com.zenletia.galtabex.common.ui.CollapsibleTextView
import com.zenletia.galtabex.common.ui.RoundImageView
import com.zenletia.galtabex.common.ui.SayGoodPopupWindow
import com.zenletia.galtabex.common.ui.image.checkLoadImage
import com.zenletia.galtabex.daysign.DaySignListActivity
import com.zenletia.galtabex.daysign.DaySignMainFragment
import com.zenletia.galtabex.daysign.bean.DaySignInfoEntity
import com.zenletia.galtabex.daysign.bean.DaySignItemBean
import com.zenletia.galtabex.daysign.bean.Resource
import com.zenletia.galtabex.daysign.bean.WeekBean
import com.zenletia.galtabex.daysign.model.DaySignMainViewModel
import com.zenletia.galtabex.push.PushJumpParams
import com.zenletia.galtabex.push.PushRouter
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.tracker.config.AppEvent

/**
 * 时刻签打卡
 */
class DaySignMainAdapter(val fragment: DaySignMainFragment) :
    LoadMoreAdapter<DaySignItemBean, Any, String>(
        fragment.recyclerView,
        R.layout.page_daysign_item_layout,
        fragment.viewModel,
        { fragment.loadMore() }
    ) {
    // Kept so getHeader can return the last bound header. It stays null until onBindHeaderEvent
    // runs.
    var headerView: View? = null //刷新索引头视图
    // Indexed by each entry's position in the week list, starting from Sunday. A week list longer
    // than seven entries would index past the end.
    var weekString = arrayOf("日", "一", "二", "三", "四", "五", "六") //星期
    var map = HashMap<View, SayGoodPopupWindow>()
    // Lazy, so the system service is first fetched on the first vibration. requireContext throws
    // if the fragment is not attached at that point.
    private val vibrator: Vibrator by lazy {
        fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    //初始化头部
    override fun onBindHeaderEvent(headerHolder: BindingHolder, header: View, data: Any, position: Int) {
        headerView = header
        // Only DaySignInfoEntity header data fills the views. Any other type goes straight to
        // super.
        when (data) {
            is DaySignInfoEntity -> {
                // Falls back to checkInInfo.default when studyTarget is null or empty, since
                // TextUtils.isEmpty treats both as empty.
                header.findViewById<TextView>(R.id.page_header_title_tv)!!.setData(
                    if (!TextUtils.isEmpty(data.checkInInfo.studyTarget)) data.checkInInfo.studyTarget
                    else data.checkInInfo.default, true
                )
                header.findViewById<TextView>(R.id.page_header_sub_title_tv)!!.text =
                    "已坚持 ${data.checkInInfo.totalCheckInDay} 天,${data.checkInInfo.totalUser} 人正在见证你的努力"
                val pageListTitle= header.findViewById<TextView>(R.id.page_header_list_title)!!
                pageListTitle.setData("最新打卡",true)
                header.findViewById<TextView>(R.id.page_header_list_title2)!!.text =
                    data.content
                initWeekView(header, data.checkInWeek)
                initBanner(header, data.resource)
            }
        }

        super.onBindHeaderEvent(headerHolder, header, data, position)
    }

    //banner入口
    private fun initBanner(header: View, resource: Resource?) {
        // The banner is hidden when there is no resource or its image URL is null or empty.
        if (resource == null || TextUtils.isEmpty(resource.imgUrl)) {
            header.findViewById<RoundImageView>(R.id.page_header_resource)!!.gone()
        } else {
            header.findViewById<RoundImageView>(R.id.page_header_resource)!!.visible()
            header.findViewById<RoundImageView>(R.id.page_header_resource)!!
                .checkLoadImage(resource.imgUrl)
        }

        // The click listener is attached even while the banner is hidden. A click with a null
        // resource does nothing.
        header.findViewById<RoundImageView>(R.id.page_header_resource)!!.onceClick {
            // banner点击埋点
            resource?.let { res ->
                fragment.activity?.let {
                    // The host activity must implement PageInfoProvider, or this cast throws.
                    EventTracker.trackEvent((it as PageInfoProvider).pageInfo(), AppEvent.spreadClick)
                    // Opens the resource's target URL through the router, with the host activity
                    // as the jump context.
                    PushRouter.route(res.appTargetUrl, PushJumpParams(it))
                }
            }
        }
    }

    //日签map item 条目,第一条\中间\最后
    override fun onBindItemEvent(itemHolder: BindingHolder, itemView: View, data: DaySignItemBean, position: Int) {
        // The full data list is passed so the item style can tell when it is binding the last
        // entry.
        initItemStyle(itemView, position, rvDatas)
        initViewText(data, itemView, fragment)
    }

    //父布局体添加 底部线
    private fun initItemStyle(itemView: View, position: Int, datas: List<DaySignItemBean>) {
        // Adapter positions count the header at 0, so the first entry is at position 1. With 5
        // entries, position 1 gives index 0 (top background) and position 5 gives index 4 (bottom
        // background, no line). With a single entry, index 0 matches the first branch, so it keeps
        // its line.
        when (position - 1) {
            0 -> {//第一条的底部线
                itemView.setBackgroundResource(R.drawable.daysign_list_top_radius_bg)
                itemView.findViewById<View>(R.id.order_item_view1)!!.visible()
            }
            datas.size - 1 -> {//最后一条隐藏底部线
                itemView.setBackgroundResource(R.drawable.daysign_list_bottom_radius_bg)
                itemView.findViewById<View>(R.id.order_item_view1)!!.gone()
            }
            else -> {//中间条线
                itemView.setBackgroundResource(R.color.white)
                itemView.findViewById<View>(R.id.order_item_view1)!!.visible()
            }
        }
    }

    //加载item条目显示的View
    private fun initViewText(data: DaySignItemBean, itemView: View, fragment: DaySignMainFragment) {
        //加载头像
        itemView.findViewById<ImageView>(R.id.user_icon)!!
            .checkLoadImage(data.head, defaultImage = R.drawable.ic_personalcenter_portrait)
        // 说点什么
        itemView.findViewById<CollapsibleTextView>(R.id.user_content)!!.setFullString(data)
        //给当前时间赋值
        itemView.findViewById<TextView>(R.id.user_time)!!.text = data.time.toString()
        //昵称
        itemView.findViewById<TextView>(R.id.user_nick_name)!!.setData(data.nickName, true)
        //目标容
        itemView.findViewById<TextView>(R.id.user_desc)!!.text = "#${data.target}"
        //时间显示
        itemView.findViewById<TextView>(R.id.user_time)!!.text =
            DateUtils.format(date = data.time, format = "yyyy.MM.dd / HH:mm")
        // The count and icon come from the bound data, which sayGoods updates in place after each
        // vote.
        itemView.findViewById<TextView>(R.id.say_goods_count)!!.text = data.voteCount.toString()
        //点赞布局
        if (!data.selfVote) {
            itemView.findViewById<LinearLayout>(R.id.say_goods_layout)!!
                .findViewById<ImageView>(R.id.say_goods_icon)!!.setImageResource(R.drawable.ic_daysign_uncheer)
        } else {
            itemView.findViewById<LinearLayout>(R.id.say_goods_layout)!!
                .findViewById<ImageView>(R.id.say_goods_icon)!!.setImageResource(R.drawable.ic_daysign_cheer)
        }
        //操作点赞
        initOnTouchEvent(itemView, fragment, data)
        // 加载勋章图片
        itemView.findViewById<ImageView>(R.id.user_medal_iv)!!.checkLoadImage(imgUrl = data.medalImg ?: "")
        // The medal view is shown only when medalImg is neither null nor empty.
        itemView.findViewById<ImageView>(R.id.user_medal_iv)!!.visibleIf(!data.medalImg.isNullOrEmpty())
    }

    /*
      *初始化一周
     */
    private fun initWeekView(header: View, list: List<WeekBean>) {
        // Records the event and opens the check-in record list. Nothing happens if the fragment is
        // no longer attached to an activity.
        header.findViewById<RelativeLayout>(R.id.daysign_goto_alldata)!!.onceClick {
            fragment.activity?.let { activity ->
                EventTracker.trackEvent(
                    (fragment.activity as PageInfoProvider).pageInfo(),
                    AppEvent.punchInRecordClick
                )
                //跳转至一个页面,我的打卡记录
                DaySignListActivity.launch(activity)
            }
        }
        // A weight of 1 with the same params for every child splits the week row into equal
        // widths.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        // Clears the previous day views so a rebind does not append a second set.
        header.findViewById<LinearLayout>(R.id.week_layout)!!.removeAllViews()
        //添加一周的数据信息
        list.forEachIndexed { index, infoBean ->
            val view = View.inflate(fragment.activity, R.layout.daysign_week_layout, null)
            view.findViewById<TextView>(R.id.dataTime)!!.text = infoBean.dayTime
            view.findViewById<TextView>(R.id.weekString)!!.text = weekString[index]
            view.findViewById<TextView>(R.id.dataTime)!!.setBackgroundResource(R.color.translucent)
            if (infoBean.isDaySign)
                // Only signed-in days get the circle background. Other days keep the translucent
                // one set just above.
                view.findViewById<TextView>(R.id.dataTime)!!.setBackgroundResource(R.drawable.circle_ffdd00_background)
            header.findViewById<LinearLayout>(R.id.week_layout)!!.addView(view, params)
        }

    }

    // Set on each press and compared with clickTime on release.
    var mLastDownTime = 0L // touch最后按下时间
    var clickTime = 400L
    private lateinit var sayGoodHandler:Handler
    private lateinit var sayGoodHandlerOver: Handler

    // One popup is shared by every item, so at most one counter is open at a time. Its anchor view
    // identifies which button it belongs to.
    var popupWindow: SayGoodPopupWindow? = null
    // Set to true on release and false on a new press of the same anchor. The dismiss runnable
    // acts only when it is true.
    var overflag = false
    // Shown in the popup as "x" followed by the count. It resets to 0 when the popup is dismissed
    // or replaced.
    var sayGoodsCount = 0

    init {
        // Each message raises the count if the popup's text view exists, vibrates for 100 ms, then
        // queues a copy of itself 300 ms later. This loops until removeCallbacksAndMessages(null).
        // For example, a 1 s hold fires at 0, 300, 600 and 900 ms, showing x4.
        sayGoodHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val tvCount = popupWindow?.contentView?.findViewById<TextView>(R.id.text)
                if (tvCount != null) {
                    sayGoodsCount += 1
                    tvCount.text = "x$sayGoodsCount"
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                else
                    vibrator.vibrate(100)
                // A copy is obtained because the handled message is recycled after handleMessage
                // returns.
                sendMessageDelayed(Message.obtain(msg), 300)
            }
        }

        // Used only to post and cancel the delayed dismiss runnable.
        sayGoodHandlerOver = Handler(Looper.getMainLooper())
    }

    // Set on every bind, so the listener captures this binding's data and item view.
    private fun initOnTouchEvent(itemView: View, fragment: DaySignMainFragment, data: DaySignItemBean) {
        itemView.findViewById<LinearLayout>(R.id.say_goods_layout)!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mLastDownTime = System.currentTimeMillis()
                        // A new press on the open popup's button keeps the popup and cancels its
                        // pending dismissal. No further vote is sent, and the count continues from
                        // where it was.
                        if (popupWindow != null && popupWindow?.anchorView == v) {//对同一个view做动作
                            overflag = false
                            sayGoodHandlerOver.removeCallbacks(runnable)//取消原来的
                        } else {
                            // An already-liked entry on a different button is un-liked at once. It
                            // returns false before the counter loop starts and without consuming
                            // the gesture.
                            if (data.selfVote) {
                                sayGoods(fragment, data, itemView)
                                return false
                            } else {
                                // Closes the popup of another item and resets the counter before
                                // opening a new one.
                                if (popupWindow != null) {//弹出窗口做移除操作
                                    popupWindow?.dismiss()
                                    sayGoodsCount = 0
                                    sayGoodHandlerOver.removeCallbacks(runnable)
                                }
                                // The item view is stored as the popup's parent so the dismiss
                                // runnable can later clear the icon's pulse animation.
                                popupWindow = SayGoodPopupWindow(fragment.activity)
                                    .apply { setParentView(itemView) }
                                popupWindow?.showGoodAt(v)
                                sayGoods(fragment, data, itemView)
                                itemView.findViewById<ImageView>(R.id.say_goods_icon)!!.startAnimation(
                                    SayGoodPopupWindow.createPulseAnimation()
                                )
                            }
                        }
                        // Any running counter loop is cleared first, so only one loop ever runs.
                        sayGoodHandler.removeCallbacksAndMessages(null)
                        sayGoodHandler.sendMessage(Message.obtain())
                    }
                    // Release or cancel stops the counter loop and schedules dismissal 1000 ms
                    // later. A press on the same button within that time cancels it.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (System.currentTimeMillis() - mLastDownTime > clickTime) {
                            overflag = true
                            sayGoodHandler.removeCallbacksAndMessages(null)
                            sayGoodHandlerOver.postDelayed(runnable, 1000)
                        } else {
                            overflag = true
                            sayGoodHandler.removeCallbacksAndMessages(null)
                            sayGoodHandlerOver.postDelayed(runnable, 1000)
                        }
                    }
                }
                // Consuming the press makes the view receive the later UP or CANCEL event that
                // stops the loop.
                return true
            }
        })
    }

    //点赞
    fun sayGoods(fragment: DaySignMainFragment, data: DaySignItemBean, itemView: View) {

        //1表示我要点赞，2表示我要取消点赞
        val f = if (!data.selfVote)
            "1"
        else
            "2"

        // The host activity is cast to PageInfoProvider, so the cast throws if the activity does
        // not implement it.
        EventTracker.trackEvent(
            (fragment.activity as PageInfoProvider).pageInfo(),
            AppEvent.diaryLikeClick,
            mapOf("state" to f)
        )
        //点赞
        (fragment.viewModel as DaySignMainViewModel).sayGood(data.studyId, !data.selfVote).observe(fragment, Observer {
            // 刷新点赞状态与数量
            data.selfVote = !data.selfVote
            // The count follows the new state. For example, 10 votes with selfVote false becomes
            // true and 11. The emitted value is not read, so every emission toggles the state
            // again.
            data.voteCount = if (data.selfVote) data.voteCount + 1 else data.voteCount - 1
            itemView.findViewById<TextView>(R.id.say_goods_count)!!.text = data.voteCount.toString()
            itemView.findViewById<ImageView>(R.id.say_goods_icon)!!.setImageResource(
                if (data.selfVote) R.drawable.ic_daysign_cheer else R.drawable.ic_daysign_uncheer
            )
        })
    }

    // Shared by all items. It returns early unless the button was released, then clears the pulse
    // animation, dismisses the popup and resets the count.
    var runnable: Runnable = object : Runnable {
        override fun run() {
            if (!overflag) return
            if (popupWindow != null) {
                popupWindow?.getParentView()?.findViewById<ImageView>(R.id.say_goods_icon)?.clearAnimation()
                popupWindow?.dismiss()
                popupWindow = null
            }
            sayGoodsCount = 0
        }
    }

    //获取头部视图
    fun getHeader(): View? {
        // Null until a header has been bound.
        return headerView
    }

    /**
     * 删除所有的消息
     */
    fun removeAllMessage() {
        // Stops the counter loop and any pending dismissal. An open popup is not dismissed here.
        sayGoodHandler.removeCallbacksAndMessages(null)
        sayGoodHandlerOver.removeCallbacksAndMessages(null)
    }

}
