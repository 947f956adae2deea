/*
 * Defines request shapes that Moshi can serialize, each tagged with a userEntryType number, plus a
 * companion factory that turns call arguments into OkHttp JSON bodies. Each builder creates one of
 * the nested classes and lets userEntryType fall back to its default. It then serializes the
 * object with the shared moshi instance, looking the adapter up by typeOf. Finally it wraps the
 * string through the private toRequestBody below, so the body carries a JSON content type. The
 * member and training camp shapes have no builder here, and their userEntryType must be passed in
 * by the caller.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapter
import kotlin.reflect.typeOf
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.JsonConfig.moshi

class AiTeacherEntryRequest {

    /**
     * buildHomeBody never passes userEntryType, so every body it builds carries 1. The same holds
     * for the 2, 3, 7 and 4 defaults on the shapes below.
     */
    @JsonClass(generateAdapter = true)
    class EntryRequestHome(
        val tikuPrefix: String,
        val quizId: Long?,
        val userEntryType: Int = 1,
    )


    @JsonClass(generateAdapter = true)
    class EntryRequestLecture(
        val lectureId: Long,
        val userEntryType: Int = 2,
    )

    @JsonClass(generateAdapter = true)
    class EntryRequestQuestion(
        val questionEntryType: Int,
        val tikuPrefix: String,
        val tikuIdType: Int,
        val tikuId: Long,
        val sheetType: Int,
        val userEntryType: Int = 3,
    )

    @JsonClass(generateAdapter = true)
    class EntryRequestReport(
        val tikuPrefix: String,
        val tikuIdType: Int,
        val tikuId: Long,
        val sheetType: Int,
        val userEntryType: Int = 7,
    )

    @JsonClass(generateAdapter = true)
    class EntryRequestEpisode(
        val episodeId: Long,
        val bizId: String,
        val bizType: Int,

        val userEntryType: Int = 4,
    )


    /**
     * Unlike the shapes above, userEntryType has no default here, so whoever constructs this picks
     * the number.
     */
    @JsonClass(generateAdapter = true)
    class EntryRequestMember(
        val userEntryType: Int,
        val tikuPrefix: String
    )

    @JsonClass(generateAdapter = true)
    class EntryRequestTrainingCamp(
        val userEntryType: Int,
        val tikuPrefix: String
    )

    /**
     * The opt-in covers the typeOf-based adapter lookups that each builder performs.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object RequestFactory {
        fun buildHomeBody(tiCourse: String, quizId: Long?): RequestBody {
            val body = EntryRequestHome(tiCourse, quizId)
            // For buildHomeBody("abc", null), the adapter writes tikuPrefix "abc", then quizId
            // through its nullable adapter, then userEntryType 1.
            return moshi.adapter<EntryRequestHome>(typeOf<EntryRequestHome>()).toJson(body).toRequestBody()
        }

        fun buildEpisodeBody(episodeId: Long, bizType: Int, bizId: String): RequestBody {
            val body = EntryRequestEpisode(episodeId, bizId, bizType)
            return moshi.adapter<EntryRequestEpisode>(typeOf<EntryRequestEpisode>()).toJson(body).toRequestBody()
        }

        /**
         * JvmStatic makes only this builder callable from Java as a static method on
         * AiTeacherEntryRequest; from Java, the other builders must go through the RequestFactory
         * instance.
         */
        @JvmStatic
        fun buildLectureBody(lectureId: Long): RequestBody {
            val body = EntryRequestLecture(lectureId)
            return moshi.adapter<EntryRequestLecture>(typeOf<EntryRequestLecture>()).toJson(body).toRequestBody()
        }

        fun buildReportBody(tiCourse: String, tikuIdType: Int, tikuId: Long, sheetType: Int): RequestBody {
            val body = EntryRequestReport(tiCourse, tikuIdType, tikuId, sheetType)
            return moshi.adapter<EntryRequestReport>(typeOf<EntryRequestReport>()).toJson(body).toRequestBody()
        }

        fun buildQuestionBody(questionEntryType: Int, tiCourse: String, tikuIdType: Int, tikuId: Long, sheetType: Int): RequestBody {
            val body = EntryRequestQuestion(questionEntryType, tiCourse, tikuIdType, tikuId, sheetType)
            return moshi.adapter<EntryRequestQuestion>(typeOf<EntryRequestQuestion>()).toJson(body).toRequestBody()
        }

        /**
         * As a member extension of the companion, this wins over the imported OkHttp
         * String.toRequestBody for the no-argument calls above, so every body gets the JSON media
         * type. The one-argument call inside resolves to the OkHttp version.
         */
        private fun String.toRequestBody(): RequestBody {
            return this.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        }
    }
}
