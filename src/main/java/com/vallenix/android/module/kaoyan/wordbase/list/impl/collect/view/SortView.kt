/*
 * Draws a vertical strip of letters and lets the user pick one by touching or dragging over it,
 * one 18dp row per letter. onMeasure sizes the view to fit every row, onDraw saves its canvas for
 * drawLetters, and both the touch handler and selectLetter change selectedIndex and call
 * invalidate to trigger a redraw. Touch picks are reported through LetterListener, but
 * selectLetter does not report to the listener. The letter and circle positions depend on the same
 * 18dp row height used for measuring.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.vallenix.android.module.kaoyan.wordbase.R
import unnamed.dp
import unnamed.DensityUtils
import unnamed.UiThemeUtils

class SortView : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private val textSize: Float = DensityUtils.sp2px(10f).toFloat()
    var letterList: MutableList<String> = mutableListOf()
    /**
     * Row index of the highlighted letter, drawn with a filled circle behind it; it starts on the
     * first row.
     */
    private var selectedIndex = 0
    var clickListener: LetterListener? = null
    /**
     * Canvas saved by onDraw so that drawLetters has something to draw on; until the first onDraw
     * it is null and drawing does nothing.
     */
    private var canvas: Canvas? = null
    private var paint = Paint()

    /**
     * Highlights the first row whose text equals letter. It redraws only when that row differs
     * from the current one, and it does not call clickListener.
     */
    fun selectLetter(letter: String) {
        letterList.forEachIndexed { i, s ->
            if (s == letter && selectedIndex != i) {
                selectedIndex = i
                invalidate()
            }
        }
    }

    /**
     * Draws every row onto the saved canvas. Row i's circle is centred at 18dp*(i+0.5) and its
     * baseline sits at 18dp*(i+0.65), so row 2 puts the circle at 45dp and the text at 47.7dp.
     */
    fun drawLetters() {
        val perHeight = 18f.dp()

        val circleColor = UiThemeUtils.resolveColor(R.color.kaoyan_blue)
        val selectedColor = UiThemeUtils.resolveColor(R.color.kaoyan_white)
        val normalColor = UiThemeUtils.resolveColor(R.color.kaoyan_hint)

        for (i in letterList.indices) {
            val current = selectedIndex == i
            if (current) {
                paint.color = circleColor
                paint.style = Paint.Style.FILL
                canvas?.drawCircle(width / 2f, perHeight * (i + 0.5).toFloat(), 7.5f.dp().toFloat(), paint)
                // Resets the paint so that the fill style and circle colour set for the circle do
                // not carry over to the text settings that follow.
                paint.reset()
            }
            paint.color = if (current) selectedColor else normalColor
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.typeface = Typeface.DEFAULT_BOLD
            val letter = letterList[i]
            val letterX = width / 2f - paint.measureText(letter) / 2F
            val letterY = perHeight * (i + 0.65).toFloat()
            canvas?.drawText(letter, letterX, letterY, paint)
            // Resets the paint again so that each row starts from default paint settings.
            paint.reset()
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.canvas = canvas
        drawLetters()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is 18dp per letter, so ten letters need 180dp and an empty list measures zero
        // high.
        val perHeight: Int = 18f.dp()
        val height = perHeight * letterList.size
        setMeasuredDimension(widthMeasureSpec, height)
    }


    /**
     * Returns true for every action so that the view keeps getting the rest of the gesture and a
     * drag keeps changing the selection.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                selectLetterAt(event)

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL ->
                clickListener?.onTouchReleased()

            else -> return true
        }
        return true
    }

    private fun selectLetterAt(event: MotionEvent) {
        // Maps the touch y to a row in proportion to the view height. For example, with ten
        // letters in 180dp, y=45dp gives 2.5, which becomes index 2. Touches above or below the
        // list fall outside indices and are ignored.
        val index = (event.y / height * letterList.size).toInt()
        if (index in letterList.indices) {
            // The listener is told even when the row is unchanged, so repeated move events over
            // one letter report it each time.
            clickListener?.onLetterSelected(letterList[index])
            selectedIndex = index
            invalidate()
        }
    }

    interface LetterListener {
        fun onLetterSelected(letter: String)
        fun onTouchReleased()
    }

}
