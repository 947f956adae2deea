package com.zenletia.galtabex.dataPacket.packet.cache.bean

import java.io.Serializable

/**
 * One file of the material download page (DataPackActivity's "material" extra); a downloaded part
 * becomes one through DataPartDb.toMaterial. The parameters that toMaterial leaves null are named
 * by guess.
 */
data class Material(
    val id: String?,
    val md5: String?,
    val name: String?,
    val size: Long,
    val type: Int,
    val intro: String?,
    val url: String?,
    val weight: Int,
    val courseId: String?,
    val courseName: String?,
    val downloadStatus: Int,
    val localPath: String?,
    val downloadedSize: Long,
    var checked: Boolean,
    val unread: Int?,
    val ctime: Long,
    val source: Int
) : Serializable
