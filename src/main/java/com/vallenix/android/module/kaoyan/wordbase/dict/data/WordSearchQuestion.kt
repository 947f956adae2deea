/*
 * Holds one question from a search result. The constructor fields map to JSON keys, with
 * coursePrefix renamed to tiCourse through e58. The body properties start from fixed defaults on
 * every instance. The getters choose a display name and a snippet from modelName, type and
 * tiCourse.
 */
package com.vallenix.android.module.kaoyan.wordbase.dict.data

import com.squareup.moshi.Json as e58
import com.squareup.moshi.JsonClass as p58
import java.io.Serializable

@p58(generateAdapter = true)
data class WordSearchQuestion(
    var materialSnippet: String,
    var stemSnippet: String,
    var source: String,
    var picUrl: String,
    var logUrl: String,
    var questionId: Long,
    var materialId: Int,
    var type: Int,
    var videoStatus: Int,
    @e58(name = "coursePrefix") var tiCourse: String
) : Serializable {

    /**
     * These are not constructor parameters, so every new instance starts with these values.
     */
    var category = 0
    var questionContent: String? = ""
    var materialPictureContent: String? = ""
    var materialContent: String? = ""
    var optionContent: String? = ""
    var score: Float? = 0f
    var modelName:String? = "新题型"


    /**
     * 题目自带的题型名字
     */
    fun getQuestionModuleName() : String {
        return when {
            // A non-empty modelName wins. A null or empty one falls through, giving "材料" when type
            // is nonzero and "题目" otherwise.
            modelName?.isNotEmpty() ?: false -> {
                modelName!!
            }
            isMaterialQuestion() -> "材料"
            else -> "题目"
        }
    }

    fun getSnippet(): String {
        // For the courses yy4j and yy6j the stem snippet is always used. Otherwise the material
        // snippet is used when type is nonzero.
        return if (tiCourse == "yy4j" || tiCourse == "yy6j") {
            stemSnippet
        } else {
            if (isMaterialQuestion()) materialSnippet else stemSnippet
        }
    }

    private fun hasVideo(): Boolean {
        return this.videoStatus != 0
    }

    private fun isMaterialQuestion(): Boolean {
        return this.type != 0
    }

    fun refactorModelName(name:String){
        this.modelName = name
    }
}
