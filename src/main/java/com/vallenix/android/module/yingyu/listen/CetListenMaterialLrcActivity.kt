/*
 * Shows the caption (lrc) view of one listening material, reached by the scan and caption-training
 * routes. onCreate injects route parameters into PageParams, builds CetListenMaterialAssistVM
 * through ListenMaterialAssistFactory, loads the material, closing the page on an HTTP error, and
 * adds CetListenMaterialLrcFragment under a fixed tag. When the page pauses during playback, audio
 * moves to a background service; onResume stops a running service and takes back its AudioStatus
 * if it belongs to the same material. Back first dismisses the words dialog, then pauses audio
 * and, in exercise mode, returns the playback state as the activity result.
 */
package com.vallenix.android.module.yingyu.listen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.vallenix.android.business.cet.common.exercise.common.CetExerciseActivity
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialLrcActivityBinding
import com.vallenix.android.module.yingyu.listen.service.CetServiceAudio
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.question.common.logic.RxExerciseTimer
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.AccessoryUtils
import unnamed.AnalyticsEventBuilder
import unnamed.AnalyticsTracker
import unnamed.AudioPracticeTracker
import unnamed.AudioServiceLauncher
import unnamed.CollectionUtils
import unnamed.ListenMaterialAssistFactory
import androidx.lifecycle.LiveData as LiveData2
import unnamed.RefreshViewModel
import unnamed.Router
import unnamed.SequencedItem
import unnamed.StatusBarUtils
import unnamed.setVisibleOrGone

@Route(
    priority = 1,
    value = ["/{tiCourse}/scan/listening", "/{tiCourse}/listening/training/caption"])
class CetListenMaterialLrcActivity : CetExerciseActivity() {

    /**
     * Filled by Router injection in onCreate, which has to happen before the view model is built
     * from params.tiCourse.
     */
    private val params = PageParams()
    @ViewBinding
    private lateinit var binding: CetListenMaterialLrcActivityBinding
    /**
     * Activity-scoped; its refreshing flag decides whether back closes the dialog or the page.
     */
    private val dialogFragmentViewModel: RefreshViewModel by lazy {
        ViewModelProvider(this).get(RefreshViewModel::class.java)
    }
    private lateinit var viewModel: CetListenMaterialAssistVM
    /**
     * Starts true to match the captions-shown icon; each toggle flips it.
     */
    private var captionsOn = true
    private var lrcFragment: CetListenMaterialLrcFragment? = null
    /**
     * Set in onBackPressed right after exitWithResult calls finish(); the later onPause sees it
     * and skips starting the background service.
     */
    private var exiting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)
        Router.getInstance()
            .inject(intent.extras, params)
        observeDialog(dialogFragmentViewModel)
        initLrcButton()
        viewModel = ViewModelProvider(this, ListenMaterialAssistFactory(params.tiCourse))
            .get(CetListenMaterialAssistVM::class.java)
        viewModel.setTimer(RxExerciseTimer())
        viewModel.compositeSource = params.checkAnswerCompositeSource
        // Tagging the status with this page's material id lets onResume match the service's status
        // to this material.
        params.audioStatus?.let {
            it.materialId = params.materialId
        }
        viewModel.audioStatus = params.audioStatus
        // Any HTTP error while loading closes the page.
        viewModel.loadMaterial(params.materialId) { onLoadError() }
        // After recreation, the FragmentManager has already restored the tagged fragment, so it is
        // reused instead of being added a second time.
        lrcFragment = getLrcFragment() ?: CetListenMaterialLrcFragment.newInstance(
            params.tiCourse, 0, params.showSolutionButton, params.disableLrcTicks, params.isPaperMaterial, params.autoShowCheckAnswerDialog
        ).also {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_layout, it, "tag_audio_fragment")
                .commit()
        }
        if (CollectionUtils.isNotEmptyString(params.location)) {
            AnalyticsEventBuilder.obtain()
                .putString("scan_from", params.location)
                .putString("source", params.source)
                .submitRaw("yingyu_home_scan_click")
        }
        // pageFrom 1 selects the first tracking id; any other value selects the second.
        val tracker = if (params.pageFrom == 1) {
            50020007L
        } else {
            50020011L
        }
        AnalyticsTracker.trackById(tracker)
        if (params.showExercise) {
            AudioPracticeTracker.trackListenTextPage("刷题页面")
        } else {
            AudioPracticeTracker.trackListenTextPage("其他")
        }
    }

    override fun onPause() {
        super.onPause()
        // The fragment is marked invisible on every pause, including while exiting.
        lrcFragment?.invisible()
        if (exiting) {
            return
        }
        val material = viewModel.currentMaterialData.value ?: return
        val audioStatus = viewModel.audioStatus ?: return
        if (!audioStatus.playing) {
            return
        }
        // With no accessory of type 185, nothing is started; a match is cast to AudioAccessory.
        val audioAccessory =
            (AccessoryUtils.findAccessory(material.accessories, 185) ?: return) as AudioAccessory
        val title = material.title
        val url = audioAccessory.url
        // The service gets the title, audio url and current AudioStatus so playback can continue
        // outside the page.
        AudioServiceLauncher.startService2(
            self,
            CetServiceAudio(title, url, audioStatus),
            params
        )
    }

    override fun onResume() {
        // A running service's status is adopted only for the same material, but the service is
        // stopped either way, before super.onResume.
        AudioServiceLauncher.getCurrentAudioStatus()?.let {
            if (params.materialId == it.materialId) {
                viewModel.audioStatus = it
            }
            AudioServiceLauncher.stopService2()
        }
        super.onResume()
        lrcFragment?.let {
            // visible() is called only once the fragment is attached.
            if (it.isAdded) {
                it.visible()
            }
        }
    }

    override fun onBackPressed() {
        // While the dialog is refreshing, back sends a blank message and hides the words panel,
        // and the page stays open.
        if (dialogFragmentViewModel.refreshing) {
            dialogFragmentViewModel.sendBlankMessage()
            binding.wordsPanel.setVisibleOrGone(shown = false)
            return
        }
        exitWithResult()
        exiting = true
        AudioServiceLauncher.stopService2()
    }

    override fun initStudyMode(savedInstanceState: Bundle?) {
        super.initStudyMode(savedInstanceState)
        // Set after super, so this value overrides whatever the base chose.
        studyMode = 5
    }

    override fun isNightThemeEnabled(): Boolean {
        return true
    }

    private fun onLoadError() {
        finish()
    }

    private fun onLrcToggleClick() {
        // One toggle updates the icon, the fragment's caption display and the analytics event
        // together.
        captionsOn = !captionsOn
        binding.hideBtn.setImageResource(
            if (captionsOn) R.drawable.cet_word_reading_detail_bottom_bar_content_display
            else R.drawable.cet_word_reading_detail_bottom_bar_content_hide
        )
        val fragment = getLrcFragment()
        fragment?.setLrcDisplay(captionsOn)
        AnalyticsEventBuilder.obtain()
            .putString("action_name", if (captionsOn) "打开字幕" else "关闭字幕")
            .submitRaw("yingyu_paper_listen_click")
    }

    private fun exitWithResult() {
        // With no fragment or bottom audio view, the page finishes without a result.
        val bottomAudioView = getLrcFragment()?.getBottomAudioView() ?: run {
            finish()
            return
        }
        val isPlaying = bottomAudioView.isPlaying()
        // isPlaying is read before pausing, so the returned status records that audio was playing
        // and the caller can resume it.
        if (isPlaying) {
            bottomAudioView.pauseAudio()
        }
        // Outside exercise mode, the page closes without setting a result.
        if (!params.showExercise) {
            finish()
            return
        }

        val audioStatus = AudioStatus(
            bottomAudioView.progress,
            bottomAudioView.speed,
            bottomAudioView.loop,
            isPlaying,
            params.materialId
        )
        val bundle = Bundle()
        // The key is the class's simple name, so the receiver must read it back with the same key.
        bundle.putSerializable(AudioStatus::class.java.simpleName, audioStatus)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initLrcButton() {
        // The caption toggle is shown and wired only outside exercise mode.
        if (params.showExercise) {
            return
        }
        binding.hideBtn.visibility = View.VISIBLE
        binding.hideBtn.setOnClickListener { onLrcToggleClick() }
    }

    private class LrcHideObserver(
        liveData: LiveData2<Any>,
        private val activity: CetListenMaterialLrcActivity
    ): SequencedItem<Any>(liveData) {

        /**
         * Any emission from the dialog LiveData hides the words panel.
         */
        override fun onChanged(value: Any) {
            activity.binding.wordsPanel.setVisibleOrGone(shown = false)
        }
    }

    private fun getLrcFragment(): CetListenMaterialLrcFragment? {
        return supportFragmentManager.findFragmentByTag("tag_audio_fragment")
                as? CetListenMaterialLrcFragment
    }

    private fun observeDialog(dialogViewModel: RefreshViewModel) {
        val liveData: LiveData2<Any> = dialogViewModel.getLiveData()
        // The activity (self) is the lifecycle owner, so the observer stops when the page is
        // destroyed.
        liveData.observe(self, LrcHideObserver(liveData, this))
    }

    companion object
}
