/*
 * Shows solutions for a fixed list of question ids in browse mode, with one search term
 * highlighted. load fetches the solutions off the main thread and highlights each one. It then
 * stores them in the inherited solutions map and posts each to any live data already registered
 * for its id. The load state becomes 1 on success or 2 on an HTTP error. getUserAnswer treats the
 * correct answer as the user's answer, and Factory builds the view model from the same three
 * values.
 */
package com.vallenix.android.module.kaoyan.english.exercise.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionViewModel
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.split.question.common.data.Solution
import io.reactivex.schedulers.Schedulers as d6f

class EnglishBrowseSolutionViewModel(
    tiCourse: String,
    questionIds: List<Long>,
    private val highLightContent: String
) : EnglishSolutionViewModel(tiCourse, 0, "") {

    override fun load() {
        fetchSolutions(apiPrefix, questionIds)
            .observeOn(d6f.io())
            .subscribeOn(d6f.io())
            .subscribe(object : BaseObserver<List<Solution>>() {

                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    e?.printStackTrace()
                    loadState.postValue(2)
                }

                override fun onData(questionList: List<Solution>) {
                    // Clearing first means a reload keeps only the returned solutions; a
                    // registered id missing from the response gets null posted to its live data.
                    solutions.clear()
                    questionList.forEach {
                        solutions[it.id] = it.highLight(highLightContent)
                    }
                    // Only ids that already have live data get a value here, so a solution for an
                    // unregistered id stays in the map until something reads it.
                    solutionLiveData.keys.forEach {
                        solutionLiveData[it]!!.postValue(solutions[it])
                    }
                    loadState.postValue(1)
                }
            })
    }

    init {
        // The superclass constructor runs first, so the inherited list is emptied and refilled to
        // hold exactly the ids passed in.
        this.questionIds.clear()
        this.questionIds.addAll(questionIds)
    }

    /**
     * 浏览解析时以正确答案作为用户答案
     */
    override fun getUserAnswer(questionId: Long): UserAnswer? {
        return solutions[questionId]?.let {
            UserAnswer().apply {
                answer = it.correctAnswer
            }
        }
    }

    /**
     * Edits the solution in place and returns it; an empty term returns it untouched, which also
     * keeps substring(0, 1) from being called on an empty string. For "apple", "Apple and apple"
     * becomes "[color=#FF7900]Apple[/color] and [color=#FF7900]apple[/color]". When the term
     * already starts with a capital, the second pass is skipped so no match is wrapped twice.
     */
    private fun Solution.highLight(highLightContent: String): Solution {
        if (highLightContent.isNotEmpty()) {
            val otherHighLight =
                highLightContent.substring(0, 1).uppercase() + highLightContent.substring(1)
            val markHighLight: (String?) -> String? = { it?.replace(
                highLightContent,
                "[color=#FF7900]${highLightContent}[/color]"
            )?.let { s -> if (otherHighLight == highLightContent) s else s.replace(otherHighLight,
                "[color=#FF7900]${otherHighLight}[/color]") } }
            this.content = markHighLight(this.content)
            this.material?.let {
                it.content = markHighLight(it.content)
            }
            this.materials?.forEach { material ->
                material?.let {
                    it.content = markHighLight(it.content)
                }
            }
            this.accessories?.forEach {
                // Only accessories of type 101 that are OptionAccessory have their option strings
                // marked, and a null options array is left as it is.
                if (it.type == 101 && it is OptionAccessory) {
                    if (it.options != null) {
                        it.options = it.options
                            .mapIndexed { _, option ->
                                markHighLight(option)
                            }.toTypedArray()
                    }
                }
            }
        }
        return this
    }

    class Factory(
        private val tiCourse: String,
        private val questionIds: List<Long>,
        private val highLightContent: String
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EnglishBrowseSolutionViewModel(
                tiCourse,
                questionIds,
                highLightContent
            ) as T
        }
    }
}
