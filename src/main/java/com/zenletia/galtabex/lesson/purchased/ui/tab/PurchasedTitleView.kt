/*
 * Changes a tab label's look with its selection state: selected tabs get the selected style,
 * selectTextSize and dark text, while deselected tabs lose bold, use normalTextSize and turn gray.
 */
package com.zenletia.galtabex.lesson.purchased.ui.tab

import android.content.Context
import android.os.Build
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.TextViewUtils
import com.zenletia.galtabex.main.view.HomeTabTitleView

class PurchasedTitleView(context: Context, sTextSize : Float = 16f, nTextSize : Float = 16f)
    : HomeTabTitleView(context , sTextSize , nTextSize) {

    /**
     * The size change runs only on KITKAT and later; earlier versions only switch color and keep
     * the current size.
     */
    override fun onDeselected(index : Int, totalCount : Int) {
        TextViewUtils.setBold(this, false)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)  {
            textSize = normalTextSize
            setTextColor(ViewUtils.getColor(context, R.color.gray_6d))
        } else {
            setTextColor(ViewUtils.getColor(context, R.color.gray_6d))
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // The selected style is applied before the size and color are set.
        TextViewUtils.setSelectedStyle(this)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            textSize = selectTextSize
            setTextColor(ViewUtils.getColor(context, R.color.black_ff323232))
        } else {
            setTextColor(ViewUtils.getColor(context, R.color.black_ff323232))
        }
    }
}
