package com.vallenix.android.exercise.objective.exercise

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.split.question.common.view.ExerciseBar

/**
 * The bar of an exercise page: bound once to the page's question bar and its pager.
 */
interface ExerciseActionBarUI {
    fun bind(exerciseBar: ExerciseBar, viewPager: ViewPager2)
}
