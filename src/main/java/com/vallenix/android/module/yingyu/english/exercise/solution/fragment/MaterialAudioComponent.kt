/*
 * Attaches a material audio player to a container: it inflates the player layout and, when the
 * material has a usable audio accessory, loads its URL into a MediaPresenter. The presenter's
 * listener drives the play button icon and the circular progress ring. The fragment lifecycle
 * pauses the presenter and finally releases it. The material button opens the listening scan page
 * for this material, and on return the player seeks to the position reported back and resumes if
 * it had been playing.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.PlaybackException
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory
import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.vallenix.android.common.fragment.FbFragment
import com.vallenix.android.mediaplayer.MediaPresenter
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseListenSolutionMaterialAudioBinding
import com.vallenix.android.ui.CircleProgressBar
import unnamed.AccessoryUtils
import unnamed.AccessoryUtils2
import unnamed.ApiRequest
import unnamed.CollectionUtils
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.PlayerController
import unnamed.PlayerListener
import unnamed.QuestionSuiteView
import unnamed.YingyuPaperTracker

class MaterialAudioComponent {

    fun attach(
        fragment: FbFragment,
        tiCourse: String,
        container: ViewGroup,
        material: Material?,
        solutionViewModel: QuestionSuiteView,
    ) {
        // Clearing first keeps repeated attach calls on the same container from stacking layouts.
        container.removeAllViews()
        val binding = CetEnglishExerciseListenSolutionMaterialAudioBinding.inflate(LayoutInflater.from(container.context))
        container.addView(binding.root)
        // The layout is already added, so a null material, a missing audio accessory or an empty
        // URL leaves the bare layout with no presenter and no click listeners.
        material ?: return
        val materialId = material.id
        // accessory type 185 holds the material's audio
        val audioAccessory = AccessoryUtils.findAccessory(material.accessories, 185) as? AudioAccessory
            ?: return
        if (CollectionUtils.isEmpty(audioAccessory.url)) {
            return
        }

        // The play and pause drawables become normalId and pauseId; the button image changes only
        // from the listener callbacks.
        val presenter = createPresenter(container.context, binding.audioMaterialPlayBtn, binding.audioMaterialProcess,
            R.drawable.cet_english_exercise_listen_material_play,
            R.drawable.cet_english_exercise_listen_material_pause
        )
        PlayerController.loadIntoPresenter(container.context, presenter, audioAccessory.url)
        // The presenter is released only in this onDestroy, and onPause stops audio whenever the
        // fragment leaves the foreground.
        fragment.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleProvider) {
                super.onDestroy(owner)
                presenter.release()
            }

            override fun onPause(owner: LifecycleProvider) {
                super.onPause(owner)
                presenter.pause()
            }
        })
        binding.audioMaterialBtn.setOnClickListener {
            // The lyric metas are read on each click; a null or empty list shows a short toast and
            // opens nothing.
            val lrcMetas = AccessoryUtils2.getLrcMetas(material)
            if ((lrcMetas?.size ?: 0) == 0) {
                ToastUtils.showShort("暂无材料")
                return@setOnClickListener
            }
            openListening(fragment, tiCourse, materialId, presenter, binding.audioMaterialProcess)
            YingyuPaperTracker.trackListenSolutionClick("新版本听力材料icon")
            YingyuPaperTracker.trackListenText("听力材料icon")
        }
        binding.audioMaterialPlayBtn.setOnClickListener {
            // Toggles on the presenter's own state, so the same button pauses active playback and
            // otherwise starts it with audio focus.
            if (presenter.isPlaybackActive()) {
                presenter.pause()
                YingyuPaperTracker.trackListenSolutionClick("新版本听力材料暂停按钮")
            } else {
                presenter.playWithAudioFocus()
                YingyuPaperTracker.trackListenSolutionClick("新版本听力材料播放按钮")
            }
        }
    }

    /**
     * A loading true event shows the pause icon, false shows the play icon, and an error resets to
     * play. A position jump sets the ring to newPosition / oldPosition: a jump from 4000 to 1000
     * gives 0.25, and an old position of 0 or below gives 1.
     */
    private fun createPresenter(context: Context, iv: ImageView, circleProgressBar: CircleProgressBar, normalId: Int, pauseId: Int): MediaPresenter{
        return MediaPresenter(context, object : PlayerListener {
            override fun onPlayerError(exception: PlaybackException) {
                iv.setImageResource(normalId)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                iv.setImageResource(if (isLoading) pauseId else normalId)
            }

            override fun onVolumeChanged(volume: Float) {
            }

            override fun onPositionDiscontinuity(oldPosition: Long, newPosition: Long) {
                circleProgressBar.setProgress(
                    if (oldPosition > 0) {
                        newPosition * 1f / (oldPosition * 1f)
                    } else {
                        1f
                    }
                )
            }
        })
    }

    private fun openListening(
        fragment: FbFragment,
        tiCourse: String,
        materialId: Long,
        presenter: MediaPresenter,
        bar: CircleProgressBar,
    ) {
        // The playback state is captured before the pause below, so the result callback resumes
        // only if audio was active when the page opened.
        val lastPlayType = presenter.isPlaybackActive()
        if (!presenter.isPlaying) {
            presenter.prepare()
        } else {
            presenter.pause()
        }
        // The path comes from tiCourse, so "xyz" gives "/xyz/scan/listening"; the AudioStatus
        // carries the presenter's current duration.
        fragment.helper.launch(
            fragment.activity,
            ApiRequest.Builder()
                .setUrl(String.format("/%s/scan/listening", tiCourse))
                .putParam("materialId", materialId)
                .putParam("showExercise", true)
                .putParam("audioStatus", AudioStatus(presenter.duration))
                .build()
        ) {
            // The result extras are looked up under AudioStatus's simple class name; missing data
            // or extras, or a value of another type, leaves the player untouched.
            val audioStatus =
                it.data?.extras?.getSerializable(AudioStatus::class.java.simpleName) as? AudioStatus
            audioStatus?.let {
                // With a returned progress of 30000 and a current position of 60000 the ring shows
                // 0.5; a zero position skips the ring update to avoid dividing by zero, but the
                // seek still happens.
                if (presenter.currentPosition > 0) {
                    bar.setProgress(audioStatus.progress.toFloat() / presenter.currentPosition)
                }
                presenter.seekTo(audioStatus.progress)
                if(lastPlayType) presenter.playWithAudioFocus()
            }
        }
    }
}
