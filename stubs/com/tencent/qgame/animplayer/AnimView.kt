// Stand-in for Tencent VAP's AnimView (the animation player, not served): a plain FrameLayout that keeps its
// listener and plays nothing, so a subclass shows what it draws itself.
package com.tencent.qgame.animplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener

open class AnimView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var animListener: IAnimListener? = null

    open fun setAnimListener(l: IAnimListener?) {
        animListener = l
    }

    /** Nothing plays, so stopping only reports the player's end to the listener. */
    open fun stopPlay() {
        animListener?.onVideoDestroy()
    }
}
