/*
 * Renders one listening material as a list row: its title, its audio duration, a playing animation
 * and its selected state. Clicks on the row are forwarded to a callback. A row is selected when
 * its id equals the host's materialId. The animation shows only when that row is selected and the
 * host reports that audio is playing. MaterialAdapter creates these holders and calls render on
 * every bind.
 */
package com.vallenix.android.module.yingyu.listen

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialMaterialsMenuItem2Binding
import com.vallenix.android.module.yingyu.listen.lrc.HostData
import unnamed.AccessoryUtils
import unnamed.DateTimeUtils

internal class ItemHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.cet_listen_material_materials_menu_item2, parent, false)
) {

    private val context: Context by lazy { itemView.context }

    /**
     * Bound lazily to itemView, so each holder binds its views once and reuses them across
     * recycles.
     */
    val binding: CetListenMaterialMaterialsMenuItem2Binding by lazy { CetListenMaterialMaterialsMenuItem2Binding.bind(itemView) }


    fun render(data: ListenMaterial, hostData: HostData, clickListener: (ListenMaterial) -> Unit = ItemHolderRenderListener) {
        val position = bindingAdapterPosition

        binding.materialName.text = data.title ?: ""
        // The duration is cleared first because holders are recycled. It stays empty unless
        // accessory 185 is found and is an AudioAccessory.
        binding.materialDuration.text = ""
        AccessoryUtils.findAccessory<Any>(data.accessories, 185)
            ?.let { accessory ->
                (accessory as? AudioAccessory)?.let { audioAccessory ->
                    binding.materialDuration.text = DateTimeUtils.formatMinutesSeconds(audioAccessory.duration.toLong())
                }
            }

        val isSelected = data.id == hostData.materialId
          // A recycled row that showed the animation for an earlier item is hidden in the else
          // branch.
          if(isSelected && hostData.isPlaying) {
            binding.audioAnimation.visibility = View.VISIBLE
            (binding.audioAnimation.drawable as? AnimationDrawable)?.start()
        } else {
            binding.audioAnimation.visibility = View.GONE
        }
        binding.root.isSelected = isSelected

        // The listener is replaced on every render, so a click always reports the item last bound
        // to this row.
        binding.root.setOnClickListener {
            clickListener(data)
        }
    }

}
