/*
 * A reusable compound view that edits the text of a post forward and sends the forward request.
 * Hosts call setup first to store the activity, post, topic and result callback, bind the preview
 * of the post being forwarded, attach a live character counter and seed the editor. They later
 * call submitForward, which checks length, builds the request from the editor content and the
 * checkbox, and posts it. On success it builds a result bundle and hands it to the callback,
 * either at once or after a check-in dialog is dismissed. contentView exposes the edit field so
 * hosts can show and hide the keyboard.
 */
package com.vallenix.android.moment.post.forward

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentForwardPostViewBinding
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditEngine
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.zhaojiao.moment.SchoolCirclePostExtraBean
import java.util.Locale
import unnamed.BlockTextWatcher
import androidx.core.util.Consumer as Consumer3
import unnamed.CheckInTaskDialog
import unnamed.JsonUtil2
import unnamed.MomentApi
import unnamed.PostActionSet
import unnamed.PostContentUtils
import unnamed.TopicBlock
import unnamed.TopicTextFormatter

class ForwardPostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FbLinearLayout(context, attrs, defStyleAttr) {
    /**
     * These lateinit fields are set only in setup, so submitForward must not run before setup.
     */
    private lateinit var fbActivity: FbActivity
    private lateinit var post: Post
    private var topic: Topic? = null
    private var resultCallback: Consumer3<Bundle>? = null
    private lateinit var binding: MomentForwardPostViewBinding

    /**
     * When postType is 2, the preview shows the origin post rather than the post itself, and the
     * editor starts with that post's content as plain text with the user name prepended.
     */
    @SuppressLint("SetTextI18n")
    fun setup(
        fbActivity: FbActivity,
        post: Post,
        topic: Topic?,
        resultCallback: Consumer3<Bundle>?,
    ) {
        this.fbActivity = fbActivity
        this.post = post
        this.topic = topic
        this.resultCallback = resultCallback
        val actionSet = PostActionSet.Builder().bindActivity(fbActivity)
        binding.forwardPostOriginView.bindPost(if (post.postType == 2) post.getOriginPost() else post, actionSet)

        binding.contentEditText.addTextChangedListener(
            BlockTextWatcher(binding.contentEditText) { limit, count ->
                val countView = binding.textCount
                // Within the limit the counter reads as plain text, e.g. count 12 with limit 140
                // shows 12/140.
                if (count <= limit) {
                    countView.text = String.format(Locale.getDefault(), "%d/%d", count, limit)
                } else {
                    // Over the limit, e.g. count 150 and limit 140, only "150" is red: the span
                    // covers 0 to the builder's length before "/140" is appended, and the
                    // exclusive end keeps the appended text uncolored.
                    countView.text = SpannableStringBuilder().apply {
                        append(count.toString())
                        setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.fb_red)),
                            0, length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append("/").append(limit.toString())
                    }
                }
                true
            }
        )
        if (post.postType != 2) {
            val engine = BlockEditEngine()
            // Both branches put the topic block, if any, at index 0 so it leads the content.
            addTopicBlock(engine, topic)
            binding.contentEditText.engine = engine
        } else {
            val engine = PostContentUtils.prependUserName(PostContentUtils.toPlainDocument(post), post)
            addTopicBlock(engine, topic)
            binding.contentEditText.engine = engine
        }
        // Deferred with post so the cursor reset runs after the edit text has processed the new
        // engine; skipped when there are no blocks.
        if (binding.contentEditText.engine.blocks.size > 0) {
            binding.contentEditText.post {
                resetSelection()
            }
        }
    }

    private fun resetSelection() {
        binding.contentEditText.setSelection(0)
    }

    /**
     * A true addCompleteTask delays the callback until the check-in dialog is dismissed; either
     * way the same bundle is delivered once, and nothing is delivered if the callback is null.
     */
    private fun handleResult(activity: FbActivity, addCompleteTask: Boolean, bundle: Bundle) {
        if (addCompleteTask) {
            val dialog = CheckInTaskDialog(activity, 5)
            dialog.setOnDismissListener {
                onDialogDismiss(bundle, it)
            }
            dialog.show()
        } else {
            resultCallback?.accept(bundle)
        }
    }

    private fun onDialogDismiss(resultData: Bundle, di: DialogInterface) {
        resultCallback?.accept(resultData)
    }

    fun submitForward(extraBean: SchoolCirclePostExtraBean) {
        // A null text skips the length check; more than 140 characters shows a toast and sends
        // nothing.
        val length = binding.contentEditText.text?.length
        if (length != null && length > 140) {
            ToastUtils.showShort("帖子长度不能大于140")
            return
        }
        // Read once, so the request and the result bundle carry the same value.
        val addComment = binding.addCommentCheckBox.isChecked
        val forwardPostRequest = ForwardPostRequest().apply {
            setAddComment(addComment)
            setInputChannel(extraBean.inputChannel)
            setIntoUniversity(extraBean.intoUniversity)
            updateWithPost(post)
        }
        val content = PostContentUtils.documentToFrags(binding.contentEditText.engine)
        // With empty text, a type 1 fragment with a fixed display string is appended, so the
        // forward never sends empty content.
        if (TextUtils.isEmpty(binding.contentEditText.text)) {
            val frag = PostContentFrag().apply {
                this.type = 1
                this.display = "转发"
            }
            content.add(frag)
        }
        forwardPostRequest.setContent(content)
        MomentApi.api4.forwardPost(forwardPostRequest).subscribe(object : BaseRspObserver<Post>() {
            override fun onRspData(serverPost: Post) {
                // Dismisses the activity's current dialog on success and on HTTP error alike.
                fbActivity.dialogManager.dismissCurrent()
                ToastUtils.showShort("转发成功")
                // Incremented before serialization, so FORWARD_TARGET_POST carries the new forward
                // count.
                post.forwardNum++
                val bundle = Bundle().apply {
                    val json = JsonUtil2.toJson(serverPost)
                    // Keyed by Post's class name, this entry holds the server's post; the target
                    // post and the comment flag follow under their own keys.
                    putString(Post::class.java.name, json)
                    putString(
                        "FORWARD_TARGET_POST",
                        JsonUtil2.toJson(post)
                    )
                    putBoolean(
                        "comment_for_forward",
                        addComment
                    )
                }
                handleResult(fbActivity, serverPost.isCompleteCheckInTask, bundle)
            }

            override fun onHttpError(errCode: Int, e: Throwable?) {
                super.onHttpError(errCode, e)
                fbActivity.dialogManager.dismissCurrent()
            }
        })
    }

    /**
     * A null topic leaves the engine untouched; otherwise a type 3 fragment holds the topic id and
     * hashtag text.
     */
    private fun addTopicBlock(engine: BlockEditEngine, topic: Topic?) {
        topic ?: return
        val frag = PostContentFrag().apply {
            topicId = topic.id.toLong()
            display = TopicTextFormatter.buildHashtagText(topic.name, null).toString()
            type = 3
        }
        engine.insertBlock(0, TopicBlock(frag))
    }

    /**
     * Creates binding and attaches it to this layout; setup and contentView both read it, so this
     * must run first.
     */
    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentForwardPostViewBinding.inflate(inflater, this, true)
    }

    val contentView: View
        get() = binding.contentEditText
}
