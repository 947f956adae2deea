/*
 * Builds a post request, submits it and shows how it went. buildRequest turns editor fragments and
 * channel data into a PostRequest. submit drops images whose local file is gone, rejects empty
 * posts with a toast, then starts CreatePostHelper.uploadAndPost and subscribes. On an HTTP error
 * it may save the draft and show a fail bar; on success it broadcasts the post, plays an effect
 * and may show a success bar. Both bars come from findOrCreateTipBar and are animated by
 * animateTip.
 */
package com.vallenix.android.moment.post.create

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.db.MomentDatabase
import com.vallenix.android.moment.databinding.MomentPostSaveFailTipViewBinding
import com.vallenix.android.moment.effect.EffectViewManager
import com.vallenix.android.moment.post.data.ClientExtra
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag
import com.vallenix.android.pickimage.Image
import com.vallenix.android.retrofit.observer.BaseRspObserver
import kotlin.jvm.internal.Ref
import androidx.core.util.Consumer as Consumer3
import unnamed.DefaultSizes
import unnamed.DimenUtils
import unnamed.FileUtils3
import unnamed.JsonUtil2
import unnamed.MomentDraftHelper
import unnamed.PostDraft
import unnamed.Router
import unnamed.BrandNameReplacer

/**
 * 帖子的保存、发布助手
 */
class SubmitPostHelper {

    /**
     * "去查看"草稿按钮的倒计时
     */
    class FailTipCountDownTimer(private val ref: Ref.ObjectRef<MomentPostSaveFailTipViewBinding>) :
        CountDownTimer(3000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // With 3000 ms total and 1000 ms ticks, a remaining value such as 2500 gives 2 + 1 =
            // 3, so the label counts down 3s, 2s, 1s.
            ref.element.goPostDraft.setText("去查看${(millisUntilFinished / 1000 + 1).toInt()}s")
        }

        override fun onFinish() {
        }

    }

    /**
     * Searches the activity's content root for a view with this tag, so repeated calls with the
     * same tag reuse one bar instead of stacking new ones; the !! throws if the content view is
     * absent.
     */
    fun findOrCreateTipBar(activity: FbActivity, tag: String): MomentPostSaveFailTipViewBinding {
        val group = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val v = group.findViewWithTag<View>(tag)
        val binding: MomentPostSaveFailTipViewBinding
        if (v == null) {
            binding = MomentPostSaveFailTipViewBinding.inflate(activity.layoutInflater)
            binding.root.tag = tag
            group.addView(binding.root)

            // 内容区域位于顶部栏高度之内时，下移到其下方
            val location = IntArray(2)
            // Window coordinates, e.g. a 60 px status bar with the container at y 0 gives the root
            // 60 px of top padding so the text starts below the bar.
            binding.contentContainer.getLocationInWindow(location)
            val navHeight = DefaultSizes.getStatusBarHeight()
            if (location[1] < navHeight) {
                binding.root.setPadding(0, navHeight - location[1], 0, 0)
            }
        } else {
            // A reused bar keeps the padding it got when it was first created.
            binding = MomentPostSaveFailTipViewBinding.bind(v)
        }

        return binding
    }

    /**
     * 构建发帖请求
     */
    fun buildRequest(
        contentFrags: List<PostContentFrag>?,
        communityId: Int,
        campCommunityId: Long,
        inputChannel: Int,
        link: String?,
        linkText: String?,
        extraInfo: String?
    ): PostRequest {
        val postRequest = PostRequest()
        postRequest.setCommunityId(communityId)
        postRequest.setCampCommunityId(campCommunityId)
        // A null or empty fragment list leaves contentFrags at the PostRequest default.
        if (!contentFrags.isNullOrEmpty()) {
            postRequest.contentFrags = contentFrags
        }
        // Only a positive channel is kept, and a zero or negative one falls back to 1; the tail
        // link is attached only for a positive channel with a non-empty link, and its text
        // defaults to 查看详情 when empty.
        if (inputChannel > 0) {
            postRequest.setInputChannel(inputChannel)
            if (!TextUtils.isEmpty(link)) {
                postRequest.setPostTailInfo(
                    if (TextUtils.isEmpty(linkText)) "查看详情" else linkText,
                    link
                )
            }
        } else {
            postRequest.setInputChannel(1)
        }

        // The raw extra info is always stored. Only when it parses with type studyRoom and a
        // payload is the vod id copied and the content type set to 3.
        postRequest.setExtraInfo(extraInfo)
        // 自习室类型的附加信息，转为对应的帖子类型
        ClientExtra.from(extraInfo)?.let {
            if (TextUtils.equals(it.getType(), "studyRoom")) {
                it.getPayload(ClientExtra.StudyRoomPayload::class.java)?.let { payload ->
                    postRequest.setVodId(payload.getVodId())
                    postRequest.setContentType(3)
                }
            }
        }
        return postRequest
    }


    /**
     * 显示提示信息动画
     */
    fun animateTip(view: View, duration: Long) {
        // Three steps play in order: a 300 ms fade-in while sliding down 52 dp, a hold of duration
        // ms (an alpha animator from 1 to 1 used only as a timer), and a 300 ms fade-out sliding
        // back to 0. With duration 3000 the tip is visible for about 3.6 s.
        val alphaShow = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300)
        val yTranslate = DimenUtils.dp2px(52)
        val transShow =
            ObjectAnimator.ofFloat(
                view,
                "translationY",
                0f,
                yTranslate.toFloat()
            ).setDuration(300)
        val setShow = AnimatorSet().apply {
            playTogether(alphaShow, transShow)
        }
        val alphaHide = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(300)
        val transHide =
            ObjectAnimator.ofFloat(
                view,
                "translationY",
                yTranslate.toFloat(),
                0f
            ).setDuration(300)
        val setHide = AnimatorSet().apply {
            playTogether(alphaHide, transHide)
        }

        val setAll = AnimatorSet()
        setAll.playSequentially(
            setShow,
            ObjectAnimator.ofFloat(view, "alpha", 1f, 1f).setDuration(duration),
            setHide
        )

        setAll.start()
    }

    /**
     * 显示保存、投稿失败的提示信息
     */
    fun showSaveFailTip(showGoDraft: Boolean) {
        // Nothing is shown when the current activity is not alive, since the bar is attached to
        // that activity's views.
        val activity = AppRuntime.getInstance().currentActivity
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            return
        }

        // The binding is held in a Ref so the click listener and the countdown timer share the
        // same instance.
        val ref = Ref.ObjectRef<MomentPostSaveFailTipViewBinding>()
        ref.element = findOrCreateTipBar(activity, "postFailBar")

        ref.element.root.visibility = View.VISIBLE
        // 设置Tip内容
        ref.element.content.text = "内容发布失败,已存入草稿箱"
        ref.element.goPostDraft.visibility = if (showGoDraft) View.VISIBLE else View.GONE
        // Clicking hides the bar and opens the draft list from the same activity.
        ref.element.goPostDraft.setOnClickListener {
            ref.element.root.visibility = View.GONE
            Router.getInstance().open(activity, "/moment/post/draft")
        }

        val view: View = ref.element.root
        animateTip(view, 3000)

        // The countdown runs alongside the animation and only updates the button label.
        val countTimer = FailTipCountDownTimer(ref)
        countTimer.start()

    }

    /**
     * 显示投稿成功的提示
     */
    fun showSuccessTip() {
        val activity = AppRuntime.getInstance().currentActivity
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // A different tag from the fail bar, so the success and fail bars are separate views.
        val binding = findOrCreateTipBar(activity, "postSucBar")

        // 设置Tip内容
        binding.root.visibility = View.VISIBLE
        binding.content.text = "内容发布成功，请到\"个人动态\"中查看"
        binding.goPostDraft.visibility = View.GONE

        val view: View = binding.root
        animateTip(view, 3000)
    }

    /**
     * 发布帖子
     *
     * @param inputChannel  帖子发布渠道
     * @param postRequest   POST 请求
     * @param images        帖子图片
     * @param pageId        帖子 PageID
     * @param postDraft     帖子草稿
     * @param showGoDraftForFail    发布帖子失败时是否可以查看草稿
     * @param submitFailCb  提交失败时的回调
     * @param intoUniversity 请求的 intoUniversity 标记
     */
    fun submit(
        inputChannel: Int,
        postRequest: PostRequest,
        images: List<Image>?,
        pageId: String?,
        postDraft: PostDraft,
        showGoDraftForFail: Boolean = true,
        submitFailCb: Consumer3<PostDraft>? = null,
        intoUniversity: Boolean
    ): Boolean {
        // 需要真实上传的图片
        val realUploadImages = images?.filter {
            // Images whose path is not http-prefixed and has no file behind it are dropped; only
            // the rest are uploaded.
            !isLocalPath(it.path)
        }
        // 草稿中去除已不存在的本地图片
        postDraft.pics = postDraft.pics?.filter {
            // The draft's pics are filtered the same way, which changes the caller's draft before
            // any check.
            !isLocalPath(it)
        }

        var hasTailInfoUrl = postRequest.tailInfo?.url?.isNotEmpty() == true
        // A post is empty when it has no fragments, no tail URL and no image left after filtering.
        // The toast tells apart no images given from images given but all missing.
        var hasContent = if (postRequest.contentFrags.isNullOrEmpty()
            && !hasTailInfoUrl
            && realUploadImages.isNullOrEmpty()
        ) {
            if(images.isNullOrEmpty()){
                ToastUtils.showShort("帖子不能为空")
            } else{
                ToastUtils.showShort("图片已不存在，帖子不能为空")
            }
            false // 空内容不能发帖
        } else true
        // Returns false at once on empty content; the true at the end only means the request was
        // started, not that it succeeded.
        if (!hasContent) return false

        // The replaced page id is used both for the request and for the success broadcast.
        val postPageId = BrandNameReplacer.replaceAppCode(pageId)
        CreatePostHelper.uploadAndPost(postRequest, realUploadImages, postPageId, intoUniversity)
            .subscribe(object : BaseRspObserver<Post>() {

                override fun onHttpError(errorCode: Int, cause: Throwable?) {
                    // For channel 419 the base observer's error handling is skipped, and the
                    // success tip below is skipped as well.
                    if (inputChannel != 419) {
                        super.onHttpError(errorCode, cause)
                    }
                    // For draft channels the draft is stored with status 1 and the current time,
                    // and the fail tip appears one second later on the UI thread.
                    if (MomentDraftHelper.isDraftChannel(inputChannel)) {
                        postDraft.status = 1
                        postDraft.time = System.currentTimeMillis()
                        MomentDatabase.requireInstance().momentDao().put(postDraft)
                        ThreadUtils.runOnUiThreadDelayed({
                            this@SubmitPostHelper.showSaveFailTip(showGoDraftForFail)
                        }, 1000)
                    }
                    // The failure callback runs for every HTTP error, whether or not a draft was
                    // saved.
                    submitFailCb?.accept(postDraft)
                }

                override fun onRspData(post: Post) {
                    // Success is broadcast with the post as JSON under the Post class name key,
                    // plus the page id.
                    val intent = Intent("moment_post_success")
                    // 将帖子Post对象添加到intent中
                    intent.putExtra(Post::class.java.name, JsonUtil2.toJsonString(post))
                    intent.putExtra("pageId", postPageId)
                    AppRuntime.getInstance().sendBroadcast(intent)

                    // 发布成功后，延时播放动效
                    ThreadUtils.runOnUiThreadDelayed({
                        // The effect plays one second after success, using the post's content.
                        EffectViewManager.getInstance()
                            .play(post.content, "编辑")
                    }, 1000)

                    if (inputChannel != 419) {
                        // 投稿成功tip
                        ThreadUtils.runOnUiThreadDelayed({
                            this@SubmitPostHelper.showSuccessTip()
                        }, 1000)
                    }
                }
            })

        return true
    }

    /**
     * 发布帖子
     *
     * @param inputChannel  帖子发布渠道
     * @param postRequest   POST 请求
     * @param images        帖子图片
     * @param pageId        帖子 PageID
     * @param postDraft     帖子草稿
     * @param showGoDraftForFail    发布帖子失败时是否可以查看草稿
     * @param submitFailCb  提交失败时的回调
     */
    fun submitPost(
        inputChannel: Int,
        postRequest: PostRequest,
        images: List<Image>?,
        pageId: String?,
        postDraft: PostDraft,
        showGoDraftForFail: Boolean,
        submitFailCb: Consumer3<PostDraft>?
    ): Boolean = submit(
        inputChannel,
        postRequest,
        images,
        pageId,
        postDraft,
        submitFailCb = submitFailCb,
        intoUniversity = false,
        showGoDraftForFail = showGoDraftForFail
    )

    fun isLocalPath(imgPath: String): Boolean {
        // Returns true only for a path that does not start with http and has no file at it. An
        // existing local file gives false, so that image is kept and uploaded.
        return !imgPath.startsWith("http") && !FileUtils3.isFileExists(imgPath)
    }

}
