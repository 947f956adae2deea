/*
 * Builds one key-sentence card of a listening solution: it shows the sentence text, gives the card
 * its own MediaPresenter loaded with the item's audio URL, and wires a play button and a button
 * that opens the listening scan page at this question. The host lifecycle owner pauses the
 * presenter on pause and releases it on destroy. The play button icon follows the presenter
 * listener's playing and loading callbacks.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.media3.common.PlaybackException
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.split.question.data.accessory.cet.AnalyseSentenceDetail
import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.mediaplayer.MediaPresenter
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseListenSolutionKeySentenceAnalyseBinding
import com.vallenix.android.split.question.common.data.Solution
import unnamed.AbstractBaseComponent
import unnamed.AnalyticsEventBuilder
import unnamed.ApiRequest
import unnamed.CollectionUtils
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.PlayerController
import unnamed.PlayerListener
import unnamed.Router
import unnamed.YingyuPaperTracker

class CetKeySentenceRender(
    private val context: FbActivity, private val lifecycleOwner: LifecycleProvider,
    private val tiCourse: String,
    private val solution: Solution,
    private val audioItem: AnalyseSentenceDetail,
    private val questionOrder: Int
) : AbstractBaseComponent() {

    override fun createView(): View {
        val binding = CetEnglishExerciseListenSolutionKeySentenceAnalyseBinding.inflate(LayoutInflater.from(context))
        // A null English sentence is shown as an empty string rather than failing.
        binding.keySentence.setUbb(audioItem.solutionEnglish ?: "")
        val presenter = createPresenter(context, binding.playBtn,
            R.drawable.cet_english_exercise_listen_solution_key_sentence_play,
            R.drawable.cet_english_exercise_listen_solution_key_sentence_loading,
            R.drawable.cet_english_exercise_listen_solution_key_sentence_pause,
        )
        // The URL is loaded even when the audio id or URL is empty; the play click checks them and
        // refuses to play.
        PlayerController.loadIntoPresenter(context, presenter, audioItem.url)
        // The presenter is released only when the owner is destroyed, so each createView call adds
        // one more observer and presenter for that owner.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleProvider) {
                super.onDestroy(owner)
                presenter.release()
            }

            override fun onPause(owner: LifecycleProvider) {
                super.onPause(owner)
                presenter.pause()
            }
        })
        binding.playBtn.setOnClickListener {
            // Both the audio id and the URL must be non-empty; otherwise a long toast is shown and
            // the presenter is not touched.
            if (CollectionUtils.isEmpty(audioItem.audioId) || CollectionUtils.isEmpty(audioItem.url)) {
                ToastUtils.showLong("暂无音频")
                return@setOnClickListener
            }
            // Only starting playback is tracked; pausing sends no event.
            if (presenter.isPlaybackActive()) {
                presenter.pause()
            } else {
                presenter.playWithAudioFocus()
                YingyuPaperTracker.trackListenSolutionClick("播放解题句")
            }
        }
        binding.locationBtn.setOnClickListener {
            // Pausing first stops this sentence's audio before the scan page opens.
            presenter.pause()
            // A solution without material sends material id 0.
            openListening(context, tiCourse, solution.material?.id ?: 0, questionOrder)
            YingyuPaperTracker.trackListenSolutionClick("在原文定位解题句")
        }
        // The event is submitted each time the view is created, not per click.
        AnalyticsEventBuilder.obtain()
            .submitRaw("yingyu_paper_listen__solutionsentence")
        return binding.root
    }

    private fun createPresenter(
        context: Context,
        iv: ImageView,
        normalId: Int,
        loadingId: Int,
        pauseId: Int
    ): MediaPresenter {
        // Declared before construction so the listener object can read the very presenter it is
        // passed to.
        lateinit var presenter: MediaPresenter
        presenter = MediaPresenter(context, object : PlayerListener {
            override fun onPlayerError(exception: PlaybackException) {
                iv.setImageResource(normalId)
            }

            // MediaPresenter reports buffering here (play and pause come through onLoadingChanged):
            // the loading icon shows while buffering, and the pause icon returns once playback goes on.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    //播放时候状态变成加载loading
                    iv.setImageResource(loadingId)
                } else if (presenter.isPlaybackActive()) {
                    iv.setImageResource(pauseId)
                }
            }

            override fun onVolumeChanged(volume: Float) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                // While loading, the pause icon is shown; when loading ends, the play icon
                // returns.
                iv.setImageResource(if (isLoading) pauseId else normalId)
            }

            override fun onPositionDiscontinuity(oldPosition: Long, newPosition: Long) {
            }
        })
        return presenter
    }

    /**
     * Unlike a result-based launch, Router navigation returns nothing, so the player position is
     * not synced back. AudioStatus gets only the question order, with its other fields left at
     * their defaults.
     */
    private fun openListening(context: Context, tiCourse: String, materialId: Long, questionOrder: Int) {
        val request = ApiRequest.Builder()
            .setUrl(String.format("/%s/scan/listening", tiCourse))
            .putParam("materialId", materialId)
            .putParam("showExercise", true)
            .putParam("audioStatus", AudioStatus(questionOrder = questionOrder))
            .build()
        Router.getInstance().navigate(context, request)
    }


}
