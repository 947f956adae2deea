/*
 * Exam entry with an id and a late-initialized name that serializes itself to a JSON string
 * through JsonHelper.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class PositionAssistExam : IJsonable {
  var examId: Long = 0
  lateinit var name: String

  override fun writeJson(): String = JsonHelper.toJsonString(this)

}
