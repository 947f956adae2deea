/*
 * Pairs an integer type with an untyped payload. The nested classes hold a scholarship amount, and
 * a task detail with its expanded flag.
 */
package unnamed

import com.vallenix.android.module.jingpinban.scholarship.ScholarshipTaskDetail

data class ScholarshipTaskItem(
        val type: Int,
        val data: Any,
) {

    companion object {}

    data class MyScholarship(
            val amount: Float
    )

    data class RewardTasksDetail(
            val scholarshipDetail: ScholarshipTaskDetail,
            val taskExpanded: Boolean
    )
}
