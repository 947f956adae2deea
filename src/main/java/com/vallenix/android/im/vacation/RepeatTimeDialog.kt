/*
 * Shows a list of seven weekday buttons followed by a cancel button, and reports the choice to the
 * caller. onCreate wires WeekAdapter into the list. The adapter binds positions 0 to 6 as days
 * through formatDay and the last position as cancel. Its click callback sends the day index, or
 * null, back through selectCallback before the dialog closes. A nested item decoration adds side
 * margins, end spacing and thin separators between the day rows.
 */
package com.vallenix.android.im.vacation

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.databinding.ImVacationSettingChooseTypeDialogBinding
import com.vallenix.android.ui.RoundCornerButton
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import androidx.core.util.Consumer as Consumer3
import unnamed.DensityUtils

class RepeatTimeDialog(
        fbActivity: FbActivity,
        private val selectCallback: Consumer3<Int>
) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {

    companion object {
        /**
         * Index 0 is Monday and index 6 is Sunday; the array size fixes both the adapter's item
         * count and which positions count as days.
         */
        val DAY_NAMES = arrayOf("一", "二", "三", "四", "五", "六", "日")

        /**
         * 封装了星期的显示样式定义。
         */
        @JvmStatic
        fun formatDay(index: Int?): String {
            // Null or any index outside 0 to 6 yields an empty string rather than throwing:
            // formatDay(6) returns 星期日, while formatDay(7) returns an empty string.
            if (index == null || index < 0 || index >= DAY_NAMES.size) {
                return ""
            }
            return "星期" + DAY_NAMES[index]
        }

    }

    /**
     * Lateinit, so it must be assigned before onCreate reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @ViewBinding
    lateinit var binding: ImVacationSettingChooseTypeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tapping the root view closes the dialog without calling selectCallback.
        binding.root.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.typeListView.layoutManager = LinearLayoutManager(context)
        // The adapter passes the tapped day index, or null for the cancel row, and the dialog
        // forwards it unchanged before dismissing, so cancel also reaches selectCallback, with
        // null.
        binding.typeListView.adapter = WeekAdapter {
            selectCallback.accept(it)
            dismiss()
        }

        WeekAdapter.addDivider(binding.typeListView)
    }

    /**
     * Binds eight RoundCornerButton rows, where positions below DAY_NAMES.size are days and the
     * final one is cancel, and reports each click as the position or null.
     */
    class WeekAdapter(private val selectCallback: (Int?) -> Unit) : RecyclerView.Adapter<WeekAdapter.ButtonViewHolder>() {

        class ButtonViewHolder(button: RoundCornerButton) : RecyclerView.ViewHolder(button)
        companion object {
            /**
             * Each call adds a new decoration instance, so calling it twice on one RecyclerView
             * would stack the offsets and separator lines.
             */
            fun addDivider(recyclerView: RecyclerView){
                recyclerView.addItemDecoration(DividerDecoration())
            }

            private class DividerDecoration : RecyclerView.ItemDecoration() {

                private val paint = Paint().apply {
                    color = Color.parseColor("#F2F2F5")
                    style = Paint.Style.FILL
                }

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    val isFirst = adapterPosition == 0 // 是否是第一个
                    val isLast = adapterPosition == state.itemCount - 1 // 是否是倒数第一个（最后一个）

                    // With eight items, positions 0 and 7 get 5dp on top, position 7 also gets
                    // 20dp below, and every row gets 15dp on the left and right.
                    outRect.top = DensityUtils.dp2px(if (isFirst || isLast) 5f else 0f).toInt()
                    outRect.bottom = DensityUtils.dp2px(if (isLast) 20f else 0f).toInt()
                    outRect.left = DensityUtils.dp2px(15f).toInt()
                    outRect.right = DensityUtils.dp2px(15f).toInt()
                }

                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    for (i in 0 until parent.childCount) {
                        val view = parent.getChildAt(i)
                        val position = parent.getChildAdapterPosition(view)
                        // With itemCount 8, a 1dp line is drawn from each child's bottom edge
                        // under positions 0 to 5 only, leaving Sunday and cancel without one.
                        if (position < state.itemCount - 2) { // 最后一个选项和取消按钮下不画分割线
                            val left = DensityUtils.dp2px(15f).toInt()
                            val right = parent.width - DensityUtils.dp2px(15f).toInt()
                            c.drawRect(
                                    left.toFloat(),
                                    view.bottom.toFloat(),
                                    right.toFloat(),
                                    (view.bottom + DensityUtils.dp2px(1f)).toFloat(),
                                    paint
                            )
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: ButtonViewHolder, i: Int) {
            // Holders are recycled across positions, so the text, background and layout params are
            // set again on every bind.
            val button = holder.itemView as RoundCornerButton
            button.setTextSize(15f)
            button.setTextColor(Color.parseColor("#333333"))
            button.setGravity(Gravity.CENTER)
            button.setMaxLines(1)
            if (i < DAY_NAMES.size) {
                button.setText(formatDay(i))
                button.setBgColor(Color.TRANSPARENT)
                button.setLayoutParams(RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50f)))
            } else {
                button.setText("取消")
                button.setRadius(DensityUtils.dp2px(22f))
                button.setBgColor(Color.parseColor("#F5F7FA"))
                button.setLayoutParams(RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(44f)))
            }
            button.setOnClickListener(object: View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    // The position captured at bind time decides the value: 0 to 6 pass through,
                    // and 7 becomes null.
                    selectCallback.invoke(if (i < DAY_NAMES.size) i else null)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }

        override fun getItemCount(): Int {
            // Seven days plus one cancel row.
            return DAY_NAMES.size + 1
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ButtonViewHolder {
            // Every row uses the same view type, so the type argument is ignored and all styling
            // happens in onBindViewHolder.
            return ButtonViewHolder(RoundCornerButton(viewGroup.context))
        }
    }

}
