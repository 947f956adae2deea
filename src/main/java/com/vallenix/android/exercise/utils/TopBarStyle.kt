/*
 * Maps a top-bar style name to one of three styles, each carrying an optional background drawable.
 */
package com.vallenix.android.exercise.utils

import androidx.annotation.DrawableRes
import com.vallenix.android.gwy.question.R

enum class TopBarStyle(val type: String, @DrawableRes val bgResId: Int = 0) {
    DEFAULT("default"),
    CAMP("camp", R.drawable.exercise_camp_bar_bg),
    CAMP_HELL("camp_hell", R.drawable.exercise_camp_hell_bar_bg);

    override fun toString(): String {
        return type
    }

    companion object {
        fun fromType(type: String?): TopBarStyle {
            // Trims one quote at each end and lowercases, so "\"CAMP\"" matches CAMP; null or
            // unknown names fall back to DEFAULT.
            val lowerCaseType = type?.removePrefix("\"")?.removeSuffix("\"")?.lowercase()
            return values().find { it.type.lowercase() == lowerCaseType } ?: DEFAULT
        }
    }
}
