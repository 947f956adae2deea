/*
 * Lists comment feedback actions; each one pairs an integer code with a Chinese description.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import unnamed.FieldMarker
import unnamed.FieldMarker2

enum class CommentStatus(@field:FieldMarker2 val type : Int, val desc : String) {
    @FieldMarker NO_OPERATION(1, "无操作"),
    LIKE(2, "点赞"),
    CANCEL_LIKE(3, "取消点赞"),
    DISLIKE(4, "点踩"),
    CANCEL_DISLIKE(5, "取消点踩");
}
