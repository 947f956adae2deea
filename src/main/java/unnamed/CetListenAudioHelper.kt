/*
 * Syncs a listening-material audio view with state kept in the view model: its saved position for
 * a material, or one saved AudioStatus holding progress, speed, loop flag, play state and material
 * id. A caller saves with saveAudioStatus or saveAudioProgress and later reapplies with
 * restoreAudioStatus or seekAudioView. Each method does nothing when the view is null.
 */
package unnamed

import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView
import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.vallenix.android.module.yingyu.listen.CetListenMaterialAssistVM

object CetListenAudioHelper {

    fun seekAudioView(
        viewModel: CetListenMaterialAssistVM,
        audioView: QuestionBottomAudioView?,
        materialId: Long
    ) {
        // The position is read before the null check, so the view model is queried even without a
        // view.
        val position = viewModel.getPosition(materialId)
        if (audioView != null) {
            if (audioView.isPlaying()) {
                audioView.playAudio()
            } else {
                audioView.pauseAudio()
            }
            audioView.seekOrReset(position.toInt(), true)
        }
    }

    fun restoreAudioStatus(
        viewModel: CetListenMaterialAssistVM,
        audioView: QuestionBottomAudioView?,
        materialId: Long
    ) {
        val audioStatus = viewModel.audioStatus ?: return
        // The status is only reapplied for a positive id that matches the saved one; a status
        // saved for another material is ignored.
        if (materialId > 0L && materialId == audioStatus.materialId && audioView != null) {
            if (audioStatus.playing) {
                audioView.playAudio()
            } else {
                audioView.pauseAudio()
            }
            audioView.seekOrReset(audioStatus.progress.toInt(), true)
            audioView.setLoopEnabled(audioStatus.isLineLoop)
            audioView.setSpeed(audioStatus.speed)
        }
    }

    fun saveAudioStatus(
        viewModel: CetListenMaterialAssistVM,
        audioView: QuestionBottomAudioView?,
        materialId: Long
    ) {
        if (materialId <= 0) return
        var audioStatus = viewModel.audioStatus
        // A status saved for another material is kept, not replaced: with id 7 saved, a call for
        // id 9 leaves it unchanged.
        if (audioStatus == null || audioStatus.materialId == materialId) {
            if (audioView != null) {
                viewModel.audioStatus =
                    AudioStatus(
                        audioView.progress,
                        audioView.speed,
                        audioView.loop,
                        audioView.isPlaying(),
                        materialId
                    )
            }
        }
    }

    fun saveAudioProgress(
        viewModel: CetListenMaterialAssistVM,
        audioView: QuestionBottomAudioView?,
        materialId: Long
    ) {
        audioView?.let {
            viewModel.savePosition(materialId, it.progress)
        }
    }
}
