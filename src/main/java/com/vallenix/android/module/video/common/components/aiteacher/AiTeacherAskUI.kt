/*
 * Drives an entry view that lets a signed-in viewer of an episode ask the AI teacher about the
 * current page. loadEntry fetches the entry configuration off the main thread. showEntry stores
 * that configuration and, if it allows, shows the view with a click handler. A click captures a
 * screenshot. loadQuestionRouteToChat then uploads the screenshot and fetches the page's questions
 * in parallel, and opens the chat route with both results. onOrientationChanged reuses the stored
 * entry, so the view cannot appear there until a fetch has returned data.
 */
package com.vallenix.android.module.video.common.components.aiteacher

import android.graphics.Bitmap
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.OssUploader
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest
import com.vallenix.android.module.video.common.components.quickask.QuestionInfo
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AiTeacherApi
import unnamed.BarStateListener
import unnamed.EpisodeNoteUploader
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.QuestionApi
import unnamed.RetrofitServiceFactory
import unnamed.TouristLoginManager
import unnamed.ApiRequest
import io.reactivex.schedulers.Schedulers as d6f
import unnamed.OrientationUtils
import unnamed.runOnMainThread

class AiTeacherAskUI(
    private val kePrefix: String,
    private val episode: Episode,
    val baseActivity: BaseActivity,
    val entryView: View
) : BarStateListener {
    /**
     * Built once per episode and used only to upload the click-time screenshot.
     */
    private val episodeNoteUploader = EpisodeNoteUploader(kePrefix, episode, episode.bizType, episode.bizId)
    /**
     * Stays null until the entry fetch returns data; it is read by onOrientationChanged and passed
     * to the chat route.
     */
    private var aiTeacherEntry: AiTeacherEntry? = null

    /**
     * The page and progress getters are lambdas because they are called at click time, so they
     * give the current page and position rather than those at load time.
     */
    fun loadEntry(
        pageIndexGetter: () -> Int,
        progressGetter: () -> Long,
        prepareForScreenShot: () -> Unit,
        switchPlayStatusFunction: (pause: Boolean) -> Unit
    ) {
        // Tourist sessions hide the entry and make no network request.
        if (TouristLoginManager.getInstance().isTouristLogin) {
            entryView.visibility = View.GONE
            return
        }
        val episodeEntryRequestBody = AiTeacherEntryRequest.buildEpisodeBody(
            episodeId = episode.id,
            bizType = episode.bizType,
            bizId = episode.bizId
        )
        AiTeacherApi.create()
            .fetchEntry(episodeEntryRequestBody)
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(
                object : BaseRspObserver<AiTeacherEntry>() {
                    // Runs on the main thread because of observeOn, so touching the view here is
                    // allowed.
                    override fun onRspData(data: AiTeacherEntry) {
                        showEntry(
                            data,
                            pageIndexGetter,
                            progressGetter,
                            prepareForScreenShot,
                            switchPlayStatusFunction
                        )
                    }
                    // An empty response hides the entry.
                    override fun onRspEmpty(tBaseRsp: BaseRsp<AiTeacherEntry>) {
                        entryView.visibility = View.GONE
                    }
                    // An HTTP error hides the entry.
                    override fun onHttpError(i: Int, throwable: Throwable?) {
                        entryView.visibility = View.GONE
                    }
                }
            )
    }

    private fun showEntry(
        data: AiTeacherEntry,
        pageIndexGetter: () -> Int,
        progressGetter: () -> Long,
        prepareForScreenShot: () -> Unit,
        switchPlayStatusFunction: (pause: Boolean) -> Unit
    ) {
        // The entry is stored before the check so onOrientationChanged can evaluate the same data
        // later, even when it is hidden now.
        aiTeacherEntry = data
        if (!AiTeacherEntry.showEntry(data)) {
            entryView.visibility = View.GONE
            return
        }
        entryView.visibility = View.VISIBLE
        entryView.setOnClickListener {
            // Runs before the capture so the captured decor view reflects whatever preparation the
            // caller does.
            prepareForScreenShot()
            // A null bitmap ends the click silently, with no upload or dialog.
            ScreenshotUtil.captureViewSafely(baseActivity, baseActivity.window.decorView) { bitmap ->
                bitmap ?: return@captureViewSafely
                loadQuestionRouteToChat(
                    bitmap,
                    pageIndexGetter(),
                    progressGetter(),
                    switchPlayStatusFunction
                )
            }
        }
    }

    private fun loadQuestionRouteToChat(
        bitmap: Bitmap,
        pageIndex: Int,
        progressMills: Long,
        switchPlayStatusFunction: (pause: Boolean) -> Unit
    ) {
        // The progress dialog opened here is dismissed in onFinish below.
        baseActivity.dialogManager.show2(baseActivity, "")
        val uploadImageObservable = episodeNoteUploader.uploadImage(bitmap)
        // Questions are requested for this episode's page index and playback position in
        // milliseconds.
        val fetchQuestionObservable = RetrofitServiceFactory.createService(QuestionApi.getCatalogBaseUrl(), QuestionApi::class.java)
            .fetchCatalogQuestions(
                episodeId = episode.id,
                pptPage = pageIndex,
                timestamp = progressMills,
                bizId = episode.bizId,
                bizType = episode.bizType
            )
        // Opens the chat page once the screenshot is uploaded and the questions of the page are loaded
        Observable3.zip(
            uploadImageObservable, fetchQuestionObservable
        ) { ossUploader: OssUploader, questionInfoRsp: BaseRsp<List<QuestionInfo>> ->
            runOnMainThread {
                // Opening is posted to the main thread because the zip function runs on whichever
                // thread the sources emit on.
                baseActivity.helper.open(
                    baseActivity,
                    ApiRequest.Builder()
                        .setUrl("/aiteacher/askEpisode")
                        .putParam("aiTeacherEntry", aiTeacherEntry)
                        .putParam("kePrefix", kePrefix)
                        .putParam("episodeId", episode.id)
                        .putParam("bizType", episode.bizType)
                        .putParam("bizId", episode.bizId)
                        .putParam("pptId", pageIndex)
                        .putParam("picUrl", ossUploader.downloadUrl)
                        .putParam("episodeProgress", progressMills)
                        .apply {
                            // Only the first question is forwarded; an empty list omits both the
                            // tikuPrefix and questionId parameters.
                            questionInfoRsp.data.firstOrNull()?.let { questionInfo ->
                                putParam("tikuPrefix", questionInfo.tikuPrefix)
                                putParam("questionId", questionInfo.tikuQuestionId)
                            }
                        }
                        .build(),
                    RouteToChatCallback(switchPlayStatusFunction)
                ) {
                    // This lambda passes true (pause), while RouteToChatCallback passes false on a
                    // successful route.
                    switchPlayStatusFunction(true)
                }
            }
            // The zipped value only signals completion; onData ignores it.
            true
        }.subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseObserver<Boolean>() {
                // Dismisses the dialog shown at the start of loadQuestionRouteToChat.
                override fun onFinish() {
                    super.onFinish()
                    baseActivity.dialogManager.dismissCurrent()
                }

                override fun onData(result: Boolean) {
                }
            })
    }

    override fun onOrientationChanged(state: Int) {
        // Visible only if a stored entry exists, passes showEntry and the state is portrait; for
        // example, before any fetch the entry is null, so the result is false and the view is
        // GONE.
        val entryAvailable = aiTeacherEntry?.let { AiTeacherEntry.showEntry(it) } == true
        entryView.visibility = if (entryAvailable && OrientationUtils.isPortrait(state)) View.VISIBLE else View.GONE
    }
}
