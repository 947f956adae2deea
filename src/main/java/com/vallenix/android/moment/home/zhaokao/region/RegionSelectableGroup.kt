/*
 * Shows a titled, single-column list of region tags where at most one tag can be selected and a
 * selected tag can be tapped off again, with an optional header and per-row statistics. updateTags
 * configures the SelectableGroup on the first call or when forced. On every call it then rebuilds
 * tagIdsByName and hands the tags to the group. While binding, ArticleTagHolder reads tagIdsByName
 * to decide which rows show an initial letter, and it shows statistics only for RegionTag items.
 * The listener is handed to the group only during setup, so it must be set before that.
 */
package com.vallenix.android.moment.home.zhaokao.region

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoRegionGroupBinding
import com.vallenix.android.moment.databinding.MomentZhaokaoRegionItemBinding
import com.vallenix.android.ui.selectable.SelectableGroup
import com.vallenix.android.ui.selectable.SelectableViewHolder
import unnamed.DensityUtils
import unnamed.PinyinInitials
import unnamed.SelectableViewCreator
import unnamed.StringUtils

/**
 * 行政区筛选组件
 */
class RegionSelectableGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init by inflating into this layout; updateTags reads it, so init must have run
     * before any updateTags call.
     */
    lateinit var binding: MomentZhaokaoRegionGroupBinding

    fun updateTags(
        title: String?,
        showStat: Boolean,
        tags: List<ArticleTag>?,
        force: Boolean = false
    ) {
        // The title, showStat, holder factory and listener are applied only on the first call or
        // when force is true; later calls only replace the data, so a changed title or showStat is
        // ignored unless forced.
        if (!initialized || force) {
            initialized = true

            val option = SelectableGroup.Config.Builder()
                .columnCount(1)
                .verticalSpacing(DensityUtils.dp2px(25f))
                .singleSelect(true)
                .allowDeselect(true)
                .build()
            binding.selectableGroup.setup(TagHolderFactory(R.layout.moment_zhaokao_region_item, showStat), selectListener, option)

            if (StringUtils.isEmpty(title)) {
                binding.label.visibility = View.GONE
            } else {
                binding.label.visibility = View.VISIBLE
                binding.label.text = title
            }
            if (showStat) {
                binding.header.root.visibility = View.VISIBLE
            } else {
                binding.header.root.visibility = View.GONE
            }
        }

        // Rebuilt on every call before setData so rows bound from the new list see current
        // letters. If two tags in list order, ids 1 then 2, give the same letter, the map keeps 1
        // and only tag 1 shows it. A null tags list leaves the map empty.
        tagIdsByName.clear()
        tags?.forEach {
            val firstLetter = PinyinInitials.getFirstLetter(it.name)
            if (!tagIdsByName.containsKey(firstLetter)) {
                tagIdsByName[firstLetter] = it.id
            }
        }
        binding.selectableGroup.setData(tags)
    }

    inner class TagHolderFactory(val layoutId: Int, val hasStat: Boolean): SelectableViewCreator<ArticleTag> {

        override fun createSelectable(parent: ViewGroup): SelectableViewHolder<ArticleTag>? {
            return ArticleTagHolder(parent, layoutId, hasStat)
        }
    }

    inner class ArticleTagHolder(parent: ViewGroup, layoutId: Int, val hasStat: Boolean) : SelectableViewHolder<ArticleTag>(parent, layoutId) {

        override fun bind(articleTag: ArticleTag) {
            itemView.isSelected = articleTag.isSelected
            itemView.isEnabled = articleTag.isEnable
            val binding = MomentZhaokaoRegionItemBinding.bind(itemView)
            binding.title.text = articleTag.name
            // INVISIBLE rather than GONE keeps the icon's space reserved on unselected rows.
            binding.selectedIcon.visibility = if (articleTag.isSelected) View.VISIBLE else View.INVISIBLE
            // Matches the id against the stored values, so any tag whose id is a first-per-letter
            // id shows its letter; every other row gets an empty string.
            binding.letter.text = if (tagIdsByName.containsValue(articleTag.id)) PinyinInitials.getFirstLetter(articleTag.name) else ""
            // Statistics appear only when the factory was built with showStat and the item is a
            // RegionTag; plain ArticleTag items hide the block.
            if (hasStat && articleTag is RegionTag) {
                binding.valueContainer.visibility = View.VISIBLE
                binding.properJobCount.text = articleTag.matchCount.toString()
                binding.historyScore.text = articleTag.hisPassScore
                binding.historyRate.text = articleTag.hisEmployRatio
            } else {
                binding.valueContainer.visibility = View.GONE
            }
        }
    }

    private var initialized = false
    private var selectListener: SelectableGroup.SelectionListener<ArticleTag>? = null

    // Initial letter -> id of the first tag with that letter; only that tag shows the letter
    private var tagIdsByName: MutableMap<String, Long> = mutableMapOf()

    /**
     * Takes effect only at the next updateTags that runs setup, meaning the first call or one with
     * force = true.
     */
    fun setOnSelectListener(listener: SelectableGroup.SelectionListener<ArticleTag>?) {
        selectListener = listener
    }

    override fun init(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.init(context, inflater, set)

        binding = MomentZhaokaoRegionGroupBinding.inflate(inflater, this, true)
    }
}
