/*
 * Shows a dialog that lists tags fetched from getTagFilterList and hands the name of the tapped
 * tag to the caller's Consumer. onCreate wires the close button and the root view to dismiss, then
 * sends the request. The TagAdapter is built and attached only in onRspData, so the list stays
 * empty until a response arrives. A row tap runs TagViewHolder.bind's listener, then handleClick,
 * then the adapter's listener, which dismisses the dialog before passing the name on.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentAssistRequireSelectSingleLevelDialogBinding
import com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.BindingViewHolder
import androidx.core.util.Consumer as Consumer3

// 选择省份弹窗
class SelectProvinceDialog(
    val fbActivity: FbActivity,
    private val onClickListener: Consumer3<String>) : BaseDialog(fbActivity, fbActivity.getDialogManager3(), null)
{
    @ViewBinding
    private lateinit var binding: MomentAssistRequireSelectSingleLevelDialogBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding.close.setOnClickListener(::onButtonClick)
        binding.root.setOnClickListener(::onRootClick)

        // A new request is sent on each onCreate, with the arguments passed as given. If the
        // response is empty, the adapter has zero rows, and the only way out is the close button
        // or a tap on the root view.
        ApiClient.getApi().getTagFilterList(0L, 1)
            .subscribe(object: BaseRspObserver<List<ArticleTag>>(fbActivity)
            {
                override fun onRspData(tags: List<ArticleTag>)
                {
                    val adapter = TagAdapter(tags)
                    // The listener is set before the adapter is attached, so every row bound
                    // afterwards holds it. The dialog is dismissed before the caller receives the
                    // province name.
                    adapter.setOnItemClick{province ->
                        dismiss()
                        onClickListener.accept(province)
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

    inner class TagAdapter(private val data: List<ArticleTag>): RecyclerView.Adapter<TagViewHolder>()
    {
        /**
         * This stays null until setOnItemClick is called. bind captures the current value, so a
         * row bound while it is null keeps ignoring taps until it is bound again.
         */
        private var onItemClick: Consumer3<String>? = null

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): TagViewHolder
        {
            return TagViewHolder(parent)
        }

        override fun onBindViewHolder(holder: TagViewHolder, position: Int)
        {
            holder.bind(data[position], onItemClick)
        }

        override fun getItemCount() = data.count()

        fun setOnItemClick(onItemClick: Consumer3<String>?)
        {
            this.onItemClick = onItemClick
        }
    }

    inner class TagViewHolder(parent: ViewGroup): BindingViewHolder<MomentResumeDialogItemBinding>(parent, MomentResumeDialogItemBinding::class.java)
    {
        fun bind(tag: ArticleTag, listener: Consumer3<String>?) {
            binding.title.text = tag.name

            binding.root.setOnClickListener {
                handleClick(listener, tag)
            }
        }

        /**
         * Only tag.name is passed on, never the ArticleTag itself. A null listener turns the tap
         * into a no-op.
         */
        private fun handleClick(listener: Consumer3<String>?, tag: ArticleTag) {
            if (listener != null) {
                listener.accept(tag.name)
            }
        }
    }

}
