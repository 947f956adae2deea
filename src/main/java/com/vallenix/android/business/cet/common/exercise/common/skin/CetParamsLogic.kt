/*
 * Holds the skin resource ids that a custom view reads from XML and applies them to that view. A
 * host view sets context, fills ids through obtainStyledAttributes and its own attributes, then
 * calls refresh. refresh applies the background, translation and solid color, then passes the view
 * to typed handlers for text, image, UBB, constraint-layout and blur views. On attach,
 * onAttachedToWindow replaces margins with skin dimensions. In the layout editor,
 * obtainEditModeParams captures literal margins and onAttachedToEditWindow applies them instead.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.cet.common.exercise.R
import com.vallenix.android.ubb.UbbView
import unnamed.BlurStyleBuilder
import unnamed.SkinResourceUtils
import unnamed.SkinResources
import unnamed.ViewHelper

@Keep
class CetParamsLogic {

    /**
     * An id of 0 means unset; every apply step checks for a value above 0, so a 0 id leaves the
     * view's current value alone.
     */
    var backgroundId = 0
    var srcId = 0
    var marginLeftId = 0
    var marginRightId = 0
    var marginBottomId = 0
    var marginTopId = 0
    var textColorHintId = 0
    var textColorId = 0
    /**
     * Only backgroundId, the four margin ids and minHeightId are filled by obtainStyledAttributes;
     * the other ids stay 0 unless the host view assigns them.
     */
    var soldColorId = 0
    var minHeightId = 0
    var translationYId = 0
    var bgColorId = 0
    var borderColorId = 0
    var borderWidthId = 0
    /**
     * lateinit: reading it before a host assigns it throws, and refresh and onAttachedToWindow
     * read it whenever a dimension id is set.
     */
    lateinit var context: Context


    /**
     * Once obtainEditModeParams has run, Int.MIN_VALUE in a margin means the attribute was absent
     * and must not override the view's margin.
     */
    private val editParams = ViewGroup.MarginLayoutParams(0, 0)

    fun obtainEditModeParams(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        view: View
    ) {
        ViewHelper.checkView(view)
        // Only designer previews with attributes are handled here; at runtime, margins come from
        // skin ids in onAttachedToWindow instead.
        if (attrs == null || !view.isInEditMode) {
            return
        }
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CetSkinView, defStyleAttr, 0)
        // When the attribute is absent, Int.MIN_VALUE comes back as the default, which
        // onAttachedToEditWindow skips.
        editParams.leftMargin = typedArray.getDimensionPixelSize(
            R.styleable.CetSkinView_cet_marginLeft, Int.MIN_VALUE
        )
        editParams.topMargin = typedArray.getDimensionPixelSize(
            R.styleable.CetSkinView_cet_marginTop, Int.MIN_VALUE
        )
        editParams.rightMargin = typedArray.getDimensionPixelSize(
            R.styleable.CetSkinView_cet_marginRight, Int.MIN_VALUE
        )
        editParams.bottomMargin = typedArray.getDimensionPixelSize(
            R.styleable.CetSkinView_cet_marginBottom, Int.MIN_VALUE
        )

        typedArray.recycle()
    }


    /**
     * Stores resource ids rather than resolved values, so each can be looked up again against the
     * current skin; a missing attribute yields 0.
     */
    fun obtainStyledAttributes(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CetSkinView, defStyleAttr, 0)
        backgroundId = typedArray.getResourceId(R.styleable.CetSkinView_cet_background, 0)
        marginLeftId = typedArray.getResourceId(R.styleable.CetSkinView_cet_marginLeft, 0)
        marginTopId = typedArray.getResourceId(R.styleable.CetSkinView_cet_marginTop, 0)
        marginRightId = typedArray.getResourceId(R.styleable.CetSkinView_cet_marginRight, 0)
        marginBottomId = typedArray.getResourceId(R.styleable.CetSkinView_cet_marginBottom, 0)
        minHeightId = typedArray.getResourceId(R.styleable.CetSkinView_cet_minHeight, 0)
        typedArray.recycle()
    }


    fun onAttachedToEditWindow(view: View?) {
        if (view == null || !view.isInEditMode) {
            return
        }
        ViewHelper.checkView(view)
        val layoutParams = view.layoutParams ?: return
        // Views with no layout params yet, or with params that carry no margins, are left
        // unchanged.
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (editParams.leftMargin != Int.MIN_VALUE) {
            marginLayoutParams.leftMargin = editParams.leftMargin
        }
        if (editParams.topMargin != Int.MIN_VALUE) {
            marginLayoutParams.topMargin = editParams.topMargin
        }
        if (editParams.rightMargin != Int.MIN_VALUE) {
            marginLayoutParams.rightMargin = editParams.rightMargin
        }
        if (editParams.bottomMargin != Int.MIN_VALUE) {
            marginLayoutParams.bottomMargin = editParams.bottomMargin
        }
        // Reassigning layoutParams makes the view request a new layout, so the changed margins
        // take effect.
        view.layoutParams = marginLayoutParams

    }

    fun onAttachedToWindow(view: View?) {
        if (view == null) {
            return
        }
        val layoutParams = view.layoutParams ?: return
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Only margins with a skin id are replaced; the others keep whatever the layout set.
        if (marginLeftId > 0) {
            marginLayoutParams.leftMargin =
                SkinResources.getSkinDimension(context, marginLeftId).toInt()
        }
        if (marginRightId > 0) {
            marginLayoutParams.rightMargin =
                SkinResources.getSkinDimension(context, marginRightId).toInt()
        }
        if (marginBottomId > 0) {
            marginLayoutParams.bottomMargin =
                SkinResources.getSkinDimension(context, marginBottomId).toInt()
        }
        if (marginTopId > 0) {
            marginLayoutParams.topMargin =
                SkinResources.getSkinDimension(context, marginTopId).toInt()
        }
        view.layoutParams = marginLayoutParams
    }

    /**
     * Applies the type-independent values first, then hands the view to each typed overload. A
     * safe cast yields null for a view that is not of that type, so only matching overloads act,
     * and a view matching several types gets each.
     */
    fun refresh(view: View?) {
        if (view == null) {
            return
        }
        if (backgroundId > 0) {
            SkinResourceUtils.setBackground(view, backgroundId)
        }
        if (translationYId > 0) {
            view.translationY = SkinResources.getSkinDimension(context, translationYId).toFloat()
        }
        if (soldColorId > 0) {
            SkinResourceUtils.setSoldColor(view, soldColorId)
        }
        // The nullable declared type of each local picks the matching private overload at compile
        // time, not the public refresh again.
        val textView = view as? TextView
        refresh(textView)
        val imageView = view as? ImageView
        refresh(imageView)
        val ubbView = view as? UbbView
        refresh(ubbView)
        val layout = view as? ConstraintLayout
        refresh(layout)
        val blurView = view as? BlurStyleBuilder
        refresh(blurView)
    }

    /**
     * Shares textColorId with the TextView path, so a single id colors both kinds of text view.
     */
    private fun refresh(view: UbbView?) {
        if (view == null) {
            return
        }
        if (textColorId > 0) {
            SkinResourceUtils.setUbbTextColor(view, textColorId)
        }
    }

    private fun refresh(view: TextView?) {
        if (view == null) {
            return
        }
        if (textColorId > 0) {
            SkinResourceUtils.setTextColor(view, textColorId)
        }
        if (textColorHintId > 0) {
            SkinResourceUtils.setTextColorHint(view, textColorHintId)
        }
    }

    private fun refresh(view: ImageView?) {
        if (view == null) {
            return
        }
        if (srcId > 0) {
            SkinResourceUtils.setSrc(view, srcId)
        }
    }

    private fun refresh(layout: ConstraintLayout?) {
        if (layout == null) {
            return
        }
        if (minHeightId > 0) {
            layout.minHeight = SkinResources.getSkinDimension(context, minHeightId).toInt()
        }
    }

    /**
     * Background color, border color and border width are each applied only when their own id is
     * set.
     */
    private fun refresh(blurView: BlurStyleBuilder?) {
        if (blurView == null) {
            return
        }
        if (bgColorId > 0) {
            SkinResourceUtils.setBgColor(blurView, bgColorId)
        }
        if (borderColorId > 0) {
            SkinResourceUtils.setBorderColor(blurView, borderColorId)
        }
        if (borderWidthId > 0) {
            SkinResourceUtils.setBorderWidth(blurView, borderWidthId)
        }
    }
}
