/*
 * Shows a popup anchored to a view for picking how lyrics are displayed: English, Chinese, both or
 * hidden. The caller sets the anchor, the current LrcModeData and a click listener before showing,
 * because onCreate reads them once to place the window and highlight the current button. The
 * content starts fully transparent; animateIn positions the window against the anchor and makes
 * the content visible 300 ms later. Each mode button writes the en and cn flags into the shared
 * mode object and passes it to the listener, and a tap on the root dismisses.
 */
package com.vallenix.android.module.yingyu.listen.lrc

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.yingyu.listen.R
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialLrcModeDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.dialog.CetDialogLogic
import unnamed.DensityUtils
import unnamed.LrcModeData
import unnamed.TextViewDrawableUtils
import unnamed.ViewUtils3

class CetListenMaterialLrcModeDialog(
    context: Context,
    dialogManager: DialogManager
) : BaseDialog(context, dialogManager, null) {
    private val dialogLogic = CetDialogLogic()
    private var anchorView: View? = null
    private var mode = LrcModeData()
    private val modeButtons: MutableList<TextView> = mutableListOf()
    /**
     * Defaults to a no-op; the setter accepts null, which is why every call goes through ?.invoke.
     */
    private var onModeClickListener: ((LrcModeData) -> Unit)? = {}
    @ViewBinding
    private lateinit var binding: CetListenMaterialLrcModeDialogBinding

    init {
        // Attached in init so it is ready before onCreate calls makeWindowTransparent and before
        // animateIn posts through its lifecycleOwner.
        dialogLogic.attachTo(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CetListenMaterialLrcModeDialogBinding.inflate(layoutInflater)
        // Kept invisible until the delayed callback in animateIn sets alpha to 1; if no anchor was
        // set, that callback is never posted and alpha stays 0.
        binding.root.alpha = 0f
        setContentView(binding.root)
        dialogLogic.makeWindowTransparent(this)
        animateIn(this, binding.root, anchorView)

        // Cleared first so a repeated onCreate still leaves exactly four buttons in the list.
        modeButtons.clear()
        modeButtons.add(binding.enButton)
        modeButtons.add(binding.cnButton)
        modeButtons.add(binding.enCnButton)
        modeButtons.add(binding.hideButton)

        // The highlight is set only here, from the mode given before the dialog was shown.
        refreshModeButtons()
        binding.enCnButton.setOnClickListener {
            // These handlers change the LrcModeData instance passed to setMode, if any, so the
            // caller's object carries the new flags as well.
            mode.en = true
            mode.cn = true
            onModeClickListener?.invoke(mode)
        }
        binding.enButton.setOnClickListener {
            mode.en = true
            mode.cn = false
            onModeClickListener?.invoke(mode)
        }
        binding.cnButton.setOnClickListener {
            mode.en = false
            mode.cn = true
            onModeClickListener?.invoke(mode)
        }
        binding.hideButton.setOnClickListener {
            mode.en = false
            mode.cn = false
            onModeClickListener?.invoke(mode)
        }
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    fun setAnchorView(anchor: View?) {
        anchorView = anchor
    }

    fun setMode(mode: LrcModeData) {
        this.mode = mode
    }

    fun setOnModeClickListener(listener: ((LrcModeData) -> Unit)?) {
        onModeClickListener = listener
    }

    private fun refreshModeButtons() {
        // Resets every button to no icon and the normal color, then highlights exactly one. For
        // example en = true, cn = false selects enButton, while en = false, cn = false falls
        // through to hideButton.
        modeButtons.forEach {
            TextViewDrawableUtils.setRightDrawable(it, 0)
            it.setTextColor(0xFF3C464F.toInt())
        }
        val selectICon = R.drawable.cet_listen_material_lrc_mode_dialog_selected_icon
        when {
            mode.en -> {
                if (mode.cn) {
                    TextViewDrawableUtils.setRightDrawable(binding.enCnButton, selectICon)
                    binding.enCnButton.setTextColor(0xFFFF7900.toInt())
                } else {
                    TextViewDrawableUtils.setRightDrawable(binding.enButton, selectICon)
                    binding.enButton.setTextColor(0xFFFF7900.toInt())
                }
            }
            mode.cn -> {
                TextViewDrawableUtils.setRightDrawable(binding.cnButton, selectICon)
                binding.cnButton.setTextColor(0xFFFF7900.toInt())
            }
            else -> {
                TextViewDrawableUtils.setRightDrawable(binding.hideButton, selectICon)
                binding.hideButton.setTextColor(0xFFFF7900.toInt())
            }
        }
    }

    private fun animateIn(dialog: Dialog, rootView: View?, anchorView: View?) {
        // Without both views nothing is posted, so the window keeps its default placement and the
        // content stays transparent.
        if (anchorView == null || rootView == null) {
            return
        }
        ViewUtils3.postDelayedWithState(dialogLogic.lifecycleOwner, rootView, 300L) {
            rootView.alpha = 1.0f
        }
        val window: Window? = dialog.window
        ViewUtils3.postIfValid(dialogLogic.lifecycleOwner, anchorView) {
            // Width is passed as WRAP_CONTENT, so the window sizes itself to its content.
            positionWindow(anchorView, window, rootView, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    // Places the dialog window just below the anchor view.
    private fun positionWindow(anchorView: View, window: Window?, rootView: View, width: Int) {
        val anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)
        if (window == null || window.attributes == null) {
            return
        }
        val menuSize = ViewUtils3.measureView(rootView)
        val params = window.attributes
        params.width = width
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Places the window's top so its bottom edge sits 14dp below the anchor's bottom: with the
        // anchor at y 500, height 40, menu height 200 and 14dp as 42px, y = 500 + 40 - 200 + 42 =
        // 382.
        params.y = anchorLocation[1] + anchorView.height - menuSize.height + DensityUtils.dp2px(14f)
        // Subtracting a negative adds 10dp, so the window's right edge lands 10dp to the right of
        // the anchor's left edge: anchor x 900, menu width 300 and 10dp as 30px give x = 900 - 300
        // + 30 = 630.
        params.x =  anchorLocation[0] - menuSize.width - -DensityUtils.dp2px(10f)
        // TOP or START makes x and y offsets from the top-left corner; the same gravity is set on
        // the params and again on the window.
        params.gravity = Gravity.TOP or Gravity.START
        window.attributes = params
        window.setGravity(Gravity.TOP or Gravity.START)
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
