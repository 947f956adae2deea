/*
 * Loads an exercise's English questions and solutions and assembles them into an
 * EnglishUniSolutions for AsyncDataLoader. By default both lists come from the course's API,
 * requested by the exercise's question ids. The loader lambda blocks on the first emission of each
 * list, logs any expected ids the question response lacked, and then builds the result. Assembly
 * keeps the exercise's question order, fills gaps with id-only placeholders, attaches solutions by
 * id, groups questions into suites, splits multi-question non-objective suites and assigns
 * question order from the chapters.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishUniSolutions
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import io.reactivex.Observable as Observable3

/**
 * Passing null for a loader gives an empty list for it instead of a fetch; the default Observables
 * are created at construction, but they are only waited on when the loader lambda runs.
 */
class UniSolutionsLoader(
    tiCourse: String,
    exercise: Exercise,
    questionLoader: Observable3<List<EnglishQuestion>>? = fetchQuestions(tiCourse, exercise),
    solutionLoader: Observable3<List<Solution>>? = fetchSolutions(tiCourse, exercise)
) : AsyncDataLoader<UniSolutions>(
    UniSolutions::class.java.name,
    {
        loadUniSolutions(questionLoader, solutionLoader, tiCourse, exercise)
    }
) {
    companion object {

        private fun loadUniSolutions(
            questionLoader: Observable3<List<EnglishQuestion>>?,
            solutionLoader: Observable3<List<Solution>>?,
            exerciseKeyPrefix: String?,
            exercise: Exercise
        ): UniSolutions {
            // blockingFirst holds the calling thread until the first list arrives and rethrows a
            // stream error, so a failed request fails the whole load.
            val questions: List<EnglishQuestion> = questionLoader?.blockingFirst() ?: emptyList()
            val solutions: List<Solution> = solutionLoader?.blockingFirst() ?: emptyList()
            // The check only logs and never changes the list handed to buildUniSolutions.
            checkMissingQuestions(exerciseKeyPrefix, exercise, questions)
            return buildUniSolutions(exercise, questions, solutions)
        }

        private fun checkMissingQuestions(exerciseKeyPrefix: String?, exercise: Exercise, originQuestions: List<EnglishQuestion?>) {
            try {
                val questionIds: MutableList<Long> = ExerciseQuestionIds.getQuestionIds(exercise)
                if (CollectionUtils.isNotEmpty(originQuestions)) {
                    for (q in originQuestions) {
                        if (q != null) {
                            // Each returned question removes one matching id, so the ids left over
                            // are those the exercise expects but the response lacks; for example,
                            // expected 1, 2, 3 with questions 1 and 3 returned leaves 2 to log.
                            questionIds.remove(q.getId())
                        }
                    }
                }
                if (CollectionUtils.isNotEmpty(questionIds)) {
                    val params: MutableMap<String?, String?> = HashMap<String?, String?>()
                    params.put("exerciseId", exercise.id.toString())
                    params.put("questionIds", JsonUtils.toJsonString(questionIds))
                    params.put("error_msg", "question data lost")
                    Logs.logger.error(
                        ExternalMarker.create("cet_error", params),
                        "MissingQuestionIds_$exerciseKeyPrefix${JsonUtils.toJsonString(questionIds)}"
                    )
                }
            } catch (e: Exception) {
                // A failure while checking is printed and swallowed, so logging can never
                // interrupt loading.
                e.printStackTrace()
            }
        }

        private fun fetchQuestions(tiCourse: String, exercise: Exercise): Observable3<List<EnglishQuestion>> {
            // Questions and solutions are requested with the same joined id string, which each
            // fetch computes separately from the exercise.
            val questionIds: MutableList<Long> = ExerciseQuestionIds.getQuestionIds(exercise)
            val idStr: String = LongListUtils.joinLongList(questionIds)
            return ExerciseApi6.getApi(tiCourse).getQuestions(idStr)
        }

        private fun fetchSolutions(tiCourse: String, exercise: Exercise): Observable3<List<Solution>> {
            val questionIds: MutableList<Long> = ExerciseQuestionIds.getQuestionIds(exercise)
            val idStr: String = LongListUtils.joinLongList(questionIds)
            return ExerciseApi6.getApi(tiCourse).getSolutions(idStr)
        }

        fun buildUniSolutions(exercise: Exercise, originQuestions: List<EnglishQuestion?>, solutions: List<Solution?>): UniSolutions {
            val chapterIds: List<Long> = QuestionHelper.reorderChapters(exercise.sheet) ?: emptyList()
            val questionIds: List<Long> = ExerciseQuestionIds.getQuestionIds(exercise)
            val allQuestions: MutableList<EnglishQuestion> = ArrayList<EnglishQuestion>()
            // Iterating the exercise's ids rather than the response keeps exercise order and gives
            // one entry per id; a question missing from the response becomes an EnglishQuestion
            // carrying only its id.
            for (id in questionIds) {
                var q: EnglishQuestion? = findQuestionById(originQuestions, id)
                if (q == null) {
                    q = EnglishQuestion()
                    q.id = id
                }
                allQuestions.add(q)
            }
            if (CollectionUtils.isNotEmpty(allQuestions)) {
                for (q in allQuestions) {
                    // Solutions are matched by id with a linear scan for each question; an
                    // unmatched question is left without a solution, and with duplicate ids the
                    // first match wins.
                    val s: Solution? = findSolutionById(solutions, q.getId())
                    if (s != null) {
                        EnglishQuestion.setSolution(q, s)
                    }
                }
            }

            val us: EnglishUniSolutions = EnglishUniSolutions()
            us.materials = ArrayList()
            us.questionSuites = ArrayList<QuestionSuite>()
            us.setSolutions(allQuestions.toList())

            var questionGrouper: List<QuestionSuite> = EnglishQuestionGrouper.groupQuestions(allQuestions)
            us.questionSuites = questionGrouper
            us.questionSuites = groupQuestionSuites(us.questionSuites)

            // Order is assigned after grouping, using the chapter ids from reorderChapters, or an
            // empty list when it returns null.
            QuestionHelper.assignQuestionOrder(allQuestions, chapterIds)
            return us
        }

        private fun findQuestionById(questions: List<EnglishQuestion?>, questionId: Long): EnglishQuestion? {
            for (q in questions) {
                if (q != null && q.getId() == questionId) return q
            }
            return null
        }

        private fun findSolutionById(solutions: List<Solution?>, questionId: Long): Solution? {
            for (s in solutions) {
                if (s != null && s.getId() == questionId) return s
            }
            return null
        }

        /**
         * Splits every suite that has more than one question and whose first question is not
         * objective into single-question suites sharing its material; all other suites pass
         * through unchanged.
         */
        fun groupQuestionSuites(list: List<QuestionSuite>): List<QuestionSuite> {
            val resultCategories: MutableList<QuestionSuite> = ArrayList<QuestionSuite>()
            for (category in list) {
                if (category.questions.size > 1 && !QuestionTypeUtils.isObjectiveType(category.questions[0].type)) {
                    for (question in category.questions) {
                        val newCategory = QuestionSuite()
                        newCategory.material = category.material
                        newCategory.questions.add(question)
                        resultCategories.add(newCategory)
                    }
                } else {
                    resultCategories.add(category)
                }
            }
            // The list grows only when a suite was split, and only then are suites renumbered:
            // each gets its position and a start index equal to the count of questions before it,
            // so an objective suite of 2 followed by a split suite of 3 gives start indexes 0, 2,
            // 3, 4.
            if (resultCategories.size > list.size) {
                var totalIndex = 0
                var i = 0
                val size = resultCategories.size
                while (i < size) {
                    resultCategories[i].setIndex(i)
                    resultCategories[i].setStartIndexOfTotal(totalIndex)
                    totalIndex += resultCategories.get(i).getQuestionCount()
                    i++
                }
            }
            return resultCategories
        }
    }
}
