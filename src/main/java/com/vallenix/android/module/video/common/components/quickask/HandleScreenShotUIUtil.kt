/*
 * Shows a screenshot overlay on the video page and hooks that overlay up to system screenshots.
 * showScreenShot acts only when the bitmap is non-null and the activity is in portrait. It gets a
 * MarkViewModel scoped to the activity and builds a HandleScreenShotUI around a new QuickAskUI and
 * EpisodeNoteUploader. It shows the bitmap with the slide index and playback progress, then
 * dismisses any SlideManager stored as the tag of the catalog view. setupObserveSystemScreenShot
 * subscribes to screenshot paths in onStart and disposes the subscription in onStop. Each decoded
 * image goes back through showScreenShot on the UI thread, flagged as a system screenshot.
 */
package com.vallenix.android.module.video.common.components.quickask

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.common.utils.SlideManager
import androidx.lifecycle.DefaultLifecycleObserver as DefaultLifecycleListener
import io.reactivex.disposables.Disposable as Disposable
import unnamed.EpisodeNoteUploader
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observer as Observer2
import unnamed.OrientationUtils
import unnamed.ScreenshotUtils

object HandleScreenShotUIUtil {
    fun showScreenShot(
        rootContainer: ConstraintLayout,
        baseActivity: BaseActivity,
        episode: Episode,
        kePrefix: String,
        lectureType: Int,
        bizId: String,
        bitmap: Bitmap?,
        slideIndex: Int,
        lastLectureProgressMSec: Long,
        isSystemScreenShot: Boolean = false
    ) {
        // Returns silently in landscape or for a null bitmap, so no overlay appears and the
        // catalog slides stay open.
        if (bitmap == null || !OrientationUtils.isPortrait(baseActivity.resources.configuration.orientation)) {
            return
        }
        // ViewModelProvider returns the MarkViewModel already held by this activity if one exists.
        // The factory arguments therefore only take effect on the first call in the activity's
        // lifetime.
        val viewModel = ViewModelProvider(
            baseActivity,
            MarkViewModel.ViewModelFactory(
                kePrefix,
                episode.id,
                bizId,
                lectureType
            )
        )[MarkViewModel::class.java]
        // Each call builds a new HandleScreenShotUI, QuickAskUI and uploader; nothing is reused
        // between screenshots.
        HandleScreenShotUI(
            rootContainer,
            baseActivity,
            episode,
            viewModel,
            QuickAskUI(
                rootContainer,
                baseActivity,
                episode,
                EpisodeNoteUploader(
                    kePrefix,
                    episode,
                    lectureType,
                    bizId
                )
            )
        ).show(
            bitmap,
            slideIndex,
            lastLectureProgressMSec,
            isSystemScreenShot
        )

        (rootContainer.findViewById<View>(R.id.video_ai_catalog_view)?.tag as? SlideManager)?.dismissAll()
    }

    fun setupObserveSystemScreenShot(
        rootContainer: ConstraintLayout,
        baseActivity: BaseActivity,
        episode: Episode,
        kePrefix: String,
        lectureType: Int,
        bizId: String,
        pageIndexGetter: () -> Int,
        progressGetter: () -> Long
    ) {
        // Listens for system screenshots only while the activity is started
        baseActivity.lifecycle.addObserver(object : DefaultLifecycleListener {
            // Holds the current subscription, set in onSubscribe, so that onStop can cancel it.
            private var disposable: Disposable? = null

            override fun onStart(owner: LifecycleOwner) {
                // onErrorReturn turns a stream failure into one empty path followed by completion.
                // decodeFile yields null for that path, so a failure shows nothing.
                ScreenshotUtils.observeScreenshots(baseActivity).onErrorReturn {
                    ""
                }.subscribe(object : Observer2<String> {
                    override fun onComplete() {}

                    override fun onError(e: Throwable) {}

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(imgPath: String) {
                        // Decoding runs on whichever thread the stream emits on; only the UI work
                        // is posted to the main thread.
                        BitmapFactory.decodeFile(imgPath)?.let {
                            baseActivity.runOnUiThread {
                                // Page index and progress are read when the UI runnable executes,
                                // not at the moment the screenshot was detected.
                                showScreenShot(
                                    rootContainer,
                                    baseActivity,
                                    episode,
                                    kePrefix,
                                    lectureType,
                                    bizId,
                                    it,
                                    pageIndexGetter.invoke(),
                                    progressGetter.invoke(),
                                    true
                                )
                            }
                        }
                    }
                })
            }

            // Disposing here means each start and stop cycle holds at most one live subscription
            // created by this observer.
            override fun onStop(owner: LifecycleOwner) {
                disposable?.dispose()
            }
        })
    }
}
