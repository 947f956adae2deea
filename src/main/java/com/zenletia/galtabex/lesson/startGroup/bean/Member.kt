package com.zenletia.galtabex.lesson.startGroup.bean

import com.google.gson.annotations.SerializedName

/** One seat of a group: the user in it (status 0: nobody joined yet) and the badges shown by the avatar. */
data class Member(
        @SerializedName("uid")
        val uid: Long,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("status")
        val status: Int,
        @SerializedName("clanIcon")
        val clanIcon: String?,
        @SerializedName("seatIcon")
        val seatIcon: String?
)
