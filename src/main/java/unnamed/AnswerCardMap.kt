/*
 * Maps question ids to their chapter and to their result info; each getter is a plain map lookup
 * that returns null when the id is absent.
 */
package unnamed

import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCard

data class AnswerCardMap(
    val questionChapterMap:Map<Long, AnswerCard.Chapter> = mutableMapOf(),
    val questionResultInfoMap: Map<Long, AnswerCard.QuestionResultInfo> = mutableMapOf()){

    fun getChapterByQuestionId(questionId:Long):AnswerCard.Chapter?{
        return questionChapterMap[questionId]
    }

    fun getResultInfoByQuestionId(questionId:Long):AnswerCard.QuestionResultInfo?{
        return questionResultInfoMap[questionId]
    }

}
