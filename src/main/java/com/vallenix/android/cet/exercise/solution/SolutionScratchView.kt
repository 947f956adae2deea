/*
 * A ScratchView that returns false from onTouchEvent without calling super, so it skips
 * ScratchView's own touch handling and consumes no touch events.
 */
package com.vallenix.android.cet.exercise.solution

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.vallenix.android.business.split.question.scratch.ScratchView

class SolutionScratchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScratchView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
