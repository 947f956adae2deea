/*
 * Renders a keypoint's children as rows added to a LinearLayout. The row bindings are cached per
 * root index in the caller's map, so a later render with the same child count reuses them instead
 * of inflating new ones. Each row shows a child's name and question count. It gets side margins, a
 * top margin from the second row on, and a click listener that reports the root index, the row
 * index and the child.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.vallenix.android.yingyu.databinding.CetExerciseMyDetailItemChildBinding
import com.vallenix.android.yingyu.exercise.tab.data.QKeypoint

fun bindKeypointItem(binding: CetExerciseMyDetailItemChildBinding, keypoint: QKeypoint) {
    binding.titleView.text = keypoint.name
    // The count is followed by a fixed suffix character.
    binding.countView.text = "${keypoint.count}\u9898"
}

fun renderKeypointTree(
    layout: LinearLayout,
    root: QKeypoint,
    rootIndex: Int,
    childBindingMap: MutableMap<Int, MutableList<CetExerciseMyDetailItemChildBinding>>,
    onClick: (rootIndex: Int, index: Int, keypoint: QKeypoint) -> Unit
) {
    val children = root.children ?: emptyArray()
    val bindings = childBindingMap[rootIndex] ?: mutableListOf()
    val inflater = LayoutInflater.from(layout.context)
    // A cache whose size differs from the child count is dropped and rebuilt. For example, three
    // cached bindings and two children give two freshly inflated rows.
    if (children.size != bindings.size) {
        bindings.clear()
    }
    if (CollectionUtils.isEmpty(bindings)) {
        children.forEach { _ ->
            bindings.add(CetExerciseMyDetailItemChildBinding.inflate(inflater))
        }
    }
    childBindingMap[rootIndex] = bindings
    bindings.forEachIndexed { index, itemBinding ->
        val child = children.getOrNull(index)
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
        lp.leftMargin = DensityUtils.dpToPx(10.0f)
        lp.rightMargin = DensityUtils.dpToPx(10.0f)
        // The first row sits flush at the top, and later rows are spaced 8dp apart.
        if (index > 0) {
            lp.topMargin = DensityUtils.dpToPx(8.0f)
        }
        if (child != null) {
            bindKeypointItem(itemBinding, child)
            // This mutates the child model, marking it as level 1 whenever it is rendered.
            child.level = 1
            itemBinding.root.setOnClickListener { view ->
                onClick(rootIndex, index, child)
            }
        }
        layout.addView(itemBinding.root, lp)
    }
}

fun renderKeypoints(
    layout: LinearLayout,
    item: QKeypoint,
    index: Int,
    drawer: MutableMap<Int, MutableList<CetExerciseMyDetailItemChildBinding>>,
    onClick: (Int, Int, QKeypoint) -> Unit
) {
    // Passes straight through to renderKeypointTree with the same arguments.
    renderKeypointTree(layout, item, index, drawer, onClick)
}
