/*
 * A dialog that makes the user tick every listed group, accepting that its unchosen courses are
 * given up, before onConfirm runs. Each group is wrapped with a check flag that starts false. A
 * row tap flips the flag and calls back into updateConfirmButton, which checks whether all flags
 * are set and rebinds the confirm button's look and click handler. Confirm dismisses and then
 * calls onConfirm only when every row is ticked, and otherwise shows a toast. Close and cancel
 * only dismiss.
 */
package com.vallenix.android.module.jingpinban.zenletia.home.result

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaAbandonThemeDialogBinding
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaAbandonThemeYuyueItemBinding
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.roundToInt

class ZenletiaAbandonYuyueDialog(
    fbActivity: FbActivity,
    abandonList: List<ZenletiaDetail.YuyueGroup>,
    val onConfirm: () -> Unit
) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {

    @ViewBinding
    private lateinit var binding: JpbZenletiaAbandonThemeDialogBinding

    /**
     * The flag lives on the wrapper rather than the view, so a recycled row reads the right state
     * back in bindYuyue.
     */
    class YuyueWrapper(val yuyueGroup: ZenletiaDetail.YuyueGroup, var abandonChecked: Boolean)

    /**
     * Built once at construction. With an empty abandonList, all() is true, so confirm starts
     * fully opaque and enabled.
     */
    private val wrappers = abandonList.map { YuyueWrapper(it, false) }.toMutableList()

    private class AbandonItemViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbZenletiaAbandonThemeYuyueItemBinding>(
            parent,
            JpbZenletiaAbandonThemeYuyueItemBinding::class.java
        ) {
        fun bindYuyue(
            yuyueWrapper: YuyueWrapper,
            checkStatusChangedCallback: () -> Unit
        ) {
            binding.run {
                yuyueTitle.text = yuyueWrapper.yuyueGroup.title
                // Groups needing 3 courses with 1 selected show "勾选视为放弃2项未选课程".
                val numAbandon = yuyueWrapper.yuyueGroup.needSelectCount - yuyueWrapper.yuyueGroup.selectedCount
                abandonNum.text = "勾选视为放弃${numAbandon}项未选课程"
                checkImg.isSelected = yuyueWrapper.abandonChecked
                // Flips the wrapper and the checkbox image directly without notifying the adapter,
                // then lets the dialog re-evaluate the confirm button.
                root.setOnClickListener {
                    yuyueWrapper.abandonChecked = !yuyueWrapper.abandonChecked
                    checkImg.isSelected = yuyueWrapper.abandonChecked
                    checkStatusChangedCallback()
                }
            }
        }
    }

    private class AbandonListAdapter(
        private val wrappers: List<YuyueWrapper>,
        private val onCheckStatusChanged: () -> Unit
    ) : RecyclerView.Adapter<AbandonItemViewHolder>() {
        override fun getItemCount(): Int {
            return wrappers.size
        }

        override fun onBindViewHolder(holder: AbandonItemViewHolder, position: Int) {
            holder.bindYuyue(wrappers[position], onCheckStatusChanged)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbandonItemViewHolder {
            return AbandonItemViewHolder(parent)
        }
    }

    private class AbandonItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View, // child
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.apply {
                left = DensityUtils.dp2px(20f)
                right = DensityUtils.dp2px(20f)
                bottom = DensityUtils.dp2px(15f)
            }
        }
    }

    /**
     * The click listener captures isAllChecked when it is set, so this must run again after every
     * toggle to replace the stale listener along with the alpha.
     */
    private fun updateConfirmButton() {
        val isAllChecked = wrappers.all { it.abandonChecked }
        binding.confirmButton.run {
            alpha = if (isAllChecked) 1f else 0.5f
            setOnClickListener {
                if (isAllChecked) {
                    dismiss()
                    onConfirm()
                } else {
                    ToastUtils.showShort("请勾选所有需要放弃的内容")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            close.setOnClickListener { dismiss() }
            cancelButton.setOnClickListener { dismiss() }
        }

        // Runs before the list exists so the button starts at 0.5 alpha whenever any group is
        // present.
        updateConfirmButton()

        binding.abandonList.run {
            layoutManager = LinearLayoutManager(this@ZenletiaAbandonYuyueDialog.context)

            adapter = AbandonListAdapter(wrappers) {
                updateConfirmButton()
            }

            // The cap is 60% of screen height but never below 72dp; on a 2000px-tall screen it is
            // 1200px.
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                val maxHeight = (ScreenUtils.getScreenHeight() * 0.6f).roundToInt()
                matchConstraintMaxHeight = maxOf(DensityUtils.dp2px(72f), maxHeight)
            }

            addItemDecoration(AbandonItemSpacingDecoration())
        }
    }
}
