/*
 * Completion callback that starts playback on a weakly held SVGAImageView by calling its
 * startAnimation reflectively with the parsed entity, and does nothing once the view is gone.
 */
package com.vallenix.android.lib.dynamic.res.loader

import com.blankj.utilcode.util.ReflectUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

/**
 * SVGA 解析回调
 *
 */
class SvgaParseCallback(private val ref: WeakReference<SVGAImageView>) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val view = ref.get()
        if (view != null) {
            try {
                ReflectUtils.reflect(view).method("startAnimation", videoItem)
            } catch (e: Exception) {
                // 反射启动动画失败时忽略
            }

        }
    }

    /**
     * Parse errors trigger no action.
     */
    override fun onError() {

    }

}
