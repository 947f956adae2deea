/*
 * Binds word lists as cards for WordListDialog, each showing the list's image, title and subtitle.
 * The card at selectedIndex gets a 1dp outline, a highlighted fill, a visible selection marker and
 * a blue marker background. Clicking an unselected card passes its position to selectConsumer; any
 * click closes the dialog.
 */
package com.vallenix.android.module.kaoyan.wordbase.utils

import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseFilterListItemBinding
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList

import unnamed.BindingListAdapter
import unnamed.DensityUtils
import unnamed.UiThemeUtils

class WordListAdapter2(
    private val list: List<WordList>,
    private val selectedIndex: Int,
    private val selectConsumer: (Int) -> Unit,
    private val dialog: WordListDialog,
    cls: Class<KaoyanWordbaseFilterListItemBinding>
) : BindingListAdapter<WordList, KaoyanWordbaseFilterListItemBinding>(cls) {

    override fun bindItem(
        binding: KaoyanWordbaseFilterListItemBinding,
        item: WordList
    ) {
        // The position comes from indexOf, which returns the first equal entry. Any duplicates
        // therefore share the first copy's index and its selection state.
        val index = list.indexOf(item)
        val isSelected = index == selectedIndex
        binding.img.setImageResource(item.listTabDesc.img)
        binding.title.setText(item.listTabDesc.title)
        binding.subTitle.setText(item.listTabDesc.subTitle)
        // This is the reverse of FilterItemAdapter: here the selected card gains the outline, and
        // unselected cards have none.
        binding.root.setStrokeWidth(if (isSelected) DensityUtils.dpToPx(1f) else 0)
        binding.root.setFillColor(
            UiThemeUtils.resolveColor(
                if (isSelected) {
                    R.color.kaoyan_wordbase_word_list_selected_bg
                } else {
                    R.color.kaoyan_page_bg_gray_normal
                }
            )
        )
        binding.selected.visibility = UiThemeUtils.visibilityOf(isSelected)
        binding.selectBg.setFillColor(
            UiThemeUtils.resolveColor(if (isSelected) R.color.kaoyan_blue else R.color.kaoyan_gray)
        )
        binding.root.setOnClickListener {
            // The isSelected value here is the snapshot from bind time, so clicking the current
            // list never reports a change.
            if (!isSelected) {
                selectConsumer.invoke(index)
            }
            dialog.dismiss()
        }
    }
}
