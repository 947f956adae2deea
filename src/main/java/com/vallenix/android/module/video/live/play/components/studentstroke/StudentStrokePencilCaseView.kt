/*
 * A pencil-case toolbar for student strokes. It offers three tools (pencil, marker pen and
 * eraser), a current-color button that toggles a popup palette of six colors, page arrows and a
 * slide button. The view tracks the selected tool, a remembered color per tool, and the page index
 * and count. Every user action is reported through the single Listener, and setPage re-renders the
 * page label and arrow states. The color popup is built the first time it opens and reused after
 * that, and its swatch selection is refreshed on each show.
 */
package com.vallenix.android.module.video.live.play.components.studentstroke

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.module.video.live.R
import com.vallenix.android.module.video.live.databinding.VideoStudentStrokePencilCaseColorsPopupViewBinding
import com.vallenix.android.module.video.live.databinding.VideoStudentStrokePencilCaseViewBinding
import unnamed.DensityUtils

class StudentStrokePencilCaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = VideoStudentStrokePencilCaseViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero-based index of the current page. It is changed by setPage and the arrows, and is shown
     * one-based.
     */
    private var pageIndex: Int = 0
    /**
     * Total number of pages, as last passed to setPage.
     */
    private var pageCount: Int = 0
    // 0: pencil, 1: marker pen, 2: eraser
    private var toolType: Int = 0

    // colors are 0xRRGGBB values: black, yellow, black
    private var pencilColor: Int = 65793
    /**
     * The marker pen starts on the yellow value. Pencil and eraser start on black.
     */
    private var markerColor: Int = 16570624
    private var eraserColor: Int = 65793

    /**
     * Stays null until the current-color button is first tapped, then is reused for every later
     * show.
     */
    private var colorPopupWindow: PopupWindow? = null
    /**
     * Kept alongside the popup so showColorPopup can re-mark the selected swatch each time it
     * opens.
     */
    private var colorsPopupBinding: VideoStudentStrokePencilCaseColorsPopupViewBinding? = null

    /**
     * While this is null, every callback is skipped, but the view still updates itself.
     */
    private var listener: Listener? = null

    init {
        // consume clicks on the case itself
        binding.root.setOnClickListener { }
        // Each tool click raises the chosen tool, lowers the other two, records toolType and
        // notifies the listener. It then restores that tool's remembered color. For example, a
        // pencil on black switching to the marker brings back the marker's own color rather than
        // black.
        binding.pencil.setOnClickListener {
            // the selected tool sits higher than the others
            binding.pencil.setBottomMargin(DensityUtils.dpToPx(-10f))
            binding.markerPen.setBottomMargin(DensityUtils.dpToPx(-30f))
            binding.eraser.setBottomMargin(DensityUtils.dpToPx(-30f))
            toolType = 0
            listener?.onToolChanged(0)
            updateColorBackground(pencilColor)
            listener?.onColorChanged(pencilColor)
        }
        binding.markerPen.setOnClickListener {
            binding.pencil.setBottomMargin(DensityUtils.dpToPx(-30f))
            binding.markerPen.setBottomMargin(DensityUtils.dpToPx(-10f))
            binding.eraser.setBottomMargin(DensityUtils.dpToPx(-30f))
            toolType = 1
            listener?.onToolChanged(1)
            updateColorBackground(markerColor)
            listener?.onColorChanged(markerColor)
        }
        // Unlike the other two tools, choosing the eraser reports only the tool change, with no
        // onColorChanged call.
        binding.eraser.setOnClickListener {
            binding.pencil.setBottomMargin(DensityUtils.dpToPx(-30f))
            binding.markerPen.setBottomMargin(DensityUtils.dpToPx(-30f))
            binding.eraser.setBottomMargin(DensityUtils.dpToPx(-10f))
            toolType = 2
            listener?.onToolChanged(2)
            updateColorBackground(eraserColor)
        }
        binding.currentColor.isSelected = true
        // A second tap on the same button closes the popup instead of reopening it (see
        // showColorPopup).
        binding.currentColor.setOnClickListener { showColorPopup() }
        // At index 0 the tap does nothing. Otherwise it steps back, re-renders through setPage and
        // reports the old and new index. For example, from index 3 it reports onPageChanged(3, 2).
        binding.leftArrow.setOnClickListener {
            val oldIndex = pageIndex
            pageIndex = when (oldIndex) {
                0 -> return@setOnClickListener
                else -> pageIndex - 1
            }
            setPage(pageIndex, pageCount)
            listener?.onPageChanged(oldIndex, pageIndex)
        }
        // Steps forward unless pageIndex already equals pageCount. For example, index 1 of 4 pages
        // becomes 2 and reports onPageChanged(1, 2). setPage disables this arrow once the index
        // reaches count - 1.
        binding.rightArrow.setOnClickListener {
            val oldIndex = pageIndex
            pageIndex = when (oldIndex) {
                pageCount -> return@setOnClickListener
                else -> pageIndex + 1
            }
            setPage(pageIndex, pageCount)
            listener?.onPageChanged(oldIndex, pageIndex)
        }
        binding.slideButton.setOnClickListener {
            listener?.onSlideClick()
        }
    }

    /**
     * Returns true only when the popup has been created and is currently showing.
     */
    fun isColorPopupShowing(): Boolean {
        return colorPopupWindow?.isShowing == true
    }

    /**
     * Returns true whether or not a popup was created or showing.
     */
    fun dismissColorPopup(): Boolean {
        colorPopupWindow?.dismiss()
        return true
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The eraser cover is shown only while the eraser is the active tool. A color outside the six
     * listed values leaves the button's previous background in place.
     */
    fun updateColorBackground(color: Int) {
        binding.currentColorEraserCover.visibility = if (toolType == 2) VISIBLE else GONE
        when (color) {
            65793 -> {
                binding.currentColor.setBackgroundResource(R.drawable.video_student_stroke_color_black_selector)
            }
            16570624 -> {
                binding.currentColor.setBackgroundResource(R.drawable.video_student_stroke_color_yellow_selector)
            }
            16729943 -> {
                binding.currentColor.setBackgroundResource(R.drawable.video_student_stroke_color_red_selector)
            }
            3964156 -> {
                binding.currentColor.setBackgroundResource(R.drawable.video_student_stroke_color_blue_selector)
            }
            2150416 -> {
                binding.currentColor.setBackgroundResource(R.drawable.video_student_stroke_color_green_selector)
            }
            9916415 -> {
                binding.currentColor.setBackgroundResource(R.drawable.video_student_stroke_color_purple_selector)
            }
        }
    }

    /**
     * Stores both values, then shows the index one-based. For example, setPage(0, 5) shows "1" and
     * "/5", disables the left arrow and enables the right one, while setPage(4, 5) disables the
     * right arrow. With a count of 0, both arrows end up disabled.
     */
    fun setPage(index: Int, count: Int) {
        this.pageIndex = index
        this.pageCount = count
        binding.pageNum.text = String.format("%d", index + 1)
        binding.pageCount.text = String.format("/%d", count)
        binding.leftArrow.isEnabled = index > 0
        binding.rightArrow.isEnabled = index < count - 1
    }

    /**
     * Shows the slide-up icon when expanded and the slide-down icon otherwise. The view does not
     * track this state itself.
     */
    fun setSlideExpanded(expanded: Boolean) {
        binding.slideButton.setImageResource(
            if (expanded) {
                R.drawable.video_student_stroke_slide_up
            } else {
                R.drawable.video_student_stroke_slide_down
            }
        )
    }

    /**
     * Inside this class, LayoutParams resolves to ConstraintLayout.LayoutParams, so the view's
     * params must be of that type or the cast throws. Assigning the params back to the view makes
     * the new margin take effect.
     */
    private fun View.setBottomMargin(bottomMargin: Int) {
        (layoutParams as LayoutParams).apply {
            this.bottomMargin = bottomMargin
            layoutParams = this
        }
    }

    /**
     * Clears all six swatches first, so at most one stays selected. An unknown color leaves none
     * selected.
     */
    private fun selectColor(binding: VideoStudentStrokePencilCaseColorsPopupViewBinding, color: Int) {
        clearColorSelection(binding)
        when (color) {
            65793 -> {
                binding.blackColor.isSelected = true
            }
            16570624 -> {
                binding.yellowColor.isSelected = true
            }
            16729943 -> {
                binding.redColor.isSelected = true
            }
            3964156 -> {
                binding.blueColor.isSelected = true
            }
            2150416 -> {
                binding.greenColor.isSelected = true
            }
            9916415 -> {
                binding.purpleColor.isSelected = true
            }
        }
    }

    /**
     * The cast requires this view to sit in an Activity context, because the popup is inflated
     * with the Activity's layout inflater.
     */
    private fun showColorPopup() {
        if (isColorPopupShowing()) {
            dismissColorPopup()
            return
        }
        if (colorPopupWindow == null) {
            val inflate = VideoStudentStrokePencilCaseColorsPopupViewBinding.inflate((context as Activity).layoutInflater)
            colorsPopupBinding = inflate
            bindColorPopup(inflate)
            colorPopupWindow = PopupWindow(inflate.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            colorPopupWindow!!.isOutsideTouchable = true
        }
        // Selection is re-synced on every show because tool switches and swatch taps change the
        // per-tool colors while the popup is hidden.
        colorsPopupBinding!!.let {
            when (toolType) {
                0 -> {
                    selectColor(it, pencilColor)
                }
                1 -> {
                    selectColor(it, markerColor)
                }
                else -> {
                    selectColor(it, eraserColor)
                }
            }
            // The eraser cover group is shown over the palette only while the eraser is active.
            it.eraserCoverGroup.visibility = if (toolType == 2) VISIBLE else GONE
            // The negative offsets shift the popup left of the current-color button and up above
            // it.
            colorPopupWindow!!.showAsDropDown(binding.currentColor, -DensityUtils.dpToPx(73.5f), -DensityUtils.dpToPx(166.42f))
        }
    }

    private fun clearColorSelection(binding: VideoStudentStrokePencilCaseColorsPopupViewBinding) {
        binding.blackColor.isSelected = false
        binding.yellowColor.isSelected = false
        binding.greenColor.isSelected = false
        binding.blueColor.isSelected = false
        binding.redColor.isSelected = false
        binding.purpleColor.isSelected = false
    }

    /**
     * Runs once, when the popup is first built. It pre-marks the pencil color for the pencil and
     * the marker color for any other tool, then wires the swatch clicks. showColorPopup re-selects
     * from the current tool right after this.
     */
    private fun bindColorPopup(binding: VideoStudentStrokePencilCaseColorsPopupViewBinding) {
        val selectColor = if (toolType == 0) {
            pencilColor
        } else {
            markerColor
        }
        when (selectColor) {
            65793 -> {
                binding.blackColor.isSelected = true
            }
            16570624 -> {
                binding.yellowColor.isSelected = true
            }
            16729943 -> {
                binding.redColor.isSelected = true
            }
            3964156 -> {
                binding.blueColor.isSelected = true
            }
            2150416 -> {
                binding.greenColor.isSelected = true
            }
            9916415 -> {
                binding.purpleColor.isSelected = true
            }
        }
        // Every swatch handler follows the same pattern: it ignores taps while the eraser is
        // active, stores the color for the current tool, updates the button, notifies the listener
        // and closes the popup.
        binding.blackColor.setOnClickListener {
            if (toolType == 2) return@setOnClickListener
            selectColor(binding, 65793)
            when (toolType) {
                0 -> pencilColor = 65793
                1 -> markerColor = 65793
            }
            updateColorBackground(65793)
            listener?.onColorChanged(65793)
            colorPopupWindow?.dismiss()
        }
        binding.yellowColor.setOnClickListener {
            if (toolType == 2) return@setOnClickListener
            selectColor(binding, 16570624)
            when (toolType) {
                0 -> pencilColor = 16570624
                1 -> markerColor = 16570624
            }
            updateColorBackground(16570624)
            listener?.onColorChanged(16570624)
            colorPopupWindow?.dismiss()
        }
        binding.greenColor.setOnClickListener {
            if (toolType == 2) return@setOnClickListener
            selectColor(binding, 2150416)
            when (toolType) {
                0 -> pencilColor = 2150416
                1 -> markerColor = 2150416
            }
            updateColorBackground(2150416)
            listener?.onColorChanged(2150416)
            colorPopupWindow?.dismiss()
        }
        binding.blueColor.setOnClickListener {
            if (toolType == 2) return@setOnClickListener
            selectColor(binding, 3964156)
            when (toolType) {
                0 -> pencilColor = 3964156
                1 -> markerColor = 3964156
            }
            updateColorBackground(3964156)
            listener?.onColorChanged(3964156)
            colorPopupWindow?.dismiss()
        }
        binding.redColor.setOnClickListener {
            if (toolType == 2) return@setOnClickListener
            selectColor(binding, 16729943)
            when (toolType) {
                0 -> pencilColor = 16729943
                1 -> markerColor = 16729943
            }
            updateColorBackground(16729943)
            listener?.onColorChanged(16729943)
            colorPopupWindow?.dismiss()
        }
        binding.purpleColor.setOnClickListener {
            if (toolType == 2) return@setOnClickListener
            selectColor(binding, 9916415)
            when (toolType) {
                0 -> pencilColor = 9916415
                1 -> markerColor = 9916415
            }
            updateColorBackground(9916415)
            listener?.onColorChanged(9916415)
            colorPopupWindow?.dismiss()
        }
    }

    /**
     * Container height plus the root's bottom padding, minus 22dp. For example, at density 2, a
     * 200 px container with 16 px of padding gives 200 + 16 - 44 = 172.
     */
    fun getSlideDistance(): Float {
        return binding.pencilCaseContainer.height.toFloat() + binding.root.paddingBottom - DensityUtils.dpToPx(22f)
    }

    companion object

    /**
     * toolType values are 0 for pencil, 1 for marker pen and 2 for eraser. Colors are the same int
     * values used by the swatches. onPageChanged gets zero-based indices.
     */
    interface Listener {
        fun onPageChanged(oldIndex: Int, newIndex: Int)

        fun onToolChanged(toolType: Int)

        fun onColorChanged(color: Int)

        fun onSlideClick()
    }
}
