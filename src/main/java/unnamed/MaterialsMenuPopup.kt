/*
 * Builds a popup listing listening materials by group, three items per row. createMaterialsPopup
 * starts a fresh horizontal row for each group and after every third item. inflateMaterialItem
 * adds each item to the current row with equal weight and a left margin. The last row of each
 * group is padded with invisible placeholders, so visible items keep a third of the width.
 * Clicking an item dismisses the popup and then passes that material to the consumer.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.data.MaterialGroup
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialMaterialsMenuBinding
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialMaterialsMenuItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.core.util.Consumer as Consumer3

class MaterialsMenuPopup : ExerciseMoreMenu() {
    /**
     * Each item is added to the container, gets a 10dp left margin unless it is the first child,
     * and gets equal weight so items share the row width.
     */
    fun inflateMaterialItem(containerLayout: ViewGroup): CetListenMaterialMaterialsMenuItemBinding {
        // Inflating with the container as parent but not attached gives the root layout params
        // generated by the container, so the casts below find LinearLayout params when the
        // container is a LinearLayout.
        val itemDataBinding = CetListenMaterialMaterialsMenuItemBinding.inflate(
                LayoutInflater.from(containerLayout.context), containerLayout, false
        )
        containerLayout.addView(itemDataBinding.root)
        // The count is checked after addView, so the first child (count 1) gets no margin while
        // the second and third get 10dp.
        if (containerLayout.childCount > 1) {
            (itemDataBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = DensityUtils.dp(10f)
        }
        (itemDataBinding.root.layoutParams as? LinearLayout.LayoutParams)?.apply {
            weight = 1f
        }
        return itemDataBinding
    }

    /**
     * Create a materials selection popup window showing each material's title and audio
     * duration, three items per row.
     *
     * @param activity        the [FbActivity]
     * @param list            the [MaterialGroup] data
     * @param curMaterialId   the current material id
     * @param isPlaying       the audio is playing state
     * @param consumer        the callback function when user clicks on the material item
     * @return the [PopupWindow]
     */
    fun createMaterialsPopup(
            activity: FbActivity,
            list: List<MaterialGroup>,
            curMaterialId: Long,
            isPlaying: Boolean,
            consumer: Consumer3<ListenMaterial>
    ): PopupWindow {
        val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true

        val viewDataBinding = CetListenMaterialMaterialsMenuBinding.inflate(
                LayoutInflater.from(activity)
        )
        val menuView = viewDataBinding.root
        viewDataBinding.materialGroupsLayout.removeAllViews()
        for (group in list) {
            // Each group starts its own row, so materials from different groups never share a row.
            var currentLayout = LinearLayout(activity)
            val materialVOS = group.materialVOS
            if (materialVOS != null) {
                for (material in materialVOS) {
                    // start a new row once the current one holds three items
                    if (currentLayout.childCount >= 3) {
                        currentLayout = LinearLayout(activity)
                    }
                    // A row is attached and padded only when its first item arrives. A group with
                    // null or no materials leaves its row unattached, so the placeholders added to
                    // that row are never shown.
                    if (currentLayout.parent == null) {
                        ViewUtils5.addChild(viewDataBinding.materialGroupsLayout, currentLayout)
                        currentLayout.setPadding(
                                DensityUtils.dp(15f), 0, DensityUtils.dp(15f), DensityUtils.dp(10f)
                        )
                    }
                    val itemDataBinding = inflateMaterialItem(currentLayout)

                    // A null title shows as empty text.
                    itemDataBinding.materialName.text = material.title ?: ""

                    // Duration is set only when an accessory of type 185 exists and is an
                    // AudioAccessory; otherwise the text stays as inflated.
                    val audioAccessory = AccessoryUtils.findByType(
                            material.accessories, 185
                    ) as? AudioAccessory
                    if (audioAccessory != null) {
                        itemDataBinding.materialDuration
                                .text = DateTimeUtils.formatMinutesSeconds(audioAccessory.duration.toLong())
                    }
                    val isSelected = material.id == curMaterialId
                    // The animation shows only for the current material while audio plays; a
                    // selected item that is not playing keeps only its selected state.
                    if (isSelected && isPlaying) {
                        itemDataBinding.audioAnimation.visibility = View.VISIBLE
                        val animationDrawable =
                                itemDataBinding.audioAnimation.drawable as? AnimationDrawable
                        animationDrawable?.start()
                    } else {
                        itemDataBinding.audioAnimation.visibility = View.GONE
                    }
                    itemDataBinding.root.isSelected = isSelected
                    // The popup is dismissed before the consumer runs, and the click is reported
                    // to the tracking helper afterwards.
                    itemDataBinding.root.setOnClickListener { v ->
                        popupWindow.dismiss()
                        consumer.accept(material)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            }
            // fill the last row with invisible placeholders
            while (currentLayout.childCount < 3) {
                val placeholderViewDataBinding =
                        inflateMaterialItem(currentLayout)
                placeholderViewDataBinding.root.visibility = View.INVISIBLE
            }
        }
        popupWindow.contentView = menuView
        return popupWindow
    }


}
