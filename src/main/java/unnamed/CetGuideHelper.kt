package unnamed

import android.app.Dialog
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadQuestionMoreMenuBinding
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ui.guide.GuideUtils
import java.lang.ref.WeakReference

/**
 * 长阅读题目 - 新手引导辅助类
 */
object CetGuideHelper {
    /**
     * Weak references keep this singleton from holding on to a finished screen's views.
     */
    private var materialViewRef: WeakReference<UbbView>? = null
    private var moreButtonRef: WeakReference<View>? = null

    fun setMaterialView(ubbView: UbbView) {
        materialViewRef = WeakReference(ubbView)
        tryShowGuide()
    }

    fun setMoreButton(moreBtn: View) {
        moreButtonRef = WeakReference(moreBtn)
        tryShowGuide()
    }

    /**
     * Either setter may run first. The guide appears only once both views are set and still
     * reachable, and otherwise this returns quietly.
     */
    private fun tryShowGuide() {
        val materialView = materialViewRef?.get() ?: return
        val moreButton = moreButtonRef?.get() ?: return

        val key = guideKey()
        val cache = SpCache.getValue("business.common.pref", key, false)
        if (cache) {
            return
        }

        // The flag is written before the guide is displayed, so each user gets at most one attempt
        // even if the posted block below skips it.
        SpCache.putValue("business.common.pref", key, true)
        val context = materialView.context
        val activity = context as? BaseActivity ?: return

        // This runs later from the view's message queue. By then the activity may be paused or
        // destroyed, so that is checked again.
        materialView.post {
            if (activity.isPaused || activity.isDestroyed) {
                return@post
            }
            showMaterialGuide(activity, materialView, moreButton)
        }
    }

    /**
     * The key includes the user id, so another account on the same device still sees the guide.
     */
    private fun guideKey(): String {
        return "long_read_guide_showed_${UserSession.getInstance().getUserId()}"
    }

    private fun showMaterialGuide(
        activity: BaseActivity,
        materialView: UbbView,
        moreButton: View
    ) {
        val parent = LinearLayout(activity)
        parent.gravity = Gravity.CENTER_HORIZONTAL
        ViewUtils5.setLayoutSize(
            parent,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        val tipImageView = ImageView(activity)
        tipImageView.setImageResource(R.drawable.cet_english_exercise_guide_long_read_material)
        parent.addView(tipImageView)

        val materialRect = GuideUtils.getViewRect(materialView, 0)
        // The tip image is pushed down to the top of the material view's rect.
        ViewUtils5.setMarginTop(tipImageView, materialRect.top.toInt())

        val yp = GuideStep()
        yp.addView(parent)
        // The highlight is only a 1x1 rect at the origin, not the material view.
        yp.setHighlightPath(
            GuideUtils.createHighlightArea(
                RectF(
                    0f, 0f,
                    ScreenUtils.getScreenWidth().toFloat(),
                    ScreenUtils.getScreenHeight().toFloat()
                ),
                RectF(0f, 0f, 1f, 1f),
                DimenUtils.dpToPxFloat(10f)
            )
        )

        val list: MutableList<GuideStep> = ArrayList()
        list.add(yp)
        val guide = ActivityHelper3(activity)

        // The second step, for the more menu, is shown from this listener callback.
        guide.setListener(
            object : ActivityHelper3.GuideStepListener {
                override fun onStepHidden(
                    dialog: Dialog?,
                    list: MutableList<GuideStep>?,
                    position: Int
                ) {
                    super.onStepHidden(dialog, list, position)
                    showMoreMenuGuide(activity, moreButton)
                }
            }
        )
        guide.show(list)
    }

    private fun showMoreMenuGuide(activity: BaseActivity, moreButton: View) {
        try {
            // The highlight grows out from the more button by 170 dp to the left, 40 dp up and 130
            // dp down. For example, at density 3 the left edge moves 510 px.
            val materialRect = GuideUtils.getViewRect(moreButton, 0)
            materialRect.left -= DimenUtils.dpToPxInt(170f).toFloat()
            materialRect.top -= DimenUtils.dpToPxInt(40f).toFloat()
            materialRect.bottom += DimenUtils.dpToPxInt(130f).toFloat()

            val contentView = FrameLayout(activity)
            ViewUtils5.setLayoutSize(
                contentView,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )

            val menuBinding = CetEnglishExerciseLongReadQuestionMoreMenuBinding.inflate(
                LayoutInflater.from(activity)
            )
            contentView.addView(menuBinding.root)

            val location = IntArray(2)
            moreButton.getLocationOnScreen(location)
            // If the button is more than 150 dp above the screen bottom, the menu sits 10 dp above
            // it with the top arrow. Otherwise it sits 130 dp above with the bottom arrow. Both
            // are 140 dp left of the button.
            if (location[1] < ScreenUtils.getScreenHeight() - DimenUtils.dpToPx(150f)) {
                menuBinding.arrowTop.setVisibility(View.VISIBLE)
                ViewUtils5.setMarginLeft(
                    menuBinding.root,
                    location[0] - DimenUtils.dpToPx(140f)
                )
                ViewUtils5.setMarginTop(
                    menuBinding.root,
                    location[1] - DimenUtils.dpToPx(10f)
                )
            } else {
                menuBinding.arrowBottom.setVisibility(View.VISIBLE)
                ViewUtils5.setMarginLeft(
                    menuBinding.root,
                    location[0] - DimenUtils.dpToPx(140f)
                )
                ViewUtils5.setMarginTop(
                    menuBinding.root,
                    location[1] - DimenUtils.dpToPx(130f)
                )
            }

            val tipImageView = ImageView(activity)
            tipImageView.setImageResource(R.drawable.cet_english_exercise_guide_long_read_more_btn)
            ViewUtils5.addChild(contentView, tipImageView)
            // The tip image sits 20 dp above the highlight bottom, and its left edge is at the
            // highlight's right + 40 dp − 325 dp.
            ViewUtils5.setMarginTop(
                tipImageView,
                (materialRect.bottom - DimenUtils.dpToPx(20f)).toInt()
            )
            ViewUtils5.setMarginLeft(
                tipImageView,
                (materialRect.right + DimenUtils.dpToPx(40f) - DimenUtils.dpToPx(325f)).toInt()
            )

            val yp = GuideStep()
            yp.addView(contentView)
            yp.setHighlightPath(
                GuideUtils.createHighlightArea(
                    RectF(
                        0f, 0f,
                        ScreenUtils.getScreenWidth().toFloat(),
                        ScreenUtils.getScreenHeight().toFloat()
                    ),
                    materialRect,
                    DimenUtils.dpToPxFloat(10f)
                )
            )

            val list: MutableList<GuideStep> = ArrayList()
            list.add(yp)
            ActivityHelper3(activity).show(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
