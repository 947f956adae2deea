/*
 * Route interceptor that resolves an episode's current exercise before opening it. It asks the
 * episode API for the current item on an IO thread, then chains a create call using that item's
 * prefix and sheet id. On the main thread it hands the created item to EpisodeExerciseItemOpen; an
 * HTTP error instead routes to the episode's exercise list. When the context is a BaseActivity,
 * its dialog manager is shown at the start and dismissed in onFinish.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import unnamed.ServiceProvider

import android.content.Context
import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActionInterceptor
import unnamed.ApiRequest
import unnamed.EpisodeExerciseApi
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.Router
import unnamed.RouteLauncher
import unnamed.RouterCallback
import io.reactivex.schedulers.Schedulers

@Route(value = ["/classroom/episode/{episodeId}/exercise/current"])
class EpisodeExerciseCheckRouter : ActionInterceptor {
    @PathVariable
    private var episodeId: Long = 0
    @RequestParam
    private var bizId: Long = 0
    @RequestParam
    private var bizType: Long = 0

    private val episodeService: EpisodeExerciseApi = ServiceProvider.getDefault().getService(
            EpisodeExerciseApi.rootUrl,
            EpisodeExerciseApi::class.java
    )

    /**
     * Returns true as soon as the request chain is subscribed. The opening itself happens later,
     * in the observer callbacks.
     */
    override fun dispatchWithExtras(context: Context, launcher: RouteLauncher, page: ApiRequest, bundle: Bundle, cb: RouterCallback?): Boolean {
        val currActivity = if (context is BaseActivity) context else null
        // Only a BaseActivity context gets show2 on its dialog manager. Any other context leaves
        // dialogManager null, so the dismiss in onFinish does nothing.
        val dialogManager = currActivity?.apply {
            this.dialogManager.show2(this, "")
        }?.dialogManager
        episodeService.getCurrentEpisodeExercise(episodeId, bizType, bizId).subscribeOn(Schedulers.io()).flatMap { rsp ->
            rsp.data?.let {
                episodeService.createEpisodeExercise(
                        it.tikuPrefix, episodeId, bizId, bizType, it.tikuSheetId
                )
            } ?: Observable3.error(IllegalStateException())
        }.observeOn(MainSchedulers.mainThread()).subscribe(
                object : BaseRspObserver<CreateEpisodeExerciseItem>(if (context is BaseActivity) context else null) {
                    override fun onRspData(data: CreateEpisodeExerciseItem) {
                        val activity = if (context is BaseActivity) context else null
                        val episodeExerciseItemOpen = EpisodeExerciseItemOpen(activity?.helper, episodeId, bizId, bizType)
                        // Passes the created item's prefix, exercise id and finished flag. The
                        // trailing callback ignores its result.
                        episodeExerciseItemOpen.openExercise(data.tikuPrefix, data.tikuExerciseId, 0, data.finished,
                                false, context, null, { result -> })
                    }

                    override fun onFinish() {
                        dialogManager?.dismissCurrent()
                    }

                    override fun onHttpError(statusCode: Int, t: Throwable?) {
                        openExercises(context)
                    }
                }
        )
        return true
    }

    private fun openExercises(context: Context) {
        // For episode 42 this opens /classroom/episode/42/exercises, with bizType and bizId added
        // as params.
        Router.getInstance().open(context, ApiRequest.Builder().setUrl(
                String.format("/classroom/episode/%s/exercises", episodeId)
        ).putParam("bizType", bizType).putParam("bizId", bizId).build())
    }
}
