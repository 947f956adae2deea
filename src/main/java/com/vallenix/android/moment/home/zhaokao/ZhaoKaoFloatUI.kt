/*
 * Overlays a full-screen float view and a drag-guide icon on a ViewPager2 page, and moves both in
 * step with the pager's drag offset. update() is the per-drag entry: GuideHelper positions the
 * icon, and once the drag passes triggerDistance the inflated float view is scaled and slid.
 * update can only show the float view after attachToContainer has set binding. removeFloatView
 * tears both views down and resets state. playAutoPop and the one-time guide move the pager by
 * fake drags, and the listener and action classes in this package end those drags, remove the view
 * or turn the pager.
 */
package com.vallenix.android.moment.home.zhaokao

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoFloatViewBinding

import unnamed.DensityUtils
import unnamed.PreferenceStore
import unnamed.RangeMapper
import unnamed.VibratorUtils

/**
 * 封装飘窗的图标显示
 * 注:飘窗显示时，挂在activity的content上以达到全屏效果
 */
class ZhaoKaoFloatUI {

    /**
     * Non-null only while the float view is attached; attachToContainer uses it to skip a second
     * inflate.
     */
    var binding: MomentZhaokaoFloatViewBinding? = null
    private var finishCallback: (() -> Boolean)? = null
    private val guide = GuideHelper()
    /** 是否是自动飘出 */
    private var popped: Boolean = false

    /**
     * 附加到Activity下，成为第一个View,自动适配Window尺寸
     */
    fun attachToActivity(
        activity: Activity,
        finishCallback: () -> Boolean,
    ): Boolean {
        // Returns false without attaching when the content view is not a FrameLayout.
        val container = activity.findViewById<View>(Window.ID_ANDROID_CONTENT)
        return (container as? FrameLayout)?.let {
            attachToContainer(it, finishCallback)
        } ?: false
    }

    /**
     * 附加到容器中，并添加到所有的view后面
     * @param container 容器，比如Activity.content
     */
    fun attachToContainer(
        container: FrameLayout,
        finishCallback: () -> Boolean,
    ): Boolean {
        // Stored before the early return, so a repeat call still replaces the callback.
        this.finishCallback = finishCallback
        if (binding != null) {
            return true
        }
        // The guide icon is added before the float view, so the float view is drawn above it.
        guide.setGuideResource(R.drawable.moment_zhaokao_drag_guide)
        guide.addGuideView(container)

        binding = MomentZhaokaoFloatViewBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding?.apply {
            // The container's context must be a BaseActivity or these casts throw; the last
            // argument is false when attached from playAutoPop, which sets popped first.
            ZhaokaoHomeView(momentZhaokaoHome, container.context as BaseActivity, container.context as BaseActivity, (container.context as BaseActivity).supportFragmentManager, {
                // Reads the field when called, so the callback from the latest attach call is
                // used; returns true when none is set.
                this@ZhaoKaoFloatUI.finishCallback?.invoke() ?: true
            }, !popped).onCreate(null)
        }
        return true
    }


    /**
     * 自动飞出
     */
    fun playAutoPop(activity: Activity, viewPager: ViewPager2) {
        // setShown(true) keeps the guide icon from vibrating during this animation.
        popped = true
        guide.setShown(true)
        if (viewPager.currentItem == 1) {
            //当前在第2页
            var lastProcess = 0
            // fakeDragBy takes relative offsets while the animator reports absolute values, so
            // each step passes the difference: values 0, 300 and 1080 give drags of 300, then 780.
            ValueAnimator.ofInt(0, viewPager.width).apply {
                duration = 500L
                addUpdateListener {
                    val value = it.animatedValue as Int
                    val dx = value - lastProcess
                    viewPager.fakeDragBy(dx.toFloat())
                    lastProcess = it.animatedValue as Int
                }
                addListener(FakeDragListener(viewPager))
                start()
            }
        } else {
            // Moves the float view without moving the pager: the offset falls from the width to 0,
            // so the dragged distance seen by update grows from 0 to the full width.
            val animator = ValueAnimator.ofInt(viewPager.width, 0)
            animator.duration = 500L
            animator.addUpdateListener {
                update((it.animatedValue as Int), viewPager.width, true)
            }
            // Finishing reverses this animator, and the view is removed when the reverse ends.
            attachToActivity(activity, AutoPopAction(animator, this))
            animator.start()
        }
    }

    /**
     * 移除掉飘窗的view
     */
    fun removeFloatView() {
        // Clearing binding lets the next attach inflate again; removing the guide also resets its
        // vibration flag.
        popped = false
        binding?.root?.also {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        binding = null
        guide.removeGuideView()
    }


    private fun showGuide(activity: Activity, pager: ViewPager2) {
        // Checked again because this runs a second after scheduleGuide's check.
        if (PreferenceStore.getValue("module.feed.pref", "KEY_ZHAOKAO_FLOAT_UI_GUIDE", false)) {
            return
        }
        //用户已经翻页，则之前的引导不再继续
        if (pager.currentItem != 1) {
            return
        }

        // The 60dp bottom padding lifts the Lottie tip above the pager's bottom edge.
        FrameLayout(activity).apply {
            this.setPadding(0,0,0,DensityUtils.dp2px(60f))
            val lv = LottieAnimationView(activity)
            addView(lv, FrameLayout.LayoutParams(
                DensityUtils.dp2px(310f),
                DensityUtils.dp2px(120f)
            ))
            lv.setAnimation(R.raw.zhaokao_slide_guide_tip)
            lv.playAnimation()
            val popup = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popup.showAtLocation(pager, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)

            guide.setShown(true)
            // The scripted drag covers exactly one guide-icon width.
            val moveTo = guideWidth

            // While the guide runs, finishing turns the pager instead of removing the view.
            attachToActivity(activity, DoGuideAction(pager))
            // Set after attaching, so it swaps the image of the guide view that was just added.
            guide.setGuideResource(R.drawable.moment_zhaokao_drag_guide_big)
            var lastProgress = 0
            //滑出引导图标的宽度
            ValueAnimator.ofInt(0, moveTo).apply {
                duration = 500L
                addUpdateListener {
                    val value = it.animatedValue as Int
                    val dx = value - lastProgress
                    pager.fakeDragBy(dx.toFloat())
                    lastProgress = it.animatedValue as Int
                }
                // The slide-back started by this listener removes the float view and dismisses
                // this popup.
                addListener(GuideAnimListener(pager,moveTo,this@ZhaoKaoFloatUI, popup))
                start()
            }
            // Marked as soon as the guide starts, so it plays at most once.
            PreferenceStore.putValue("module.feed.pref", "KEY_ZHAOKAO_FLOAT_UI_GUIDE", true)
        }
    }

    /**
     * 延迟显示引导
     */
    fun scheduleGuide(activity: Activity, viewPager: ViewPager2) {
        // Skips posting the delayed task when the guide has already been shown.
        if (PreferenceStore.getValue("module.feed.pref", "KEY_ZHAOKAO_FLOAT_UI_GUIDE", false)) {
            return
        }
        viewPager.postDelayed({
            showGuide(activity, viewPager)
        }, 1000L)
    }

    /**
     * handle ViewPager2 drag progress. ext:是否手势拖拽(true),或者是动画完成(false)
     */
    fun update(offset: Int, pageLength: Int, ext: Boolean) {
        // When ext is false the drag has settled, so the icon is removed and the float view is
        // hidden below.
        if (ext) {
            guide.updateGuidePosition(offset, pageLength)
        } else {
            guide.removeGuideView()
        }

        // The float view is left alone while nothing is attached.
        binding.takeIf { it != null }?.also { b ->
            val ss = triggerDistance
            // pageLength - offset is the dragged distance; the float view shows only after that
            // distance exceeds triggerDistance.
            if (ext && (pageLength - offset) > ss) {
                //手势滑动经过的路程达到阈值
                ss.also { triggerDistance ->
                    val root = b.root
                    (root.parent as? ViewGroup?)?.also {
                        // Keeps the float view above any views added to the container after it.
                        if (it.indexOfChild(root) < it.childCount - 1) {
                            it.bringChildToFront(root)
                        }
                    }
                    root.visibility = View.VISIBLE
                    // Stretches offset so that it reaches pageLength when offset equals pageLength
                    // - triggerDistance; with 1080 and 270, offset 540 gives 720.
                    val triggerOffset = pageLength.toFloat() / (pageLength - triggerDistance) * offset
                    // Scale falls from 1 to 0.8 as triggerOffset goes from 0 to pageLength; 720 of
                    // 1080 gives about 0.867.
                    val scaleFactor = 1 - (1 - 0.8f) * triggerOffset / pageLength
                    root.scaleX = scaleFactor
                    root.scaleY = scaleFactor
                    (root.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        // Shifts by triggerOffset minus half the width lost to scaling: 720 -
                        // (1080 - 936) / 2 = 648, and the opposite start margin keeps the laid-out
                        // width.
                        it.marginEnd = ((triggerOffset - ((pageLength.toFloat() - (pageLength * scaleFactor)) / 2)).toInt())
                        it.marginStart = -it.marginEnd
                        root.layoutParams = it
                    }
                    // Alpha tracks the scale factor.
                    root.alpha = scaleFactor
                }
            } else {
                // The view is hidden rather than removed, so the next drag can show it again.
                b.root.visibility = View.GONE
            }

        }
    }

    //在OnePage手势指示图标的Helper类
    class GuideHelper {

        /**
         * Null before addGuideView and after removeGuideView; updateGuidePosition does nothing
         * while it is null.
         */
        private var guideView: ImageView? = null
        /**
         * Set once the one-time vibration fires, or when setShown suppresses it.
         */
        private var shown = false
        private var resId:Int = R.drawable.moment_zhaokao_drag_guide

        fun addGuideView(container: ViewGroup) {
            // The icon starts hidden at guideWidth; its height is width * 486 / 80, so 240 px wide
            // gives 1458 px tall.
            ImageView(container.context).let {
                it.setImageResource(resId)
                it.visibility = View.GONE
                container.addView(it)
                (it.layoutParams as? MarginLayoutParams?)?.also { lp ->
                    lp.width = guideWidth
                    //逼死洁癖，UI的图反算的比例
                    lp.height = lp.width * 486 / 80
                }
                (it.layoutParams as? FrameLayout.LayoutParams)?.also { lp ->
                    lp.gravity = Gravity.CENTER_VERTICAL
                }
                guideView = it
            }
        }

        fun removeGuideView() {
            (guideView?.parent as? ViewGroup)?.also {
                guideView?.let { v -> it.removeView(v) }
            }
            guideView = null
            // Resetting shown lets the next drag vibrate again unless setShown(true) is called.
            shown = false
        }

        fun updateGuidePosition(offset: Int, pageLength: Int) {
            guideView.also {
                (it?.layoutParams as? MarginLayoutParams)?.also { lp ->
                    val layerLength = pageLength - offset
                    // The icon's trailing edge follows the drag until the whole icon is in view:
                    // with pageLength 1080, width 240 and offset 1000, the margins are -160 start
                    // and 1000 end, and from offset 840 down they stay 0 and 840.
                    lp.marginEnd = (pageLength - layerLength).coerceAtLeast(pageLength - lp.width)
                    lp.marginStart = pageLength - lp.marginEnd - lp.width
                    it?.layoutParams = lp
                    it?.visibility = View.VISIBLE
                    it?.alpha = 1f
                    // Beyond half an icon width, alpha becomes 1 minus RangeMapper.map of the drag
                    // past one icon width, capped at one width.
                    if (layerLength > (guideWidth / 2)) {
                        val fraction = (layerLength - lp.width).coerceAtMost(lp.width)
                        it?.alpha = 1 - RangeMapper.map(0f, 1f, 0f, (triggerDistance - guideWidth / 2).toFloat(), fraction.toFloat())
                    }
                    // Vibrates the first time the whole icon is in view.
                    if (!shown && layerLength >= lp.width) {
                        VibratorUtils.vibrate(100)
                        shown = true
                    }
                }
            }
        }

        fun setGuideResource(resId:Int){
            this.resId = resId
            // Applies at once to an existing view and is also kept for views created later.
            guideView?.setImageResource(resId)
        }

        fun setShown(shown:Boolean){
            this.shown = shown
        }
    }

    companion object {

        /**
         * 90dp converted to pixels once, when the companion initializes.
         */
        val triggerDistance = DensityUtils.dp2px(90f)
        /**
         * The width of the guide icon and the length of the scripted guide drag.
         */
        private val guideWidth = DensityUtils.dp2px(80f)

        /**
         * 延迟后把页面拖回原位，结束时移除飘窗并关闭提示
         */
        fun createSlideBackAnimator(
            offset: Int,
            viewPager: ViewPager2,
            ui: ZhaoKaoFloatUI,
            window: PopupWindow,
            delay: Long,
        ): ValueAnimator = ValueAnimator.ofInt(offset, 0).apply {
            // Returns an animator that has not been started, and the caller starts it.
            duration = 300L
            // Starting at offset makes the first delta zero, and the negative deltas add up to
            // -offset, which undoes the guide drag.
            var lastProgress = offset
            addUpdateListener {
                val value = it.animatedValue as Int
                val dx = value - lastProgress
                viewPager.fakeDragBy(dx.toFloat())
                lastProgress = it.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Ends the fake drag that GuideAnimListener began and gives input back to the
                    // user.
                    viewPager.isUserInputEnabled = true
                    viewPager.endFakeDrag()
                    ui.removeFloatView()
                    window.dismiss()
                }
            })
            // The delay holds the dragged page still while the tip popup stays visible.
            startDelay = delay
        }
    }
}
