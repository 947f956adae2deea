/*
 * Renders a channel page as a list with one header and many content rows. The header shows the
 * channel's logo, name, description and follow button, an optional row of menu entries, and an
 * offline placeholder when the channel is offline. Each row shows a time label above a stack of
 * content entries. Header binding stores headData and headerView, and item clicks read headData
 * for tracking. Follow toggles go through fragment.viewModel.followMe, and the observed result
 * updates both the header button and the offline button.
 */
package com.zenletia.galtabex.daysign.channel

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.galtabex.library.base.holder.BindingHolder
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.zenletia.common.util.DisplayUtils
import com.galtabex.library.base.util.hideLoading
import com.galtabex.library.base.ext.setOnClick as setClickListener
import com.galtabex.library.base.ext.setVisible
import com.galtabex.library.base.util.showLoading
import com.zenletia.common.setTextColorRes
import com.zenletia.galtabex.R
import com.zenletia.galtabex.ServerClock
import com.zenletia.galtabex.common.DateUtils
import com.zenletia.galtabex.common.text.TextViewUtils
import com.zenletia.galtabex.common.ui.RoundImageView
import com.zenletia.galtabex.common.ui.TextViewWithFont
import com.zenletia.galtabex.common.ui.image.loadImage
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenletia.galtabex.push.PushJumpParams
import com.zenletia.galtabex.push.PushRouter
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.usercenter.LoginChecker
import java.util.Calendar
import java.util.TimeZone

/**
 * Items are ChannelItemBean and header data arrives as Any; the header is only set up when that
 * data is a ChannelInfoEntity. The load-more listener forwards to fragment.loadMore().
 */
class ChannelMainAdapter(val fragment: ChannelMainFragment) : LoadMoreAdapter<ChannelItemBean,Any,String>(
    recyclerView = fragment.recyclerView,itemLayoutId = R.layout.page_channel_item_layout,
    viewModels = fragment.viewModel,
    listener = { fragment.loadMore() }
){

    // Assigned only in onBindHeaderEvent. getItemView checks isInitialized before tracking, so a
    // click that comes before any header bind skips the event instead of throwing.
    internal lateinit var headData: ChannelInfoEntity

    private fun configChannelStatus(view: View,entity: ChannelInfoEntity){
        val onlineVisibility = view.findViewById<Group>(R.id.channel_main_online_group)!!
        onlineVisibility.setVisible(entity.isChannleOnline)

        //显示下线
        val offinelView = view.findViewById<ViewStub>(R.id.channel_offline_vs)
        // A ViewStub replaces itself when inflated, so after the first inflate findViewById
        // returns null and later binds skip this block rather than inflating again.
        if (!entity.isChannleOnline && offinelView != null) {
            val offline = offinelView.inflate()
            // The placeholder takes the screen height minus 270dp. For example, a 1920px display
            // at density 3 gives 1920 - 810 = 1110px.
            val height = fragment.requireActivity().windowManager.defaultDisplay.height - DisplayUtils.dp2px(
                view.context,
                270f
            )
            val layoutParams = offline.layoutParams
            layoutParams.height = height
            offline.layoutParams = layoutParams

            val errorIv: ImageView =offline.findViewById(R.id.bank_error_img)!!
            errorIv.setImageResource(R.drawable.img_offlinedownload_nocourse)

            val errorTv: View =offline.findViewById(R.id.bank_error_txt)!!
            (errorTv as TextView).text = "抱歉，此栏目已下线"

            val errorBtn = offline.findViewById<TextView>(R.id.bank_error_btn)!!
            errorBtn.setTextColorRes(R.color.txt_enable_32_disable_cc)

            // This button can only unfollow. While followed it is enabled and offers to cancel.
            // Otherwise it is disabled and shows that the follow is already cancelled.
            // updateButtonStatus later keeps the same text and enabled state in step.
            errorBtn.text = if (entity.follow) "取消关注" else "已取消关注"
            errorBtn.setBackgroundResource(R.drawable.feedback_commit_btn)
            errorBtn.isEnabled = entity.follow

            errorBtn.setClickListener {
                switchFollowStatus(entity, view)
            }
        }
    }

    // The day boundaries come from getStartTimeOfDay, so they are GMT+8 midnights and do not
    // depend on the device time zone.
    private fun getDate(date: Long): String {
        var formatTime = ""
        val todayBegin: Long = getStartTimeOfDay(ServerClock.now())//今天0点
        val yesterdayBegin: Long = getStartTimeOfDay(ServerClock.now(), -1)//昨天0点
        // Buckets are relative to server time. If server time is 10:00 on day D, then 09:30 on D
        // shows "今天09:30", 23:59 on D-1 shows "昨天23:59", and anything before D-1 00:00 gets the
        // full date. A time exactly at D-1 00:00 shows as "昨天", and one exactly at D 00:00 shows
        // as "今天". Later-than-now times still show "今天".
        formatTime = if (date < yesterdayBegin) {
            //全部
            DateUtils.format(date, "yyyy年MM月dd日 HH:mm")
        } else if (date >= yesterdayBegin) {
            // Built for every date at or after yesterday's midnight, but returned only when the
            // date is before today's midnight.
            val showDate = "昨天" + DateUtils.format(date, "HH:mm")
            if (date >= todayBegin) {
                "今天" + DateUtils.format(date, "HH:mm")
            } else {
                showDate
            }
        } else {
            ""
        }
        return formatTime
    }

    // Builds a 2x7dp grey bar centred inside a wrap-content-wide, full-height LinearLayout.
    // initMenuView places one between adjacent menu entries.
    private fun getDividerView(): LinearLayout {
        val dividerParams = LinearLayout.LayoutParams(
            QMUIDisplayHelper.dpToPx(2), QMUIDisplayHelper
                .dpToPx(7)
        )
        dividerParams.gravity = Gravity.CENTER
        val layout = LinearLayout(fragment.context)
        layout.gravity = Gravity.CENTER
        val divider = View(fragment.activity)
        divider.layoutParams = dividerParams
        divider.setBackgroundColor(Color.parseColor("#FFD8D8D8"))
        layout.addView(divider, dividerParams)
        val container = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layout.layoutParams = container
        return layout
    }


    // Inflates one content entry with its picture, title and bottom line. A click routes to
    // appTargetUrl and then tracks contentClick, sending the enclosing group's pushGroupId as
    // "content".
    private fun getItemView(pushGroupId:Long,channelItemBean: Channel, showDivider: Boolean): View {
        val view = View.inflate(fragment.activity, R.layout.page_channel_body_item, null)
        val imageView = view.findViewById<RoundImageView>(R.id.image_view)!!
        imageView.loadImage(channelItemBean.picUrl, placeholder = R.drawable.img_found_position)
        val titleView = view.findViewById<TextViewWithFont>(R.id.title_view)
        TextViewUtils.applyText(titleView,channelItemBean.title,true)
        val line = view.findViewById<View>(R.id.line_view)!!
        line.setVisible(showDivider)
        view.setClickListener {
            channelItemBean.let {
                fragment.activity?.let { activity ->
                    PushRouter.route(it.appTargetUrl, PushJumpParams(activity))

                    // headData is the channel of the last bound header; its id becomes the
                    // "columnid" of the event.
                    if (::headData.isInitialized){
                        EventTracker.trackEvent((fragment.activity as PageInfoProvider).pageInfo(),
                            AppEvent.contentClick, mapOf(
                                "contentid" to it.articleId,
                                "columnid" to headData.id.toString(),
                                "type" to it.type,
                                "title" to it.tags,
                                "content" to pushGroupId.toString()
                            ))
                    }
                }
            }
        }
        return view
    }

    // Gives a 16dip, bold, centred orange label. initMenuView adds it with a zero width and weight
    // 1, so the entries split the menu row equally.
    private fun getMenuTextView(): TextView {
        val textview = TextView(fragment.activity)
        textview.setTextColor(Color.parseColor("#FFFF9C00"))
        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        textview.gravity = Gravity.CENTER
        textview.width = 0
        textview.height = ViewGroup.LayoutParams.MATCH_PARENT
        val textPaint = textview.paint
        textPaint.setFakeBoldText(true)
        return textview
    }

    // Truncates now to midnight in GMT+8 and then moves by dayoffset days. If now is 01:30 in
    // GMT+8 (17:30 UTC of the previous UTC day), the result is still midnight of the GMT+8 day,
    // and -1 gives the midnight before that.
    private fun getStartTimeOfDay(now: Long, dayoffset: Int = 0): Long {
        val c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        c.timeInMillis = now
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        if (dayoffset != 0) {
            // Calendar.add on DATE carries over month and year ends, so the day before the first
            // of a month lands on the last day of the previous month.
            c.add(Calendar.DATE, dayoffset)
        }
        return c.timeInMillis
    }

    // Rebuilds menu_layout from entity.menuList. The row is cleared first so that repeated header
    // binds do not stack duplicate entries.
    private fun initMenuView(view: View, entity: ChannelInfoEntity) {

        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        lp.gravity = Gravity.CENTER
        view.findViewById<LinearLayout>(R.id.menu_layout)!!.removeAllViews()
        val menuList = entity.menuList
        for ((index, bean) in menuList.withIndex()) {
            val menuTextView = getMenuTextView()
            TextViewUtils.applyText(menuTextView, bean.name, true)
            menuTextView.setClickListener {
                fragment.activity?.let { act ->

                    EventTracker.trackEvent((fragment.activity as PageInfoProvider).pageInfo(),
                    AppEvent.menuBtnClick, mapOf("columnid" to entity.id.toString(),"content" to bean.name))
                    // The click is tracked first and then routed to the entry's action, and only
                    // while the fragment still has an activity.
                    PushRouter.route(bean.action, PushJumpParams(act))
                }
            }
            view.findViewById<LinearLayout>(R.id.menu_layout)!!.addView(menuTextView, lp)
            // Dividers go only between entries. With three entries, dividers follow index 0 and 1;
            // a single entry gets none.
            if (menuList.size != 1 && index != menuList.size - 1) {
                val dividerView: LinearLayout = getDividerView()
                view.findViewById<LinearLayout>(R.id.menu_layout)!!.addView(dividerView)
            }
        }

    }

    // Fills the logo, name and description, and draws the follow button from entity.follow.
    // Clicking the button toggles the follow through switchFollowStatus, which changes the same
    // entity.
    private fun initTitleView(view: View, entity: ChannelInfoEntity) {

        //频道头像
        val channelIcon = view.findViewById<RoundImageView>(R.id.channel_icon)!!
        channelIcon.loadImage(entity.logo)

        val titleView = view.findViewById<TextView>(R.id.page_header_title_tv)!!
        titleView.text = entity.channelName

        val descView = view.findViewById<TextView>(R.id.channel_desc)!!
        descView.text = entity.desc

        //关注取关状态
        updateButtonStatus(entity.follow,view)

        val followButton = view.findViewById<TextView>(R.id.follow_button)!!
        followButton.setClickListener {
            //关注取关切换
            switchFollowStatus(entity,view)
        }
    }

    // A row whose list is null is left as it is, with neither the time nor the contents touched.
    private fun initViewText(bean: ChannelItemBean, view: View) {

        if (bean.list == null) {
            return
        }
        val itemTime = view.findViewById<TextView>(R.id.item_time)!!
        itemTime.text = getDate(bean.time)
        // Bound views are reused, so the old entries must be cleared or they would pile up on each
        // bind.
        view.findViewById<LinearLayout>(R.id.content_layout)!!.removeAllViews()
        // The last entry gets showDivider false, so no line is drawn below the final item.
        for ((index, channelItemBean) in bean.list.withIndex()) {
            view.findViewById<LinearLayout>(R.id.content_layout)!!
                .addView(getItemView(bean.pushGroupId,bean.list[index], index != bean.list.size - 1))
        }
    }

    // Runs only when LoginChecker.checkLogin passes. The tracked state is 2 for unfollow and 1 for
    // follow, while followMe gets 0 to unfollow and 1 to follow. A loading indicator is shown
    // until the observer fires.
    private fun switchFollowStatus(data: ChannelInfoEntity, view: View) {
        if (LoginChecker.checkLogin(fragment.requireActivity(), "17")) {
            val status = if (data.follow) 2 else 1
            EventTracker.trackEvent((fragment.activity as PageInfoProvider).pageInfo(),
                AppEvent.followBtnClick, mapOf("state" to status.toString(), "columnid" to data.id.toString(),
                            "title" to data.channelName,
                            "type" to data.type.toString(),
                "content" to data.wsTypeName))
            fragment.requireActivity().showLoading()
             (fragment.viewModel).followMe(data.id, if (data.follow) 0 else 1)
                .observe(fragment, object :Observer<String>{
                    override fun onChanged(msg: String?) {
                        fragment.requireActivity().hideLoading()
                        if (!TextUtils.isEmpty(msg)) {
                            // The request counts as successful only if it returns a non-empty
                            // message. In that case the shared entity is flipped, so later header
                            // rebinds show the new state; a null or empty message leaves
                            // everything unchanged.
                            data.follow = !data.follow
                            updateButtonStatus(data.follow, view)
                        }
                    }
                })
        }
    }

    // Sets the shared isupdate flag, then styles the follow button. A followed channel gets the
    // followed background, dark text and no icon; otherwise the button gets the primary colour
    // with an add icon.
    private fun updateButtonStatus(isfollow: Boolean,view: View) {
        isupdate = true
        val followButton = view.findViewById<TextView>(R.id.follow_button)!!

        var str = "关注"
        if (isfollow) {
            followButton.setBackgroundResource(R.drawable.img_columnhomepage_button_followed)
            followButton.setTextColorRes(R.color.black_323232)
            followButton.setCompoundDrawables(null, null, null, null)
            str = "已关注"

        } else {
            followButton.setBackgroundResource(R.drawable.img_columnhomepage_button)
            followButton.setTextColorRes(R.color.kc_primary_color)
            val img =  fragment.resources.getDrawable(R.drawable.ic_columnhomepage_add)
            // setCompoundDrawables draws with the drawable's existing bounds, so the icon is given
            // its minimum size here or it would not appear.
            img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
            followButton.setCompoundDrawables(img, null, null, null)
            str = "关注"
        }
        followButton.text = str

        // The offline button exists only after the offline stub has been inflated, and is null
        // before that.
        val errorBtn = view.findViewById<TextView>(R.id.bank_error_btn)
        if (errorBtn != null) {
            errorBtn.text = if (isfollow) "取消关注" else "已取消关注"
            errorBtn.isEnabled = isfollow
        }

    }

    fun getHeader(): View? {
        return headerView
    }


    // Returns the style of the text paint's typeface, or Typeface.NORMAL when the paint has no
    // typeface.
    fun getTypefaceStylex(textView: TextView): Int {
        val typeface = textView.paint.typeface
        return typeface?.style ?: Typeface.NORMAL
    }

    // Set on each header bind; getHeader returns null until the first one.
    var headerView:View? = null

    // Resets isupdate and keeps the bound view. When the data is a ChannelInfoEntity it sets up
    // the title, the online or offline state and the menu. super is called in every case.
    override fun onBindHeaderEvent(headerHolder: BindingHolder, view: View, data: Any, position: Int) {
        isupdate = false
        headerView = view
        (data as? ChannelInfoEntity)?.let {
            headData = it
            initTitleView(view, it)
            configChannelStatus(view,it)
            val menuList: List<ChannelInfoBean>? = it.menuList
            // A null or empty menu list hides menu_layout, so initMenuView only runs when there is
            // at least one entry.
            if (menuList != null && !menuList.isEmpty()) {
                val menuLayout = view.findViewById<LinearLayout>(R.id.menu_layout)!!
                menuLayout.setVisible(true)
                initMenuView(view, it)
            } else {
                val menuLayout = view.findViewById<LinearLayout>(R.id.menu_layout)!!
                menuLayout.setVisible(false)
            }
        }
        super.onBindHeaderEvent(headerHolder, view, data, position)
    }

    // Rows bind only their text and content entries; all logic is in initViewText.
    override fun onBindItemEvent(itemHolder: BindingHolder, view: View, data: ChannelItemBean, position: Int) {
        initViewText(data, view)
    }

    companion object {
        /**
         * Shared by every instance through the companion. A header bind sets it false, but
         * initTitleView then calls updateButtonStatus, so it is true again once a
         * ChannelInfoEntity header has been bound.
         */
        var isupdate = false
    }
}
