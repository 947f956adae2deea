/*
 * Shows the details of one study group, chosen by the groupId extra, and lets the user join it,
 * share it or start its task. onCreate reads the id, and every onResume asks the view model to
 * load that group. The headerLiveData observer registered in delayInit stores each result in
 * groupDetailData and rebuilds the screen through bindDetailViews, which fills the header, the
 * content card, the member row and the bottom bar. Each of those steps first clears its container,
 * so repeated loads replace views instead of stacking them. Button actions that change the group
 * reload it through the same view model call, and onStart/onStop bracket page-view tracking.
 */
package com.zenletia.galtabex.lesson.startGroup.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import cn.iwgang.countdownview.CountdownView

import com.galtabex.library.base.common.PageLiveData
import com.zenletia.galtabex.util.ToastUtils
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.view.click
import com.galtabex.library.base.ext.gone
import com.galtabex.library.base.view.isVisible
import com.galtabex.library.base.ext.visible
import com.galtabex.live.util.DpUtils
import com.zenletia.common.buildErrorView
import com.zenletia.common.launchAction
import com.zenletia.galtabex.ServerClock
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.TextViewUtils
import com.zenletia.galtabex.common.ui.image.loadImage
import com.zenletia.galtabex.dynamic.user.DynamicUserActivity
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.lesson.startGroup.bean.GroupDetailEntity
import com.zenletia.galtabex.lesson.startGroup.bean.Member
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.module.group.repository.GroupRepository
import com.zenletia.galtabex.module.group.view.GroupItemViews
import com.zenletia.galtabex.module.group.viewmodel.GroupDetailViewModel

import de.hdodenhof.circleimageview.CircleImageView

class GroupDetailActivity : AbsGaltaBexActivity<GroupDetailViewModel>(), PageInfoProvider {


    companion object {
        /**
         * Opens the detail page for groupId; a null id is read back in onCreate as the default -1.
         */
        fun start(context: Context, groupId: Int?) {
            context.startActivity(Intent(context, GroupDetailActivity::class.java)
                    .also { it.putExtra("groupId", groupId) }
            )
        }
    }

    /**
     * Built once on first use and returned by pageInfo(), so every event tracked on this page
     * carries the same page name.
     */
    private val pageInfo by lazy { PageInfo().also { it.pageName = "teamdetails" } }

    override fun pageInfo(): PageInfo? {
        return pageInfo
    }

    override fun getViewModelClazz(): Class<GroupDetailViewModel> {
        return GroupDetailViewModel::class.java
    }

    /**
     * Set only by the headerLiveData observer; the bind and setup methods read it, so calling them
     * before the first load arrives makes the lateinit access throw.
     */
    lateinit var groupDetailData: GroupDetailEntity
    /**
     * Stays -1 until onCreate reads the extra, and is passed unchanged to every loadHeaderData
     * call.
     */
    private var groupId = -1

    override fun getContentId(): Int {
        return R.layout.activity_groupdetail_body_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = intent.getIntExtra("groupId", -1)
    }

    override fun getTitleStr(): String? {
        return "组队详情"
    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes member and button state when the user returns from a
        // screen launched by the share or start buttons.
        viewModel.loadHeaderData(groupId)
    }


    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int): View {
        // Retry first sets the page state to LOADING, then repeats the same load that onResume
        // performs.
        return buildErrorView(rootViewGroup, "啊哦～网络沉迷于学习不在线啦～", R.drawable.group_null, "重新加载",false) {
            viewModel.pageLiveData.value = PageLiveData.LOADING
            viewModel.loadHeaderData(groupId)
        }
    }

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)

        rootViewGroup.findViewById<View>(R.id.title_bar_shadow_view).gone()

        // Null emissions are ignored, so the last bound data stays on screen.
        viewModel.headerLiveData.observe(this, Observer {
            it?.run {
                groupDetailData = it
                bindDetailViews()
            }

        })

    }

    private fun bindDetailViews() {


        // type 1 is labelled as a live lesson and any other value as vocabulary training, matching
        // the branch in setupContentLayout.
        if (groupDetailData.type == 1) {
            findViewById<TextView>(R.id.tag_text).let {
                TextViewUtils.setText(it, "听直播课", true)
            }
        } else {
            findViewById<TextView>(R.id.tag_text).let {
                TextViewUtils.setText(it, "词汇训练", true)
            }
        }

        // While the team is still waiting (teamStatus 0) and the user has not joined (myStatus 0),
        // the header shows a countdown instead of the status tag.
        if (groupDetailData.teamStatus == 0 && groupDetailData.myStatus == 0) {
            // 等待
            findViewById<TextView>(R.id.right_top_text).gone()
            findViewById<CountdownView>(R.id.right_top_text_countdown).apply {
                // The remaining time is endTime minus ServerClock.now(); for example, endTime
                // 10000 and now 4000 start the countdown at 6000.
                this.start(groupDetailData.endTime - ServerClock.now())
            }
            findViewById<LinearLayout>(R.id.count_down_lv).visible()
        } else {
            findViewById<TextView>(R.id.right_top_text).visible()
            findViewById<LinearLayout>(R.id.count_down_lv).gone()
            findViewById<TextView>(R.id.right_top_text).let {
                it.text = groupDetailData.tag.text
                // ftc must be a colour string that Color.parseColor accepts, such as "#FF6600";
                // any other value throws IllegalArgumentException.
                it.setTextColor(Color.parseColor(groupDetailData.tag.ftc))
            }
        }

        // 内容展示
        setupContentLayout(groupDetailData.type)
        // 组队人数
        val memberLayout: LinearLayout = findViewById(R.id.member_layout)
        val members = groupDetailData.members
        setupMemberViews(memberLayout, members, groupDetailData.courseId)

        // 底部操作键（立即加入，分享组队，开始任务）
        val myStatus = groupDetailData.myStatus
        setupBottomButtons(groupDetailData, myStatus, groupDetailData.teamStatus)
    }


    private fun setupContentLayout(tag: Int) {
        val rootView = rootViewGroup.findViewById<ViewGroup>(R.id.content_layout)
        // Cleared first because every reload rebinds; without this a second card would be appended
        // below the first.
        rootView.removeAllViews()
        // Each freshly inflated card holds both the live-lesson section and the vocabulary
        // section; the branch below shows one and hides the other.
        val childView = View.inflate(this, R.layout.activity_group_detail_stady_content_layout, null)

        if (tag == 1) { //1表示直播课，否则为词汇训练
            childView.findViewById<RelativeLayout>(R.id.zhibo_layout).visible()
            childView.findViewById<RelativeLayout>(R.id.word_layout).gone()
            childView.findViewById<View>(R.id.zhibo_layout).let {
                it.findViewById<TextView>(R.id.lesson_name).text = groupDetailData.lesson.lessonTitle
                it.findViewById<TextView>(R.id.lesson_teacher_name).text = groupDetailData.lesson.remind
                it.findViewById<TextView>(R.id.lesson_item_label).text = groupDetailData.lesson.tag
            }
        } else {
            childView.findViewById<RelativeLayout>(R.id.word_layout).visible()
            childView.findViewById<RelativeLayout>(R.id.zhibo_layout).gone()
            childView.findViewById<View>(R.id.word_layout)
                    .let {
                        TextViewUtils.setText(it.findViewById(R.id.text_remind), groupDetailData.word.remind, true)
                    }
        }

        rootView.addView(childView)
    }

    private fun setupMemberViews(memberLayout: LinearLayout, members: List<Member>, courseId: Int) {
        // Cleared so that a reload rebuilds the row instead of appending duplicate members.
        memberLayout.removeAllViews()
        members.forEachIndexed { index, member ->

            val childView = View.inflate(this, R.layout.activity_groupdetail_body_item_layout, null)
            childView.click {
                // Tapping a member opens their user page, passing the uid and the courseId as
                // strings.
                DynamicUserActivity.start(it.context, member.uid.toString(), "$courseId")
            }

            // status 0 marks a seat nobody has joined and shows a placeholder even if an avatar is
            // set; joined members without an avatar get the default portrait.
            if (member.status == 0) {
                childView.findViewById<CircleImageView>(R.id.avatar_image).setImageResource(R.drawable.un_join)
            } else {
                if (member.avatar != null) {
                    childView.findViewById<CircleImageView>(R.id.avatar_image).loadImage(member.avatar, true)
                } else {
                    childView.findViewById<CircleImageView>(R.id.avatar_image).setImageResource(R.drawable.ic_personalcenter_portrait)
                }
            }

            // The first member in the list gets the gold ring, and every other position gets the
            // gray one.
            if (index == 0) {
                childView.findViewById<ImageView>(R.id.avatar_image_bg).setBackgroundResource(R.drawable.circle_gold_flag)
            } else {
                childView.findViewById<ImageView>(R.id.avatar_image_bg).setBackgroundResource(R.drawable.circle_gray_flag)
            }

            // Each badge is shown only when its URL is non-null, and is loaded only in that case.
            childView.findViewById<ImageView>(R.id.clan_icon).isVisible(member.clanIcon != null)
            childView.findViewById<ImageView>(R.id.seat_icon).isVisible(member.seatIcon != null)
            if (member.clanIcon != null) {
                childView.findViewById<ImageView>(R.id.clan_icon).loadImage(member.clanIcon, true)
            }
            if (member.seatIcon != null) {
                childView.findViewById<ImageView>(R.id.seat_icon).loadImage(member.seatIcon, true)
            }

            TextViewUtils.setText(childView.findViewById(R.id.member_name), member.nickname, true)

            GroupItemViews.setStatusText(childView.findViewById(R.id.status_text), member.status)

            memberLayout.addView(childView)
        }
    }


    private fun setupBottomButtons(groupDetailData: GroupDetailEntity, myStatus: Int, teamStatus: Int) {
        val bottomLayout: LinearLayout = findViewById(R.id.bottom_view_lv)
        // Rebuilt on every bind; layoutView stays null when no case below matches, and that hides
        // the bar.
        bottomLayout.removeAllViews()

        var layoutView: View? = null

        // teamStatus 3 produces no buttons at all.
        if (teamStatus != 3) {
            if (teamStatus == 0 && myStatus == 0) {
                // "立即加入"按钮
                layoutView = GroupItemViews.createButtonsView(this, null, "立即加入", false)
                layoutView.findViewById<View>(R.id.join_immediately)?.click {
                    // The join result is observed for each tap. Every emission tracks status "0"
                    // on ERROR and "1" otherwise, shows the error message in a toast, and reloads
                    // the group, so the page reflects the new membership in either case.
                    GroupRepository().joinGroup(groupDetailData.courseId, groupDetailData.groupId)
                            .observe(this@GroupDetailActivity, Observer {
                                EventTracker.trackEvent(pageInfo(),AppEvent.immediatelytojoin, mapOf("status" to if(it.status == PageLiveData.ERROR) "0" else "1"))
                                if (it.status == PageLiveData.ERROR) {
                                    ToastUtils.show(R.drawable.ic_kc_toast_warn, it.message)
                                }
                                viewModel.loadHeaderData(groupId)
                            })
                }
            }

            // myStatus 1 (joined) gets share and start buttons for any teamStatus other than 3.
            // Sharing is limited to teamStatus 0 by both the last argument and the check inside
            // the click; for example, teamStatus 1 keeps start usable, but share does nothing.
            if (myStatus == 1) {
                // "分享组队"+"开始任务"两个按钮
                layoutView = GroupItemViews.createButtonsView(this, "分享组队", "开始任务", teamStatus == 0)
                layoutView.findViewById<View>(R.id.share_immediately)?.click {
                    if (teamStatus == 0) {
                        groupDetailData.shareUrl.launchAction(this)
                        EventTracker.trackEvent(pageInfo(), AppEvent.shareteam)
                    }
                }

                layoutView.findViewById<View>(R.id.join_immediately)?.click {
                    // Starting the task launches the entity's toFinishAction and tracks starttask.
                    groupDetailData.toFinishAction.launchAction(this)
                    EventTracker.trackEvent(pageInfo(), AppEvent.starttask)
                }
            }

            // myStatus 2 with teamStatus 0 gets a share-only layout. Combinations not listed here,
            // such as teamStatus 1 with myStatus 0, leave layoutView null.
            if (myStatus == 2 && teamStatus == 0) {
                // "分享组队"单个按钮
                layoutView = GroupItemViews.createShareView(this, "分享组队")
                layoutView?.findViewById<View>(R.id.share_group_button)?.click {
                    groupDetailData.shareUrl.launchAction(this)
                    EventTracker.trackEvent(pageInfo(), AppEvent.shareteam)
                }
            }

        }

        if (layoutView != null) {
            // Tips are hidden for myStatus 2. Otherwise they are shown, and remind replaces the
            // layout's own text only when it is non-empty.
            if (groupDetailData.teamStatus == 3 || groupDetailData.myStatus == 2) {
                // 隐藏提示语
                layoutView.findViewById<View>(R.id.tips_view).gone()
            } else {
                layoutView.findViewById<View>(R.id.tips_view).visible()
                if (!groupDetailData.remind.isNullOrEmpty()) {
                    layoutView.findViewById<View>(R.id.tips_text_view).let {
                        (it as TextView).text = groupDetailData.remind
                    }
                }
            }

            bottomLayout.addView(layoutView)
            bottomLayout.isVisible(true)
            // While the bar is shown, the scroll view reserves 93dp at its bottom, converted to
            // pixels for this screen; the else branch resets the padding to 0.
            findViewById<NestedScrollView>(R.id.scroll_view).setPadding(0, 0, 0, DpUtils.dp2px(this, 93f))

        } else {
            bottomLayout.isVisible(false)
            findViewById<NestedScrollView>(R.id.scroll_view).setPadding(0, 0, 0, DpUtils.dp2px(this, 0f))
        }
    }


    override fun onStart() {
        super.onStart()
        // Page start and end are tracked in onStart and onStop, so each visible period is recorded
        // as one pair under the grouplistbrowsing event.
        EventTracker.onPageStart(this,AppEvent.grouplistbrowsing)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this,AppEvent.grouplistbrowsing)
    }
}
