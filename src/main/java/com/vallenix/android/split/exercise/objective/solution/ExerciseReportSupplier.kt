package com.vallenix.android.split.exercise.objective.solution

import com.vallenix.android.business.split.question.data.report.ExerciseReport
import com.vallenix.android.split.question.common.data.MixReport
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport
import unnamed.ApiFactory
import unnamed.ApiServiceFactory
import unnamed.AsyncDataLoader
import unnamed.ExerciseApi
import unnamed.ServiceLocator
import unnamed.ExerciseApi3

class ExerciseReportSupplier(private val tiCourse: String, private val exerciseId: Long) :
    AsyncDataLoader<ExerciseReport>(
        ExerciseReport::class.java,
        {
            /**
             * Only a tiCourse of "shenlun", in any letter case, uses ExerciseApi3. Any other course
             * uses ExerciseApi. Either request turns an error into an empty report of its own
             * type, so the loader gets a report instead of an exception.
             */
            val observable =
                if ("shenlun".equals(tiCourse, ignoreCase = true)) {
                    ServiceLocator.createApi(
                        ApiServiceFactory.buildBaseUrl(tiCourse),
                        ExerciseApi3::class.java
                    )
                        .getExerciseReport(exerciseId)
                        .onErrorReturn { ShenlunExerciseReport() }
                } else {
                    ServiceLocator.createApi(
                        ApiFactory.getBaseUrl(tiCourse),
                        ExerciseApi::class.java
                    )
                        .getExerciseReport(exerciseId)
                        .onErrorReturn { MixReport() }
                }
            /**
             * Blocks the loader's thread until the first report, or its empty fallback, arrives.
             */
            observable.blockingFirst() as ExerciseReport
        }
    )
