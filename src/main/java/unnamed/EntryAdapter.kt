/*
 * Shows a fixed list of main entries as rows. Tapping a row passes its entry to the given
 * callback, then reports the click to the analytics SDK.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.module.jingpinban.common.MainEntry
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class EntryAdapter(
    private val entryList: List<MainEntry>,
    private val totalEntryCount: Int,
    private val clickCallback: (MainEntry) -> Unit
) : RecyclerView.Adapter<EntryViewHolder>() {
    override fun getItemCount(): Int {
        return entryList.size
    }

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        val main = entryList[position]
        // The second argument is true when totalEntryCount, not this list's size, is 2 or less.
        holder.bind(main, totalEntryCount <= 2)
        // The listener is set again on every bind, so a recycled row always reports the entry now
        // at its position.
        holder.itemView.setOnClickListener { v: View -> this.onEntryClick(main, v) }
    }

    @SensorsDataInstrumented
    fun onEntryClick(mainEntry: MainEntry, v: View) {
        clickCallback.invoke(mainEntry)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        return EntryViewHolder(parent)
    }
}
