/*
 * Chooses between a one-time intro animation and a loading animation on the home screen, and hides
 * them once the page may be shown. start reads a stored flag that defaults to true and clears it
 * as soon as the intro is set up, so the intro shows once until that flag is reset. stop may be
 * called early: it saves its callback and returns, and the saved callback runs later, when the
 * load-start animation ends or the enter button is clicked.
 */
package com.vallenix.android.module.jingpinban.home

import android.view.View
import com.vallenix.android.module.jingpinban.databinding.JpbHomeActivityNewBinding
import com.vallenix.android.module.jingpinban.utils.loadFromAssets
import com.vallenix.android.module.jingpinban.utils.play
import unnamed.PreferenceStore

/**
 * 精品班首页引导页
 */
class HomeIntroHelper(private val binding: JpbHomeActivityNewBinding) {
    /**
     * Turns true when the enter button is clicked or the load-start animation ends; until then,
     * stop only records its callback.
     */
    private var dismissed = false
    private var stopCallback: (() -> Unit)? = null

    fun start() {
        // 默认新用户
        if (PreferenceStore.getValue(MODULE, KEY, true)) {
            // 展示新引导
            binding.jpbIntroLoading.root.visibility = View.VISIBLE
            binding.jpbLoading.visibility = View.GONE
            binding.jpbIntroLoading.introEnter.setOnClickListener(::onEnterClick)
            // Each repeat of the content animation starts the entry animation if it isn't already
            // running, so the button keeps playing alongside the content.
            binding.jpbIntroLoading.introContent.play("jpb_home_intro_content.svga", loop = 999, onRepeat = {
                if (!binding.jpbIntroLoading.introEnter.isAnimating) {
                    binding.jpbIntroLoading.introEnter.startAnimation()
                }
            })
            binding.jpbIntroLoading.introEnter.loadFromAssets("jpb_home_intro_entry.svga")
            PreferenceStore.putValue(MODULE, KEY, false)
            return
        }

        // 展示加载动画
        binding.jpbIntroLoading.root.visibility = View.GONE
        binding.jpbLoading.visibility = View.VISIBLE
        binding.jpbIntro.play("jpb_load_start.svga", loop = 1, onFinish = {
            dismissed = true
            stopCallback?.let { stop(it) }
            binding.jpbIntro.play("jpb_load_ongoing.svga", loop = 999)
        })
    }

    fun stop(stopCallback: () -> Unit) {
        this.stopCallback = stopCallback
        if (!dismissed) {
            return
        }
        stopCallback()
        binding.jpbLoading.visibility = View.GONE
        binding.jpbIntroLoading.root.visibility = View.GONE
    }

    private fun onEnterClick(view: View) {
        binding.jpbIntroLoading.root.visibility = View.GONE
        dismissed = true
        // Runs any callback stop saved earlier; if none was saved, an empty callback is passed and
        // stored.
        stop(stopCallback ?: {})
    }

    companion object {
        private const val MODULE = "com.vallenix.android.module.jingpinban"
        private const val KEY = "com.vallenix.android.module.jingpinban.intronew.first"
    }
}
