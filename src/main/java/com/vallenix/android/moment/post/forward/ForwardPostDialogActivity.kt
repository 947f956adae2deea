/*
 * A dialog-styled counterpart of ForwardPostActivity that hosts the same ForwardPostView over a
 * translucent window with enter and exit transitions. onCreate applies the enter transition, wires
 * root, close and submit clicks, sets up the view with a result callback and opens the keyboard.
 * Unlike the full-screen activity, submit builds its SchoolCirclePostExtraBean itself and calls
 * the view straight away. Every exit goes through the overridden finish, so the keyboard is hidden
 * and the exit transition is applied whether the user cancels or the forward succeeds.
 */
package com.vallenix.android.moment.post.forward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.moment.databinding.MomentForwardPostDialogActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.zhaojiao.moment.SchoolCirclePostExtraBean
import unnamed.ActivityHelper
import unnamed.WindowStyleUtils

@Route("/moment/post/forwardDialog")
class ForwardPostDialogActivity : BaseActivity() {
    @RequestParam
    private lateinit var post: Post

    @RequestParam
    private var topic: Topic? = null

    @ViewBinding
    private lateinit var binding: MomentForwardPostDialogActivityBinding

    /**
     * Called by the view after a successful forward; the finish call here also runs the overridden
     * finish below.
     */
    private fun setResultAndFinish(bundle: Bundle) {
        val intent = Intent().apply {
            putExtras(bundle)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Makes the window translucent with status bar color 0 and light-mode status bar icons, so
     * content behind the dialog shows through.
     */
    override fun applyStatusBarStyle() {
        WindowStyleUtils.makeTranslucent(window)
        WindowStyleUtils.setStatusBarColor(window, 0)
        WindowStyleUtils.setStatusBarLightMode(window)
    }

    /**
     * Returning 0 means this override supplies no background resource id.
     */
    override fun getBackgroundResId(): Int {
        return 0
    }

    /**
     * Hides the keyboard before finishing, and applies the exit transition after super.finish so
     * the animation belongs to this close.
     */
    override fun finish() {
        KeyboardUtils.hideSoftInput(binding.forwardPostView.contentView)
        super.finish()
        ActivityHelper.applyExitTransition(this@ForwardPostDialogActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.applyEnterTransition(this@ForwardPostDialogActivity)
        binding.root.setOnClickListener(::onRootClick)
        binding.closeButton.setOnClickListener(::onCancelClick)
        binding.submitButton.setOnClickListener(::onSubmitClick)
        binding.forwardPostView.setup(this, post, topic) {
            setResultAndFinish(it)
        }
        KeyboardUtils.showSoftInput(binding.forwardPostView.contentView)
    }

    /**
     * Tapping the area around the dialog closes it like the close button, and no result is set.
     */
    private fun onRootClick(view: View) {
        finish()
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    /**
     * Submits with a fixed bean of 1 and false; length checks and the request happen inside the
     * view.
     */
    private fun onSubmitClick(view: View) {
        KeyboardUtils.hideSoftInput(binding.forwardPostView.contentView)
        val schoolCirclePostExtraBean = SchoolCirclePostExtraBean(
            1,
            false,
        )
        binding.forwardPostView.submitForward(schoolCirclePostExtraBean)
    }
}
