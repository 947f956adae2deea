/*
 * Wraps an SDK group info and reads typed values from its custom info map, whose byte values are
 * decoded to strings. Companion extension getters each read one key and fall back to a default.
 * show parses the JSON under the "Common" key once, lazily, through the shared Moshi instance. The
 * display name falls back to the group id when the SDK name is empty.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.vallenix.android.module.im.common.group.data

import com.squareup.moshi.adapter
import com.tencent.imsdk.v2.V2TIMGroupInfo
import kotlin.reflect.typeOf
import okio.Buffer
import unnamed.JsonConfig

class FbIMGroupInfo(val sdkGroupInfo: V2TIMGroupInfo) {

    companion object {

        @JvmStatic
        fun FbIMGroupInfo.getShutUpTime(): Long {
            val shutUpTimeStr = getCustomInfoValue("ShutUpTime")
            // A missing or non-numeric value gives 0, so "abc" gives 0 and "120" gives 120.
            return shutUpTimeStr?.toLongOrNull() ?: 0
        }

        @JvmStatic
        fun FbIMGroupInfo.getUserPrivilege(): Int {
            val userPrivilegeStr = getCustomInfoValue("UserPrivilege")
            // A missing or unparseable privilege falls back to 2.
            return userPrivilegeStr?.toIntOrNull() ?: 2
        }

        @JvmStatic
        fun FbIMGroupInfo.getContentId(): String {
            return getCustomInfoValue("ContentId") ?: ""
        }

        @JvmStatic
        fun FbIMGroupInfo.getContentType(): String {
            return getCustomInfoValue("ContentType") ?: ""
        }

        @JvmStatic
        fun FbIMGroupInfo.getTrumanCourse(): String {
            return getCustomInfoValue("TrumanCourse") ?: ""
        }

        // The lecture, its name and the root folder of the group's files, as custom info (keys
        // guessed after the others).
        @JvmStatic
        fun FbIMGroupInfo.getLectureId(): String = getCustomInfoValue("LectureId") ?: ""

        @JvmStatic
        fun FbIMGroupInfo.getLectureName(): String = getCustomInfoValue("LectureName") ?: ""

        @JvmStatic
        fun FbIMGroupInfo.getParentDirId(): String = getCustomInfoValue("ParentDirId") ?: ""

        @JvmStatic
        fun FbIMGroupInfo.getGroupName(): String {
            val customGroupName = getCustomInfoValue("GroupName")
            // An empty custom name counts as missing, so the order is custom name, then SDK name,
            // then group id.
            return if (customGroupName.isNullOrEmpty()) getDisplayName() else customGroupName
        }
    }

    // Shown unless the "Common" custom info says otherwise; unreadable info counts as shown.
    val show: Boolean by lazy {
        val common = getCustomInfoValue("Common")
        try {
            common?.let {
                val moshi = JsonConfig.moshi
                val buffer = Buffer().writeUtf8(it)
                try {
                    // Parse failures become null here so that the outer default of true applies.
                    moshi.adapter<FbIMGroupCustomCommonInfo>(typeOf<FbIMGroupCustomCommonInfo>()).fromJson(buffer)
                } catch (e: Throwable) {
                    null
                }
            }?.displayInMyConversations ?: true
        } catch (e: Exception) {
            true
        }
    }

    fun getDisplayName(): String {
        val name = sdkGroupInfo.groupName
        return if (name.isNullOrEmpty()) getGroupId() else name
    }

    fun getCustomInfoValue(key: String) =
        sdkGroupInfo.customInfo?.get(key)?.let { String(it) }

    fun getFaceUrl(): String? = sdkGroupInfo.faceUrl

    fun getGroupId(): String = sdkGroupInfo.groupID

    fun getMemberCount() = sdkGroupInfo.memberCount

    override fun toString(): String {
        // Reading show here runs its lazy parse if it has not run yet.
        return "[GroupInfo:${getGroupId()}-${getDisplayName()}-$show]"
    }
}
