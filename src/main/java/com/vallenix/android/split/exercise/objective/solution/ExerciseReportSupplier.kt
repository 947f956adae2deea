package com.vallenix.android.split.exercise.objective.solution

import com.vallenix.android.business.split.question.data.report.ExerciseReport
import com.vallenix.android.split.question.common.data.MixReport
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport
import unnamed.ApiFactory4
import unnamed.ApiServiceFactory3
import unnamed.AsyncDataLoader
import unnamed.ExerciseApi
import unnamed.ServiceProvider

class ExerciseReportSupplier(private val tiCourse: String, private val exerciseId: Long) :
    AsyncDataLoader<ExerciseReport>(
        ExerciseReport::class.java,
        {
            /**
             * Only a tiCourse of "shenlun", in any letter case, asks for the shenlun report (report/v2). Any other course
             * asks for the plain report. Either request turns an error into an empty report of its own
             * type, so the loader gets a report instead of an exception.
             */
            val observable =
                if ("shenlun".equals(tiCourse, ignoreCase = true)) {
                    ServiceProvider.getDefault().getService(
                        ApiServiceFactory3.buildBaseUrl(tiCourse),
                        ExerciseApi::class.java
                    )
                        .getShenlunExerciseReport(exerciseId)
                        .onErrorReturn { ShenlunExerciseReport() }
                } else {
                    ServiceProvider.getDefault().getService(
                        ApiFactory4.getBaseUrl(tiCourse),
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
