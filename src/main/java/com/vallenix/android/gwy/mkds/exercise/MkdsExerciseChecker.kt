/*
 * Decides whether an exercise may be opened, based on the exam's kick-out status. checkAccess uses
 * the status given at construction, or fetchKickOutStatus when that is null, and emits true only
 * for a fixed set of st codes. For any other code it shows a toast, closes the host activity and
 * emits false.
 */
package com.vallenix.android.gwy.mkds.exercise

import unnamed.ServiceProvider

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus
import unnamed.ExerciseAccessChecker
import unnamed.MkdsApi
import unnamed.NrLoader
import io.reactivex.Single as Observable2

class MkdsExerciseChecker(
    private val tiCourse: String,
    private val kickOutStatus: MkdsKickOutStatus?,
    private val baseActivity: BaseActivity
) : ExerciseAccessChecker {

    override fun checkAccess(exercise: Exercise): Observable2<Boolean> {
        val status =
            if (kickOutStatus != null) Observable2.just(kickOutStatus) else fetchKickOutStatus(
                exercise
            )
        return status.flatMap { status ->
            val st = status.status.st
            // 仅以下状态允许进入作答
            when (st) {
                // A fetch failure reaches the subscriber as an error, not as false.
                13, 20, 21, 22 -> {}
                else -> {
                    // The toast and finish are posted to the UI thread because this flatMap may
                    // run on the request's thread.
                    baseActivity.runOnUiThread {
                        ToastUtils.showShort("不在考试时间")
                        baseActivity.finish()
                    }
                    return@flatMap Observable2.just(false)
                }
            }
            Observable2.just(true)
        }
    }

    fun fetchKickOutStatus(exercise: Exercise): Observable2<MkdsKickOutStatus> {
        // The service is looked up on every call, and the response is unwrapped to its data.
        return ServiceProvider.getDefault().getService(
            NrLoader.buildPath(
                tiCourse
            ), MkdsApi::class.java
        )
            .getKickOutStatus(exercise.getId())
            .singleOrError()
            .flatMap { data -> Observable2.just(data.getData()) }
    }
}
