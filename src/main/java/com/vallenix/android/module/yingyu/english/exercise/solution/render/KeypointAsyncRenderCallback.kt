package com.vallenix.android.module.yingyu.english.exercise.solution.render

import com.vallenix.android.cet.exercise.report.KeypointDetail
import kotlin.jvm.internal.Lambda
import unnamed.KeypointRenderer

internal class KeypointAsyncRenderCallback(
    owner: KeypointRenderer?
) : Lambda<Unit>(1), Function1<KeypointDetail?, Unit> {

    // The owner passed in is not kept; rendering runs without it.
    @JvmField
    var renderer: KeypointRenderer? = null

    /**
     * The renderer stays null until assigned through the field; invoke passes its current value,
     * even if that is null.
     */
    override fun invoke(item: KeypointDetail?) {
        KeypointRenderer.renderKeypoint(renderer, item)
    }
}
