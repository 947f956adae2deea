/*
 * Shows a dialog that lists the options for one requirement of an exam; picking one records it and
 * hands it back. On create, the options come from a fixed local list or from a server search for
 * this exam and requirement. Either way they go through showOptions into a RecyclerView adapter. A
 * row click runs the adapter's listener, then onSingleLevelSelected, which dismisses, stores the
 * value in positionRequireInfo under requirementId, and then notifies the caller's consumer.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentAssistRequireSelectSingleLevelDialogBinding
import com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionRequireInfo
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.BindingViewHolder
import androidx.core.util.Consumer as Consumer3

class RequireSelectSingleLevelDialog(
        private val fbActivity: FbActivity,
        private val examId: Long,
        private val requirementId: Int,
        private val positionRequireInfo: PositionRequireInfo,
        private val onClickListener: Consumer3<String>

) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {

    @ViewBinding
    private lateinit var binding: MomentAssistRequireSelectSingleLevelDialogBinding

    /**
     * The value is written to positionRequireInfo before the consumer runs, so the consumer
     * already sees the updated info, and the dialog is already closed.
     */
    private fun onSingleLevelSelected(value: String) {
        dismiss()
        positionRequireInfo.setValue(requirementId, value)
        onClickListener.accept(value)
    }

    private fun showOptions(options: List<String>) {
        // A new adapter is built on each call and replaces any previous one.
        val adapter = SingleLevelAdapter(options)
        // The listener is set before the adapter is attached, so every row that gets bound
        // receives a non-null listener.
        adapter.setClickListener {
            onSingleLevelSelected(it)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The close button and a tap on the root view both dismiss without choosing anything, so
        // the consumer is never called.
        binding.close.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }

        // Requirement 5 is a yes/no choice, so its options are built locally instead of loaded.
        if (requirementId == 5) {
            showOptions(arrayListOf("是", "否"))
        } else {
            // The options arrive asynchronously, so the list stays empty until onRspData runs; if
            // the request fails, no adapter is ever set.
            ApiClient.getApi().searchRequirements(examId, requirementId, "").subscribe(
                object : BaseRspObserver<List<String>>(fbActivity) {
                    override fun onRspData(data: List<String>) {
                        showOptions(data)
                    }
                }
            )
        }
    }

    inner class SingleLevelAdapter(private val data: List<String>) :
            RecyclerView.Adapter<OptionViewHolder>() {

        private var clickListener: Consumer3<String>? = null

        fun setClickListener(clickListener: Consumer3<String>?) {
            this.clickListener = clickListener
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            // Each bind passes in the current listener, so every row reports to the same selection
            // handler.
            holder.bind(data[position], clickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            return OptionViewHolder(parent)
        }
    }

    inner class OptionViewHolder(parent: ViewGroup) :
            BindingViewHolder<MomentResumeDialogItemBinding>(
                    parent,
                    MomentResumeDialogItemBinding::class.java
            ) {

        /**
         * Rebinding replaces the row's earlier click handler, so a recycled holder reports its new
         * string.
         */
        fun bind(str: String, clickListener: Consumer3<String>?) {
            binding.title.text = str
            binding.root.setOnClickListener {
                clickListener!!.accept(str)
            }
        }
    }
}
