/*
 * Carries a user's displayed details. Every field has a default, so any subset can be supplied.
 * JSON conversion goes through a generated Moshi adapter.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass as p58
import com.vallenix.android.business.vip.data.MemberIconInfo
import unnamed.JsonHelper

@p58(generateAdapter = true)
class UserVisibleInfo (
    val avatarUrl: String? = null,
    val id: Int = 0,
    val memberInfo: MemberIconInfo? = null,
    val nickName: String? = null)	:IJsonable{
    override fun  writeJson()= JsonHelper.toJsonString(this)
}
