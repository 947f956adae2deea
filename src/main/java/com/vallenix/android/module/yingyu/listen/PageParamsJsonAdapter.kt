/*
 * Converts `PageParams` to and from JSON through Moshi, with one key per property. `fromJson`
 * reads the keys into local variables, then builds a default `PageParams()` and copies over only
 * the values it found. A key that is missing therefore keeps the default from the `PageParams`
 * constructor, except `tiCourse`. `toJson` writes all sixteen keys in a fixed order. Both
 * directions share the same set of type adapters, which are resolved once when the adapter is
 * built.
 */
package com.vallenix.android.module.yingyu.listen

import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Delegates each property to a type adapter that is resolved from the `Moshi` instance passed to
 * the constructor. `PageParams` must have a no-argument constructor and mutable properties,
 * because `fromJson` creates it empty and then assigns its fields one by one.
 */
@Suppress("DEPRECATION")
class PageParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PageParams>() {
    /**
     * The position of each name here is the index that `selectName` returns, and the `when`
     * branches 0 to 15 in `fromJson` depend on this order. Inserting or reordering a name means
     * renumbering those branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioStatus", "autoShowCheckAnswerDialog", "checkAnswerCompositeSource", "disableLrcTicks", "exerciseId", "fromScan", "isPaperMaterial", "location", "materialId", "pageFrom", "paperId", "showExercise", "showSolutionButton", "source", "tabIndex", "tiCourse")

    /**
     * The string argument only labels the adapter lookup. The same adapter instance is used for
     * every property of its type, not just the one that is named.
     */
    private val nullableAudioStatusAdapter: JsonAdapter<AudioStatus?> = moshi.adapter(AudioStatus::class.java, emptySet(), "audioStatus")

    /**
     * Shared by the six Boolean properties. A null result here makes `fromJson` either throw or
     * keep an earlier value, depending on whether that key was already read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoShowCheckAnswerDialog")

    /**
     * Shared by `checkAnswerCompositeSource`, `location` and `source`, the three string properties
     * that may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "checkAnswerCompositeSource")

    /**
     * Shared by `exerciseId`, `materialId` and `paperId`.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "exerciseId")

    /**
     * Shared by `pageFrom` and `tabIndex`.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageFrom")

    /**
     * Used only for `tiCourse`, the one string property that `fromJson` never sets to null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tiCourse")

    /**
     * Gives a readable label when the adapter is printed or shown in a Moshi error.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PageParams)"

    /**
     * Reads one JSON object into a new `PageParams`. If a key appears more than once, the last
     * non-null value wins. Keys the adapter does not know are skipped.
     */
    override fun fromJson(reader: JsonReader): PageParams {
        // A null local means "not seen yet". For the nullable properties, a separate Loaded flag
        // tells an explicit JSON null apart from a key that was never sent.
        var audioStatus: AudioStatus? = null
        var audioStatusLoaded = false
        var autoShowCheckAnswerDialog: Boolean? = null
        var checkAnswerCompositeSource: String? = null
        var checkAnswerCompositeSourceLoaded = false
        var disableLrcTicks: Boolean? = null
        var exerciseId: Long? = null
        var fromScan: Boolean? = null
        var isPaperMaterial: Boolean? = null
        var location: String? = null
        var locationLoaded = false
        var materialId: Long? = null
        var pageFrom: Int? = null
        var paperId: Long? = null
        var showExercise: Boolean? = null
        var showSolutionButton: Boolean? = null
        var source: String? = null
        var sourceLoaded = false
        var tabIndex: Int? = null
        // Unlike the other locals, this one is always copied to the result. A JSON object without
        // `tiCourse` therefore ends up with this initial value rather than whatever `PageParams()`
        // sets.
        var tiCourse: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the index of the key in `options`, or -1 when the name is not
            // in the list.
            when (reader.selectName(this.options)) {
                // An explicit null is stored and marks the key as loaded, so it later overwrites
                // the default `audioStatus`.
                0 -> {
                    audioStatus = this.nullableAudioStatusAdapter.fromJson(reader)
                    audioStatusLoaded = true
                }
                1 -> {
                    val v = this.booleanAdapter.fromJson(reader)
                    // A null is rejected only if this key has not yet produced a value. For
                    // example,
                    // `{"autoShowCheckAnswerDialog":true,"autoShowCheckAnswerDialog":null}` keeps
                    // true, while a single `null` throws.
                    if (v == null) {
                        if (autoShowCheckAnswerDialog == null) {
                            // The error carries the property name, the JSON name and the reader's
                            // current path.
                            throw Util.unexpectedNull("autoShowCheckAnswerDialog", "autoShowCheckAnswerDialog", reader)
                        }
                    } else {
                        autoShowCheckAnswerDialog = v
                    }
                }
                2 -> {
                    checkAnswerCompositeSource = this.nullableStringAdapter.fromJson(reader)
                    checkAnswerCompositeSourceLoaded = true
                }
                3 -> {
                    val v = this.booleanAdapter.fromJson(reader)
                    if (v == null) {
                        if (disableLrcTicks == null) {
                            throw Util.unexpectedNull("disableLrcTicks", "disableLrcTicks", reader)
                        }
                    } else {
                        disableLrcTicks = v
                    }
                }
                4 -> {
                    val v = this.longAdapter.fromJson(reader)
                    if (v == null) {
                        if (exerciseId == null) {
                            throw Util.unexpectedNull("exerciseId", "exerciseId", reader)
                        }
                    } else {
                        exerciseId = v
                    }
                }
                5 -> {
                    val v = this.booleanAdapter.fromJson(reader)
                    if (v == null) {
                        if (fromScan == null) {
                            throw Util.unexpectedNull("fromScan", "fromScan", reader)
                        }
                    } else {
                        fromScan = v
                    }
                }
                6 -> {
                    val v = this.booleanAdapter.fromJson(reader)
                    if (v == null) {
                        if (isPaperMaterial == null) {
                            throw Util.unexpectedNull("isPaperMaterial", "isPaperMaterial", reader)
                        }
                    } else {
                        isPaperMaterial = v
                    }
                }
                7 -> {
                    location = this.nullableStringAdapter.fromJson(reader)
                    locationLoaded = true
                }
                8 -> {
                    val v = this.longAdapter.fromJson(reader)
                    if (v == null) {
                        if (materialId == null) {
                            throw Util.unexpectedNull("materialId", "materialId", reader)
                        }
                    } else {
                        materialId = v
                    }
                }
                9 -> {
                    val v = this.intAdapter.fromJson(reader)
                    if (v == null) {
                        if (pageFrom == null) {
                            throw Util.unexpectedNull("pageFrom", "pageFrom", reader)
                        }
                    } else {
                        pageFrom = v
                    }
                }
                10 -> {
                    val v = this.longAdapter.fromJson(reader)
                    if (v == null) {
                        if (paperId == null) {
                            throw Util.unexpectedNull("paperId", "paperId", reader)
                        }
                    } else {
                        paperId = v
                    }
                }
                11 -> {
                    val v = this.booleanAdapter.fromJson(reader)
                    if (v == null) {
                        if (showExercise == null) {
                            throw Util.unexpectedNull("showExercise", "showExercise", reader)
                        }
                    } else {
                        showExercise = v
                    }
                }
                12 -> {
                    val v = this.booleanAdapter.fromJson(reader)
                    if (v == null) {
                        if (showSolutionButton == null) {
                            throw Util.unexpectedNull("showSolutionButton", "showSolutionButton", reader)
                        }
                    } else {
                        showSolutionButton = v
                    }
                }
                13 -> {
                    source = this.nullableStringAdapter.fromJson(reader)
                    sourceLoaded = true
                }
                14 -> {
                    val v = this.intAdapter.fromJson(reader)
                    if (v == null) {
                        if (tabIndex == null) {
                            throw Util.unexpectedNull("tabIndex", "tabIndex", reader)
                        }
                    } else {
                        tabIndex = v
                    }
                }
                // A null `tiCourse` is ignored, which leaves either the earlier value or the
                // initial one, so the property never becomes null.
                15 -> {
                    val v = this.stringAdapter.fromJson(reader)
                    if (v != null) {
                        tiCourse = v
                    }
                }
                -1 -> {
                    // When `selectName` returns -1 the name has not been consumed, so both the
                    // name and its value must be skipped. Otherwise the reader would get out of
                    // step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks that the object closes here, so that any data after the last key is reported
        // instead of being left unread.
        reader.endObject()
        // Starts from the defaults in the `PageParams` constructor, so every property that was not
        // read keeps that default.
        val result = PageParams().also {
            // Assigning only when the flag is set means a missing key keeps the default. An
            // explicit `"audioStatus":null` still clears it.
            if (audioStatusLoaded) {
                it.audioStatus = audioStatus
            }
            // The elvis operator falls back to the object's own value when the key was absent. For
            // example, with no `autoShowCheckAnswerDialog` key, the property stays as the
            // constructor set it.
            it.autoShowCheckAnswerDialog = autoShowCheckAnswerDialog ?: it.autoShowCheckAnswerDialog
            if (checkAnswerCompositeSourceLoaded) {
                it.checkAnswerCompositeSource = checkAnswerCompositeSource
            }
            it.disableLrcTicks = disableLrcTicks ?: it.disableLrcTicks
            it.exerciseId = exerciseId ?: it.exerciseId
            it.fromScan = fromScan ?: it.fromScan
            it.isPaperMaterial = isPaperMaterial ?: it.isPaperMaterial
            if (locationLoaded) {
                it.location = location
            }
            it.materialId = materialId ?: it.materialId
            it.pageFrom = pageFrom ?: it.pageFrom
            it.paperId = paperId ?: it.paperId
            it.showExercise = showExercise ?: it.showExercise
            it.showSolutionButton = showSolutionButton ?: it.showSolutionButton
            if (sourceLoaded) {
                it.source = source
            }
            it.tabIndex = tabIndex ?: it.tabIndex
            // Assigned without a check, following the rule described at the `tiCourse` local.
            it.tiCourse = tiCourse
        }
        return result
    }

    /**
     * Writes every property as a key, including the ones that hold null, in the same order as
     * `options`.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PageParams?
    ) {
        // A null `PageParams` cannot be written as an object. Callers that need to write null must
        // wrap this adapter first, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Begins an object that `endObject` at the end of the method closes. An exception thrown
        // by a property adapter between these two calls leaves the object unfinished in the
        // writer.
        writer.beginObject()
        writer.name("audioStatus")
        // The nullable adapters pass null values on to the writer, and the writer's own settings
        // decide how a null is emitted.
        this.nullableAudioStatusAdapter.toJson(writer, value_.audioStatus)
        writer.name("autoShowCheckAnswerDialog")
        this.booleanAdapter.toJson(writer, value_.autoShowCheckAnswerDialog)
        writer.name("checkAnswerCompositeSource")
        this.nullableStringAdapter.toJson(writer, value_.checkAnswerCompositeSource)
        writer.name("disableLrcTicks")
        this.booleanAdapter.toJson(writer, value_.disableLrcTicks)
        writer.name("exerciseId")
        this.longAdapter.toJson(writer, value_.exerciseId)
        writer.name("fromScan")
        this.booleanAdapter.toJson(writer, value_.fromScan)
        writer.name("isPaperMaterial")
        this.booleanAdapter.toJson(writer, value_.isPaperMaterial)
        writer.name("location")
        this.nullableStringAdapter.toJson(writer, value_.location)
        writer.name("materialId")
        this.longAdapter.toJson(writer, value_.materialId)
        writer.name("pageFrom")
        this.intAdapter.toJson(writer, value_.pageFrom)
        writer.name("paperId")
        this.longAdapter.toJson(writer, value_.paperId)
        writer.name("showExercise")
        this.booleanAdapter.toJson(writer, value_.showExercise)
        writer.name("showSolutionButton")
        this.booleanAdapter.toJson(writer, value_.showSolutionButton)
        writer.name("source")
        this.nullableStringAdapter.toJson(writer, value_.source)
        writer.name("tabIndex")
        this.intAdapter.toJson(writer, value_.tabIndex)
        writer.name("tiCourse")
        // `tiCourse` always has a string value, so this call always writes a value.
        this.stringAdapter.toJson(writer, value_.tiCourse)
        writer.endObject()
    }
}
