/*
 * Shows one text choice of a question as a letter label followed by the option text, both in the
 * same black colour. The binding is created when inflateLayout runs and must exist before
 * bindOption is called. bindOption hands back the label button for the caller to use.
 */
package com.vallenix.android.module.kaoyan.wordbase.question.render.option

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseQuestionTextOptionViewBinding
import com.vallenix.android.ui.shadow.ShadowButton
import unnamed.UiThemeUtils.resolveColor

class TextOptionView : FbLinearLayout {

    constructor(context: Context?) : super(context)

    private lateinit var binding: KaoyanWordbaseQuestionTextOptionViewBinding

    override fun inflateLayout(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        binding = KaoyanWordbaseQuestionTextOptionViewBinding.inflate(inflater, this, true)
    }

    fun bindOption(index: Int, content: String?, isSelected: Boolean): ShadowButton {
        val color = R.color.kaoyan_black

        // Turns the zero-based index into a letter label: 0 gives "A" and 2 gives "C".
        val optionContent = ('A'.code + index).toChar().toString()
        binding.questionOptionContent.apply {
            setTextColor(resolveColor(color))
            text = content ?: ""
        }
        binding.questionOption.apply {
            setTextColor(resolveColor(color))
            text = optionContent
        }

        // Returns the label button so that the caller can act on it further.
        return binding.questionOption
    }
}
