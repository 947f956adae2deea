/*
 * Manages a team-versus-team scoreboard inserted into a ConstraintLayout beside an anchor view.
 * showScoreBoard inflates it once and places the flyer and board right after the anchor in child
 * order, and updateScores fills in the score bar. startFlyer hides the board, plays a score SVGA,
 * then flies the flyer toward the anchor, after which FlyerEndListener shows the board again.
 * removeScoreBoard drops both views and clears binding, so the next showScoreBoard inflates
 * afresh; while binding is null every other call does nothing.
 */
package unnamed

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.truman.common.data.MyPKGroup
import com.opensource.svgaplayer.SVGAImageView
import com.vallenix.android.module.video.live.common.databinding.VideoPkGroupScoreBoardViewBinding

class ScoreBoardController(
    private val scoreBoardAnchor: View,
    private val container: ConstraintLayout,
    private val showRoundInfo: Boolean,
) {

    /**
     * Non-null only between showScoreBoard and removeScoreBoard. FlyerEndListener reads it to
     * restore the board, so a board removed mid-flight is not shown again.
     */
    internal var binding: VideoPkGroupScoreBoardViewBinding? = null
        private set

    /**
     * 播放加分 SVG 动画
     */
    private fun playFlyerAnimation(groupFlyer: SVGAImageView, isRedGroupScore: Boolean) {
        groupFlyer.visibility = View.VISIBLE
        SvgaUtils.play(
            groupFlyer,
            if (isRedGroupScore) "video_feed_pk_red_group_flyer.svga" else "video_feed_pk_blue_group_flyer.svga",
            1,
            true,
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Both rects are read when the SVGA ends, in the container's coordinates,
                    // because the anchor and the flyer are both children of container.
                    val anchorRect = Rect(
                        scoreBoardAnchor.left,
                        scoreBoardAnchor.top,
                        scoreBoardAnchor.right,
                        scoreBoardAnchor.bottom
                    )
                    val scoreFlyerRect =
                        Rect(groupFlyer.left, groupFlyer.top, groupFlyer.right, groupFlyer.bottom)

                    // The red flyer aims 30% of its width inside the anchor's right edge, and the
                    // blue one 30% inside its left edge. For example, with the anchor spanning
                    // 100..500 and a flyer 200 wide centred at 300, red gives 500-60-300 = 140 and
                    // blue gives 100+60-300 = -140.
                    val xOffset = if (isRedGroupScore) {
                        (anchorRect.right - scoreFlyerRect.width() * 0.3f) - scoreFlyerRect.centerX()
                    } else {
                        (anchorRect.left + scoreFlyerRect.width() * 0.3f) - scoreFlyerRect.centerX()
                    }
                    val yOffset = anchorRect.centerY() - scoreFlyerRect.centerY()

                    // The translation is relative to the current one, which FlyerEndListener
                    // resets to zero; shrinking to 0.3 over 300 ms makes the flyer fold into the
                    // board.
                    groupFlyer.animate()
                        .translationYBy(yOffset.toFloat())
                        .translationXBy(xOffset)
                        .scaleX(0.3f)
                        .scaleY(0.3f)
                        .setDuration(300)
                        .setListener(FlyerEndListener(groupFlyer, this@ScoreBoardController))
                        .start()
                }
            },
        )
    }

    /**
     * 展示比分
     */
    fun showScoreBoard(
        episode: Episode,
        playPageInfoSupplier: EpisodeSourceInfo,
        clickCallback: () -> Unit,
    ) {
        if (binding == null) {
            // The anchor's index is read before inflating so the new views can be placed directly
            // after it.
            val index = container.indexOfChild(scoreBoardAnchor)
            val newBinding = VideoPkGroupScoreBoardViewBinding.inflateInto(
                LayoutInflater.from(scoreBoardAnchor.context),
                container
            )
            // Assigned before the apply block because setRoundInfoVisible goes through binding; if
            // it were assigned later, that call would do nothing.
            binding = newBinding
            newBinding.apply {
                // Round info shows only when it was requested and the screen is not in landscape.
                setRoundInfoVisible(showRoundInfo && !ViewUtils5.isLandscape(container.resources))
                // Removing and re-adding the views puts the flyer at index+1 and the board at
                // index+2, just after the anchor in child order.
                container.removeView(groupFlyer)
                container.removeView(scoreBoard)
                container.addView(groupFlyer, index + 1)
                container.addView(scoreBoard, index + 2)
            }
            // The show event is tracked only on first inflation. The click listener below is
            // replaced on every call, so it always uses the latest episode and callback.
            LivePkTracker.trackLivePkShow(episode, "pk.score", playPageInfoSupplier)
        }

        binding?.scoreBoard?.setOnClickListener {
            clickCallback()
            LivePkTracker.trackLivePkClick(episode, "pk.score", playPageInfoSupplier)
        }
    }

    /**
     * 开始加分动画
     */
    fun startFlyer(isRedGroupScore: Boolean) {
        // Runs only when a flyer view exists; the board stays invisible until FlyerEndListener
        // restores it.
        binding?.let { b ->
            b.groupFlyer?.let { groupFlyer ->
                b.scoreBoard?.visibility = View.INVISIBLE
                playFlyerAnimation(groupFlyer, isRedGroupScore)
            }
        }
    }

    /**
     * 移除比分对战视图
     */
    fun removeScoreBoard() {
        binding?.let {
            container.removeView(it.groupFlyer)
            container.removeView(it.scoreBoard)
            binding = null
        }
    }

    /**
     * 更新比分
     */
    fun updateScores(
        redGroupScore: Int,
        blueGroupScore: Int,
        myPKGroup: MyPKGroup,
        uiRedGroupScore: Int,
        uiBlueGroupScore: Int,
    ) {
        binding?.scoreBoard?.let {
            // 比分条占比，限制在 0.2 ~ 0.8 之间
            val scoreRatio = (if (redGroupScore == blueGroupScore) {
                0.5f
            } else {
                blueGroupScore.toFloat() / (blueGroupScore + redGroupScore)
            }).coerceAtLeast(0.2f).coerceAtMost(0.8f)
            // groupId 2 marks the viewer's team as blue and 1 as red; any other value labels both
            // sides by colour.
            val scoreLeft = if (myPKGroup.groupId == 2) {
                "我方 $blueGroupScore"
            } else {
                "蓝方 $blueGroupScore"
            }
            val scoreRight = if (myPKGroup.groupId == 1) {
                "$redGroupScore 我方"
            } else {
                "$redGroupScore 红方"
            }
            it.setScoreTexts(scoreRatio, scoreLeft, scoreRight)
            // The ratio and labels use the real scores, while the progress uses the UI scores
            // passed in separately.
            it.setProgress(uiRedGroupScore, uiBlueGroupScore)
        }
    }

    /**
     * 设置轮次信息可视性
     */
    fun setRoundInfoVisible(visible: Boolean) {
        binding?.scoreBoard?.binding?.pkProgressHint?.isVisible = visible
    }
}
