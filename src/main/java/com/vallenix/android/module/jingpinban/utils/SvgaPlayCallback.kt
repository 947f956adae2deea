/*
 * Adapts the SVGA player's callback interface to four lambdas, forwarding each event unchanged.
 */
package com.vallenix.android.module.jingpinban.utils

import com.opensource.svgaplayer.SVGACallback

class SvgaPlayCallback(
        private val onFinishAction: () -> Unit,
        private val onPauseAction: () -> Unit,
        private val onRepeatAction: () -> Unit,
        private val onStepAction: (Int, Double) -> Unit,
): SVGACallback {
    /**
     * Receives the current frame index and playback percentage on each step.
     */
    override fun onStep(frame: Int, percentage: Double) {
        onStepAction(frame, percentage)
    }

    override fun onRepeat() {
        onRepeatAction()
    }

    override fun onFinished() {
        onFinishAction()
    }

    override fun onPause() {
        onPauseAction()
    }
}
