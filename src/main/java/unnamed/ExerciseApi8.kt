/*
 * Declares a Retrofit service with two POST calls to the same per-course exercises path, each
 * returning an RxJava Observable of Exercise. One call sends a string map as URL query parameters,
 * and the other sends filter values as form-encoded fields. The nested helpers build that query
 * map, adding optional keys only for positive values, and fromSheet derives the map from a Sheet.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Sheet
import io.reactivex.Observable as Observable3
import retrofit2.http.QueryMap as QueryMap2
import retrofit2.http.POST as e0c
import retrofit2.http.Path as n9c
import retrofit2.http.Field as av5
import retrofit2.http.FormUrlEncoded as ApiHeaders

/**
 * 云端练习 API
 */
interface ExerciseApi8 {

    object ExerciseQueryParams {
        /**
         * 考点正向专练参数
         */
        @JvmStatic
        fun keypointParams(keypointId: Long, sheetType: Int, limit: Int): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                put("keypointId", keypointId.toString())
                // Zero or negative type and limit leave their keys out, so keypointParams(5, 0,
                // 20) yields only keypointId=5 and limit=20.
                if (sheetType > 0) put("type", sheetType.toString())
                if (limit > 0) put("limit", limit.toString())
            }
        }

        /**
         * 考点正向专练参数（含年份范围 + 正确率区间）
         *   params: yearScope (年份范围), correctRatioLow/High (正确率区间)
         */
        @JvmStatic
        fun keypointParamsWithRatio(
            keypointId: Long,
            sheetType: Int,
            limit: Int,
            timeRange: Int,
            correctRatio: Pair<Double, Double>
        ): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                put("keypointId", keypointId.toString())
                if (sheetType > 0) put("type", sheetType.toString())
                if (limit > 0) put("limit", limit.toString())
                // Unlike type and limit, yearScope is always sent, even when it is 0.
                put("yearScope", timeRange.toString())
                // Both ratio bounds are added together, and only when the upper bound is positive;
                // (0.3, 0.8) adds correctRatioLow=0.3 and correctRatioHigh=0.8.
                if (correctRatio.second > 0) {
                    put("correctRatioLow", correctRatio.first.toString())
                    put("correctRatioHigh", correctRatio.second.toString())
                }
            }
        }

        /**
         * 从 Sheet 数据构建考点正向参数
         */
        @JvmStatic
        fun fromSheet(sheet: Sheet): Map<String, String> {
            // The ratio is passed as (0.0, 0.0), so the ratio keys are never added on this path,
            // and a null features object gives yearScope 0.
            return keypointParamsWithRatio(
                sheet.keypointId,
                sheet.type,
                sheet.questionCount,
                sheet.features?.getKeypointYearScope() ?: 0,
                Pair(0.0, 0.0)
            )
        }
    }
    /**
     * 按参数获取云端题目
     */
    @e0c("/android/{tiCourse}/exercises")
    fun getExercisesByParams(
        @n9c("tiCourse") tiCourse: String,
        @QueryMap2 params: Map<String, String>
    ): Observable3<Exercise>

    /**
     * 按题型、题目 id、时间范围等条件获取云端题目
     */
    @e0c("/android/{tiCourse}/exercises")
    @ApiHeaders
    fun getExercisesFiltered(
        @n9c("tiCourse") tiCourse: String,
        @av5("type") type: Int,
        @av5("ids") ids: String?,
        @av5("timeRange") timeRange: Int,
        @av5("startDate") startDate: Int,
        @av5("endDate") endDate: Int,
        @av5("order") order: String?
    ): Observable3<Exercise>

}
