/*
 * Adds TabLayout extensions that make every newly created tab a centred TextView, styled by
 * selection state through SelectedTextStyleListener; the default variant uses 16/14 sizes and the
 * two preset colours.
 */
@file:JvmName("TabLayoutViewUtil")

package com.vallenix.android.ui.tablayout

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

fun TabLayout.configSelectedTextStyle(
    selectedSize: Float = 16f,
    unselectedSize: Float = 14f,
    selectedColor: Int = Color.parseColor("#1B2126"),
    unselectedColor: Int = Color.parseColor("#868EA8")
) {
    // The creator first installs the TextView as the tab's custom view and then returns the tab
    // view that styles it; with a null tab, no custom view is set.
    setTabCreator { tab ->
        TextView(context).apply {
            // Gives the text view the platform text1 id, so it can be found by that id.
            id = android.R.id.text1
            gravity = Gravity.CENTER
        }.also {
            tab?.setCustomView(it)
        }
        TextStyleTabView(
            this,
            SelectedTextStyleListener(
                selectedSize = selectedSize,
                unselectedSize = unselectedSize,
                selectedColor = selectedColor,
                unselectedColor = unselectedColor
            )
        )
    }
}

fun TabLayout.configDefaultSelectedTextStyle() {
    configSelectedTextStyle()
}
