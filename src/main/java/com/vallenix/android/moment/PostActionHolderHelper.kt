/*
 * Turns the taps on a feed post (like, follow, author home page, image preview, forward, detail,
 * link statistics and, optionally, the post menu) into a PostActionSet bound to the hosting
 * activity or fragment. Each action lambda goes through a companion function. That function
 * records analytics and then either opens a routed page through openPage or calls an instance
 * method that talks to the network. Which constructor ran decides whether the helper holds an
 * activity or a fragment, and openPage, getActivity and getRequestContext all pick between them
 * the same way, activity first. Results reach the caller only through the optional ActionCallback.
 * The post menu is a BottomSheet whose item values are matched back in onPopupItemClick.
 */
package com.vallenix.android.moment

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.vallenix.android.business.moment.bean.LinkStatisticInfo
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.business.moment.bean.UserInfo
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.fragment.FbFragment
import com.vallenix.android.moment.post.homepage.blacklist.BlockTypeDialog
import com.vallenix.android.moment.post.homepage.blacklist.BlockTypeInfo
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper
import com.vallenix.android.pickimage.Image
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.LinkedList
import java.util.Locale
import unnamed.AnalyticsTracker
import unnamed.ApiRequest
import unnamed.BottomSheet
import unnamed.FavorLikeRepository
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.PostActionApi
import unnamed.PostActionSet
import unnamed.PostStatsReporter
import unnamed.Router
import unnamed.TouristLoginManager
import unnamed.UserSession

class PostActionHolderHelper {
    /**
     * Exactly one of activity and fragment is set, by the constructor used, and every host lookup
     * checks activity first.
     */
    private var activity: FbActivity? = null
    private var fragment: FbFragment? = null
    private  var topic: Topic? = null
    private  var fromSchoolMate: Boolean = false
    /**
     * Forwarded with every stats report and network request so events carry the hosting page.
     */
    private  val pageId: String?
    private val followHelper = FollowHelper()
    /**
     * Only onFollowed has no default body, so it is the one member an implementation must supply.
     */
    interface ActionCallback {

        open fun onUserBlocked(userId: Long) = Unit


        open fun onImagesViewed(post: Post) = Unit


        open fun onDetailOpened(post: Post) = Unit


        fun onPostDeleted(post: Post) = Unit


        fun onFollowed()


        // Called not just after an unfollow but also when a like request fails with an HTTP error
        // and when a tourist taps follow, so an implementation should simply redraw the post from
        // its current state.
        open fun onUnfollowed(post: Post) = Unit
    }

    constructor(activity: FbActivity, pageId: String?) {
        this.activity = activity
        this.pageId = pageId
    }

    constructor(fragment: FbFragment, pageId: String?) {
        this.fragment = fragment
        this.pageId = pageId
    }

    /**
     * With the fragment constructor this is the fragment's fbActivity.
     */
    fun getActivity(): FbActivity = this.activity ?: fragment!!.fbActivity

    /**
     * Every lambda captures this helper and the given callback. When
     * useCallbackActionOnPostMenuClick is false, no primary action is registered here, and
     * showPostMenuAnchor is then never used.
     */
    fun buildPostActions(
        actionCallback: ActionCallback?, showPostMenuAnchor: View?,
        useCallbackActionOnPostMenuClick: Boolean
    ): PostActionSet {
        val builder = PostActionSet.Builder()
            .setSecondaryAction { post -> handleLike(this, actionCallback, post) }
            .setHomeAction { userId -> openHomepage(this, userId) }
            .setImageAction { post, selectedPosition -> handleImageClick(this, actionCallback, post, selectedPosition) }
            .setThirdAction { post -> handleFollow(this, actionCallback, post) }
            .setForwardAction { post -> forwardPost(this, post) }
            .setDetailAction { post -> openDetail(this, actionCallback, post) }
            .setStatisticAction { post, clickInfo -> com.vallenix.android.moment.PostActionHolderHelper.trackLinkClick(this, post, clickInfo) }
        if (useCallbackActionOnPostMenuClick) {
            builder.setPrimaryAction { post -> handlePostMenu(this,  showPostMenuAnchor, actionCallback,post) }
        }
        // The set is bound to whichever host this helper was built with.
        if (activity != null) {
            return builder.bindActivity(activity!!)
        } else {
            return builder.bindFragment(fragment)
        }
    }

    /**
     * The topic is sent with forward and detail requests, so it must be set before those actions
     * fire.
     */
    fun setTopic(topic: Topic?) {
        this.topic = topic
    }

    /**
     * Reports click type 2, copies the largeUrl of every picture in order, and opens the viewer at
     * the tapped index. For example, with three pictures and position 1 the viewer gets initIndex
     * 1. The callback hears about it before the page opens.
     */
    private fun showImagePreview(post: Post, position: Int, clbk: ActionCallback?): Boolean {
        // Posts flagged as local recommend experience report source "experience"; openDetail and
        // trackLinkClick apply the same rule.
        val source = if (post.isLocalRecommendExperience) "experience" else ""
        PostStatsReporter.reportClick(post, 2, pageId, source)
        val images = LinkedList<Image>()
        for (pic in post.pics) {
            val image = Image()
            image.setPath(pic.largeUrl)
            images.add(image)
        }
        val req = ApiRequest.Builder()
            .setUrl("/moment/images/view")
            .putParam("initIndex", position)
            .putParam("images", images)
            .putParam("action", "save")
            .setRequestCode(1902)
            .build()
        clbk?.onImagesViewed(post)
        return openPage(req)
    }

    /**
     * Returns whatever the router returns for the open call.
     */
    private fun openPage(apiRequest: ApiRequest): Boolean = if (activity != null) Router.getInstance()
        .open(activity, apiRequest) else Router.getInstance().openFromFragment(fragment, apiRequest)

    /**
     * The lifecycle owner handed to BaseRspObserver, which ties each response observer to the
     * host.
     */
    private fun getRequestContext(): LifecycleProvider = activity ?: fragment!!

    private fun trackClick(name: String) {
        AnalyticsTracker.trackById(30040112L, "state", name)
    }

    companion object {
        /**
         * Builds the toast from the application context, so no activity is needed, and centres it
         * with zero offsets.
         */
        fun showToast(text: String?) {
            val toast = Toast.makeText(AppRuntime.getInstance().application, text, Toast.LENGTH_SHORT)
            val yOffset = 0
            toast.setGravity(Gravity.CENTER, 0, yOffset)
            toast.show()
        }

        @JvmStatic
        fun handleImageClick(
            helper: PostActionHolderHelper, actionCallback: ActionCallback?, post: Post,
            selectedPosition: Int
        ): Boolean {
            return helper.showImagePreview(post, selectedPosition, actionCallback)
        }

        /**
         * Reports a view rather than a click, then opens the forward page with the post, the
         * current topic and fromSchoolMate.
         */
        @JvmStatic
        fun forwardPost(helper: PostActionHolderHelper, post: Post): Boolean {
            AnalyticsTracker.trackById(30040113L)
            PostStatsReporter.reportView(post, helper.pageId)
            val apiRequest = ApiRequest.Builder()
                .setUrl("/moment/post/forward")
                .setRequestCode(1970)
                .putParam("post", post)
                .putParam("topic", helper.topic)
                .putParam("isFromSchoolMate", helper.fromSchoolMate)
                .build()
            return helper.openPage(apiRequest)
        }
        /**
         * Returns true even when followUser stops early for a tourist.
         */
        @JvmStatic
        fun handleFollow(
            helper: PostActionHolderHelper, actionCallback: ActionCallback?,
            post: Post
        ): Boolean {
            AnalyticsTracker.trackById(30050006L)
            helper.followUser(post, actionCallback)
            return true
        }
        /**
         * Reports click type 1. The URL embeds the post id using Locale.US, so the digits stay
         * ASCII: id 42 gives "/moment/post/detail/42".
         */
        @JvmStatic
        fun openDetail(helper: PostActionHolderHelper, actionCallback: ActionCallback?, post: Post): Boolean {
            val source = if (post.isLocalRecommendExperience) "experience" else ""
            PostStatsReporter.reportClick(post, 1, helper.pageId, source)
            actionCallback?.onDetailOpened(post)
            val req = ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/moment/post/detail/%d", post.id))
                .putParam("postExtendInfo", post.extendInfo)
                .putParam("topic", helper.topic)
                .putParam("pageId", helper.pageId)
                .putParam("source", source)
                .setRequestCode(1992)
                .build()
            return helper.openPage(req)
        }

        @JvmStatic
        fun trackLinkClick(
            helper: PostActionHolderHelper, post: Post, clickInfo: LinkStatisticInfo
        ) {
            val source = if (post.isLocalRecommendExperience) "experience" else ""
            PostStatsReporter.reportLinkClick(post, clickInfo, helper.pageId, source)
        }
        @JvmStatic
        fun handlePostMenu(
            helper: PostActionHolderHelper, showPostMenuAnchor: View?,
            actionCallback: ActionCallback?, post: Post
        ): Boolean {
            AnalyticsTracker.trackById(30050007L)
            helper.showPostMenu(post, showPostMenuAnchor, actionCallback)
            return true
        }
        /**
         * The user id goes straight into the path: 7 gives "/moment/home/7".
         */
        @JvmStatic
        fun openHomepage(helper: PostActionHolderHelper, userId: Long): Boolean {
            AnalyticsTracker.trackById(30050008L)
            val apiRequest = ApiRequest.Builder()
                .setUrl("/moment/home/$userId")
                .setRequestCode(2002)
            return helper.openPage(apiRequest.build())
        }

        @JvmStatic
        fun handleLike(
            helper: PostActionHolderHelper,
            action: ActionCallback?,
            post: Post
        ): Boolean {
            AnalyticsTracker.trackById(30050011L)
            helper.likePost(post, action)
            return true
        }

        /**
         * Maps the outcome of the follow toggle onto the callback: true calls onFollowed, false
         * calls onUnfollowed.
         */
        @JvmStatic
        fun onFollowResult(
            clbk: ActionCallback?,
            post: Post,
            followed: Boolean
        ): Boolean {
            if (followed) {
                clbk?.onFollowed()
            } else {
                clbk?.onUnfollowed(post)
            }
            return true
        }
        /**
         * Runs for the sheet's default click, logging the cancel label and passing the view to the
         * Sensors auto-track helper that the annotation marks.
         */
        @SensorsDataInstrumented
        fun onCancelClick(helper: PostActionHolderHelper, view: View?) {
            helper.trackClick("取消")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        /**
         * Dispatches on the item's value; any value outside the five constants falls through the
         * when and does nothing.
         */
        fun onPopupItemClick(
            helper: PostActionHolderHelper,
            clbk: ActionCallback?,
            post: Post,
            userInfo: UserInfo,
            popupId: Int,
            data: BottomSheet.Item
        ) {
            when (val value = data.value) {
                // The post is only removed locally through the callback and reported with reason
                // 3; nothing is deleted on the server.
                DISABLE_POST -> {
                    helper.trackClick("不想看到本条动态")
                    clbk?.onPostDeleted(post)
                    PostStatsReporter.reportReason(post, 3)
                }

                DISABLE_USER -> {
                    helper.trackClick("不想看到该用户的动态")
                    showToast("将不再为您推荐该用户动态")
                    clbk?.onUserBlocked(userInfo.userId)
                    PostStatsReporter.reportReason(post, 5)
                }

                // bizId joins the current user id and the post id: user 7 and post 42 give "7_42".
                COMPLAIN_POST -> {
                    helper.trackClick("举报")
                    val bizId = "${UserSession.getInstance().getUserId()}_${post.id}"
                    val apiRequest = ApiRequest.Builder().setUrl("/complain/5").putParam("bizId", bizId)
                        .putParam("postId", post.id).setRequestCode(6001).build()
                    helper.openPage(apiRequest)
                }

                BLOCKING -> {
                    val dialog = BlockTypeDialog(
                        helper.getActivity(),
                        post.userInfo.userId ,
                        post.userInfo.displayName,
                        false
                    )
                    // The dialog result is handled in onBlockTypesSelected with the same userInfo
                    // the menu was built for.
                    dialog.setCallback {onBlockTypesSelected(clbk, userInfo, it)  }
                    dialog.show()
                }

                // The callback fires only when the server answers true, so a false answer leaves
                // the post in the list.
                DELETE_POST -> {
                    val observable = PostActionApi(helper.pageId).requestPostAction(post)
                    val requestContext = helper.getRequestContext()
                    observable.subscribe(object : BaseRspObserver<Boolean>(requestContext) {
                        override fun onRspData(result: Boolean) {
                            onFeedbackResult(result)
                        }
                        private fun onFeedbackResult(result: Boolean) {
                            if (result) {
                                clbk?.onPostDeleted(post)
                            }
                        }
                    })
                }

            }

        }


        /**
         * onUserBlocked fires only when a callback exists and the selection contains HIDE_POSTS.
         * The analytics event is sent either way.
         */
        private fun onBlockTypesSelected(
            clbk: ActionCallback?,
            userInfo: UserInfo,
            data: MutableList<BlockTypeInfo>
        ) {
            if (clbk != null && data.contains(BlockTypeInfo.Type.HIDE_POSTS)) {
                clbk.onUserBlocked(userInfo.userId)
            }
            AnalyticsTracker.trackById(30080015L)
        }

        // Values of the post menu items
        private const val DISABLE_POST: Int = 0
        private const val DISABLE_USER: Int = 1
        private const val COMPLAIN_POST: Int = 2
        private const val BLOCKING: Int = 3
        private const val DELETE_POST: Int = 4
    }
    /**
     * The current liked state goes to the repository, which decides between like and unlike. reqId
     * is -1 when the post has no extendInfo.
     */
    private fun likePost(post: Post, action: ActionCallback?) {
        val extendInfo = post.extendInfo
        val reqId = if (extendInfo != null) extendInfo.reqId else -1L
        val observable = FavorLikeRepository.likeOrUnlike(
            post.liked, post.id, 3, reqId, this.pageId
        )
        val requestContext = getRequestContext()
        observable.subscribe(object : BaseRspObserver<Boolean>(requestContext) {
            override fun onRspData(result: Boolean) {
                onLikeResult(result)
            }

            override fun onHttpError(code: Int, e: Throwable?) {
                super.onHttpError(code, e)
                // Redraws the post, undoing the like the view flipped before the request.
                action?.onUnfollowed(post)
            }

            // Local state changes only after the server reports success. For example, liked false
            // with likeNum 10 becomes liked true with likeNum 11, and a second success brings it
            // back to 10.
            private fun onLikeResult(result: Boolean) {
                if (result) {
                    post.liked = !post.liked
                    post.likeNum = post.likeNum + if (post.liked) 1 else -1
                }
            }
        })
    }
    /**
     * A tourist gets a redraw through onUnfollowed and a login prompt, and the method returns
     * false before any request is made.
     */
    private fun followUser(post: Post, action: ActionCallback?): Boolean {
        if (TouristLoginManager.getInstance().isTouristLogin) {
            action?.onUnfollowed(post)
            TouristLoginManager.showLoginWithCancel(getActivity(), false)
            return false
        } else {
            followHelper.toggleFollow(
                getRequestContext(),
                post.getUserRelation()
            ) { isFollowed ->
                onFollowResult(
                    action,
                    post,
                    isFollowed
                )
            }
            // The follow analytics event counts taps made while the relation reads as not
            // followed.
            if (post.userRelation != null && !post.userRelation.isFollow) {
                AnalyticsTracker.trackById(30040114L)
            }
            return true
        }
    }

    /**
     * Does nothing but show the login prompt for a tourist, and does nothing at all without an
     * anchor view.
     */
    private fun showPostMenu(
        post: Post,
        showPostMenuAnchor: View?,
        clbk: ActionCallback?,
    ) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getActivity(), false)
            return
        }
        if (showPostMenuAnchor == null){
           return
        }

            val userInfo = post.userInfo
            // The session user id is converted to Long before it is compared with the post
            // author's id.
            val isSelf = UserSession.getInstance().getUserId().toLong() == userInfo.userId
            // For authors with role 2 or 3, the user-level items (hide user, complain, block) are
            // left out.
            val isManager = userInfo.userRole == 2 || userInfo.userRole == 3
            val sheet = BottomSheet()
            // The cancel item is added first, with no value, so selecting it matches none of the
            // menu constants.
            sheet.addDangerItem(getActivity().getString(R.string.cancel))
            // On their own post a user sees only delete; on other posts they always see
            // hide-this-post.
            if (isSelf) {
                sheet.addItemWithValue("删除", DELETE_POST)
            } else {
                sheet.addItemWithValue("不看此动态", DISABLE_POST)
                if (!isManager) {
                    sheet.addItemWithValue("不看此人", DISABLE_USER)
                    sheet.addItemWithValue("举报垃圾内容", COMPLAIN_POST)
                    sheet.addItemWithValue("拉黑该用户", BLOCKING)
                }
            }
            // The helper is captured under its own name for the listener lambdas below.
            val helper = this
            sheet.setListener { popupId, data ->
                onPopupItemClick(
                    helper,
                    clbk,
                    post,
                    userInfo,
                    popupId,
                    data
                )
            }.setDefaultClickListener { view ->
                onCancelClick(
                    helper,
                    view
                )
            }.show(showPostMenuAnchor)

    }

}
