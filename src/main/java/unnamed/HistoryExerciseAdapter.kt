/*
 * Adapts a paged list of HistoryExercise items for a RecyclerView, mixing date title rows,
 * exercise rows and a footer in the last position. Each item's localViewType picks the row kind,
 * with 2 giving a TitleHolder; title rows show a relative label for today, yesterday or the day
 * before, otherwise a dotted date. Clicks on exercise rows pass the item and position to the
 * optional consumer.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.yingyu.exercise.history.HistoryEditViewModel
import com.vallenix.android.yingyu.exercise.history.TitleHolder
import com.vallenix.android.yingyu.exercise.history.data.HistoryExercise
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.core.util.Consumer as Consumer3

class HistoryExerciseAdapter(
    private val viewModel: HistoryEditViewModel,
    private val clickConsumer: Consumer3<Pair<HistoryExercise, Int>>?,
    loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener,
) : LoadMoreAdapter<HistoryExercise, RecyclerView.ViewHolder>(loadNextPageCallback),
    ItemIdProvider {
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryExerciseViewHolder) {
            holder.bindExercise(getItem(position), viewModel, position)
            holder.itemView.setOnClickListener {
                // The position is captured at bind time, and the item for it is fetched again when
                // the click happens.
                clickConsumer?.accept(Pair(getItem(position), position))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (holder is TitleHolder) bindTitle(holder, position)

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // date title row
            2 -> TitleHolder(parent)
            else -> HistoryExerciseViewHolder(parent)
        }
    }

    fun bindTitle(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is TitleHolder) {
            return
        }
        // The pattern gives a four-digit year, two-digit month and two-digit day joined by dots.
        val lastDateCol = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val localTimeCompact = getItem(position).localTimeCompact
        val today: Long = LocalTimeUtils.getToday()
        val dayBeforeYesterday: Long = LocalTimeUtils.getDayBeforeYesterday()
        // Matching uses exact equality, so localTimeCompact must equal one of the LocalTimeUtils
        // day values for a relative label to appear.
        if (localTimeCompact == today) {
            holder.bindTitle("今天", position)
        } else {
            val yesterday: Long = LocalTimeUtils.getYesterday()
            if (localTimeCompact == yesterday) {
                holder.bindTitle("昨天", position)
            } else {
                if (localTimeCompact == dayBeforeYesterday) {
                    holder.bindTitle("前天", position)
                } else {
                    val lastDate = lastDateCol.format(Date(localTimeCompact))
                    holder.bindTitle(lastDate, position)
                }
            }
        }
    }

    /**
     * Positions at or past the data size, such as the footer, return 0; data rows return
     * localTimeCompact, so rows of the same day share an id.
     */
    override fun getItemId2(position: Int): Long {
        if (position >= dataSize) {
            return 0
        }
        return getItem(position).localTimeCompact
    }

    override fun getItemViewType(position: Int): Int {
        // the last row is the footer
        return if (position >= itemCount - 1) {
            -19870812
        } else getItem(position).localViewType
    }

    override fun getDataSize(): Int {
        return super.getDataSize()
    }

    /**
     * The id comes from the item's hashCode, so equal items yield the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

}
