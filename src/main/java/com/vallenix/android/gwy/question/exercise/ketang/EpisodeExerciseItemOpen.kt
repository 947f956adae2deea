/*
 * Decides which screen to open for an episode exercise entry, then opens it through the router or
 * through an activity result launcher. openItem checks whether the sheet has one of three statuses
 * and passes that on to openExercise. openExercise picks a report page, a read-only classroom view
 * or the classroom exercise, or first creates the exercise on the server. The constructor's
 * episode id, bizId and bizType are used only for that create request. ActivityResult reaches the
 * callback only when a launcher is present.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import unnamed.ServiceProvider

import android.content.Context
import androidx.activity.result.ActivityResult
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.EpisodeExerciseApi
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.ResultLauncher
import unnamed.Router
import unnamed.ApiRequest
import io.reactivex.schedulers.Schedulers as d6f
import androidx.activity.result.ActivityResultCallback as s8
import androidx.lifecycle.LifecycleOwner as w09

class EpisodeExerciseItemOpen(
    private val resultLauncher: ResultLauncher?,
    private val episodeId: Long,
    private val bizId: Long,
    private val bizType: Long,
) {
    /**
     * This remote API is called only when an unfinished entry has no positive exercise id yet.
     */
    private val episodeService = ServiceProvider.getDefault().getService(EpisodeExerciseApi.rootUrl, EpisodeExerciseApi::class.java)
    fun openItem(
        item: EpisodeExerciseItem,
        context: Context,
        resultCallback: s8<ActivityResult>
    ) {
        // isExerciseEnd is true only for the sheet statuses EXERCISE_FINISHED, STAT_WAITING and
        // STAT_COMPLETED; together with finished it picks the branch in openExercise.
        openExercise(
            item.tikuPrefix,
            item.tikuExerciseId,
            item.tikuSheetId,
            item.finished,
            item.sheetStatus in setOf(
                EpisodeSheetStatus.EXERCISE_FINISHED.status,
                EpisodeSheetStatus.STAT_WAITING.status,
                EpisodeSheetStatus.STAT_COMPLETED.status
            ),
            context,
            resultLauncher,
            resultCallback
        )
    }

    private fun openClassroom(
        context: Context,
        tikuPrefix: String,
        exerciseId: Long,
        isExerciseEnd: Boolean,
        resultCallback: s8<ActivityResult>
    ) {
        // Opens the classroom exercise page with the engine not started, forwarding isExerciseEnd
        // as given.
        val urlBuilder = ApiRequest.Builder()
            .setUrl("/classroom/$tikuPrefix/exercise/$exerciseId")
            .putParam("isEngineStarted", false)
            .putParam("isExerciseEnd", isExerciseEnd)
            .build()

        // Uses the constructor's launcher, not any launcher argument of openExercise.
        if (resultLauncher != null) {
            resultLauncher.launch(context, urlBuilder, resultCallback)
        } else {
            Router.getInstance().open(context, urlBuilder)
        }
    }

    /**
     * Finished with isExerciseEnd opens the report page, and finished alone opens the classroom in
     * view mode. Unfinished with a positive id opens the classroom; with an id of 0 or below, the
     * exercise is created first. For example, tikuExerciseId 0 with finished false goes to the
     * create request.
     */
    fun openExercise(
        tikuPrefix: String,
        tikuExerciseId: Long,
        tikuSheetId: Long,
        finished: Boolean,
        isExerciseEnd: Boolean,//是否讲评报告
        context: Context,
        resultLauncher: ResultLauncher?,
        resultCallback: s8<ActivityResult>
    ) {
        if (finished) {
            if (isExerciseEnd) {
                // The report page is opened by plain URL, so resultCallback is never called on
                // this path.
                val url = "/${tikuPrefix}/exercise/${tikuExerciseId}/report"
                Router.getInstance().openUrl(context, url)
            } else {
                // This is the same classroom URL as openClassroom, but with isViewMode set and
                // isExerciseEnd forced to false.
                val urlBuilder = ApiRequest.Builder()
                    .setUrl("/classroom/$tikuPrefix/exercise/$tikuExerciseId")
                    .putParam("isEngineStarted", false)
                    .putParam("isViewMode", true)
                    .putParam("isExerciseEnd", false)
                    .build()
                // Checks the launcher passed to this method, which can differ from the
                // constructor's.
                if (resultLauncher != null) {
                    resultLauncher.launch(context, urlBuilder, resultCallback)
                } else {
                    Router.getInstance().open(context, urlBuilder)
                }
            }
        } else {
            if (tikuExerciseId > 0) {
                openClassroom(context, tikuPrefix, tikuExerciseId, isExerciseEnd, resultCallback)
            } else {
                // Runs the create request on the IO scheduler and handles the reply on the main
                // thread; the context is passed as lifecycle owner only if it is one, otherwise
                // null is passed.
                episodeService.createEpisodeExercise(tikuPrefix, episodeId, bizId, bizType, tikuSheetId)
                    .subscribeOn(d6f.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(object : BaseRspObserver<CreateEpisodeExerciseItem>(context as? w09) {
                        override fun onRspData(data: CreateEpisodeExerciseItem) {
                            // Opens the classroom with the prefix and id returned by the server
                            // rather than the entry's own values.
                            openClassroom(
                                context,
                                data.tikuPrefix,
                                data.tikuExerciseId,
                                isExerciseEnd,
                                resultCallback
                            )
                        }

                    })
            }
        }
    }
}
