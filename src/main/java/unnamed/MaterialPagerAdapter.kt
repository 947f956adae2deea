/*
 * Pager adapter that builds one view per material up front, measures each view at full screen
 * width, and sizes the pager to the tallest one. The init block fills a position-keyed map of
 * holders. getItemViewType returns the position, so onCreateViewHolder can hand back the prebuilt
 * holder for that position. Call bindTabs with the container binding to attach this adapter and
 * then either show or hide the tab strip.
 */
package unnamed

import unnamed.MaterialViewCreator as MaterialViewFactory2
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.gwy.question.databinding.ExercisePadMaterialContainerBinding
import kotlin.math.max

class MaterialPagerAdapter(
   val exerciseFeatures: DataService,
   val materials: List<Material>,
   question: Question,
   materialViewCreator: MaterialViewFactory2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   private class MaterialViewHolder(view: View) : RecyclerView.ViewHolder(view)

   /**
    * Filled only in init, so the item count is fixed when the adapter is constructed.
    */
   private val holders: MutableMap<Int, RecyclerView.ViewHolder> = mutableMapOf()

   var maxHeight = 0

   init {
      materials.forEachIndexed { i, material ->
         val createdView = materialViewCreator.createView(material, question)
         // The width is exactly the screen width and the height is unspecified, so measuredHeight
         // is the view's natural content height at that width.
         createdView.measure(
            View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
         )
         maxHeight = max(maxHeight, createdView.measuredHeight)
         holders[i] = MaterialViewHolder(createdView)
      }
   }

   private fun formatTabTitle(pos: Int): CharSequence {
      val material = materials[pos]
      // Uses material.index unless it is -1, in which case the list position is used; one is then
      // added. For example, material.index 2 gives the title for three, and index -1 at position 0
      // gives the title for one.
      var index = materials.indexOf(material)
      if (material.index != -1) {
         index = material.index
      }
      index++ // 从零开始
      return "材料" + ChineseNumberFormatter.formatNumber(index)
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      holder.itemView.layoutParams = RecyclerView.LayoutParams(
         RecyclerView.LayoutParams.MATCH_PARENT,
         RecyclerView.LayoutParams.MATCH_PARENT
      )
   }

   fun bindTabs(binding: ExercisePadMaterialContainerBinding) {
      val viewPager = binding.materialViewPager
      viewPager.layoutParams.height = maxHeight
      viewPager.adapter = this
      // Tabs are hidden only when there is at most one material and the tab feature is off; two or
      // more materials always show tabs.
      if (materials.size <= 1 && !exerciseFeatures.isMaterialTabEnabled()) {
         binding.materialTabLayout.visibility = View.GONE
      } else {
         binding.materialTabLayout.visibility = View.VISIBLE
         binding.materialTabLayout.setupWithViewPager2(binding.materialViewPager, ::formatTabTitle)
      }
   }

   override fun getItemCount(): Int = holders.size

   override fun getItemViewType(position: Int): Int = position

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      // viewType equals position, so this returns the holder built for that position, and the same
      // instance is returned on every call.
      return holders[viewType]!!
   }
}
