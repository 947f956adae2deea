/*
 * Shows user service stats as cards in a RecyclerView. Each stat is matched to a task config by
 * its task type. The config supplies the icon and subtitle and is handed to the click callback. A
 * companion helper replaces the list's item decorations with fixed dp paddings.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jidiban.home.user.OfflineTaskConfig
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeUserServiceCardItemBinding

/**
 * 用户服务
 *
 */
class OfflineServiceCardAdapter(service: List<Overall.UserPrimeServiceStat>,
                                val serviceCardClick: (OfflineTaskConfig) -> Unit) :
    RecyclerView.Adapter<OfflineServiceCardAdapter.ServiceCardViewHolder>() {
    /**
     * Holds the constructor list as given. Nothing in this adapter issues change notifications.
     */
    val stats: List<Overall.UserPrimeServiceStat>

    init {
        stats = service
    }

    override fun getItemCount(): Int {
        return stats.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 reports type 0 and every other position reports type 1, but
        // onCreateViewHolder builds the same holder for both.
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: ServiceCardViewHolder, i: Int) {
        holder.bind(stats[i], serviceCardClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceCardViewHolder {
        return ServiceCardViewHolder(parent)
    }

    companion object {
        fun decorate(recyclerView: RecyclerView) {
            // Removes earlier decorations first so that repeated calls don't stack padding.
            recyclerView.clearItemDecorations()
             val bigPadding = DensityUtils.dp2px(16f)
             val midPadding = DensityUtils.dp2px(20f)
            val smallPadding = DensityUtils.dp2px(12f)
            val statusBarHeight = DensityUtils.dp2px(15f)
            // Passes 12, 15, 20, 16 and 20 dp, each converted to pixels, in that order.
            recyclerView.addItemDecoration(
                PaddingInsets(
                    smallPadding,
                    statusBarHeight,
                    midPadding,
                    bigPadding,
                    (midPadding)
                )
            )
        }
    }

    /**
     * Both branches of bind set the title, subtitle, icon, label visibility and click listener, so
     * a recycled holder keeps nothing from its previous stat.
     */
    class ServiceCardViewHolder(parent: ViewGroup) : BindingViewHolder<JpbOfflineHomeUserServiceCardItemBinding>(parent, JpbOfflineHomeUserServiceCardItemBinding::class.java) {
        fun bind(
            stat: Overall.UserPrimeServiceStat,
            clickAction: (OfflineTaskConfig) -> Unit
        ) {
            val config = OfflineTaskConfig.findByTaskType(stat.taskType)
            // For an unknown task type only the title and a fixed subtitle are shown, and no click
            // action is attached.
            if (config == null) {
                binding.cardTitle.text = stat.name
                binding.cardSubtitle.text = "不支持的任务类型"
                binding.icon.setImageDrawable(null)
                binding.specialLabel.visibility = View.GONE
                binding.root.setOnClickListener(null)
                return
            }
            binding.icon.setImageResource(config.iconRes)
            binding.cardTitle.text = stat.name
            binding.cardSubtitle.text = config.buildFinishStatText(stat)
            // The hint label is visible only when specialHint is non-empty, and its text is
            // assigned in either case.
            binding.specialLabel.visibility =
                if (TextUtils.isEmpty(stat.specialHint)) View.GONE else View.VISIBLE
            binding.specialLabel.text = stat.specialHint
            // The listener captures the config found for this stat, so a tap reports that config
            // rather than re-looking it up.
            binding.root.setOnClickListener { v: View? ->
                clickAction.invoke(config)
            }
        }
    }
}
