/*
 * Compound view that inflates a phonetic layout into itself, optionally dims its direct text
 * children, sets a title from the cet_title XML attribute and shows a phonetic string. The
 * two-argument setData also shows or hides the audio icon and its label based on the UK phonetic,
 * and getAudioView hands the icon out so callers can attach playback.
 */
package com.vallenix.android.business.cet.common.word.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.cet.common.word.R
import com.vallenix.android.business.cet.common.word.databinding.CetWordPhoneticViewBinding
import unnamed.BooleanUtils
import unnamed.CollectionUtils
import unnamed.ThemeUtils3
import unnamed.ViewUtils3

class PhoneticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Declared above init so the layout is already inflated when init tints children and writes
     * the title.
     */
    val binding = CetWordPhoneticViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyChildTextColor()
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.PhoneticView, defStyleAttr, 0).run {
                val title = getString(R.styleable.PhoneticView_cet_title) ?: ""
                recycle()

                binding.titleView.text = title
            }
        }
    }

    fun applyChildTextColor() {
        // 主题模式为 1 时保留默认颜色
        if (BooleanUtils.isTrue(ThemeUtils3.getThemeMode(context) == 1)) {
            return
        }
        // Only direct TextView children get the ARGB color with alpha 0x80; nested text views keep
        // their own colors.
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(0x80ffffff.toInt())
        }
    }

    fun setData(phonetic: String) {
        binding.phoneticView.text = phonetic
    }

    fun setData(phonetic: String, ukPhonetic: String?) {
        binding.phoneticView.text = phonetic
        // INVISIBLE keeps the icon's layout space, while the label below is removed from the
        // layout entirely.
        binding.audioView.visibility = if (CollectionUtils.isNotEmpty(ukPhonetic)) VISIBLE else INVISIBLE

        ViewUtils3.setVisibleOrGone(binding.audioLabel, CollectionUtils.isNotEmpty(ukPhonetic))
    }

    fun getAudioView(): ImageView {
        return binding.audioView
    }
}
