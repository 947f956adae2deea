/*
 * Moshi-serialised bundle of sign detail, recite status and learn data; each field defaults to a
 * fresh instance.
 */
package com.vallenix.android.yingyu.appsign.data

import com.vallenix.android.business.cet.common.dailytask.data.LearnData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyZipData(
    var signDetail: SignDetail = SignDetail(),
    var userReciteStatus: UserReciteStatus = UserReciteStatus(),
    var learnData: LearnData = LearnData(),
)
