/*
 * Shows long reading material as a list of paragraphs and keeps that list in step with a shared
 * AnswerStateManager. Paragraph ids pushed through the order consumer scroll that paragraph to the
 * top. In return, the scroll listener publishes the scroll state, the first visible paragraph id
 * and the drag direction. A translate toggle mirrors suiteFeature.showTranslate, and the recycler
 * is exposed as a scratch target keyed by the material id.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadMaterialViewBinding
import com.vallenix.android.recyclerview.LinearLayoutManagerAccurateOffset
import kotlin.math.abs
import unnamed.AnswerStateManager
import androidx.core.util.Consumer as Consumer3
import unnamed.DensityUtils
import unnamed.ExerciseState
import unnamed.NoteUbbHelper
import unnamed.PaddingInsets
import unnamed.ParagraphAdapter
import unnamed.QuestionSuiteFeature
import unnamed.ScratchContainer
import unnamed.RecyclerScratchTarget
import unnamed.ScratchTarget
import unnamed.YingyuPaperTracker

/**
 * 长材料阅读界面
 */
class LongReadMaterialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    exerciseFeatures: ExerciseState,
    private val suiteFeature: QuestionSuiteFeature,
    paragraphState: AnswerStateManager
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ScratchContainer {

    private val binding = CetEnglishExerciseLongReadMaterialViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val paragraphAdapter = ParagraphAdapter(
            binding.recyclerView,
            exerciseFeatures,
            suiteFeature,
            paragraphState
        )
        val lm = LinearLayoutManagerAccurateOffset(context)
        paragraphState.setOrderConsumer(Consumer3 {
            scrollToParagraph(lm, paragraphAdapter, it)
        })
        binding.recyclerView.layoutManager = lm
        binding.recyclerView.adapter = paragraphAdapter
        binding.recyclerView.addOnScrollListener(
            LongReadScrollListener(paragraphAdapter, lm, paragraphState, this)
        )
        binding.recyclerView.addItemDecoration(
            PaddingInsets(
                DensityUtils.dp(8.5f),
                0,
                0,
                DensityUtils.dp(12f),
                DensityUtils.dp(15f)
            )
        )
        NoteUbbHelper.observeUbbViews(binding.recyclerView)
    }
    
    /**
     * Call this after suiteFeature.showTranslate changes. It resyncs the button's selected state
     * and rebinds every row, because the adapter gets no item-level change notice.
     */
    fun refreshAdapter() {
        binding.viewTrans.isSelected = suiteFeature.showTranslate
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
    
    /**
     * A click hands the button to transConsumer before logging, so the tracker runs after whatever
     * the consumer changes. The rebind below makes rows match the current translate setting at
     * once.
     */
    fun bindTransButton(visible: Boolean, transConsumer: Consumer3<View>) {
        binding.viewTrans.isVisible = visible
        binding.viewTrans.isSelected = suiteFeature.showTranslate
        binding.viewTrans.setOnClickListener {
            transConsumer.accept(it)
            YingyuPaperTracker.trackNewPipeiClick("点击全文翻译")
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The material id falls back to 0, so every suite without material shares one key.
     */
    override fun getScratchTargets(): List<ScratchTarget> {
        return listOf(
            RecyclerScratchTarget(
                binding.recyclerView,
                "long_read_material_view_${suiteFeature.questionSuite.material?.id ?: 0L}"
            )
        )
    }

    private class LongReadScrollListener(
        private val paragraphAdapter: ParagraphAdapter,
        private val offset: LinearLayoutManagerAccurateOffset,
        private val paragraphState: AnswerStateManager,
        private val view: LongReadMaterialView
    ) : RecyclerView.OnScrollListener() {
        /**
         * Last state seen in onScrollStateChanged. Direction is reported only while it is
         * SCROLL_STATE_DRAGGING, so flings and programmatic scrolls never report one.
         */
        private var scrollState = 0
        /**
         * Time in milliseconds of the last reported direction, used to throttle reports.
         */
        private var lastScrollTime = 0L

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollState = newState
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                view.scrollY = 0
            }
            // Every state change, IDLE included, is published as its raw RecyclerView constant.
            paragraphState.intLive.value = newState
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val paragraphId =
                paragraphAdapter.paragraphIdAt(offset.findFirstVisibleItemPosition())
            // Writing only on change keeps observers from being notified again with the same
            // paragraph id on every scrolled pixel.
            if (paragraphId != paragraphState.stringLive.value) {
                paragraphState.stringLive.value = paragraphId
            }
            // Reports at most one direction per 500ms while enabled and dragging: drags at 0, 300
            // and 600ms report at 0 and 600. boolLive is true when dy is negative, that is, when
            // the content moves toward the start.
            if (paragraphState.enabled && scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                && abs(dy) > 0 && System.currentTimeMillis() - lastScrollTime > 500L
            ) {
                lastScrollTime = System.currentTimeMillis()
                paragraphState.boolLive.value = dy < 0
            }
        }

    }

    private fun scrollToParagraph(
        lm: LinearLayoutManagerAccurateOffset,
        paragraphAdapter: ParagraphAdapter,
        it: String
    ) {
        // An offset of 0 aligns the paragraph's row with the top edge of the list.
        lm.scrollToPositionWithOffset(paragraphAdapter.positionOf(it), 0)
    }
}
