/*
 * Builds the ExerciseLoader for a mock exam or forecast exam. It wires one MkdsExerciseSupplier
 * for the exercise, a UniSolutionsSupplier for solutions, and a factory lambda that creates the
 * timer and the ExerciseComponent6. The same supplier instance is passed to the loader and read
 * again inside the lambda. That works because the lambda reads provinceId and runningStatus, which
 * the supplier fills in only after it has loaded.
 */
package com.vallenix.android.split.gwy.mkds.question

import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderCreator
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.timer.TimerCreator
import com.vallenix.android.split.exercise.timer.TimerParam
import com.vallenix.android.split.question.common.ExerciseFeature
import unnamed.DataService
import unnamed.ExerciseFeaturesModule
import unnamed.ExerciseComponent6
import unnamed.ActivityContext
import unnamed.SolutionListResolver
import unnamed.UniSolutionsSupplier

class MkdsExerciseLoaderCreator(private val tiCourse: String,
                                private val mkdsId: Long,
                                private val forecast: Boolean = false,
) : ExerciseLoaderCreator {
    override fun create(): ExerciseLoader {
        // This single instance must be shared because it holds the running status that its get
        // call loads.
        val exerciseSupplier = MkdsExerciseSupplier(tiCourse, mkdsId, forecast = forecast)
        return ExerciseLoaderImpl(
                exerciseSupplier,
                {_ -> UniSolutionsSupplier(tiCourse, mkdsId, forecast = forecast) },
                {exercise, uniSolutions, activity ->
                    val timerParam = TimerParam()
                    // The timer is tied to the activity's lifecycle and ViewModelStore, and the
                    // same timerParam instance goes on to the component.
                    val timer = TimerCreator(exercise, timerParam).obtainTimer(activity.lifecycle, activity.viewModelStore)
                    // The exam clock keeps running while the screen is paused (as its main twin
                    // MkdsExerciseActivity sets it).
                    timer.setAutoPause(false)
                    // DataService is built with auto-submit turned off, and the business type
                    // follows forecast, giving FORCAST for true and JAM for false.
                    ExerciseComponent6.createFactory().create(ActivityContext(activity),
                            SolutionListResolver(uniSolutions),
                            ExerciseFeaturesModule(DataService(tiCourse, exercise).setIsAutoSubmit(false)),
                            tiCourse,
                            exercise,
                            exerciseSupplier.provinceId, forecast, exerciseSupplier.runningStatus, timer, timerParam,
                            ExerciseFeature.create()
                                    .setBusinessType(if (forecast) ExerciseFeature.BusinessType.FORCAST else ExerciseFeature.BusinessType.JAM)
                    )

                })
    }
}
