/*
 * Shows one dynamic post, its comment list and a bottom comment bar, all driven by LiveData from
 * DynamicDetailViewModel. delayInit attaches DynamicCommentFragment, observes loadDynamic, binds
 * the post card and switches the bar into praise mode (1). setCommentMode changes what the send
 * button does: in mode 2 it either replies to the inherited pendingReplyEntity through
 * submitComment or posts a new comment on courseId, and in mode 3 it is disabled. Each successful
 * post reloads the fragment, and every response sets pageLiveData to CLOSE_DIALOG.
 */
package com.zenletia.galtabex.dynamic.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.showErrorToast
import com.galtabex.library.base.kc.showToast
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.common.onTextChanged
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.common.StatusBarUtils
import com.zenletia.galtabex.common.text.setData
import com.zenletia.galtabex.common.text.showText
import com.zenletia.galtabex.dynamic.CommentEntity
import com.zenletia.galtabex.dynamic.DynamicBaseActivity
import com.zenletia.galtabex.dynamic.DynamicRequest
import com.zenletia.galtabex.dynamic.bindDynamicCard
import com.zenletia.galtabex.dynamic.bindPraise
import com.zenletia.galtabex.dynamic.bindSubscribe
import com.zenletia.galtabex.dynamic.updatePraise
import com.zenletia.galtabex.dynamic.updateSubscribe
import com.zenletia.galtabex.dynamic.topic.TopicDetailActivity
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.util.ToastHelper

/**
 * 动态详情
 */
class DynamicActivity : DynamicBaseActivity<DynamicDetailViewModel>(),PageInfoProvider {


    /**
     * Read lazily from the launch extras, with an empty string when the extra is absent. Both
     * loadDynamic and replyComment use it.
     */
    val dynamicId by lazy {
        intent.getStringExtra(KEY_DYNAMIC_ID) ?: ""
    }

    /**
     * Stays null until loadDynamic delivers a non-null entity. While it is null, the mode 2
     * publish button sends nothing for a new comment.
     */
    var courseId: Long? = null

    /**
     * One instance per activity object, which the post handlers reuse to reload the list through
     * initLoadMore.
     */
    val fragment by lazy {
        DynamicCommentFragment()
    }

    val color32 by lazy {
        ViewUtils.getColor(this, R.color.black_323232)
    }

    override fun getViewModelClazz(): Class<DynamicDetailViewModel> {

        return DynamicDetailViewModel::class.java
    }

    /**
     * Paired with onStop, so each visible period of the page is tracked as one browsing span.
     */
    override fun onStart() {
        super.onStart()
        EventTracker.onPageStart(this, AppEvent.dynamicdetailsbrowsing)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.dynamicdetailsbrowsing)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this,R.color.gray_f8)
        // The post card is disabled on this page, so it shows content but does not respond to
        // presses.
        val itemView = findViewById<ConstraintLayout>(R.id.cl_dynamicItem)!!
        itemView.isEnabled = false
        val title = findViewById<TextView>(R.id.tv_dynamicTitle)!!
        title.setData("评论",true)
        // The fragment is only added on first creation, because the fragment manager restores it
        // after recreation and a second replace would be redundant.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.tab_fragment_content, fragment).commit()
        }
        // A null emission is ignored, while any non-null one switches to the content page. NORMAL
        // with a null entity leaves the card unbound. EMPTY replaces the content with the
        // deleted-post placeholder.
        viewModel.loadDynamic(dynamicId).observe(this, Observer {data->
            if (data != null) {
                showContentPage()
                if (data.status == PageLiveData.NORMAL) {
                    val course = data.data
                    if (course != null) {
                        courseId = course.courseId
                        // replyTarget must be set before setCommentMode(1) below, because mode 1
                        // binds the praise button from it.
                        replyTarget = course
                        val msg = itemView.findViewById<TextView>(R.id.dynamic_card_msg)!!
                        msg.setTextColor(color32)
                        course.bindDynamicCard(this, itemView)
                        renderDynamic(course)
                        setCommentMode(1)
                    }
                } else if (data.status == PageLiveData.EMPTY) {
                    showEmptyPage(arrayListOf<String>("该动态已删除"), R.drawable.icon_post_seat_7)
                }
            }

        })
        val commentInput = findViewById<EditText>(R.id.et_comment)!!
        // Runs on every text change. The hint shows only while the text is empty, and send is
        // enabled only when it is not. Input is not cut at 140: typing a 141st and then a 142nd
        // character shows the toast twice.
        commentInput.onTextChanged {
            val commentHint = findViewById<TextView>(R.id.tv_commentHint)!!
            ViewUtils.setVisible(commentHint, it.isEmpty())
            val commentSend = findViewById<TextView>(R.id.tv_commentSend)!!
            commentSend.isEnabled = it.isNotEmpty()
            if(it.length>140){
                ToastHelper.showText("最多输入140字哦")
            }
        }
    }

    private fun renderDynamic(course: CommentEntity) {
        // bindSubscribe passes the entity to toggle. Only a NORMAL response copies its subscribed
        // flag back onto the bound entity and redraws the button; other statuses leave the shown
        // state unchanged.
        course.bindSubscribe(this,rootViewGroup){ entity ->
            viewModel.subscribe(entity).observe(this, Observer{
                if(it.status==PageLiveData.NORMAL){
                    course.subscribed = entity.subscribed
                    val subscribeView = findViewById<TextView>(R.id.tv_dynamicSubscribe)!!
                    course.updateSubscribe(subscribeView)
                }
            })
        }
    }

    /**
     * Sends a reply to the pending comment. A null commentId becomes an empty string, and a
     * missing replyTarget gives course id 0. If sendComment returns null, nothing is observed and
     * the dialog is not closed.
     */
    private fun submitComment() {
        val data = pendingReplyEntity
        if (data != null) {
            val commentId = data.commentId ?: ""
            val content = findViewById<EditText>(R.id.et_comment)!!.text.toString()
            val targetCourseId = replyTarget?.courseId ?: 0L
            viewModel.sendComment(DynamicRequest(commentId, content, targetCourseId))?.observe(this, Observer {
                if (it.status == PageLiveData.NORMAL) {
                    clearCommentInput()
                    showToast(DYNAMIC_SUCCESS_TOAST)
                    fragment.initLoadMore()
                }
                // Runs for every status, so the progress dialog closes on failure too.
                viewModel.pageLiveData.value = PageLiveData.CLOSE_DIALOG
            })
        }
    }


    override fun getContentId(): Int {
        return R.layout.acty_dynamic_detail
    }

    override fun deleteComment(id: String) {
        // On success, a TopicDetailActivity on top of ActivityStack is refreshed and this page
        // finishes. The tracked status is "1" on success and "0" otherwise.
        viewModel.deleteDynamic(id).observe(this, Observer {
            var status = "0"
            if(it.status==PageLiveData.NORMAL){
                val act = ActivityStack.topActivity()
                (act as? TopicDetailActivity)?.refresh()
                finish()
                status ="1"
            }
            EventTracker.trackEvent(pageInfo(),
                    AppEvent.dynamicdeletesuccess,
                    EventParams.build(
                            status = status))

        })
    }

    override fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View {
        val v =  super.createEmptyView(emptyMsgs, imgResId)
        // Gives the placeholder the same gray_f8 background that delayInit uses for the status
        // bar.
        val errorBox = v.findViewById<View>(R.id.bank_error_view)!!
        errorBox.setBackgroundColor(ViewUtils.getColor(this, R.color.gray_f8))
        return v
    }

    /**
     * Only sends the dynamicreportsuccessful tracking event; it performs no copy here.
     */
    override fun copyComment() {
        EventTracker.trackEvent(pageInfo(),
                AppEvent.dynamicreportsuccessful)
    }

    override fun reportComment() {

    }

    /**
     * 1 is praise mode, 2 is enabled publish and 3 is disabled publish; any other value changes
     * nothing. Each mode that sets a click listener replaces the previous one.
     */
    override fun setCommentMode(type: Int) {
        if (type == 1) {
            val commentHint = findViewById<TextView>(R.id.tv_commentHint)!!
            commentHint.showText("我来说两句")
            val commentSend = findViewById<TextView>(R.id.tv_commentSend)!!
            // The background is cleared so the button shows only what bindPraise draws.
            commentSend.background = null
            val data = replyTarget
            if(data!=null){
                data.bindPraise(commentSend)
            }
            // replyTarget is read again at click time rather than captured, so the latest loaded
            // entity is used. A null type sends nothing, and type 1 also shows a random toast
            // before the request.
            commentSend.setOnClickListener {
                val data = replyTarget
                val type = data?.type
                if (type != null) {
                    if (type == 1) {
                        showRandomToast()
                    }
                    viewModel.praise(replyTarget?.commentId, type).observe(this, Observer
                    {
                        if (it.status == PageLiveData.NORMAL) {
                            val target = replyTarget
                            if (target != null) {
                                // The button is redrawn only after a NORMAL praise response.
                                target.updatePraise(commentSend, true)
                            }
                        }
                    })
                }
            }
        } else if (type == 2) {
            EventTracker.trackEvent(pageInfo(), AppEvent.dynamiccomments)
            val commentSend = findViewById<TextView>(R.id.tv_commentSend)!!
            commentSend.setTextColor(ViewUtils.getColor(this,R.color.black_323232))
            commentSend.setCompoundDrawables(null, null, null, null)
            commentSend.background = ViewUtils.getDrawable(this, R.drawable.bg_ffdd00_eeeeee_r15dp)
            commentSend.setData("发布",true)
            commentSend.isEnabled = true
            // A pending reply entity takes priority over a new comment. Otherwise the comment is
            // posted on courseId with the current input text.
            commentSend.setOnClickListener {
                EventTracker.trackEvent(pageInfo(),AppEvent.releasedynamic)
                val data = pendingReplyEntity
                if (data != null) {
                    submitComment()
                }else{
                    val id = courseId
                    if (id != null) {
                        viewModel.replyComment(dynamicId,id,findViewById<EditText>(R.id.et_comment)!!.text.toString())?.observe(this,Observer{
                            if(it.status==PageLiveData.NORMAL){
                                showToast(DYNAMIC_SUCCESS_TOAST)
                                fragment.initLoadMore()
                                clearCommentInput()
                            }else{
                                // Only this new-comment path shows an error toast for a non-NORMAL
                                // response; submitComment just closes the dialog.
                                showErrorToast()
                            }
                            viewModel.pageLiveData.value = PageLiveData.CLOSE_DIALOG
                        })
                    }
                }
            }
        } else if (type == 3) {
            val commentSend = findViewById<TextView>(R.id.tv_commentSend)!!
            // Grey text and isEnabled false make the publish button visibly inert until another
            // mode is set.
            commentSend.setTextColor(ViewUtils.getColor(this,R.color.gray_ffa8a8a8))
            commentSend.setCompoundDrawables(null, null, null, null)
            commentSend.background = ViewUtils.getDrawable(this, R.drawable.bg_ffdd00_eeeeee_r15dp)
            commentSend.setData("发布",true)
            commentSend.isEnabled = false
        }

    }
    /**
     * Both source methods return fixed values that do not depend on the loaded post.
     */
    override fun getSourceType(): Int {
        return 1
    }

    override fun getSourceId(): String {
        return "该条动态？"
    }

    /**
     * Every trackEvent call in this activity uses this page identity.
     */
    override fun pageInfo(): PageInfo =
            PageInfo(
                    "dynamicdetails",
                    "动态详情")

    companion object {
        const val DYNAMIC_SUCCESS_TOAST = "已提交"
        private const val KEY_DYNAMIC_ID = "KEY_DYNAMIC_ID"
        // The id is stored under KEY_DYNAMIC_ID and read back as dynamicId, whatever the parameter
        // is called.
        fun start(context: Context, courseId: String) {
            val b = Bundle()
            b.putString(KEY_DYNAMIC_ID, courseId)
            ActivityNavigator.startActivity(context, DynamicActivity::class.java, b)
        }
    }


    private fun showRandomToast() {
        // Picks one of the eight toastList messages uniformly at random on each type 1 praise
        // click.
        ToastHelper.showText(toastList.random())
    }

    /**
     * Initialised when the activity is constructed, so it is filled long before any click can call
     * showRandomToast.
     */
    private val toastList = arrayListOf("点赞会有好运哦\uD83D\uDE09", "点赞的你人见人爱\uD83D\uDE18",
            "点赞的你逢考必过\uD83D\uDC4D", "谢谢你的喜欢\uD83D\uDE1D", "收到你的喜欢\uD83E\uDD70", "感谢你的支持\uD83D\uDE0D",
            "谢谢你的鼓励\uD83D\uDC95", "给你比个心❤️")

    override fun getTitleStr(): String {
        return "动态详情"
    }

}
