/*
 * Drives the quick-ask bar under the video. If the play parameters carry valid question info, the
 * bar links to that question's solution page. Otherwise, for an episode whose playStatus is 3, the
 * server is asked whether the lecture qualifies, and if so an ask button is shown. quickAskShown
 * records whether either path made the bar visible, and onOrientationChanged uses it to show the
 * bar only in portrait. bindAll wires the ask button to capture the whole window and pass the
 * image, page index and progress to a new QuickAskUI.
 */
package com.vallenix.android.module.video.common.components.quickask

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil
import com.vallenix.android.module.video.common.data.PlayParam
import com.vallenix.android.module.video.common.databinding.VideoQuickAskEntryViewBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.BarStateListener
import unnamed.EpisodeNoteUploader
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.OrientationUtils
import unnamed.QuestionApi
import unnamed.RetrofitServiceFactory
import unnamed.Router
import io.reactivex.schedulers.Schedulers

class QuickAskEntryUI(
    private val kePrefix: String,
    private val episode: Episode,
    private val playParam: PlayParam?,
    private val baseActivity: BaseActivity,
    val binding: VideoQuickAskEntryViewBinding
) : BarStateListener {
    /**
     * Set true by the solution-link path and by a true server reply, and false only by a false
     * reply; onOrientationChanged reads it.
     */
    private var quickAskShown: Boolean = false

    fun bindQuickAskEntry(
        playParam: PlayParam?,
        quickAskCallback: () -> Unit
    ) {
        // Valid question info takes priority: no server call is made, and the bar is shown without
        // checking orientation.
        if (playParam?.validQuestionInfo() == true) {
            quickAskShown = true
            binding.root.visibility = View.VISIBLE
            binding.entryIcon.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
            binding.askedQuestionArrow.visibility = View.VISIBLE
            binding.askedQuestionText.text = "查看提问的题目"
            binding.askedQuestionText.setOnClickListener {
                openSolutionPage(playParam, it)
            }
            return
        }
        // The bar is hidden first, so it stays hidden unless a true server reply arrives.
        binding.root.visibility = View.GONE
        // Episodes with any other playStatus keep the bar hidden and leave quickAskShown
        // unchanged.
        if (episode.playStatus != 3) {
            return
        }
        // A new service is created on every call.
        val service = RetrofitServiceFactory.createService(
            QuestionApi.getQaBaseUrl(),
            QuestionApi::class.java
        )
        // The request runs on the io scheduler, and results arrive on the main thread, where the
        // handlers update views.
        service.isPrimeLecture(kePrefix)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Boolean>(baseActivity) {
                override fun onRspData(data: Boolean) {
                    handleResult(data)
                }

                // An HTTP error hides the bar but leaves quickAskShown as it was.
                override fun onHttpError(code: Int, cause: Throwable?) {
                    binding.root.visibility = View.GONE
                }

                private fun handleResult(result: Boolean) {
                    // A true reply shows the icon and hides the arrow; tapping the text runs the
                    // callback first and then records the click.
                    if (result) {
                        binding.root.visibility = View.VISIBLE
                        binding.container.visibility = View.VISIBLE
                        binding.entryIcon.visibility = View.VISIBLE
                        binding.askedQuestionArrow.visibility = View.GONE
                        binding.askedQuestionText.text = "有问题问老师"
                        binding.askedQuestionText.setOnClickListener {
                            quickAskCallback()
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        quickAskShown = true
                    } else {
                        binding.root.visibility = View.GONE
                        quickAskShown = false
                    }
                }
            })
    }

    override fun onOrientationChanged(orientation: Int) {
        // For example, rotating to landscape hides the bar, and rotating back shows it again only
        // if quickAskShown is true.
        if (OrientationUtils.isPortrait(orientation) && quickAskShown) {
            binding.root.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.GONE
        }
    }

    fun bindAll(
        rootContainer: ConstraintLayout,
        pageIndexGetter: () -> Int,
        progressGetter: () -> Long,
        prepareForScreenShot: () -> Unit
    ) {
        // Uses the playParam given to the constructor, so this path can show either the solution
        // link or the ask button.
        bindQuickAskEntry(playParam) {
            // Runs before the capture, so UI changes made by prepareForScreenShot appear in the
            // captured image.
            prepareForScreenShot.invoke()
            // Captures the window's decor view; a null result opens nothing.
            ScreenshotUtil.captureViewSafely(baseActivity, baseActivity.window.decorView) {
                it?.let {
                    // The uploader takes its type and biz id from the episode itself, not from
                    // separate arguments.
                    QuickAskUI(
                        rootContainer,
                        baseActivity,
                        episode,
                        EpisodeNoteUploader(
                            kePrefix,
                            episode,
                            episode.bizType,
                            episode.bizId
                        )
                    ).show(
                        it,
                        pageIndexGetter.invoke(),
                        progressGetter.invoke()
                    )
                }
            }
        }
    }


    private fun openSolutionPage(playParam: PlayParam, view: View) {
        // Builds the route from playParam, opens it from the tapped view's context, then records
        // the click.
        Router.instance().open(view.context, playParam.toSolutionPageBuilder().build())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
