/*
 * Shows a dialog listing the user's favourite positions for one exam and lets them pick 2 to 5 of
 * them to request a position report from the server. onCreate wires the dismiss actions, the item
 * spacing and the report button, then loads the list. The dialog, its adapter and every row holder
 * share one selectedIds list: rows add or remove ids in it directly, then call back so the dialog
 * restyles the button and updates its count. A generated report opens in the browser route, unless
 * the server says it already exists, in which case a second dialog offers the existing report or a
 * regenerated one.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentExamFavouritePositionDialogBinding
import com.vallenix.android.moment.databinding.MomentExamFavouritePositionItemBinding
import com.vallenix.android.moment.home.zhaokao.data.AssistReport
import com.vallenix.android.moment.home.zhaokao.data.ExamFavouritePosition
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.BindingViewHolder
import unnamed.ColorUtils3
import unnamed.DensityUtils
import unnamed.Router
import unnamed.ApiRequest

class ExamFavouritePositionDialog(
    private val activity: FbActivity,
    private val examId: Long,
    private val examName: String?,
    dialogManager: DialogManager?
) : BaseDialog(activity, dialogManager, null) {
    /**
     * Declared lateinit, so it must be assigned before onCreate reads it; reading it earlier
     * throws.
     */
    @ViewBinding
    lateinit var binding: MomentExamFavouritePositionDialogBinding
    /**
     * The same list instance goes to PositionAdapter and each PositionViewHolder, which mutate it;
     * ids stay in the order they were selected and are sent as-is to generateAssistReport.
     */
    private val selectedIds: MutableList<Long> = ArrayList()
    /**
     * Holds the most recent server response; it is replaced on each successful load.
     */
    private var favouritePositions: List<ExamFavouritePosition>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taps on the root view and on the close button both close the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        initRecyclerView()
        binding.examTitle.text = "职位收藏-$examName"
        binding.generateReportTip.text = "请选择2-5个岗位生成选岗报告"
        // The count starts at 0 because nothing is selected yet; the adapter callback rewrites it
        // after every toggle.
        binding.generateReport.text = "生成选岗报告 (0/5)"
        binding.generateReport.setOnClickListener {
            // Only the lower bound is checked here; the upper bound of 5 is enforced when rows are
            // toggled, so any list sent holds 2 to 5 ids.
            if (selectedIds.size < 2) {
                ToastUtils.showShort("请至少选择2个职位")
                return@setOnClickListener
            }
            generateReport()
        }
        // Until this response arrives the RecyclerView has no adapter and shows no rows.
        loadFavouritePositions()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
    }

    private fun generateReport() {
        ApiClient.getApi().generateAssistReport(selectedIds).subscribe(object : BaseRspObserver<AssistReport>() {
            override fun onRspData(assistReport: AssistReport) {
                // The server's exists flag chooses the branch: an existing report goes through the
                // confirm dialog, and this dialog closes only after the user chooses there;
                // otherwise the returned url opens at once.
                if (assistReport.exists) {
                    showReportExistsDialog(assistReport) { dismiss() }
                } else {
                    Router.getInstance().route(
                        context,
                        ApiRequest.Builder().setUrl("/browser")
                            .putParam("url", assistReport.url)
                            .build()
                    )
                    dismiss()
                }
            }
        })
    }

    private fun loadFavouritePositions() {
        ApiClient.getApi().getMyExamPositions(examId)
            .subscribe(object : BaseRspObserver<List<ExamFavouritePosition>>() {
                override fun onRspData(examFavouritePositions: List<ExamFavouritePosition>) {
                    favouritePositions = examFavouritePositions
                    // The lambda runs after every successful toggle, once the shared list has
                    // already changed.
                    binding.recyclerView.adapter = PositionAdapter(examFavouritePositions, selectedIds) {
                        // The report button looks disabled until at least two positions are selected
                        if (selectedIds.size < 2) {
                            binding.generateReport.setGradient(
                                Color.parseColor("#CED2D6"),
                                Color.parseColor("#DDDFE1"), 0
                            )
                        } else {
                            binding.generateReport.clearGradient().setFillColor(Color.parseColor("#3C7CFC"))
                        }
                        // For example, with three ids selected the label reads "(3/5)".
                        binding.generateReport.text = "生成选岗报告 (${selectedIds.size}/5)"
                    }
                }
            })
    }

    /**
     * Binds a fixed list with no diffing; every holder receives the shared selection list and the
     * same change callback.
     */
    class PositionAdapter(
        private val positions: List<ExamFavouritePosition>,
        private val selectIds: MutableList<Long>,
        private val onSelectChangeListener: () -> Unit
    ) : RecyclerView.Adapter<PositionViewHolder>() {
        override fun getItemCount(): Int {
            return positions.size
        }

        override fun onBindViewHolder(holder: PositionViewHolder, position: Int) {
            // The adapter position is passed so the row can show a 1-based index.
            holder.bindPosition(position, positions[position], selectIds)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
            return PositionViewHolder(parent, onSelectChangeListener)
        }
    }

    /**
     * The first row gets 10dp of top space and every row gets 15dp on the left; the other sides
     * keep whatever super set.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DensityUtils.dp2px(10f)
            }
            outRect.left = DensityUtils.dp2px(15f)
        }
    }

    /**
     * The positive button opens the known report url without a request; the negative button first
     * calls getAssistReportCover with the existing report's id and opens the url it returns.
     * Either branch then calls dismiss and onDone. The confirm dialog gets its own DialogManager
     * bound to the activity lifecycle.
     */
    private fun showReportExistsDialog(assistReport: AssistReport, onDone: () -> Unit) {
        AlertDialog2.AlertDialogBuilder(context)
            .setManager(DialogManager(activity.lifecycle))
            .setMessage("已存在相同的选岗报告，重新生成会覆盖已有报告。确定要重新生成吗？")
            .setPositiveText("看已有报告")
            .setNegativeText("重新生成")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onNegative() {
                    super.onNegative()
                    // The network call is made only on this branch; routing and dismissing wait
                    // until its data arrives.
                    ApiClient.getApi().getAssistReportCover(assistReport.id)
                        .subscribe(object : BaseRspObserver<AssistReport>() {
                            override fun onRspData(data: AssistReport) {
                                Router.getInstance().route(
                                    context,
                                    ApiRequest.Builder().setUrl("/browser")
                                        .putParam("url", data.url)
                                        .build()
                                )
                                dismiss()
                                onDone.invoke()
                            }
                        })
                }

                override fun onPositive() {
                    Router.getInstance().route(
                        context,
                        ApiRequest.Builder().setUrl("/browser")
                            .putParam("url", assistReport.url)
                            .build()
                    )
                    dismiss()
                    onDone.invoke()
                }
            })
            .build()
            .show()
    }

    class PositionViewHolder(parent: ViewGroup, private val onSelectChangeListener: () -> Unit) :
        BindingViewHolder<MomentExamFavouritePositionItemBinding>(parent, MomentExamFavouritePositionItemBinding::class.java) {
        fun bindPosition(index: Int, favouritePosition: ExamFavouritePosition, selectIds: MutableList<Long>) {
            // For example, adapter position 0 is shown as "1".
            binding.index.text = (index + 1).toString()
            // Selection is read from the shared list on each bind rather than stored in the
            // holder.
            val isSelect = selectIds.contains(favouritePosition.id)
            // The span is built on the name view, and create() applies the bold or plain styling
            // to it.
            val span = SpanUtils.with(binding.positionName)
                .append(favouritePosition.name)
            if (isSelect) {
                span.setBold().setForegroundColor(ColorUtils3.getColor(R.color.fb_blue))
            } else {
                span.setForegroundColor(ColorUtils3.getColor(R.color.fb_dark))
            }
            span.create()
            binding.positionName.setOnClickListener {
                // Tapping the name opens the position's detail page and does not change the
                // selection.
                Router.getInstance().open(itemView.context, "/moment/position/detail/${favouritePosition.id}")
            }
            binding.selector.isSelected = isSelect
            binding.selector.setOnClickListener {
                // Adding a sixth id is refused with a toast; removing one is still allowed when
                // five are selected.
                if (selectIds.size >= 5 && !isSelect) {
                    ToastUtils.showShort("最多选择5个")
                    return@setOnClickListener
                }
                if (isSelect) {
                    selectIds.remove(favouritePosition.id)
                } else {
                    selectIds.add(favouritePosition.id)
                }
                // isSelect is a val captured at bind time, so rebinding refreshes this row's style
                // and installs a listener that sees the new state; without it the next tap would
                // act on the old value.
                bindPosition(index, favouritePosition, selectIds)
                // Runs after the list changes, so the dialog reads the updated size.
                onSelectChangeListener.invoke()
            }
        }
    }

    companion object
}
