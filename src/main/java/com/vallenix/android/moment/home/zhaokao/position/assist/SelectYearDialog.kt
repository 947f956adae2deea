/*
 * Shows a dialog that lists the exam years returned by getAssistantExamYears for the examType
 * given at construction, and hands the tapped year to the caller as an Int. The close button and
 * the root view both dismiss the dialog. The YearAdapter is built and attached only in onRspData,
 * so nothing is listed before the response arrives. A row tap goes from the listener set in
 * YearViewHolder.bind through handleClick to the adapter's listener, which dismisses the dialog
 * and then forwards the year.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentAssistRequireSelectSingleLevelDialogBinding
import com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.BindingViewHolder
import androidx.core.util.Consumer as Consumer3

// 按考试类型选择年份弹窗
class SelectYearDialog(
    val fbActivity: FbActivity,
    private val examType: Int,
    private val onClickListener: Consumer3<Int>) : BaseDialog(fbActivity, fbActivity.getDialogManager3(), null)
{
    @ViewBinding
    private lateinit var binding: MomentAssistRequireSelectSingleLevelDialogBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding.close.setOnClickListener(::onButtonClick)
        binding.root.setOnClickListener(::onRootClick)

        // examType is forwarded unchanged, and each onCreate sends a fresh request. An empty list
        // gives zero rows, so only the close button or a root tap can end the dialog.
        ApiClient.getApi().getAssistantExamYears(examType)
            .subscribe(object: BaseRspObserver<List<Int>>(fbActivity)
            {
                override fun onRspData(data: List<Int>)
                {
                    val adapter = YearAdapter(data)
                    // The listener is installed before the adapter is attached, so every bound row
                    // already carries it. The dialog is dismissed first, and then the caller gets
                    // the year.
                    adapter.setOnItemClick{year ->
                        dismiss()
                        onClickListener.accept(year)
                    }
                    binding.recyclerView.adapter = adapter
                }
            })
    }

    private fun onButtonClick(view: View)
    {
        dismiss()
    }

    private fun onRootClick(view: View)
    {
        dismiss()
    }

    inner class YearAdapter(private val data: List<Int>): RecyclerView.Adapter<YearViewHolder>()
    {
        /**
         * This stays null until setOnItemClick is called. bind captures whatever value is current,
         * so a row bound while it is null ignores taps.
         */
        private var onItemClick: Consumer3<Int>? = null

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): YearViewHolder
        {
            return YearViewHolder(parent)
        }

        override fun onBindViewHolder(holder: YearViewHolder, position: Int)
        {
            holder.bind(data[position], onItemClick)
        }

        override fun getItemCount() = data.count()

        fun setOnItemClick(onItemClick: Consumer3<Int>?)
        {
            this.onItemClick = onItemClick
        }
    }

    inner class YearViewHolder(parent: ViewGroup): BindingViewHolder<MomentResumeDialogItemBinding>(parent, MomentResumeDialogItemBinding::class.java)
    {
        fun bind(year: Int, listener: Consumer3<Int>?) {
            // The Int is shown through toString, in plain decimal with no formatting or suffix.
            binding.title.text = year.toString()

            binding.root.setOnClickListener {
                handleClick(listener, year)
            }
        }

        /**
         * The raw Int is forwarded as it is. When the listener is null, the tap does nothing.
         */
        private fun handleClick(listener: Consumer3<Int>?, year: Int) {
            if (listener != null) {
                listener.accept(year)
            }
        }
    }

}
