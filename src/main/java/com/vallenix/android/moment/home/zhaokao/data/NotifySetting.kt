/*
 * Holds a user's notification preferences, with 0/1 status codes exposed as booleans and a fixed
 * list of push-time choices.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifySetting(
  val personalRemindStatus: Int,
  val examTypeIds: List<Long>?,
  val pushTimeId: Int,
  val onlyMajorMatch: Int,
  val favoritesRemindStatus: Int
) {

  /**
   * Only the value 1 counts as on, so any other number, including 2, reads as false.
   */
  val isPersonalRemind get() = personalRemindStatus == 1
  val isOnlyMajorMatch get() = onlyMajorMatch == 1
  val isFavoritesRemind get() = favoritesRemindStatus == 1

  @JsonClass(generateAdapter = true)
  data class PushTime(
    val id: Int, val content: String
  )

  companion object {
    const val STATUS_NO = 0
    const val STATUS_YES = 1

    /**
     * This ArrayList is mutable and lives in the companion object, so a change made through it is
     * seen everywhere it is read.
     */
    val pushTimes = arrayListOf(
      PushTime(1, "每天8:00"),
      PushTime(2, "每天11:00"),
      PushTime(3, "每天19:00"),
      PushTime(4, "即时推")
    )
  }
}
