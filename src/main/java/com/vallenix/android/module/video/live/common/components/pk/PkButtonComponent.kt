/*
 * Drives a PK button made of a static image and an SVGA animation view, linking it to an
 * instruction dialog, click and show tracking, and a tip bubble that appears once. attach either
 * hides both views when the episode does not support PK, or installs one shared click action and
 * can play the intro animation, whose start calls scheduleTips. setScores updates the scores that
 * the dialog reads when it opens. The tip goes into the shared TipsManager. A click or an
 * orientation change withdraws it, and TipsDismissListener advances the manager once the close
 * animation finishes.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.live.common.databinding.VideoPkTipsBinding
import com.vallenix.android.module.video.live.common.ui.VideoFeedPointsOpenResultView
import com.vallenix.android.module.video.live.common.utils.TipsManager
import com.opensource.svgaplayer.SVGAImageView
import java.util.concurrent.TimeUnit
import unnamed.ActivityUtils
import unnamed.BarStateListener
import unnamed.LivePkTracker
import unnamed.EpisodeSourceInfo
import unnamed.PreferenceStore
import unnamed.SvgaUtils
import androidx.lifecycle.LifecycleOwner as w09

class PkButtonComponent(
    private val bizId: String,
    private val bizType: Long,
    private val baseActivity: BaseActivity,
    private val playPageInfoSupplier: EpisodeSourceInfo,
    private val tipsManager: TipsManager,
) : BarStateListener {

    private var pkScore = 0

    private var pkTipsBinding: VideoPkTipsBinding? = null

    private var rivalScore = 0

    /**
     * Last tip handed to tipsManager, kept so removeTip can withdraw it.
     */
    private var currentTip: TipsManager.Tip? = null

    private var instructionAction: (() -> Unit)? = null

    fun attach(
        episode: Episode,
        lifecycleOwner: w09,
        rootContainer: ConstraintLayout,
        pkImageView: View,
        pkAnimationView: SVGAImageView,
        autoShowStartAnimation: Boolean = true,
    ) {
        val liveConfig = episode.liveConfig
        // Returns before any listener, tracking or animation is set up, so an unsupported episode
        // leaves the button gone and inert.
        if (liveConfig == null || !liveConfig.supportPk) {
            pkImageView.visibility = View.GONE
            pkAnimationView.visibility = View.GONE
            return
        }
        // The lambda reads pkScore and rivalScore when invoked, so the dialog gets the values from
        // the latest setScores call, not those at attach time.
        instructionAction = {
            PkInstructionDialog(
                episode, bizId, bizType, pkScore, rivalScore,
                lifecycleOwner, baseActivity, playPageInfoSupplier
            ) { points ->
                val view = VideoFeedPointsOpenResultView(baseActivity)
                view.showResult(points, "PK奖励")
                // The result view is removed after 3000 ms.
                view.attachToContainer(rootContainer, TimeUnit.SECONDS.toMillis(3))
            }.show()
        }
        // Both views get the same action because either one may be visible at a given moment.
        val clickAction: (View) -> Unit = {
            removeTip()
            showInstructions()
            LivePkTracker.trackLivePkClick(
                episode,
                "pk.button",
                playPageInfoSupplier
            )
        }
        pkImageView.setOnClickListener(clickAction)
        pkAnimationView.setOnClickListener(clickAction)
        LivePkTracker.trackLivePkShow(episode, "pk.button",
            playPageInfoSupplier)
        // With auto-show off, the visibilities stay as they were and scheduleTips is not reached
        // from here.
        if (!autoShowStartAnimation) {
            return
        }
        // INVISIBLE, not GONE, keeps the image laid out, so its window position and width stay
        // usable when the tip is placed.
        pkImageView.visibility = View.INVISIBLE
        pkAnimationView.visibility = View.VISIBLE
        SvgaUtils.play(pkAnimationView, "video_feed_pk_icon.svga", 1, true, object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {
                scheduleTips(pkImageView)
            }

            // Once the animation ends, the static image takes the place of the animation view.
            override fun onAnimationEnd(animation: Animation?) {
                pkAnimationView.visibility = View.GONE
                pkImageView.visibility = View.VISIBLE
            }
        })
    }

    fun setScores(pkScore: Int, rivalScore: Int) {
        this.pkScore = pkScore
        this.rivalScore = rivalScore
    }

    override fun onOrientationChanged(newStatus: Int) {
        removeTip()
    }

    fun scheduleTips(pkImageView: View) {
        if (PreferenceStore.getValue(
                "video",
                "com.vallenix.android.module.video.videofeed.pk.tips",
                false
            )
        ) {
            return
        }
        // The flag is written before the delayed post, so the tip is attempted at most once even
        // if the activity dies within the 100 ms.
        PreferenceStore.putValue(
            "video",
            "com.vallenix.android.module.video.videofeed.pk.tips",
            true
        )
        Handler().postDelayed({
            if (!ActivityUtils.isAlive(baseActivity)) {
                return@postDelayed
            }
            removeTip()
            val binding = VideoPkTipsBinding.inflate(baseActivity.layoutInflater)
            val location = intArrayOf(0, 0)
            pkImageView.getLocationInWindow(location)
            // Measuring with 0 specs (UNSPECIFIED) gives the tip's natural size before it is
            // attached.
            binding.root.measure(0, 0)
            // Center the tip horizontally above the PK button
            val x = location[0] - (binding.root.measuredWidth - pkImageView.width) / 2
            // Example: button at x=100 with width 40 and a tip 120 wide gives x = 100 - (120-40)/2
            // = 60. The tip sits its own height plus 20 px above the button's top.
            val y = location[1] - binding.root.measuredHeight - 20
            val tip = TipsManager.Tip(x, y, binding.root)
            currentTip = tip
            tipsManager.addTip(tip)
            if (!tipsManager.hasTip()) {
                tipsManager.showNextTip()
            }
            binding.root.apply {
                // Grows from 1% scale and half its height lower to full size over 300 ms.
                scaleX = 0.01f
                scaleY = 0.01f
                translationY = binding.root.measuredHeight / 2.0f
                animate().scaleX(1.0f).scaleY(1.0f).translationY(0.0f).setDuration(300).start()
            }
            binding.closeView.setOnClickListener {
                // Plays the grow-in animation in reverse. The listener then moves the manager on
                // to its next tip.
                binding.root.animate().scaleX(0.01f).scaleY(0.01f)
                    .translationY(binding.root.measuredHeight / 2.0f).setDuration(300)
                    .setListener(TipsDismissListener(this)).start()
            }
            pkTipsBinding = binding
        }, 100)
    }

    fun removeTip() {
        currentTip?.let {
            tipsManager.removeTip(it)
        }
    }

    fun showInstructions() {
        instructionAction?.invoke()
    }

    class TipsDismissListener(private val pkButtonComponent: PkButtonComponent) :
        AnimatorListenerAdapter() {
        /**
         * A nested class may read the outer class's private tipsManager.
         */
        override fun onAnimationEnd(animation: Animator) {
            pkButtonComponent.tipsManager.showNextTip()
        }
    }
}
