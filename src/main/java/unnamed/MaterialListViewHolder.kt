/*
 * Shows listening materials as a horizontal list inside a view holder whose root is a
 * RecyclerView. The init block sets up the passed adapter, a horizontal layout manager and a
 * spacing decoration once. bindMaterials then flattens all groups' materials into one list and
 * hands it to that adapter together with the host provider and click handler.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.yingyu.listen.MaterialAdapter
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.data.MaterialGroup
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialLrcHeadMaterialsBinding
import java.util.ArrayList

class MaterialListViewHolder(parent: ViewGroup, adapter: MaterialAdapter) : BindingViewHolder<CetListenMaterialLrcHeadMaterialsBinding>(
    parent, CetListenMaterialLrcHeadMaterialsBinding::class.java
) {
    private val parentView: ViewGroup
    private val materialAdapter: MaterialAdapter
    fun bindMaterials(
        list: List<MaterialGroup>,
        hostProvider: HostProvider?,
        clickListener: (ListenMaterial) -> Unit
    ) {
        val materials: MutableList<ListenMaterial> = ArrayList()
        for (group in list) {
            var materialVOS: List<ListenMaterial>? = group.materialVOS
            // A group without a materials list adds nothing instead of failing.
            if (materialVOS == null) {
                materialVOS = ArrayList()
            }
            materials.addAll(materialVOS)
        }
        materialAdapter.setHostProvider(hostProvider)
        materialAdapter.setClickListener(clickListener)
        // Items are given last, after the host provider and click handler are in place.
        materialAdapter.setItems(materials)
    }

    init {
        parentView = parent
        materialAdapter = adapter
        binding.root.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        binding.root.adapter = adapter
        binding.root.addItemDecoration(SpacingItemDecoration2())
    }
}
