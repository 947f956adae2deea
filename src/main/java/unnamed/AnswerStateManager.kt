/*
 * Holds the question suites and an answer repository, and looks up which questions under a
 * material have a given option among their stored choice answers. It also forwards order strings
 * to one replaceable consumer, and exposes three live values and an enabled flag for callers to
 * observe or set.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as LiveValue

import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import androidx.core.util.Consumer as Consumer3

/**
 * 管理题组的用户作答状态及相关界面数据
 */
class AnswerStateManager(
    private val questionSuites: List<QuestionSuite>,
    private val userAnswerState: UserAnswerRepository2
) {
    private var orderConsumer: Consumer3<String>? = null
    val stringLive: LiveValue<String?> = LiveValue<String?>()
    val boolLive: LiveValue<Boolean?> = LiveValue<Boolean?>()
    val intLive = LiveValue<Int?>()

    /**
     * 标记是否可用
     */
    var enabled = true

    /**
     * 查找指定材料下作答时选中了该选项的题目标签
     */
    fun findQuestionsByOption(materialId: Long, option: String): List<String> {
        // The letter becomes a zero-based index by subtracting 'A', so "C" gives 2; only the first
        // character counts, and an empty option gives -1.
        val choice: Int
        val labels = mutableListOf<String>()
        if (CollectionUtils.isEmpty(option)) {
            choice = -1
        } else {
            choice = option.get(0).code - 'A'.code
        }

        for (suite in questionSuites) {
            val material = suite.material
            if (material != null && material.id == materialId) {
                for (question in suite.questions) {
                    val answer = userAnswerState.getAnswer(question.id)
                    val arr = answer?.answer
                        ?.let { it as? ChoiceAnswer }?.choiceArr
                    if (arr != null) {
                        for (option1 in arr) {
                            // A label is added once per matching entry, so a repeated index in
                            // choiceArr repeats the label; missing answers and answers that are
                            // not ChoiceAnswer are skipped.
                            if (option1 == choice) {
                                labels.add(QuestionHelper.getQuestionLabel(question))
                            }
                        }
                    }
                }
            }
        }

        return labels
    }

    fun emitOrder(order: String) {
        // Does nothing until setOrderConsumer has been called; each later call to setOrderConsumer
        // replaces the consumer.
        this.orderConsumer?.accept(order)
    }

    fun setOrderConsumer(consumer: Consumer3<String>) {
        this.orderConsumer = consumer
    }
}
