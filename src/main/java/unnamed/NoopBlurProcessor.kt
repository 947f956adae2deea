/*
 * A do-nothing MediaPlayerView: lifecycle calls are empty, drawOverlay always reports true, and
 * each with-setter ignores its argument and returns the same instance for chaining.
 */
package unnamed

import android.graphics.Canvas

class NoopBlurProcessor : MediaPlayerView {
    override fun destroy() {
    }

    override fun drawOverlay(canvas: Canvas): Boolean {
        return true
    }

    override fun prepare() {
    }

    override fun withEnabled(enabled: Boolean): NoopBlurProcessor {
        return this
    }

    override fun withRadius(radius: Int): NoopBlurProcessor {
        return this
    }

    override fun withScale(scale: Int): NoopBlurProcessor {
        return this
    }
}
