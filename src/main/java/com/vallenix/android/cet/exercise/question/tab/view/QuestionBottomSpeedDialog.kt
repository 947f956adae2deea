/*
 * Shows a small floating menu of five playback speeds, from 0.8 to 2.0, placed next to an anchor
 * view. onCreate inflates the layout at alpha 0 and schedules window placement relative to
 * anchorView plus a delayed fade-in. It also wires each row to speedClickListener and marks the
 * row whose key equals currentSpeed. anchorView and currentSpeed are read only in onCreate, so
 * both must be set before the dialog is first shown. A click only reports a value; it does not
 * move the highlight.
 */
package com.vallenix.android.cet.exercise.question.tab.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.databinding.CetQuestionBottomAudioSpeedDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.dialog.CetDialogLogic
import unnamed.DensityUtils
import unnamed.TextViewDrawableUtils
import unnamed.TypefaceUtils
import unnamed.ViewUtils3

class QuestionBottomSpeedDialog(
    context: Context,
    dialogManager: DialogManager,
) : BaseDialog(context, dialogManager, null) {

    /**
     * When null, positionAndFade returns at once, so no placement or fade-in is scheduled and the
     * root keeps the alpha 0 set in onCreate.
     */
    var anchorView: View? = null
    private val dialogLogic = CetDialogLogic()
    val textViews = mutableListOf<TextView>()
    private val speedViewMap = mutableMapOf<Float, TextView>()
    /**
     * Compared with exact float equality against the speedViewMap keys, so a value such as 1.1f
     * matches no row and nothing is highlighted.
     */
    var currentSpeed: Float = 1.0f
    var speedClickListener: ((Float) -> Unit)? = {}

    init {
        // Supplies the lifecycleOwner that positionAndFade passes to both scheduled callbacks.
        dialogLogic.attachTo(context)
    }


    private fun positionWindow(
        anchor: View,
        win: Window?,
        body: View,
        width: Int
    ) {
        val loc = IntArray(2)
        anchor.getLocationInWindow(loc)
        // Returns after reading the anchor location but before measuring if the window or its
        // attributes are absent.
        if (win?.attributes == null) return

        val spec = ViewUtils3.measureView(body)

        val lp: WindowManager.LayoutParams = win.attributes
        lp.width = width
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Aligns the dialog's bottom with the anchor's bottom, raised by dp2px(1.0f). For example,
        // anchor top 1200, anchor height 100, body height 300 and 3 px give y = 1200 + 100 - 300 -
        // 3 = 997.
        lp.y = loc[1] + anchor.height - spec.height - DensityUtils.dp2px(1.0f)
        // Places the body to the anchor's left, ending at the anchor's left edge: anchor x 500 and
        // measured width 200 give x = 300.
        lp.x = loc[0] - spec.width
        // x and y count from the top-left only with this gravity, which setGravity repeats on the
        // window itself.
        lp.gravity = Gravity.TOP or Gravity.START

        win.attributes = lp
        win.setGravity(Gravity.START or Gravity.TOP)
        win.setLayout(lp.width, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    private fun positionAndFade(dialog: Dialog, contentView: View?, relatedView: View?) {
        if (relatedView == null || contentView == null) return
        // Content becomes visible only through this callback, 300 after scheduling; window
        // positioning is posted separately below.
        ViewUtils3.postDelayedWithState(dialogLogic.lifecycleOwner, contentView, 300) { contentView.fadeIn() }
        val attrs = dialog.window
        ViewUtils3.postIfValid(dialogLogic.lifecycleOwner, relatedView) {
            positionWindow(relatedView, attrs, contentView, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun bindClickListeners() {
        // Each row reports a fixed speed equal to its key in speedViewMap; the dialog neither
        // dismisses nor updates currentSpeed here.
        binding.speed0.setOnClickListener {
            speedClickListener?.invoke(0.80f)
        }
        binding.speed1.setOnClickListener {
            speedClickListener?.invoke(1.00f)
        }
        binding.speed2.setOnClickListener {
            speedClickListener?.invoke(1.20f)
        }
        binding.speed3.setOnClickListener {
            speedClickListener?.invoke(1.50f)
        }
        binding.speed4.setOnClickListener {
            speedClickListener?.invoke(2.00f)
        }
    }

    @ViewBinding
    private lateinit var binding: CetQuestionBottomAudioSpeedDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CetQuestionBottomAudioSpeedDialogBinding.inflate(layoutInflater)
        // Starts invisible; fadeIn, scheduled by positionAndFade, sets alpha back to 1.
        binding.root.alpha = 0.0f
        setContentView(binding.root)
        dialogLogic.makeWindowTransparent(this)
        positionAndFade(this, binding.root, anchorView)
        bindClickListeners()
        // Clearing first keeps the map from holding views from an earlier inflation if onCreate
        // runs again.
        speedViewMap.clear()
        speedViewMap.putAll(
            mapOf(
                0.8f to binding.speed0,
                1.0f to binding.speed1,
                1.2f to binding.speed2,
                1.5f to binding.speed3,
                2.0f to binding.speed4
            )
        )

        speedViewMap.entries.forEach {
            val checkIcon = R.drawable.cet_listen_material_lrc_mode_dialog_selected_icon
            // The selected row gets orange text, style 1 and the check icon; every other row is
            // reset to grey text, style 0 and no right drawable.
            if (it.key == currentSpeed) {
                it.value.setTextColor(0xffff7900.toInt())
                TypefaceUtils.setTypefaceStyle(it.value, 1)
                TextViewDrawableUtils.setRightDrawable(it.value, checkIcon)
            } else {
                it.value.setTextColor(0xff3c464f.toInt())
                TypefaceUtils.setTypefaceStyle(it.value, 0)
                TextViewDrawableUtils.setRightDrawable(it.value, 0)
            }
        }
    }

    private fun View.fadeIn() {
        this.alpha = 1.0f
    }
}
