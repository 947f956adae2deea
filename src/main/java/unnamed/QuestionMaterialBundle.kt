/*
 * Mutable holder pairing a question list with listen material and material, each starting as a
 * fresh non-null default.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial

class QuestionMaterialBundle {
    var questions: List<Question> = ArrayList()

    var listenMaterial: ListenMaterial = ListenMaterial()

    var material: Material = Material()
}
