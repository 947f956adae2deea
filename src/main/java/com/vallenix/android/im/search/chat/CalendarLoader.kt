/*
 * Fetches per-day message summaries for one conversation over a range of months and publishes them
 * as a live map keyed by yyyyMMdd with 1-based months.
 */
package com.vallenix.android.im.search.chat

import androidx.lifecycle.LiveData
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.Calendar
import unnamed.GroupApi2
import androidx.lifecycle.MutableLiveData

class CalendarLoader(private val conversationId: String) {

    // Keyed by date encoded as yyyyMMdd
    private val messagesByDay = mutableMapOf<Int, DayMessage>()

    private val liveMessages = MutableLiveData<Map<Int, DayMessage>>(messagesByDay)

    val dayMessages: LiveData<Map<Int, DayMessage>>
        get() = liveMessages

    fun loadMonth(year: Int, month: Int, untilYear: Int, untilMonth: Int) {
        val date = Calendar.getInstance().apply {
            set(Calendar.YEAR, untilYear)
            set(Calendar.MONTH, untilMonth - 1)
        }
        // Months are 1-based here: year 2024 with month 3 starts at 20240301, and untilYear 2024
        // with untilMonth 2 ends at 20240229, because the last day is that month's actual length.
        GroupApi2.getInstance().getDayMessages(conversationId, year * 10000 + month * 100 + 1,
                untilYear * 10000 + untilMonth * 100 +
                        date.getActualMaximum(Calendar.DAY_OF_MONTH)
        ).subscribe(object : BaseRspObserver<List<DayMessage>>() {
            override fun onRspData(data: List<DayMessage>) {
                data.forEach {
                    messagesByDay[it.day] = it
                }
                // Setting the same map instance again re-notifies observers after a merge; a later
                // load overwrites any day it returns again.
                liveMessages.value = liveMessages.value
            }
        })
    }
}
