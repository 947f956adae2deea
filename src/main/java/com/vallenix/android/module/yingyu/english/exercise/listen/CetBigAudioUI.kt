/*
 * Shows a bottom audio player for a listening material, but only when the exercise state has
 * analysis on. attach inflates the layout straight into the container, then ties the bar's
 * visibility to the selected position. It then starts one request for the material. The reply's
 * first material supplies an audio accessory, an optional lyrics accessory and a tag string for
 * the player view.
 */
package com.vallenix.android.module.yingyu.english.exercise.listen

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.accessory.Accessory
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseBigListenAudioViewBinding
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.AccessoryUtils
import unnamed.ChapterSuiteList
import unnamed.CollectionUtils
import unnamed.ExerciseState
import unnamed.AndroidApi
import unnamed.ExerciseApi2
import unnamed.ServiceProvider
import unnamed.ViewUtils3

class CetBigAudioUI(private val activity: BaseActivity,
                    private val tiCourse: String,
                    private val exerciseParams: CetExerciseParams,
                    private val cetExerciseFeatures: ExerciseState,
                    private val cetEnglishPositionState: CetEnglishPositionState,
                    private val chapterQuestionSuite: ChapterSuiteList) {

    fun attach(container: ViewGroup) {
        // When analysis is off, nothing is inflated and no request is made.
        if (!cetExerciseFeatures.isShowAnalysis) return
        val binding = CetEnglishExerciseBigListenAudioViewBinding.inflate(LayoutInflater.from(activity), container, true)
        // The audio bar is hidden while the selected position equals the suite's count
        cetEnglishPositionState.getSelectedPositionLive().observe(activity) {
            // The observer is tied to the activity's lifecycle. With a suite count of 3, positions
            // 0 to 2 show the bar and position 3 hides it.
            ViewUtils3.setVisibleOrGone(binding.root, it != chapterQuestionSuite.count)
        }
        // The request starts after the view is built, so the bar can show before any audio is
        // bound.
        loadData(binding)
    }

    private fun loadData(binding: CetEnglishExerciseBigListenAudioViewBinding) {
        // Asks for the materials of materialId in "ubb" format from a service built for tiCourse.
        ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), ExerciseApi2::class.java)
                .getMaterials(exerciseParams.materialId.toString(), "ubb")
                .subscribe(object : BaseApiObserver<List<Material>>(activity) {
                    override fun onApiData(materials: List<Material>) {
                        if (CollectionUtils.isNotEmpty(materials)) {
                            // Only the first material is used; an empty reply leaves the player
                            // unbound.
                            bindAudio(binding, materials[0])
                        }
                    }

                    // Load failures are silently ignored
                    override fun onHttpError(httpCode: Int, e: Throwable?) {}
                })
    }

    private fun bindAudio(binding: CetEnglishExerciseBigListenAudioViewBinding,
                          material: Material) {
        // A null accessory array counts as empty, so the lookups below simply find nothing.
        val accessories = material.accessories ?: emptyArray<Accessory>()
        // 185 is the audio accessory type, 1003 the lyrics accessory type
        val audioAccessory = AccessoryUtils.findByType(accessories, 185) as AudioAccessory?
        if (audioAccessory != null) {
            val url = audioAccessory.url
            // Without a URL the method returns early, so the lyrics are not set either.
            if (url == null) {
                return
            }
            val audioId = audioAccessory.audioId
            val lrcAccessory = AccessoryUtils.findByType(accessories, 1003) as LrcAccessory?
            binding.bottomAudioView.audioTag = "materialId=${exerciseParams.materialId},audioId=$audioId"
            // The duration is scaled by 1000 as a Long, so 95 becomes 95000.
            binding.bottomAudioView.setAudioUrl(url, audioAccessory.duration * 1000.toLong())
            // The lyrics accessory may be null here when the material has no type 1003 accessory.
            binding.bottomAudioView.setLrcs(lrcAccessory)
            // Refreshing comes after setLrcs so the shown text matches the lyrics just set.
            binding.bottomAudioView.refreshLrcText()
        }
    }
}
