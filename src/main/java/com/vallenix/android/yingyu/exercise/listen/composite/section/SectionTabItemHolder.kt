/*
 * Inflates one key-point row and fills in its title, cover image, answered and total counts, a
 * gradient progress bar and an optional continue panel that shows a question name saved in
 * SpCache. The progress colors are set once per holder in init. render runs on every bind and
 * replaces the click listener, so a recycled row reports its current item.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.utils.CetImageLoader
import com.vallenix.android.yingyu.R
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositeSectionTabItemBinding
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointData
import kotlin.math.max
import unnamed.CollectionUtils
import unnamed.SpCache
import unnamed.ViewUtils3

class SectionTabItemHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cet_exercise_listen_composite_section_tab_item, parent, false)) {

    private val binding by lazy {
        CetExerciseListenCompositeSectionTabItemBinding.bind(itemView)
    }

    private val context by lazy { itemView.context }

    init {
        binding.progressBar.setProgressColor(Color.parseColor("#FF5202"), Color.parseColor("#FF9F00"))
        binding.progressBar.postInvalidate()
    }

    fun render(keyPoint: CompositeKeyPointData, onClickListener: () -> Unit = {}) {
        val position = bindingAdapterPosition
        binding.root.setOnClickListener { onClickListener() }

        // Read on every bind, so every row shows the same name. The panel is visible only on rows
        // whose localExpanded is set, and only when CollectionUtils judges the name non-empty.
        val questionName = SpCache.get("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.listen.composite.sub.tab.section.question.name", "")

        binding.titleView.text = keyPoint.name
        CetImageLoader.load(binding.coverView, keyPoint.icon, errorId = R.drawable.vallenix_default_img)
        ViewUtils3.setVisibleOrGone(binding.continuePanel, keyPoint.localExpanded && CollectionUtils.isNotNullOrEmpty(questionName))

        updateProgress(keyPoint)
        binding.exerciseCountView.text = keyPoint.answerCount.toString()
        binding.totalCountView.text = "/${keyPoint.count}"
        binding.questionName.text = questionName
    }

    fun updateProgress(keyPoint: CompositeKeyPointData) {
        // A zero total gives 0 without dividing. Otherwise, 1 of 200 is 0.005 and is raised to
        // 0.01, while 30 of 60 stays 0.5.
        if (keyPoint.count == 0) {
            binding.progressBar.setProgress(0F)
        }
        else {
            var progress = keyPoint.answerCount / keyPoint.count.toFloat()
            // keep at least 1% visible once something has been answered
            progress = max(0.01f, progress)
            // Applied after the floor, so a row with nothing answered shows an empty bar rather
            // than 1%.
            if (keyPoint.answerCount == 0) {
                progress = 0.0f
            }
            binding.progressBar.setProgress(progress)
        }
    }
}
