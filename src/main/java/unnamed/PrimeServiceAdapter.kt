/*
 * A RecyclerView adapter that shows one row for each user prime-service stat. Each row takes its
 * icon and status summary from a PrimeServiceConfig chosen by the stat's task type, and its title
 * from the stat's name. Clicking a row passes that config and stat to the callback. Binding a row
 * logs an exposure event with the lecture id.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.databinding.JpbPrimeServiceItemBinding
import com.vallenix.android.module.jingpinban.home.mine.primeservice.PrimeServiceConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PrimeServiceAdapter(
        val lectureId: Long,
        val primeServiceStats: List<Overall.UserPrimeServiceStat>,
        val actionCallback: PrimeServiceStatListener
) : RecyclerView.Adapter<PrimeServiceAdapter.PrimeServiceViewHolder>() {

    class PrimeServiceViewHolder(parent: ViewGroup) : BindingViewHolder<JpbPrimeServiceItemBinding>(parent, JpbPrimeServiceItemBinding::class.java) {
        fun bindItem(config: PrimeServiceConfig, primeServiceStat: Overall.UserPrimeServiceStat, clickListener: View.OnClickListener) {
            binding.icon.setImageResource(config.iconRes)
            binding.title.text = primeServiceStat.name
            binding.subtitle.text = config.formatStatusSummary(primeServiceStat)

            // TextUtils.isEmpty treats a null hint and an empty hint alike, so either hides the
            // corner badge. The GONE branch is needed because recycled holders may still show the
            // badge from an earlier row.
            if (!TextUtils.isEmpty(primeServiceStat.specialHint)) {
                binding.corner.text = primeServiceStat.specialHint
                binding.corner.visibility = View.VISIBLE

                // This is logged each time a row with a hint is bound, rebinds included.
                AnalyticsTracker.trackById(60010094L)
            } else {
                binding.corner.visibility = View.GONE
            }

            itemView.setOnClickListener(clickListener)
        }

    }

    override fun onBindViewHolder(holder: PrimeServiceViewHolder, position: Int) {
        val stat = primeServiceStats[position]
        val config = PrimeServiceConfig.fromTaskType(stat.taskType)

        // The listener captures this row's config and stat, so a click reports the item it was
        // bound with.
        holder.bindItem(config, stat, View.OnClickListener { view ->
            val listener = this@PrimeServiceAdapter.actionCallback
            val stat2 = stat
            listener.onPrimeServiceStat(config, stat2)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })

        // Exposure is recorded on every bind, including rebinds of recycled rows, with the stat
        // name sent as task_type.
        PrimeMyDataTrackers.mydataTracker.putProperty("task_type", stat.name).trackExposure(lectureId, "mydata.item")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimeServiceViewHolder {
        return PrimeServiceViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return primeServiceStats.size
    }
}
