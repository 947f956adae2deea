/*
 * Reads particular accessories off questions and materials: whether a question has a translation
 * or playable lyrics, the content of a labelled accessory, and a material's lyric metadata. Each
 * lookup goes through AccessoryUtils, and here a missing accessory or one of another class gives
 * null or false.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.Accessory
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory

object AccessoryUtils2 {
    @JvmStatic
    fun hasTranslationOrLrc(question: Question?): Boolean {
        // Only a TranslationAccessory found under type 151 counts, so any other class stored there
        // gives no translation.
        val content = when (val accessory = AccessoryUtils.getAccessory<Accessory>(question?.accessories, 151)) {
            is TranslationAccessory -> accessory.translation
            else -> null
        }
        val hasLrc = CollectionUtils.isNotEmpty(
            QuestionUtils.getPlayableLrcs(question)
        )
        // True if either source is present; with a null question there is no translation, so the
        // result then rests on what getPlayableLrcs returns.
        return content != null || hasLrc
    }

    fun getLabelContent(accessories: Array<Accessory>?, label: String): String? {
        // Null when the lookup yields no accessory for the label; otherwise its content, which may
        // itself be null.
        return AccessoryUtils.getLabelAccessory<LabelContentAccessory>(accessories, label)?.content
    }

    fun getLrcMetas(material: Material?): MutableList<LrcAccessory.LrcMeta?>? {
        // The safe cast gives null when the type-1003 accessory is absent or is not an
        // LrcAccessory.
        return (AccessoryUtils.getAccessory<Accessory>(material?.accessories, 1003) as? LrcAccessory)
            ?.lrcMetas
    }
}
