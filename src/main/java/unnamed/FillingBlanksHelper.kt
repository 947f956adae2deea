/*
 * Renders a question's rich-text content into a UbbView with circle-blank support, then fills its
 * blanks with the user's and the correct answers. Callers may pass their own view and
 * BlanksManager. By default the method builds a padded UbbView and a BlanksManager with a keyboard
 * from the activity. The manager is returned so the caller can go on working with the blanks.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.accessory.CircleBlankAccessory
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.BlanksManager
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI
import com.vallenix.android.question.common.view.QuestionViewUtils
import com.vallenix.android.ubb.UbbView

/**
 * 数量关系-填空操作实例化类
 * @param question
 * @param baseActivity
 */
class FillingBlanksHelper(private val question: Solution, private val baseActivity: BaseActivity) {
  /**
   * 绑定富文本，填空内容
   * @param parent
   * @param userAnswer
   * @param correctAnswer
   */
  fun bindBlanks(
    parent: ViewGroup,
    userAnswer: FillingCommutativeAnswer?,
    correctAnswer: FillingCommutativeAnswer?,
    ubbView: UbbView = QuestionViewUtils.createUbbView(baseActivity).apply {
      setPadding(DensityUtils.dp2px(20F), DensityUtils.dp2px(20F), DensityUtils.dp2px(20F), DensityUtils.dp2px(20F))
    },
    blanksManager: BlanksManager = BlanksManager(
      question, ubbView, parent, KeyboardUI(
        baseActivity
      )
    )
  ): BlanksManager {
    val textParser = TextParser()
    val renderer =
      UbbRenderer2(ubbView, CustomUbbRenderFactory())
    // The accessory found with 117 is cast to CircleBlankAccessory?, so a missing one gives the
    // handler null, while an accessory of another class would throw a ClassCastException.
    val ubb = textParser.parse(
      question.content, RichTextParser(
        CircleBlankHandler(AccessoryUtils.findAccessory(question.accessories, 117) as CircleBlankAccessory?)
      )
    )
    ubbView.setUbb(ubb, renderer)
    ubbView.setSelectable(true)
    ubbView.setScrollView(parent)
    // 填入答案
    ubbView.post {
      blanksManager.getBlanks(true)
      blanksManager.showAnswer(userAnswer, correctAnswer)
    }
    // Returned at once, before the posted fill has run.
    return blanksManager
  }
}
