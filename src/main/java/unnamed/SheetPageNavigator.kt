/*
 * Moves a ViewPager2, without animation, to the page after the last answered question.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.split.question.data.Sheet

/**
 * 从后往前遍历，找到最后一道已作答的题：
 * 有作答记录，且答题时间不小于阈值或答案已作答，则认为这道题已作答过，从下一道题开始显示
 */
class SheetPageNavigator(
    val questionIds:List<Long>,
    val sheet: Sheet,
    val userAnswerState: UserAnswerRepository2,
) {
    fun scrollToFirstUnanswered(viewPager:ViewPager2){
        var index = -1
        for (i in questionIds.indices.reversed()){
            val qid = questionIds[i]
            val userAnswer = userAnswerState.getAnswer(qid)
            if (userAnswer == null){
                continue
            }
            // A question counts as answered when its recorded time reaches the sheet's total time
            // or its answer reports being answered. Questions with no record are skipped.
            if (userAnswer.time >= SheetTimeUtils.totalTime(sheet) || userAnswer.answer?.isAnswered() == true){
                index = i
                break
            }
        }
        // If no answered question, start from the first one
        if (index < 0) index = 0 else index += 1
        // With 5 questions and index 2 the last one answered, the pager opens index 3. If index 4
        // was answered, the 5 is capped to 4.
        viewPager.setCurrentItem(index.coerceAtMost(questionIds.size - 1), false)
    }
}
