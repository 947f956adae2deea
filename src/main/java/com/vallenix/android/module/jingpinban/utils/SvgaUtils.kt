/*
 * SVGAImageView extensions that decode an asset animation through DynamicSvgaLoader and then
 * optionally start it. play builds on loadFromAssets and proceeds only after decoding reports
 * success.
 */
package com.vallenix.android.module.jingpinban.utils

import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable as SvgaDrawable

fun SVGAImageView.loadFromAssets(source: String, resultCallback: (Boolean) -> Unit = {}) {
    DynamicSvgaLoader.decodeFromAssets(
            SVGAParser(context),
            source,
            object: SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    setImageDrawable(SvgaDrawable(videoItem))
                    // Shows frame 1 without playing, so a loaded view stays static until started.
                    // The callback then reports true.
                    stepToFrame(1, false)
                    resultCallback(true)
                }

                override fun onError() {
                    resultCallback(false)
                }
            },
            null
    )
}

fun SVGAImageView.play(
        source: String,
        loop: Int,
        onFinish: () -> Unit = {},
        onPause: () -> Unit = {},
        onRepeat: () -> Unit = {},
        onStep: (Int, Double) -> Unit = { _, _ -> }
) {
    loadFromAssets(source) {
        // On a decode failure, nothing plays and none of the given callbacks fire.
        if (it) {
            loops = loop
            setCallback(SvgaPlayCallback(onFinish, onPause, onRepeat, onStep))
            startAnimation()
        }
    }
}
