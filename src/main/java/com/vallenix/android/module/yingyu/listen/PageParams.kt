/*
 * Holds the launch parameters of a listening page. Router annotations mark which fields come from
 * the request path or query, and Moshi generates a JSON adapter for the class. updateIntent writes
 * most fields back as intent extras named after the properties. It is Serializable with a fixed
 * serialVersionUID, so its serialized form stays readable as long as that value is unchanged.
 */
package com.vallenix.android.module.yingyu.listen

import android.content.Intent
import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import java.io.Serializable
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class PageParams : Serializable {
    @PathVariable
    @RequestParam
    var tiCourse: String = ""
    @RequestParam
    var exerciseId = 0L
    @RequestParam
    var paperId = 0L
    @RequestParam
    var showSolutionButton = false
    @RequestParam
    var disableLrcTicks = false
    @RequestParam
    var materialId = 0L

    @RequestParam
    var tabIndex = 0
    @RequestParam
    var location: String? = null

    @RequestParam
    var source: String? = null

    @RequestParam
    var audioStatus: AudioStatus? = null
    @RequestParam
    var showExercise = false

    @RequestParam
    var pageFrom = 0
    @RequestParam
    var fromScan = false

    @RequestParam
    var autoShowCheckAnswerDialog = false
    @RequestParam
    var checkAnswerCompositeSource: String? = null

    @RequestParam
    var isPaperMaterial = false

    /**
     * A null intent is ignored. autoShowCheckAnswerDialog, checkAnswerCompositeSource and
     * isPaperMaterial are not written, so readers of the intent get their own defaults for them.
     * audioStatus is cast to Serializable to choose that putExtra overload.
     */
    fun updateIntent(intent: Intent?) {
        intent?.run {
            putExtra("tiCourse", tiCourse)
            putExtra("exerciseId", exerciseId)
            putExtra("paperId", paperId)
            putExtra("showSolutionButton", showSolutionButton)
            putExtra("disableLrcTicks", disableLrcTicks)
            putExtra("materialId", materialId)
            putExtra("tabIndex", tabIndex)
            putExtra("location", location)
            putExtra("source", source)
            // getExtras() returns a copy, so the value is put on the intent itself
            putExtra("audioStatus", audioStatus as Serializable?)
            putExtra("showExercise", showExercise)
            putExtra("pageFrom", pageFrom)
            putExtra("fromScan", fromScan)
        }
    }

    companion object {
        private const val serialVersionUID = -3623871161478598370L
    }
}
