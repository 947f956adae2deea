/*
 * Builds a month calendar for a conversation that covers the current month and the twelve before
 * it, and opens the chat at the first message of a tapped day. bind fills the day list, starts a
 * CalendarLoader over the whole range and redraws the adapter whenever the loader's map changes.
 * The adapter asks for each day's summary through the second lambda. Items hold 0-based Calendar
 * months, while the loader and its keys use 1-based months.
 */
package com.vallenix.android.im.search.chat

import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.im.databinding.ImChatMessageCalenderBinding
import java.util.Calendar
import unnamed.BindingViewHolder
import unnamed.ChatMessageAdapter
import unnamed.DayItem
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.Router
import unnamed.TwoKeyMapping
import unnamed.ApiRequest

class CalendarPage(parent: ViewGroup)
    : BindingViewHolder<ImChatMessageCalenderBinding>(
    parent, ImChatMessageCalenderBinding::class.java) {

    private val items = mutableListOf<DayItem>()
    private lateinit var adapter: ChatMessageAdapter
    private lateinit var calendarLoader: CalendarLoader

    fun bind(summary: TwoKeyMapping) {
        adapter = ChatMessageAdapter(items, { dayItem ->
            if (dayItem.isNoDayPlaceholder()) return@ChatMessageAdapter
            // A day with no first message shows a short toast instead of navigating.
            if (dayItem.firstMessage == null) {
                ToastUtils.showShort("当日没有消息")
                return@ChatMessageAdapter
            }
            val locator = dayItem.locateFirstMessage()
            // The locator gets the conversation's source id before it is sent as the route's
            // locator parameter.
            locator?.conversationId = summary.sourceId
            Router.getInstance().open(itemView.context, ApiRequest.Builder()
                    .setUrl(String.format("/im/chat/%s", summary.secondKey))
                    .putParam("type", summary.sourceType)
                    .putParam("locator", dayItem.locateFirstMessage())
                    .build()
            )
        }, { dayItem ->
            val last = items.last()
            if (dayItem.year >= last.year ||
                    dayItem.month > last.month ||
                    dayItem.dayOfMonth > last.dayOfMonth) {
                // The key shifts the 0-based month up by one: 5 March 2024, held as month 2,
                // becomes 20240305, which matches the loader's keys.
                calendarLoader.dayMessages.value?.get(
                    dayItem.year * 10000 + (dayItem.month + 1) * 100 + dayItem.dayOfMonth)
            } else  null
        })
        calendarLoader = CalendarLoader(summary.sourceId.toString())
        // fillCalendarItems returns nothing, so also only runs the load after the list is built.
        // The range runs from the oldest month's header to today, the last item, with months
        // shifted to 1-based.
        fillCalendarItems(items).also {
            calendarLoader.loadMonth(items.first().year, items.first().month + 1,
                    items.last().year, items.last().month + 1)
        }
        adapter.setupGridLayout(binding.days)
        (itemView.context as? LifecycleProvider)?.let {
            // Updates are observed only when the context is a LifecycleOwner; otherwise loaded
            // data never redraws the grid.
            calendarLoader.dayMessages.observe(it) { adapter.notifyDataSetChanged() }
        }
    }

    private fun fillCalendarItems(list: MutableList<DayItem>) {
        val calendar = Calendar.getInstance()
        var loadingMonth = calendar.get(Calendar.MONTH)
        var loadingYear = calendar.get(Calendar.YEAR)
        val today = calendar.get(Calendar.DAY_OF_MONTH)
        val thisMonth = loadingMonth
        val thisYear = loadingYear

        for (i in 0..12) {
            calendar.set(Calendar.YEAR, loadingYear)
            calendar.set(Calendar.MONTH, loadingMonth)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. For a month that starts on a
            // Wednesday it is 4, so positions 1 to 3 are leading blanks with day -1 and position 4
            // is day 1.
            val monthBeginning = calendar.get(Calendar.DAY_OF_WEEK)

            val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + monthBeginning
            (1 until days).forEach {
                val dayOfMonth = it - monthBeginning + 1
                // Both sides use the 0-based month, so only the days after today in the current
                // month are skipped.
                if (loadingYear * 10000 + loadingMonth * 100 + dayOfMonth
                        > thisYear * 10000 + thisMonth * 100 + today) return@forEach

                val dayOfWeek = it % 7
                val dayItem = DayItem(loadingYear, loadingMonth,
                        if (it >= monthBeginning) dayOfMonth else -1,
                        if (dayOfWeek == 0) 7 else dayOfWeek,
                        null,
                        isToday = thisYear == loadingYear &&
                                thisMonth == loadingMonth &&
                                today == dayOfMonth)
                // Inserting at it - 1 puts this older month's cells ahead of the months already
                // added, which keeps the list in date order.
                list.add(it - 1, dayItem)
            }
            // Each month gets a header item, with day and weekday set to -1, in front of its
            // cells.
            list.add(0, DayItem(loadingYear, loadingMonth, -1, -1, null))

            if (loadingMonth > 0) {
                loadingMonth--
            } else {
                loadingYear--
                loadingMonth = 11
            }
        }
    }
}
