/*
 * A listening-material screen that plays a material's audio and shows its lyric lines in step with
 * playback. It ties a shared view model to three helpers: an audio controller, a lyric list
 * component and a solution router. newInstance stores the flags in arguments, and onAttach reads
 * them back. onViewCreated then builds the view model and the helpers. Each material the view
 * model publishes reaches materialListener, and applyMaterial hands it to every helper. Visibility
 * callbacks save and restore study state, and the search window pauses and resumes the audio.
 * isCurrentTab reads the view model, so it works only after onViewCreated has set it.
 */
package com.vallenix.android.module.yingyu.listen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialLrcFragmentBinding
import com.vallenix.android.module.yingyu.listen.lrc.HostData
import com.vallenix.android.module.yingyu.listen.lrc.LrcComponent
import com.vallenix.android.module.yingyu.listen.lrc.PaperSolutionRouterComponent
import com.vallenix.android.module.yingyu.listen.section.SectionSolutionRouterComponent
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ActivityUtil2
import unnamed.CetListenAudioHelper
import androidx.core.util.Consumer as Consumer4
import unnamed.FragmentCallback
import unnamed.HostProvider
import unnamed.ListenAudioController
import unnamed.ListenMaterialAssistFactory
import unnamed.ListenTrainingHost
import unnamed.PreferenceStore
import unnamed.SearchViewModel
import unnamed.observeWithLifecycle

class CetListenMaterialLrcFragment : CetFragment(), ListenTrainingHost {

    // pause/resume playback on search window visibility change
    private var resumeAfterSearch = false

    /**
     * Lazy, so the view model is first fetched when onAttach starts observing. It is scoped to the
     * owner from getFbActivity, so fragments under that owner share one instance.
     */
    val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(getFbActivity())[SearchViewModel::class.java]
    }

    @ViewBinding
    private lateinit var binding: CetListenMaterialLrcFragmentBinding
    private lateinit var viewModel: CetListenMaterialAssistVM
    /**
     * Set by visible() and cleared by invisible(). onResume checks it so visible() runs only once
     * for each time the fragment is shown.
     */
    private var isShown = false

    private var showSolutionButton = false
    private var disableLrcTicks = false
    private var isPaperMaterial = false
    private var autoShowCheckAnswerDialog = false

    private var listenController: ListenAudioController? = null
    private var lrcComponent: LrcComponent? = null
    private var sectionRouter: SectionSolutionRouterComponent? = null
    /**
     * Always created, but bound in onViewCreated only for paper materials.
     */
    private var paperRouter: PaperSolutionRouterComponent = PaperSolutionRouterComponent()
    /**
     * Shared with LrcComponent through HostProvider. applyMaterial writes the material id into it,
     * and updatePlayingState writes the play state.
     */
    private val hostData = HostData()

    /**
     * Held in a field so that onDestroy can pass the same instance to removeListener.
     */
    private val materialListener = Consumer4<ListenMaterial> { onMaterialChanged(it) }

    private fun onMaterialChanged(material: ListenMaterial) {
        // Drops the update once ActivityUtil2.isDestroyed reports true. Only after the material
        // has been applied is its id stored under the listen preference key.
        if (ActivityUtil2.isDestroyed(this)) return
        applyMaterial(material)
        PreferenceStore.putValue(
            "module.listen.pref",
            "module.listen.current.material.id",
            material.id
        )
    }

    private fun onMaterialRefresh(fullRefresh: Boolean) {
        // Falls back to id 0 when no material has been loaded yet. This runs through
        // playClickConsumer, and fullRefresh is not used.
        val materialId = viewModel.currentMaterialData.value?.id ?: 0L
        CetListenAudioHelper.saveAudioStatus(viewModel, binding.bottomAudioView, materialId)
        lrcComponent?.refreshButtons()
    }

    override fun invisible() {
        FragmentCallback.onInvisible(this)
        isShown = false
        // invisible() can run before onViewCreated has assigned viewModel, so the saved state is
        // written only once it exists.
        if (::viewModel.isInitialized && !ActivityUtil2.isDestroyed(this)) {
            listenController?.saveStudyState()
        }
    }

    fun updatePlayingState(isPlaying: Boolean) {
        hostData.isPlaying = isPlaying
        // refresh header so play/pause icon follows state
        lrcComponent?.adapter?.notifyItemChanged(0)
    }

    companion object {
        fun newInstance(
            tiCourse: String,
            tabIndex: Int,
            showSolutionButton: Boolean,
            disableLrcTicks: Boolean,
            isPaperMaterial: Boolean,
            autoShowCheckAnswerDialog: Boolean
        ): CetListenMaterialLrcFragment {
            val fragment = CetListenMaterialLrcFragment()
            // The flags travel in arguments rather than constructor parameters, so the fragment is
            // recreated with them.
            fragment.arguments = Bundle().apply {
                putString("key.tiCourse", tiCourse)
                putInt("key.tab.index", tabIndex)
                putBoolean("key.show.solution.button", showSolutionButton)
                putBoolean("key.disable.lrc.ticks", disableLrcTicks)
                putBoolean("key.is.paper.material", isPaperMaterial)
                putBoolean("key.auto.show.check.answer.dialog", autoShowCheckAnswerDialog)
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        observeSearchWindowLiveData()

        arguments?.let { bundle ->
            showSolutionButton = bundle.getBoolean("key.show.solution.button")
            disableLrcTicks = bundle.getBoolean("key.disable.lrc.ticks")
            isPaperMaterial = bundle.getBoolean("key.is.paper.material")
            autoShowCheckAnswerDialog = bundle.getBoolean("key.auto.show.check.answer.dialog")
        }
    }

    fun observeSearchWindowLiveData() {
        // react to search window visibility
        searchViewModel.searchWindowLiveData.observeWithLifecycle(this) { isSearchWindowShow ->
            if (isSearchWindowShow) {
                // Records whether audio was playing when the search window opened. Closing the
                // window then resumes only audio that the search interrupted.
                resumeAfterSearch = binding.bottomAudioView.isPlaying()
                binding.bottomAudioView.pauseAudio()
            } else {
                if (resumeAfterSearch) {
                    binding.bottomAudioView.playAudio()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same listener instance registered in onViewCreated is removed. The check covers a
        // fragment whose view was never created.
        if (::viewModel.isInitialized) viewModel.removeListener(materialListener)
        getBottomAudioView()?.releaseMedia()
    }

    override fun onResume() {
        super.onResume()
        if (!isShown && isCurrentTab()) {
            visible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hostData.tiCourse = tiCourse
        // One header row comes before the lyric lines. updatePlayingState refreshes position 0 to
        // redraw it.
        hostData.headerCount = 1

        viewModel = ViewModelProvider(
            getFbActivity(),
            ListenMaterialAssistFactory(tiCourse)
        )[CetListenMaterialAssistVM::class.java]

        // The check-answer flag turns on the view model's autoPlay. applyMaterial uses the same
        // flag to hold back immediate playback.
        viewModel.autoPlay = autoShowCheckAnswerDialog
        viewModel.addListener(materialListener)

        // Controller callbacks lead back into the fragment. Play state updates the header icon,
        // and progress focuses a lyric line. Completion moves to the next material, and a play
        // click saves the audio status.
        listenController = ListenAudioController(
            viewModel = viewModel,
            audioView = binding.bottomAudioView,
            disableLrcTicks = disableLrcTicks,
            playStateConsumer = { onPlayingChanged(it) },
            progressConsumer = { onSeekRequested(it) },
            completeConsumer = { onReplayRequested(it) },
            playClickConsumer = { onMaterialRefresh(it) }
        )

        lrcComponent = LrcComponent(
            fragment = this@CetListenMaterialLrcFragment,
            viewModel = viewModel,
            recyclerView = binding.recyclerView,
            radioSVGAImageView = binding.radioSvgaImageView,
            lrcBtn = binding.lrcBtn,
            focusLineTimeTv = binding.focusLineTimeTv,
            focosConsumer = { onLrcMetaChanged(it) },
            playingSupplier = { isAudioReady() },
            hostDataProvider = object : HostProvider {
                override fun getHostData(): HostData = this@CetListenMaterialLrcFragment.hostData
            },
            onMaterialClickListener = { onMaterialClicked(it) }
        )

        sectionRouter = SectionSolutionRouterComponent(
            fragment = this@CetListenMaterialLrcFragment,
            viewModel = viewModel,
            tiCourse = tiCourse,
            showSolutionButton = showSolutionButton,
            solutionRouterIcon = binding.solutionRouterIcon,
            itemClickConsumer = { onSolutionQuestionChanged(it) }
        )

        // Only paper materials bind paperRouter. Otherwise applyMaterial routes through
        // sectionRouter.
        if (isPaperMaterial) {
            paperRouter.bind(
                fragment = this@CetListenMaterialLrcFragment,
                viewModel = viewModel,
                tiCourse = tiCourse,
                solutionRouterIcon = binding.solutionRouterIcon,
                solutionRouterEnabled = showSolutionButton
            )
            paperRouter.itemClickConsumer = {
                getBottomAudioView()?.pauseAudio()
            }
        }
    }

    fun applyMaterial(material: ListenMaterial) {
        hostData.materialId = material.id

        // For example, with the flag off and tab index 2, a progressData of 2 loads and plays the
        // material. A progressData of 1 only loads it.
        val shouldPlay = !autoShowCheckAnswerDialog && isCurrentTab()
        listenController?.loadMaterial(material, shouldPlay)
        lrcComponent?.bindMaterial(material)
        if (isPaperMaterial) {
            paperRouter.updateRouterVisibility(material.id)
        } else {
            sectionRouter?.bind(material.id)
        }
    }

    private fun onMaterialClicked(material: ListenMaterial) {
        val oldMaterialId = viewModel.currentMaterialData.value?.id ?: 0L
        // The old material's position is saved before selectMaterial triggers a switch, so it can
        // be resumed later.
        CetListenAudioHelper.saveAudioProgress(viewModel, binding.bottomAudioView, oldMaterialId)
        viewModel.selectMaterial(material)
    }

    override fun visible() {
        FragmentCallback.onVisible(this)
        isShown = true
        if (::viewModel.isInitialized && !ActivityUtil2.isDestroyed(this)) {
            listenController?.restoreStudyState()
        }
    }

    private fun onPlayingChanged(playing: Boolean) {
        updatePlayingState(playing)
    }

    private fun onSeekRequested(progress: Pair<*, *>) {
        // The second element of the pair is taken as a Number and truncated to Int before it is
        // passed on with the loop setting.
        lrcComponent?.focusLrcLine((progress.second as Number).toInt(), binding.bottomAudioView.loop)
    }

    private fun onReplayRequested(ignored: Void?) {
        // When a material finishes, the view model moves on to the next one.
        viewModel.playNextMaterial()
    }

    private fun onLrcMetaChanged(meta: LrcAccessory.LrcMeta) {
        listenController?.seekToLrc(meta)
    }

    private fun isAudioReady(): Boolean {
        return binding.bottomAudioView.isPlaying()
    }

    private fun onSolutionQuestionChanged(question: Question?) {
        getBottomAudioView()?.pauseAudio()
    }

    fun setLrcDisplay(enable: Boolean) {
        lrcComponent?.setDisplayMode(enable)
    }

    fun isCurrentTab(): Boolean {
        // The default is -1 when no index was stored. If arguments is null, index is null and
        // never equals the Int, so the result is false. A null progressData counts as 0, so tab 0
        // is current until progress is published.
        val index = arguments?.getInt("key.tab.index", -1)
        return index == (viewModel.progressData.value ?: 0)
    }

    fun getBottomAudioView(): QuestionBottomAudioView? {
        // Returns null before the binding is set, for example when onDestroy runs without a view.
        if (::binding.isInitialized) {
            return binding.bottomAudioView
        }
        return null
    }
}
