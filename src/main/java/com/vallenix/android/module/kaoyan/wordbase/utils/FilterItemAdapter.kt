/*
 * Binds each SingleFilter option to a grid cell. The selected option is shown bold and blue on a
 * highlighted fill with no outline; the others are plain gray with a 1dp outline on a white page
 * fill. A click selects the item through the filter unless it is already selected, then closes the
 * owning FilterDialog, whose dismiss restyles the trigger view.
 */
package com.vallenix.android.module.kaoyan.wordbase.utils

import android.graphics.Typeface

import com.vallenix.android.module.kaoyan.ui.fliter.single.SingleFilter
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseFilterItemBinding

import unnamed.BindingListAdapter
import unnamed.DensityUtils
import unnamed.UiThemeUtils

class FilterItemAdapter<T>(
    private val filter: SingleFilter<T>,
    private val dialog: FilterDialog<T>,
    cls: Class<KaoyanWordbaseFilterItemBinding>
) : BindingListAdapter<T, KaoyanWordbaseFilterItemBinding>(cls) {

    override fun bindItem(
        binding: KaoyanWordbaseFilterItemBinding,
        item: T
    ) {
        // The selection state is captured at bind time, and the click listener below reads this
        // snapshot. Tapping the current option therefore only closes the dialog without calling
        // select again.
        val isSelected = filter.isSelected(item)
        binding.root.text = filter.nameOf(item)
        binding.root.setTypeface(if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        binding.root.setTextColor(
            UiThemeUtils.resolveColor(
                if (isSelected) {
                    R.color.kaoyan_blue
                } else {
                    R.color.kaoyan_gray
                }
            )
        )
        // Selected cells drop the outline; the rest get 1dp converted to pixels.
        binding.root.setStrokeWidth(if (isSelected) 0 else DensityUtils.dpToPx(1f))
        binding.root.setFillColor(
            UiThemeUtils.resolveColor(
                if (isSelected) {
                    R.color.kaoyan_wordbase_word_list_selected_bg
                } else {
                    R.color.kaoyan_page_bg_white
                }
            )
        )
        binding.root.setOnClickListener {
            if (!isSelected) {
                filter.select(item)
            }
            dialog.dismiss()
        }
    }
}
