/*
 * Recolors the title, translated item and content views of the collection word list. Each function
 * reads the theme mode from its binding's root context and returns without touching any view
 * unless that mode is 1, so callers can run them on every bind.
 */
package unnamed

import com.vallenix.android.business.cet.common.word.databinding.CetCommonMyCollectionWordItemTranslateBinding
import com.vallenix.android.business.cet.common.word.databinding.CetCommonMyCollectionWordItemTranslateContentBinding
import com.vallenix.android.business.cet.common.word.databinding.CetCommonMyCollectionWordTitleBinding

object DarkModeHelper {
    // 1. 标题深色模式处理
    @JvmStatic
    fun applyDarkModeTitle(binding: CetCommonMyCollectionWordTitleBinding) {
        if (ThemeUtils3.getThemeMode(binding.root.context) != 1) return
        // The ARGB literal 0x80FFFFFF is white at half alpha; it is larger than Int.MAX_VALUE, so
        // Kotlin types it as Long and toInt() is needed to pass it as a color.
        binding.timeView.setTextColor(0x80FFFFFF.toInt())
    }

    // 2. 列表项深色模式处理
    @JvmStatic
    fun applyDarkModeItem(binding: CetCommonMyCollectionWordItemTranslateBinding) {
        if (ThemeUtils3.getThemeMode(binding.root.context) != 1) return
        binding.root.setBackgroundColor(0xFF1A2026.toInt())
    }

    // 3. 内容深色模式处理
    @JvmStatic
    fun applyDarkModeContent(binding: CetCommonMyCollectionWordItemTranslateContentBinding) {
        // The mask gets an opaque background, while content and phonetic get the same half-alpha
        // white text as the title's time view.
        if (ThemeUtils3.getThemeMode(binding.root.context) != 1) return

        // 遮罩层背景
        binding.maskView.setBackgroundColor(0xFF31363C.toInt())
        // 文字颜色
        binding.content.setTextColor(0x80FFFFFF.toInt())
        binding.phonetic.setTextColor(0x80FFFFFF.toInt())
    }
}
