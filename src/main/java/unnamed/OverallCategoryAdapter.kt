/*
 * Shows category rows, each with a title and a value formatted from one shared Overall. The
 * companion chooses which categories appear from overall.showType and a boolean resource, and the
 * adapter binds them by position. Each bind reports a view exposure and sets a click listener. The
 * listener reports the click, passes the position and category to the supplied callback, and then
 * notifies the auto-track helper.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.databinding.JpbOverallCategoryItemHomeBinding
import com.vallenix.android.module.jingpinban.home.mine.category.CategoryType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OverallCategoryAdapter(
    private val userLectureId: Long,
    private val overall: Overall,
    private val categoryList: List<CategoryType>,
    private val categoryClick: BinaryFunction<Int, CategoryType, Unit>
) : RecyclerView.Adapter<OverallCategoryAdapter.CategoryViewHolder>() {


    /**
     * Rebinding a recycled holder replaces its click listener, so the listener always captures the
     * position and category of the latest bind.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val categoryType = categoryList[position]
        val dataText = categoryType.formatOverallText(overall)
        holder.bind(categoryType.typeName, dataText)
        val mydataDetailTracker = PrimeMyDataTrackers.mydataDetailTracker
        // Runs on every bind, including rebinds of recycled holders for a new category.
        mydataDetailTracker.trackViewExposure(
            holder.itemView,
            userLectureId,
            categoryType.eventName
        )
        holder.itemView.setOnClickListener { view ->
            PrimeMyDataTrackers
                .mydataDetailTracker
                .trackClick(userLectureId, categoryType.eventName)
            categoryClick(position, categoryType)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    class CategoryViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbOverallCategoryItemHomeBinding>(parent, JpbOverallCategoryItemHomeBinding::class.java) {
        fun bind(titleText: String, dataText: CharSequence) {
            binding.title.text = titleText
            binding.data.text = dataText
        }
    }

    companion object {
        @JvmStatic
        fun createCategoryTypes(overall: Overall): List<CategoryType> {
            val categoryTypes = mutableListOf<CategoryType>()

            if (overall.showType == 2) {
                categoryTypes.add(CategoryType.Core)
                categoryTypes.add(CategoryType.MkScore)
                categoryTypes.add(CategoryType.AbilityScore)
                categoryTypes.add(CategoryType.JamEpisodeTime)
            } else {
                val showForecast =
                    com.blankj.utilcode.util.Utils.getApp().resources.getBoolean(R.bool.jingpinban_config_show_forecast)
                categoryTypes.add(CategoryType.Core)
                if (showForecast) {
                    categoryTypes.add(CategoryType.Forecast)
                }
                categoryTypes.add(CategoryType.Exercise)
                categoryTypes.add(CategoryType.EpisodeTime)
            }

            return categoryTypes
        }
    }
}
