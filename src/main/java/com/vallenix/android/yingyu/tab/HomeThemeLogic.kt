/*
 * Loads a per-course home theme from the network and pushes it to bound views through one
 * live-data holder per course. bindButtons and bindHomeTopBg each observe the course's holder, and
 * request the theme while the holder still has no value. When the request returns non-null data,
 * every observer of that course is updated. Radio buttons are matched to button themes by 1-based
 * order and get a text color state list plus a state drawable built from two images loaded by
 * Glide. The top background uses the tablet images on screens wider than 600 dp.
 */
package com.vallenix.android.yingyu.tab

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import android.widget.RadioButton
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.yingyu.tab.data.HomeTheme
import unnamed.CollectionConverter
import unnamed.CollectionUtils
import unnamed.DensityUtils
import io.reactivex.schedulers.Schedulers as IoSchedulers
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import com.bumptech.glide.request.target.CustomTarget
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PaperWrapperGrouper
import unnamed.AppLiveData
import unnamed.TikuApiFactory3
import com.bumptech.glide.request.transition.Transition
import io.reactivex.ObservableTransformer
import unnamed.ViewUtils5
import java.util.HashMap

/**
 * Single shared instance, created by the companion's getInstance, because the constructor is
 * private.
 */
class HomeThemeLogic private constructor() {
    /**
     * Holders are created on first use by getThemeLiveData and are never removed, so every later
     * bind for the same course reuses the same holder.
     */
    private val themeLiveDataByCourse = HashMap<String, AppLiveData<HomeTheme?>>()

    fun bindButtons(owner: LifecycleProvider, tiCourse: String, vararg btns: RadioButton) {
        // A null theme is passed on unchanged, and applyButtons ignores it.
        getThemeLiveData(tiCourse).observe(owner) { theme -> applyButtons(theme, *btns) }
        // Once a theme has been stored for this course, binding reuses it instead of sending
        // another request.
        if (getThemeLiveData(tiCourse).value == null) {
            loadData(tiCourse)
        }
    }

    fun bindHomeTopBg(owner: LifecycleProvider, tiCourse: String, bgIv: ImageView, topIconIv: ImageView) {
        // Null themes are skipped, so the current images stay until a real theme arrives.
        getThemeLiveData(tiCourse).observe(owner) { theme ->
            theme?.let { applyTopBackground(it, bgIv, topIconIv) }
        }
        if (getThemeLiveData(tiCourse).value == null) {
            loadData(tiCourse)
        }
    }

    private fun getThemeLiveData(tiCourse: String): AppLiveData<HomeTheme?> {
        // getOrPut gives the bind methods and loadData the same holder for a given course.
        return themeLiveDataByCourse.getOrPut(tiCourse) { AppLiveData() }
    }

    private fun loadData(tiCourse: String) {
        // The request runs on the io scheduler. An error is sent to CollectionConverter.onError
        // and replaced by a new BaseRsp, so the observer receives a response rather than an error.
        TikuApiFactory3.createApi(tiCourse).getTheme()
            .subscribeOn(IoSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .compose(ObservableTransformer<BaseRsp<HomeTheme>, BaseRsp<HomeTheme>> { upstream ->
                upstream.doOnError { CollectionConverter.onError(it) }
                        .onErrorReturn { BaseRsp<HomeTheme>() }
                        .observeOn(IoSchedulers.io())
                        .map { old ->
                            val copy = BaseRsp<HomeTheme>()
                            // The response is copied field by field into a new BaseRsp on the io
                            // thread, then handed back to the main thread.
                            copy.data = old.data
                            copy.code = old.code
                            copy.message = old.message
                            copy.msg = old.msg
                            copy
                        }
                        .observeOn(MainSchedulers.mainThread())
            })
            .subscribe(object : BaseApiObserver<BaseRsp<HomeTheme>>() {
                override fun onApiData(data: BaseRsp<HomeTheme>) {
                    // Responses without data leave the holder empty, so the next bind call for
                    // this course sends the request again.
                    if (data.data != null) {
                        getThemeLiveData(tiCourse).update(data.data)
                    }
                }
            })
    }

    // Turns "0x"/"0X" prefixed colors into the "#" form that Color.parseColor accepts.
    private fun normalizeColor(color: String): String {
        // Example: "0xFF112233" becomes "#FF112233". A value that already starts with "#" passes
        // through unchanged.
        var result = color
        if (result.startsWith("0x")) {
            result = result.replace("0x", "#")
        }
        if (result.startsWith("0X")) {
            result = result.replace("0X", "#")
        }
        return result
    }

    private fun applyTopBackground(theme: HomeTheme, view: ImageView, view1: ImageView) {
        val background = theme.background ?: ""
        // Without a main background, the method returns early and the icon view is left untouched.
        if (background.isEmpty()) {
            return
        }
        val ipadBackground = theme.ipadBackground ?: ""
        // Wide screens use the iPad images when they are provided.
        val screen = PaperWrapperGrouper.getScreenWidthDp(view.context)
        // Example: with a screen width of 720 dp and a non-empty ipadBackground, the iPad image is
        // used. At exactly 600 dp, the normal image is used.
        val backgroundToUse = if (screen > 600 && ipadBackground.isNotEmpty()) ipadBackground else background
        Glide.with(view).load(backgroundToUse).into(view)

        var element = theme.backgroundElement ?: ""
        val ipadElement = theme.ipadBackgroundElement ?: ""
        // The element image follows the same width and emptiness rule as the background.
        val elementToUse = if (screen > 600 && ipadElement.isNotEmpty()) ipadElement else element
        element = elementToUse

        // The old icon is cleared before the asynchronous load, so a theme without an element
        // leaves the view blank.
        view1.setImageBitmap(null)
        if (CollectionUtils.isNotEmpty(element)) {
            Glide.with(view1).asBitmap().load(element).into(IconBitmapTarget(view1))
        }
    }

    private fun applyButtons(theme: HomeTheme?, vararg btns: RadioButton) {
        // order is 1-based. Example: with three buttons, order 1 styles btns[0], and an order of 0
        // or 4 is ignored.
        theme?.buttonVOS?.forEach { buttonTheme ->
            if (buttonTheme.order >= 1 && buttonTheme.order <= btns.size) {
                val btn = btns[buttonTheme.order - 1]
                // A null name keeps the button's current text.
                buttonTheme.name?.let { btn.text = it }
                applyButtonStyle(
                        btn,
                        buttonTheme.color,
                        buttonTheme.clickedColor,
                        buttonTheme.pic,
                        buttonTheme.clickedPic
                )
            }
        }
    }

    private fun applyButtonStyle(
            button: RadioButton,
            color: String?,
            selectedColor: String?,
            picUrl: String?,
            selectedPicUrl: String?
    ) {
        // Both colors are required. If either string fails to parse, the exception is caught and
        // the text color stays as it was.
        if (!color.isNullOrEmpty() && !selectedColor.isNullOrEmpty()) {
            try {
                // The checked state is listed first because a ColorStateList takes the first
                // matching entry, and the empty state array matches every state.
                val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colors = intArrayOf(
                        Color.parseColor(normalizeColor(selectedColor)),
                        Color.parseColor(normalizeColor(color))
                )
                button.setTextColor(ColorStateList(states, colors))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!picUrl.isNullOrEmpty() && !selectedPicUrl.isNullOrEmpty()) {
            // The two image loads share this array. Slot 0 holds the normal image and slot 1 the
            // checked one, and whichever load finishes second builds the drawable.
            val drawables = arrayOfNulls<BitmapDrawable>(2)
            Glide.with(button).asBitmap().load(picUrl).into(NormalDrawableTarget(drawables, button, this))
            Glide.with(button).asBitmap().load(selectedPicUrl).into(CheckedDrawableTarget(drawables, button, this))
        }
    }

    private fun halveBitmap(bitmap: Bitmap): Bitmap {
        // The target size is half of each pixel dimension, passed through DensityUtils.dpToPx.
        // Example: a 120 by 80 bitmap is scaled to dpToPx(60f) by dpToPx(40f).
        return ImageUtils.compressByScale(
                bitmap,
                DensityUtils.dpToPx(bitmap.width / 2f),
                DensityUtils.dpToPx(bitmap.height / 2f)
        )
    }

    // Applies the state drawable only once both the normal and the checked image have loaded.
    private fun applyButtonDrawables(btn: RadioButton, drawables: Array<BitmapDrawable?>?) {
        // Returns until both slots are filled, so a single finished load never sets a half-built
        // drawable.
        if (drawables.orEmpty().size < 2 || drawables?.get(0) == null || drawables[1] == null) {
            return
        }
        val stateDrawable = StateListDrawable()
        // The checked state is added before the default because StateListDrawable uses the first
        // state that matches.
        stateDrawable.addState(intArrayOf(android.R.attr.state_checked), drawables[1])
        stateDrawable.addState(intArrayOf(), drawables[0])
        btn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, stateDrawable, null, null)
        // Tall icons get a negative padding so they sit closer to the text.
        if (stateDrawable.intrinsicHeight > DensityUtils.dpToPx(30f)) {
            btn.compoundDrawablePadding = DensityUtils.dpToPx(-4.5f)
        }
    }

    /**
     * Sizes the top icon view to half the bitmap's dimensions through dpToPx before showing the
     * bitmap.
     */
    private class IconBitmapTarget(
            private val view: ImageView
    ) : CustomTarget<Bitmap>() {
        override fun onLoadCleared(drawable: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Recycled bitmaps are ignored, so the view keeps its cleared state.
            if (resource.isRecycled) {
                return
            }
            val width = DensityUtils.dpToPx(resource.width / 2.0f)
            val height = DensityUtils.dpToPx(resource.height / 2.0f)
            ViewUtils5.setWidth(view, width)
            ViewUtils5.setHeight(view, height)
            view.setImageBitmap(resource)
        }
    }

    /**
     * Fills slot 0 of the shared array with the halved normal image, then tries to build the state
     * drawable.
     */
    private class NormalDrawableTarget(
            private val drawables: Array<BitmapDrawable?>,
            private val button: RadioButton,
            private val logic: HomeThemeLogic
    ) : CustomTarget<Bitmap>() {
        override fun onLoadCleared(drawable: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (resource.isRecycled) {
                return
            }
            drawables[0] = BitmapDrawable(button.resources, logic.halveBitmap(resource))
            logic.applyButtonDrawables(button, drawables)
        }
    }

    /**
     * Fills slot 1 of the shared array with the halved checked image, then tries to build the
     * state drawable.
     */
    private class CheckedDrawableTarget(
            private val drawables: Array<BitmapDrawable?>,
            private val button: RadioButton,
            private val logic: HomeThemeLogic
    ) : CustomTarget<Bitmap>() {
        override fun onLoadCleared(drawable: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (resource.isRecycled) {
                return
            }
            drawables[1] = BitmapDrawable(button.resources, logic.halveBitmap(resource))
            logic.applyButtonDrawables(button, drawables)
        }
    }

    companion object {
        /**
         * The synchronized lazy builds exactly one instance even when getInstance is called from
         * several threads.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeThemeLogic() }

        @JvmStatic
        fun getInstance(): HomeThemeLogic {
            return instance.value
        }
    }
}
