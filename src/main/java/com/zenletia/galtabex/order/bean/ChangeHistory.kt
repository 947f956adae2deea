package com.zenletia.galtabex.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A change of the order's course (its courseChangeHistory entry): the course it was changed from
 * (exCourseName) to courseName at mtime, or, when isBackCourse, the course given back for money.
 * isLastItem marks the list's last row (it draws no line below).
 */
class ChangeHistory(
        @SerializedName("courseName") val courseName: String? = null,
        @SerializedName("exCourseName") val exCourseName: String? = null,
        @SerializedName("mtime") val mtime: Long = 0,
        @SerializedName("isBackCourse") val isBackCourse: Boolean = false
) : Serializable {
    var isLastItem = false
}
