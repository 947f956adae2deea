/*
 * Moshi data holder for whether a group shows in my conversations.
 */
package com.vallenix.android.module.im.common.group.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FbIMGroupCustomCommonInfo(val displayInMyConversations: Boolean)
