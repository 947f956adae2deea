/*
 * Shows a labelled single-column list of district tags, with optional stat columns and a
 * first-letter index. populate sets up the SelectableGroup once, or again when anyway is true. It
 * then rebuilds two maps keyed by each tag's initial from PinyinInitials and hands the tags to the
 * group. TagViewHolder rows, made by TagViewHolderFactory, read those maps while binding. The
 * listener from setSelectCallback is passed to the group only inside setup, so it must be set
 * before that call to reach the group.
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
import unnamed.StringUtils5

class DistrictSelectableGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: MomentZhaokaoRegionGroupBinding

    private var selectCallback: SelectableGroup.SelectionListener<ArticleTag>? = null

    /**
     * Once true, later populate calls skip setup and only rebuild the maps and data, unless anyway
     * is passed.
     */
    private var loaded: Boolean = false

    /**
     * Maps an initial letter to the parentId of the first tag in list order with that initial.
     */
    private val parentIdByName: MutableMap<String, Long> = mutableMapOf()

    /**
     * Maps an initial letter to the first tag in list order with that initial; rows compare
     * against it to decide whether to print the letter.
     */
    private val firstTagByLetter: MutableMap<String, ArticleTag> = mutableMapOf()

    fun setSelectCallback(selectCallback: SelectableGroup.SelectionListener<ArticleTag>?) {
        this.selectCallback = selectCallback
    }

    fun populate(label: String?, hasStat: Boolean, datas: List<ArticleTag>?, anyway: Boolean = false) {
        if (!loaded || anyway) {
            loaded = true
            val config = SelectableGroup.Config.Builder()
                .columnCount(1)
                .verticalSpacing(DensityUtils.dp2px(25.0f))
                .singleSelect(true)
                .allowDeselect(true)
                .build()
            // The factory holds the hasStat of this setup, so rows keep that layout until the next
            // setup even if a later populate passes a different hasStat.
            binding.selectableGroup.setup(TagViewHolderFactory(R.layout.moment_zhaokao_region_item, hasStat), selectCallback, config)
            if (StringUtils5.isEmpty(label)) {
                binding.label.visibility = View.GONE
            } else {
                binding.label.visibility = View.VISIBLE
                binding.label.text = label
            }

            binding.header.root.visibility = if (hasStat) View.VISIBLE else View.GONE
        }
        // Both maps are cleared on every call so initials from an earlier list cannot suppress
        // letters in the new one.
        parentIdByName.clear()
        firstTagByLetter.clear()
        // A null list leaves both maps empty and passes null on to setData.
        datas?.forEach { tag ->
            PinyinInitials.getFirstLetter(tag.name).also {
                // Only the first tag per initial is kept: for tags with initials B, B, C in that
                // order, B maps to the first tag, the second is skipped, and C maps to the third.
                if (!parentIdByName.containsKey(it)) {
                    parentIdByName[it] = tag.parentId
                    firstTagByLetter[it] = tag
                }
            }
        }
        // Items are set after the maps are built, because bind reads firstTagByLetter.
        binding.selectableGroup.setData(datas)

    }

    override fun inflateLayout(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateLayout(context, inflater, attrs)
        binding = MomentZhaokaoRegionGroupBinding.inflate(inflater, this, true)
    }

    inner class TagViewHolderFactory(
        private val layoutId: Int,
        private val hasStat: Boolean
    ) : SelectableViewCreator<ArticleTag> {
        override fun createSelectable(parent: ViewGroup): SelectableViewHolder<ArticleTag>? {
            return TagViewHolder(parent, layoutId, hasStat);
        }
    }

    inner class TagViewHolder(
        parent: ViewGroup, layoutId: Int, val hasStat: Boolean
    ) : SelectableViewHolder<ArticleTag>(parent, layoutId) {

        override fun bind(data: ArticleTag) {
            itemView.isSelected = data.isSelected
            itemView.isEnabled = data.isEnable
            val binding = MomentZhaokaoRegionItemBinding.bind(itemView)
            binding.title.text = data.name
            // INVISIBLE keeps the icon's space, so the row's width does not change with selection.
            binding.selectedIcon.visibility = if (data.isSelected) View.VISIBLE else View.INVISIBLE
            // A letter is shown only for the first tag of its initial. Otherwise the letter is
            // left empty.
            val letter = PinyinInitials.getFirstLetter(data.name)
            // == uses ArticleTag's equals, so any tag equal to the stored first tag also shows the
            // letter.
            binding.letter.text = if (firstTagByLetter[letter] == data) {
                letter
            } else {
                ""
            }
            // Stats are filled only for RegionTag instances; a plain ArticleTag hides the
            // container even when hasStat is true.
            if (hasStat && data is RegionTag) {
                binding.valueContainer.visibility = View.VISIBLE
                binding.properJobCount.text = data.matchCount.toString()
                binding.historyScore.text = data.hisPassScore
                binding.historyRate.text = data.hisEmployRatio
            } else {
                binding.valueContainer.visibility = View.GONE
            }
        }
    }
}
