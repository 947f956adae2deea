/*
 * Hosts a selectable filter grid inside an inflated layout and leaves item layout, item binding
 * and grid configuration to subclasses. bindTags gives the grid a factory that creates
 * ItemViewHolder instances for the subclass layout, along with the subclass config, and then
 * supplies the data. Each holder's bind forwards its itemView to bindItemView.
 */
package com.vallenix.android.business.moment.zhaokao.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.moment.databinding.MomentFilterGroupBinding
import com.vallenix.android.common.ui.container.FbLinearLayout
import unnamed.Selectable2 as Candidate
import com.vallenix.android.ui.selectable.SelectableGroup
import unnamed.SelectableViewCreator
import com.vallenix.android.ui.selectable.SelectableViewHolder

abstract class BaseFilterGroup<T: Candidate> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FbLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initView. bindTags and scrollToItem both read it, so calling either before
     * initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MomentFilterGroupBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentFilterGroupBinding.inflate(inflater, this, true)
    }

    abstract fun getLayoutId(): Int
    abstract fun bindItemView(itemView: View, tag: T)
    abstract fun createConfig(): SelectableGroup.Config

    /**
     * setup must come before setData so the grid already has its creator, listener and config when
     * the items arrive. createConfig is called again on every bindTags.
     */
    fun bindTags(articleTags: List<T>, listener: SelectableGroup.SelectionListener<T>?) {
        binding.filterGroup.setup(ItemFactory(getLayoutId()), listener, createConfig())
        binding.filterGroup.setData(articleTags)
    }

    fun scrollToItem(position: Int) {
        binding.filterGroup.scrollToPosition(position)
    }

    /**
     * Inner so that bind can reach the enclosing group's abstract bindItemView.
     */
    inner class ItemViewHolder(parent: ViewGroup, layoutId: Int) : SelectableViewHolder<T>(parent, layoutId) {
        override fun bind(interviewTag: T) {
            bindItemView(itemView, interviewTag)
        }
    }

    inner class ItemFactory(private val layoutId: Int) : SelectableViewCreator<T> {
        override fun createSelectable(parent: ViewGroup): SelectableViewHolder<T> {
            return ItemViewHolder(parent, layoutId)
        }
    }
}
