/*
 * Interface for a view that draws an overlay, prepares and is destroyed; its Factory returns
 * BlurViewEngine on Android 12 (API 31) and later, RenderScriptBlur otherwise.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.os.Build

interface MediaPlayerView : ImageFilterBuilder {

    fun drawOverlay(canvas: Canvas): Boolean

    fun prepare()

    fun destroy()

    companion object Factory {

        fun createPlayer(context: Context): BlurRenderer {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return BlurViewEngine(context)
            }
            return RenderScriptBlur(context)
        }
    }
}
