/*
 * Builds a solution section listing stage keypoints. createView inflates the section layout, hides
 * the collapse control, titles it with sectionName and fills a vertical RecyclerView through
 * KeypointAdapter. The adapter keeps its own copy of the keypoints. Each KeypointViewHolder
 * renders one keypoint as a bold name with an optional importance icon, plus a frequency text in
 * UBB markup.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.question.data.accessory.kaoyan.StageKeypointAccessory
import com.vallenix.android.question.common.R
import com.vallenix.android.question.common.databinding.QuestionSolutionStageKeypointItemBinding
import com.vallenix.android.question.common.databinding.QuestionSolutionStageKeypointSectionBinding

class KeypointSection3(
    private val context: Context,
    private val stageKeypoints: List<StageKeypointAccessory.StageKeypoint>,
    private val sectionName: String = "考点"
) : BaseItemView() {

    /**
     * Null until createView runs, then holds the most recently inflated binding.
     */
    private var binding: QuestionSolutionStageKeypointSectionBinding? = null

    override fun createView(): View {
        val binding = QuestionSolutionStageKeypointSectionBinding.inflate(LayoutInflater.from(context))

        // The shared section header is reused without its collapse toggle, so this section cannot
        // be collapsed.
        ViewHelper2(binding.root)
            .setVisibility(R.id.section_head_collapse, View.GONE)
            .setText(R.id.section_head_title, sectionName)

        binding.keypoints.layoutManager = LinearLayoutManager(context)
        val adapter = KeypointAdapter()
        binding.keypoints.adapter = adapter
        adapter.setData(stageKeypoints)

        this.binding = binding
        return binding.root
    }

    class KeypointAdapter : RecyclerView.Adapter<KeypointViewHolder>() {
        private val items = mutableListOf<StageKeypointAccessory.StageKeypoint>()

        /**
         * Replaces the contents with a copy of the given list, so later changes to the caller's
         * list do not affect the adapter; an empty list leaves the adapter empty. The whole list
         * is refreshed because no per-item change is worked out.
         */
        fun setData(stageKeypointList: List<StageKeypointAccessory.StageKeypoint>) {
            items.clear()
            if (!CollectionUtils.isEmpty(stageKeypointList)) {
                items.addAll(stageKeypointList)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: KeypointViewHolder, position: Int) {
            holder.bindItem(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeypointViewHolder {
            return KeypointViewHolder(parent)
        }
    }

    class KeypointViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<QuestionSolutionStageKeypointItemBinding>(parent, QuestionSolutionStageKeypointItemBinding::class.java) {
        /**
         * Text colour and size of the frequency view are set once when the holder is created, not
         * on each bind.
         */
        init {
            binding.frequencyUbb.setTextColor(parent.context.resources.getColor(R.color.fb_manatee))
            binding.frequencyUbb.textSize = DensityUtils.sp2px(12f)
        }

        fun bindItem(item: StageKeypointAccessory.StageKeypoint) {
            val context = binding.root.context
            binding.keypointTitle.text = buildKeypointText(context, item)
            with(binding.frequencyUbb) {
                // A blank frequency falls back to a fixed placeholder paragraph in UBB markup
                // instead of leaving the view empty.
                setUbb(if(CollectionUtils.isBlank(item.frequency)) "[p]近十年未考察。[/p]"
                else item.frequency
                )
            }
        }

        fun buildKeypointText(
            context: Context,
            item: StageKeypointAccessory.StageKeypoint
        ): CharSequence {
            val spanBuilder = SpanUtils()
            val resources = context.resources
            // A non-blank name is shown in bold at 15sp in the keypoint tag colour; a blank name
            // adds nothing.
            if (CollectionUtils.isNotBlank(item.name)) {
                spanBuilder.append(item.name)
                    .setFontSize(15, true)
                    .setTypeface(Typeface.DEFAULT_BOLD)
                    .setForegroundColor(resources.getColor(R.color.keypoint_tag_text_normal))
            }

            // The icon is added after a 6dp gap only when the drawable resolves. With a blank name
            // and importance set, the text is just the gap and the icon.
            if (item.importance) {
                val nextSpanMarginDrawable = ResourcesCompat.getDrawable(
                    resources, R.drawable.solution_stage_keypoint_importance_icon, null
                )
                if (nextSpanMarginDrawable != null) {
                    spanBuilder.appendSpace(DensityUtils.dpToPx(6f))
                        .appendImage(nextSpanMarginDrawable, 2)
                }
            }
            // With a blank name and no importance, the resulting text is empty.
            return spanBuilder.create()
        }
    }
}
