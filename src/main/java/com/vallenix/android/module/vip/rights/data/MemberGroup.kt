/*
 * Holds a course id, a course name and its member configs, plus a mutable selection flag.
 */
package com.vallenix.android.module.vip.rights.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MemberGroup(
    val courseId: Long,
    val courseName: String,
    val memberConfigs: List<Members>
) : Serializable {
    /**
     * Because it is declared in the body, data-class equals, hashCode, copy and toString ignore
     * it.
     */
    var isSelected: Boolean = false // 是否被选中
}
