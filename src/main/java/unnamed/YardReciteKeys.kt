/*
 * Joins three ids into one key; for example, 1, 2, 3 give yard_recite_question_1_2_3.
 */
package unnamed

object YardReciteKeys {
    @JvmStatic
    fun questionKey(yardId: Long, bookId: Long, questionId: Long): String {
        return "yard_recite_question_${yardId}_${bookId}_$questionId"
    }
}
