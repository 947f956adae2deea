/*
 * Compound view that inflates view_image_card_layout into itself and shows a post's pictures from
 * a URL list. One URL fills the large image view. Two or more fill up to three small thumbnails.
 * Tapping any picture opens a viewer on the top activity at that picture's index.
 */
package com.zenletia.galtabex.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtabex.library.base.util.ViewUtils
import com.melvozo.PictureHelper
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.StatusBarUtils
import com.zenletia.galtabex.common.ui.image.ImageLoader
import com.zenletia.galtabex.ActivityStack
import kotlinx.android.synthetic.main.view_image_card_layout.view.*

class DynamicImageCardView : ConstraintLayout {

    private lateinit var rootLayout: ViewGroup

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    private fun inflateLayout() {
        // With attachToRoot true, inflate returns this view itself, not the layout's top child.
        rootLayout = LayoutInflater.from(context).inflate(R.layout.view_image_card_layout, this, true) as ViewGroup
    }

    // A null list leaves the views as they were; an empty list hides all four image views and
    // loads nothing.
    fun setImages(urls: List<String>? = null) {
        if (urls != null) {
            val single = urls.size == 1
            // Load size in pixels, used for both width and height: 200dp for a lone image, 100dp
            // per thumbnail.
            val paddingDp = StatusBarUtils.dpToPx(if (single) 200 else 100)

            // Every thumbnail is hidden first, so a reused card does not keep pictures from an
            // earlier list.
            ViewUtils.setVisible(iv_big, single)
            ViewUtils.gone(iv_small_index1)
            ViewUtils.gone(iv_small_index2)
            ViewUtils.gone(iv_small_index3)

            if (single) {
                ImageLoader.load(iv_big, urls[0], paddingDp, paddingDp, R.drawable.icon_dynamic_default)
                iv_big.setOnClickListener {
                    ActivityStack.topActivity()?.let {
                        // The list must be an ArrayList at runtime, or this cast throws.
                        PictureHelper(it).setImages(urls as ArrayList<String>).show(0, showDelete = false)
                    }
                }

            } else {
                // Example: with 5 URLs, only indices 0–2 get thumbnails, but tapping the third
                // still hands the viewer all 5 URLs and opens it at index 2.
                urls.take(3).forEachIndexed { index, url ->
                    val targetView = when (index) {
                        0 -> iv_small_index1
                        1 -> iv_small_index2
                        else -> iv_small_index3
                    }
                    ViewUtils.visible(targetView)
                    targetView.setOnClickListener {
                        ActivityStack.topActivity()?.let {
                            PictureHelper(it).setImages(urls as ArrayList<String>).show(index, showDelete = false)
                        }
                    }
                    ImageLoader.load(targetView, url, paddingDp, paddingDp, R.drawable.icon_dynamic_default)
                }
            }

        }
    }

}
