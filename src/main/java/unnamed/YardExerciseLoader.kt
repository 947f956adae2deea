/*
 * Supplies an Exercise through CachedValueProvider, whose loader builds an exercise with no
 * answers from the answer card's question ids. If AnswerCardManager holds no card yet, the loader
 * first fetches one with blockingFirst, so it blocks its calling thread.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCardManager

/**
 * 按 yardId 和 bookId 加载练习卷，答题卡未加载时先拉取答题卡
 */
class YardExerciseLoader(
    tiCourse: String, yardId: Long,
    bookId: Long
) : CachedValueProvider<Exercise>(
    Exercise::class.java, {
        loadExercise(
            tiCourse,
            yardId,
            bookId
        )
    }
) {
    companion object {
        private fun loadExercise(tiCourse: String, yardId: Long, bookId: Long): Exercise {
            if (AnswerCardManager.getInstance().getAnswerCard() == null) {
                AnswerCardManager.getInstance().setAnswerCard(
                    ServiceProvider.getDefault().getService<YardBookApi>(
                        ApiPaths.buildAndroidPath(tiCourse),
                        YardBookApi::class.java
                    ).fetchAnswerCard(yardId, bookId).blockingFirst().data
                )
            }
            // The exercise id combines both keys; for example, yardId 12 and bookId 34 give
            // 120034.
            return ExerciseFactory3.createExerciseWithoutAnswers(
                yardId * 10000 + bookId,
                AnswerCardManager.getInstance().getQuestionIds(),
                ""
            )
        }
    }
}
