package com.vallenix.android.module.jingpinban.utils

import unnamed.VideoPlayerListener

class SvgaPlayCallback(
        private val onFinishAction: () -> Unit,
        private val onPauseAction: () -> Unit,
        private val onRepeatAction: () -> Unit,
        private val onStepAction: (Int, Double) -> Unit,
): VideoPlayerListener {
    override fun onProgressChanged(frame: Int, percentage: Double) {
        onStepAction(frame, percentage)
    }

    /**
     * Every start of playback is reported as a repeat, including the first.
     */
    override fun onStart() {
        onRepeatAction()
    }

    /**
     * A stop is reported as finish.
     */
    override fun onStop() {
        onFinishAction()
    }

    override fun onPause() {
        onPauseAction()
    }
}
