/*
 * Opens the listening scan screen with the current state of a QuestionBottomAudioView and restores
 * that state when the screen returns a result. Both launchers follow the same order: read whether
 * audio is playing, pause it, pass an AudioStatus built from progress, speed, loop and the playing
 * flag, then on result apply loop, speed and position and replay after a short delay. The two
 * height properties give audio panel sizes as fractions of the screen height.
 */
package unnamed

import androidx.activity.result.ActivityResult
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView
import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.vallenix.android.common.activity.FbActivity

object AudioResultHelper {
    /**
     * 45 percent of the screen height, truncated to an Int; on a 2000 px tall screen this is 900.
     */
    @JvmStatic
    val largeAudioHeight: Int
        get() = (ScreenUtils.getScreenHeight() * 0.45f).toInt()
    /**
     * 30 percent of the screen height, so 600 on a 2000 px tall screen.
     */
    val smallAudioHeight: Int
        get() = (ScreenUtils.getScreenHeight() * 0.3f).toInt()

    fun openListeningScanFromFragment(
        tiCourse: String,
        materialId: Long,
        fragment: BaseFragment,
        bottomAudioView: QuestionBottomAudioView
    ) {
        // The playing flag is captured before pausing, so the status sent to the scan screen can
        // say whether playback should resume.
        val playing = bottomAudioView.isPlaying()
        if (playing) {
            bottomAudioView.pauseAudio()
        }
        fragment.helper.launchForResult(
            fragment.activity, ApiRequest.Builder()
                .setUri(String.format("/%s/scan/listening", tiCourse))
                .addParam("materialId", materialId)
                .addParam("showExercise", true)
                .addParam(
                    "audioStatus",
                    AudioStatus(
                        bottomAudioView.progress + 200L,
                        bottomAudioView.speed,
                        bottomAudioView.loop,
                        playing
                    )
                )
                .build()
        ) { result: ActivityResult ->
            val data = result.data
            // The result carries the status under the AudioStatus class simple name; a missing
            // extra or a value of another type leaves the view untouched.
            val o = data?.extras?.getSerializable(AudioStatus::class.java.simpleName)
            val status = o as? AudioStatus
            if (status != null) {
                bottomAudioView.setLoopEnabled(status.isLineLoop)
                bottomAudioView.setSpeed(status.speed)
                // 200 is added only when sending, so progress 10000 is sent as 10200 and, if
                // returned unchanged, restored at 10200.
                bottomAudioView.seekOrReset(status.progress.toInt(), true)
                // Playback restarts only if the returned status says it was playing and an audio
                // URL is set, and is posted on the view 200 ms later.
                if (status.playing && CollectionUtils.isNotEmpty(bottomAudioView.audioUrl)) {
                    ViewUtils3.postDelayedTask(bottomAudioView, { bottomAudioView.playAudio() }, 200L)
                }
            }
        }
    }

    /**
     * Same flow as the fragment variant, but the request is launched through the activity's own
     * helper.
     */
    fun openListeningScanFromActivity(
        tiCourse: String,
        materialId: Long,
        baseActivity: FbActivity,
        bottomAudioView: QuestionBottomAudioView
    ) {
        val playing: Boolean = bottomAudioView.isPlaying()
        if (playing) {
            bottomAudioView.pauseAudio()
        }
        baseActivity.helper.launchForResult(
            baseActivity, ApiRequest.Builder()
                .setUri(String.format("/%s/scan/listening", tiCourse))
                .addParam("materialId", materialId)
                .addParam("showExercise", true)
                .addParam(
                    "audioStatus",
                    AudioStatus(
                        bottomAudioView.progress + 200L,
                        bottomAudioView.speed,
                        bottomAudioView.loop,
                        playing
                    )
                )
                .build()
        ) { result: ActivityResult ->
            val data = result.data
            val o = data?.extras?.getSerializable(AudioStatus::class.java.simpleName)
            val status = o as? AudioStatus
            if (status != null) {
                bottomAudioView.setLoopEnabled(status.isLineLoop)
                bottomAudioView.setSpeed(status.speed)
                bottomAudioView.seekOrReset(status.progress.toInt(), true)
                if (status.playing && CollectionUtils.isNotEmpty(bottomAudioView.audioUrl)) {
                    ViewUtils3.postDelayedTask(bottomAudioView, { bottomAudioView.playAudio() }, 200L)
                }
            }
        }
    }
}
