/*
 * Turns a plain bitmap background into a nine-patch whose stretchable ranges come from XML
 * attributes rather than from the image. The constructor reads up to two x ranges and two y ranges
 * into the stretch lists, then reassigns the background so it goes through the overridden setters
 * again now that ranges exist. Both setters send a BitmapDrawable that is not already a
 * NinePatchDrawable through buildNinePatch, which feeds every range to NinePatchBuilder. Other
 * drawables, or any drawable when no ranges are set, pass through unchanged.
 */
package com.vallenix.android.ui.ninepatch

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleableRes
import com.vallenix.android.ui.R
import unnamed.NinePatchBuilder

/**
 * 支持可拉伸部分任意设置的九宫格图片View
 */
class NinePatchBackgroundView : View {

    /**
     * Holds (start, length) pairs along the bitmap's width; yStretches does the same along its
     * height.
     */
    private val xStretches = mutableListOf<Pair<Int, Int>>()
    private val yStretches = mutableListOf<Pair<Int, Int>>()

    // region 构造函数
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NinePatchBackgroundView)
            typedArray.apply {
                addStretch(typedArray, xStretches, R.styleable.NinePatchBackgroundView_xScaleStart, R.styleable.NinePatchBackgroundView_xScaleLength)
                addStretch(typedArray, xStretches, R.styleable.NinePatchBackgroundView_xScaleStart2, R.styleable.NinePatchBackgroundView_xScaleLength2)
                addStretch(typedArray, yStretches, R.styleable.NinePatchBackgroundView_yScaleStart, R.styleable.NinePatchBackgroundView_yScaleLength)
                addStretch(typedArray, yStretches, R.styleable.NinePatchBackgroundView_yScaleStart2, R.styleable.NinePatchBackgroundView_yScaleLength2)
                recycle()
            }
            // The base constructor already set the XML background before any ranges were read, so
            // assigning it again lets setBackground convert it.
            background = background
        }
    }
    // endregion

    private fun buildNinePatch(bitmap: Bitmap): NinePatchDrawable {
        // The builder is sized to the bitmap, so range values are positions within the bitmap's
        // own dimensions.
        val builder = NinePatchBuilder(bitmap.width, bitmap.height)
        xStretches.forEach {
            builder.addXStretch(it.first, it.second)
        }
        yStretches.forEach {
            builder.addYStretch(it.first, it.second)
        }
        return builder.createDrawable(resources, bitmap)
    }

    private fun addStretch(typedArray: TypedArray, list: MutableList<Pair<Int, Int>>, @StyleableRes startRes: Int, @StyleableRes lengthRes: Int) {
        // A missing or non-positive length skips the range entirely, while a missing start
        // defaults to 0. For example, a length of 20 with no start adds (0, 20).
        val length = typedArray.getInt(lengthRes, 0)
        if (length > 0) {
            list.add(Pair(typedArray.getInt(startRes, 0), length))
        }
    }

    override fun setBackground(background: Drawable?) {
        if (hasStretches() && background is BitmapDrawable && background !is NinePatchDrawable) {
            val bitmap = background.bitmap
            super.setBackground(buildNinePatch(bitmap))
        } else {
            super.setBackground(background)
        }
    }

    /**
     * The older setter is overridden too, so both entry points produce the same nine-patch
     * conversion.
     */
    override fun setBackgroundDrawable(background: Drawable?) {
        if (hasStretches() && background is BitmapDrawable && background !is NinePatchDrawable) {
            val bitmap = background.bitmap
            super.setBackgroundDrawable(buildNinePatch(bitmap))
        } else {
            super.setBackgroundDrawable(background)
        }
    }

    // The base constructor may call the setters before the range lists are initialized.
    private fun hasStretches() = (xStretches as List<*>?)?.isNotEmpty() == true || (yStretches as List<*>?)?.isNotEmpty() == true
}
