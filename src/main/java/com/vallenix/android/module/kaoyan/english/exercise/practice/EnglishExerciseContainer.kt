/*
 * Exercise screen that, after the base container's creation, attaches the word picker to its
 * content for the course taken from the route path and then shows the pick-word guide.
 */
package com.vallenix.android.module.kaoyan.english.exercise.practice

import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.split.exercise.ExerciseContainer
import unnamed.ActivityHelper3
import unnamed.WordPickerHelper

class EnglishExerciseContainer : ExerciseContainer() {
    @PathVariable
    private lateinit var tiCourse: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Base setup runs first, so the word picker binds to content that already exists.
        super.onCreate(savedInstanceState)
        WordPickerHelper.bindWordPickerToContent(self, tiCourse, 1, null)
        WordPickerHelper.showPickWordGuide(ActivityHelper3(self), self, 1)
    }
}
