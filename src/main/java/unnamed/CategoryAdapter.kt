/*
 * Shows a row of category cards, each with an icon, a name and a text that the category formats
 * from the shared Overall data. Cards are widened so that together they fill the screen width.
 * setupRecyclerView must be applied to the RecyclerView for the layout to add up. Its decoration
 * uses negative offsets built from the same constants, which cancel the innerPadding added to both
 * sides of each item's width. Selection is asked of selectPosChecker on every bind, so the caller
 * must rebind items after a selection change for the highlight to move.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.databinding.JpbOverallDataDetailCategoryItemBinding
import com.vallenix.android.module.jingpinban.home.mine.category.CategoryType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.math.max
import kotlin.math.roundToInt

class CategoryAdapter(private val overall: Overall, private val categories: List<CategoryType>,
                      private val selectPosChecker: (Int) -> Boolean,
                      private val itemClickCallback: (Int) -> Unit) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    companion object {
        private val innerPadding = dp(24F)
        private val outerPadding = dp(21F)
        private val itemSpacing = dp(10F)
        private val minItemWidth = dp(101F)

        fun setupRecyclerView(recyclerView: RecyclerView) {
            recyclerView.clearItemDecorations()
            // Changes complete instantly, so rebinding a card to switch its selected look swaps
            // the styling without a change animation.
            recyclerView.itemAnimator?.changeDuration = 0L
            // Both offsets subtract innerPadding from the intended gap, once per outer edge and
            // twice between neighbours, because every item is bound innerPadding wider on each
            // side.
            recyclerView.addItemDecoration(
                PaddingInsets.Builder()
                    .setHorizontalVertical(outerPadding - innerPadding, 0)
                    .setHorizontal(itemSpacing - innerPadding * 2).build())
        }

        /**
         * Splits the screen width left after both outer paddings and the gaps between items evenly
         * among the categories, never going below minItemWidth. With a 1080-pixel screen,
         * outerPadding 63, itemSpacing 30 and 4 categories, this gives 1080 − (126 + 90) = 864, or
         * 216 per item. Wide content can therefore exceed the screen and scroll.
         */
        fun calculateItemWidth(categorySize: Int, resources: Resources): Int {
            val containerWidth = resources.displayMetrics.widthPixels
            val availableWidth = containerWidth - (outerPadding * 2 + (categorySize - 1) * itemSpacing)

            return max((availableWidth.toFloat() / categorySize).roundToInt(), minItemWidth)
        }

        /**
         * Assigns layoutParams again only when the width really differs, so rebinding at the same
         * width does not request another layout. Views without layoutParams are left untouched.
         */
        fun setViewWidth(view: View, width: Int) {
            view.layoutParams?.apply {
                if (this.width != width) {
                    this.width = width
                    view.layoutParams = this
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val typeData = categories[position]
        holder.bind(typeData.iconRes, typeData.typeName, typeData.formatOverallText(overall), selectPosChecker(position))

        val itemWidth = calculateItemWidth(categories.size, holder.itemView.resources) + innerPadding * 2
        setViewWidth(holder.itemView, itemWidth)

        // The callback gets the position captured at bind time.
        holder.itemView.setOnClickListener {
            itemClickCallback(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    class CategoryViewHolder(parent: ViewGroup) :
            BindingViewHolder<JpbOverallDataDetailCategoryItemBinding>(parent, JpbOverallDataDetailCategoryItemBinding::class.java) {

        fun bind(iconRes: Int, typeName: String, typeData: CharSequence, select: Boolean) {
            binding.categoryIcon.setImageResource(iconRes)
            binding.categoryName.text = typeName
            binding.categoryData.text = typeData

            // Each branch sets every text colour, stroke, stroke width and shadow, so a recycled
            // card never keeps the other state's styling. The selected card gets a gradient
            // background, and the unselected one a flat white fill with a transparent shadow.
            if (select) {
                binding.categoryName.setTextColor(Color.parseColor("#FF9800"))
                binding.categoryData.setTextColor(Color.parseColor("#FF9800"))

                binding.categoryBg.setGradientColors(Color.parseColor("#FFEECD"), Color.WHITE, -90)
                binding.categoryBg.setStrokeColor(Color.parseColor("#FFD151"))
                binding.categoryBg.setStrokeWidth(dp(3F))
                binding.categoryBg.setShadow(dp(24F), 0, 0, dp(4F), Color.parseColor("#4DCBC0A8"))
            } else {
                binding.categoryName.setTextColor(Color.parseColor("#868EA8"))
                binding.categoryData.setTextColor(Color.parseColor("#1B2126"))
                binding.categoryBg.setFillColor(Color.WHITE)
                binding.categoryBg.setStrokeColor(Color.parseColor("#F5F7FA"))
                binding.categoryBg.setStrokeWidth(dp(2F))
                binding.categoryBg.setShadow(dp(24F), 0, 0, dp(4F), Color.TRANSPARENT)
            }
        }
    }

}
