/*
 * Shows a one-time guide over a target view: a full-screen mask with a rounded highlight hole
 * around the target, plus a switch-material image below it. The show flag is stored per user id
 * and cleared before the guide is built; when it is already false, the callback receives the
 * target at once and no guide appears. Otherwise ActivityHelper3 shows the single step, and the
 * callback runs when it is dismissed.
 */
package unnamed

import android.app.Activity
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.vallenix.android.module.yingyu.listen.R
import com.vallenix.android.ui.guide.GuideUtils

object MaterialSwitchGuide {
    /**
     * 显示一次性引导气泡[R.drawable.cet_listen_material_guide_switch_material]
     * @param target     气泡指向的View
     * @param onDismiss  气泡消失或无需显示时的回调
     */
    fun showMaterialSwitchGuide(activity: Activity?, target: View?, onDismiss: Acceptor<View>?) {
        // Keying by user id lets each account on the device see the guide once.
        val guideKey = String.format(
            "material_switch_guide_%s", UserSession.getInstance().getUserId()
        )
        val needShow =
            SpCache.getValue("business.common.pref", guideKey, true)
        if (needShow == true) {
            SpCache.setValue("business.common.pref", guideKey, false)
        } else {
            onDismiss?.accept(target)
            return
        }
        val helper = ActivityHelper3(activity)
        val step = GuideStep()
        val targetRect = GuideUtils.getViewRect(target, 0)
        // Widens the hole by 5dp per side; at 3x density a 100px-wide target becomes 130px wide.
        targetRect.left -= DimenUtils.dpToPx(5).toFloat()
        targetRect.right += DimenUtils.dpToPx(5).toFloat()
        // A corner radius of half the widened rect's height gives the hole fully rounded ends.
        step.setHighlightPath(
            GuideUtils.buildMask(
                RectF(
                    0f, 0f,
                    ScreenUtils.getScreenWidth().toFloat(), ScreenUtils.getScreenHeight().toFloat()
                ), targetRect, targetRect.height() / 2
            )
        )
        val switch = ImageView(activity)
        switch.setImageResource(R.drawable.cet_listen_material_guide_switch_material)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Anchored top-right, with the target rect's bottom as the top margin, so the image sits
        // under the target, 8dp from the right edge.
        layoutParams.gravity = Gravity.TOP or Gravity.RIGHT
        layoutParams.topMargin = targetRect.bottom.toInt()
        layoutParams.rightMargin = DimenUtils.dpToPx(8)
        switch.layoutParams = layoutParams
        step.addView(switch)
        helper.setListener(object : ActivityHelper3.GuideStepListener {
            override fun onDismiss() {
                super.onDismiss()
                onDismiss?.accept(target)
            }
        })
        helper.show(listOf(step))
    }
}
