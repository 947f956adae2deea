/*
 * Hosts ForwardPostView full screen so the user can forward a post, with the post, an optional
 * topic and a flag taken from the route's request parameters. onCreate wires the title bar, then
 * calls the view's setup with a callback that returns the result bundle, then opens the keyboard
 * on the view's text field. The right title-bar button does not submit directly. It hands a
 * default SchoolCirclePostExtraBean and an extra built from isFromSchoolMate and post to
 * SubmitLauncher, and that launcher's callback routes a bean into submitForward.
 */
package com.vallenix.android.moment.post.forward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.moment.databinding.MomentForwardPostActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.zhaojiao.moment.SchoolCirclePostExtraBean
import unnamed.SubmitLauncher

@Route("/moment/post/forward")
class ForwardPostActivity : BaseActivity() {
    @RequestParam
    private lateinit var post: Post

    @RequestParam
    private var topic: Topic? = null

    @RequestParam
    private var isFromSchoolMate: Boolean = false

    @ViewBinding
    private lateinit var binding: MomentForwardPostActivityBinding

    /**
     * Passed to ForwardPostView as its result callback, so the bundle the view builds after a
     * successful forward becomes this activity's RESULT_OK data.
     */
    private fun setResultAndFinish(bundle: Bundle) {
        val intent = Intent().apply {
            putExtras(bundle)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.listener = object : TitleBar.EmptyTitleBarListener() {
            override fun shouldInterceptBack(): Boolean {
                // Closes the keyboard before the default back handling runs, so it does not stay
                // open over the previous screen.
                KeyboardUtils.hideSoftInput(binding.forwardPostView.contentView)
                return super.shouldInterceptBack()
            }

            override fun onRightClick() {
                super.onRightClick()
                SubmitLauncher.launch(
                    this@ForwardPostActivity,
                    {    // callback
                        submitForward(it)
                    },
                    SchoolCirclePostExtraBean(
                        1,
                        false,
                    ),
                    SubmitLauncher.buildExtra(isFromSchoolMate, post),
                )
            }
        }
        binding.forwardPostView.setup(this, post, topic) {
            setResultAndFinish(it)
        }
        KeyboardUtils.showSoftInput(binding.forwardPostView.contentView)
    }

    /**
     * Hides the keyboard first, then lets the view validate the text and send the request.
     */
    private fun submitForward(schoolCirclePostExtraBean: SchoolCirclePostExtraBean) {
        KeyboardUtils.hideSoftInput(binding.forwardPostView.contentView)
        binding.forwardPostView.submitForward(schoolCirclePostExtraBean)
    }
}
