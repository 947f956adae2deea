/*
 * Drives an audio view for a listening material. loadMaterial looks up the audio accessory under
 * code 185 and the lyric accessory under code 1003, sets up the view, builds per-question tick
 * marks and then restores progress through syncProgress. Player events go to the consumers given
 * at construction: start and pause go to the play-state consumer, progress arrives as a (total,
 * position) pair and completion as null. Saved progress lives in viewModel.audioStatus and
 * CetListenAudioHelper; saveStudyState writes it out and releases the media.
 */
package unnamed

import android.view.View
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.cet.exercise.scan.audio.ScanMaterialAudioView
import com.vallenix.android.module.yingyu.listen.CetListenMaterialAssistVM
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import androidx.core.util.Consumer as Consumer3

/**
 * 听力材料音频控制。
 */
class ListenAudioController(
    private val viewModel: CetListenMaterialAssistVM,
    private val audioView: ScanMaterialAudioView,
    private val disableLrcTicks: Boolean,
    private val playStateConsumer: Consumer3<Boolean>,
    private val progressConsumer: Consumer3<Pair<Int, Int>>,
    private val completeConsumer: Consumer3<Void?>,
    private val playClickConsumer: Consumer3<Boolean>,
) {
    private val audioListener: PlayerEventListener = object : PlayerEventListener {
        override fun onStart() {
            super.onStart()
            playStateConsumer.accept(true)
        }

        override fun onPause() {
            super.onPause()
            playStateConsumer.accept(false)
        }

        override fun onProgress(totalDuration: Int, curPosition: Int) {
            progressConsumer.accept(Pair(totalDuration, curPosition))
        }

        override fun onComplete() {
            super.onComplete()
            completeConsumer.accept(null)
        }
    }

    fun loadMaterial(material: ListenMaterial, autoPlay: Boolean) {
        val materialId = material.id.toString()
        // Without an audio accessory nothing is loaded: the view is left untouched and no progress
        // is synced.
        val accessory = AccessoryUtils.findAccessory<AudioAccessory>(
            material.accessories,
            185
        ) ?: return

        val lrcAccessory = AccessoryUtils.findAccessory(
            material.accessories,
            1003
        ) as? LrcAccessory

        val audioAccessory = accessory as AudioAccessory
        val audioUrl = audioAccessory.url
        val audioId = audioAccessory.audioId

        audioView.setCurrentLrcSwitchVisibility(View.GONE)
        audioView.releaseOnDetached = false
        audioView.audioTag = "materialId=$materialId,audioId=$audioId"
        audioView.setLrcs(lrcAccessory)
        audioView.playClickConsumer = playClickConsumer
        AudioPracticeTracker.bindClickListener(audioView)
        audioView.setData(audioUrl, audioAccessory.duration, audioListener)

        // Each local lyric tick becomes a TickData at its time, with a label built from the tick's
        // question position; a null list gives no ticks.
        val ticks = mutableListOf<TickData>()
        material.localLrcTicks?.forEach { tick ->
            ticks.add(
                TickData(
                    tick.timeMillis.toInt(),
                    label = "第${tick.position}题解题句"
                )
            )
        }
        // With disableLrcTicks the list is still built and then cleared, so the view gets an empty
        // list and the analytics event is not sent.
        if (disableLrcTicks) {
            ticks.clear()
        }

        audioView.setSubtitleList(ticks)
        if (CollectionUtils.isNotEmpty(ticks)) {
            AnalyticsEventBuilder.obtain()
                .submitRaw("yingyu_paper_listen_solutionsentence")
        }

        if (autoPlay) {
            audioView.playAudio()
        }
        // This runs after autoPlay, so playback may already have started when the saved position
        // is applied.
        syncProgress(material)
    }

    fun seekToLrc(focusLrc: LrcAccessory.LrcMeta) {
        // If the view is still not playing after this seek, seekAndPlay seeks to the same time
        // again and starts playback.
        audioView.seekOrReset(focusLrc.timeMs.toInt(), true)
        if (!audioView.isPlaying()) {
            audioView.seekAndPlay(focusLrc.timeMs.toInt())
        }
    }

    fun saveStudyState() {
        val materialId = (viewModel.currentMaterialData.value as ListenMaterial?)?.id ?: 0L
        CetListenAudioHelper.saveAudioStatus(viewModel, audioView, materialId)
        CetListenAudioHelper.saveAudioProgress(viewModel, audioView, materialId)
        audioView.releaseMedia()
    }

    /**
     * Returns questionProgress unchanged when questionOrder is 0 or less. Otherwise it returns the
     * time of the first lyric line whose first question number equals questionOrder, or 0 if the
     * material, the lyric accessory or a match is missing. Example: order 3 and a line at 42000 ms
     * with questionNums [3, 4] give 42000.
     */
    fun findLrcProgress(material: ListenMaterial?, questionOrder: Int, questionProgress: Long): Long {
        if (questionOrder <= 0) {
            return questionProgress
        }
        material ?: return 0
        val lrcAccessory = AccessoryUtils.findAccessory(
            material.accessories ?: arrayOf(),
            1003
        ) as? LrcAccessory ?: return 0
        val lrcMetas = lrcAccessory.lrcMetas
        if (CollectionUtils.isEmpty(lrcMetas)) {
            return 0
        }
        for (meta in lrcMetas) {
            val questionNums = meta.lrcLineVO?.questionNums ?: mutableListOf()
            if (CollectionUtils.isNotEmpty(questionNums) && questionNums[0] ?: 0 == questionOrder) {
                return meta.timeMs.toLong()
            }
        }
        return 0
    }

    fun syncProgress(material: ListenMaterial) {
        var questionProgress = viewModel.audioStatus?.progress
        if (questionProgress == null) {
            questionProgress = 0
        }
        val questionOrder = viewModel.audioStatus?.questionOrder ?: 0
        var lrcProgress = findLrcProgress(material, questionOrder, questionProgress)
        // When a question order is set and the stored progress is exactly 0, the lyric time
        // replaces it; a null progress is not overwritten.
        if (questionOrder > 0 && viewModel.audioStatus?.progress == 0L) {
            viewModel.audioStatus?.progress = lrcProgress
        }
        val materialId = material.id
        // A positive lyric time restores the status and saves that time as the material's
        // position; otherwise the view is seeked from the saved state.
        if (lrcProgress > 0) {
            CetListenAudioHelper.restoreAudioStatus(viewModel, audioView, materialId)
            viewModel.savePosition(materialId, lrcProgress)
        } else {
            CetListenAudioHelper.seekAudioView(viewModel, audioView, materialId)
        }
    }

    fun restoreStudyState() {
        val materialId = (viewModel.currentMaterialData.value as ListenMaterial?)?.id ?: 0L
        CetListenAudioHelper.seekAudioView(viewModel, audioView, materialId)
        CetListenAudioHelper.restoreAudioStatus(viewModel, audioView, materialId)
    }
}
