package com.vallenix.android.paging2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.paging.R
import androidx.core.util.Consumer as Consumer3

/**
 * The paging footer's text rows (loading, empty, errors, no more data) with a hook on their text
 * view: CreatorImpl builds the default rows and passes each row's text to init, where a list can
 * restyle it.
 */
object DefaultTextPagingFooterViewHolder {

    open class CreatorImpl : PagingFooterAdapter.DefaultViewHolderCreator() {

        open fun init(textView: TextView) {
        }

        private fun withText(holder: RecyclerView.ViewHolder): RecyclerView.ViewHolder {
            holder.itemView.findViewById<TextView?>(R.id.text)?.let { init(it) }
            return holder
        }

        override fun createInitErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            throwable: Throwable?,
            retryLoadInitConsumer: Consumer3<Void>?
        ): RecyclerView.ViewHolder =
            withText(super.createInitErrorViewHolder(parent, inflater, throwable, retryLoadInitConsumer))

        override fun createLoadingViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder =
            withText(super.createLoadingViewHolder(parent, inflater))

        override fun createEmptyViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder =
            withText(super.createEmptyViewHolder(parent, inflater))

        override fun createNextErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            throwable: Throwable?,
            retryLoadNextConsumer: Consumer3<Void>?
        ): RecyclerView.ViewHolder =
            withText(super.createNextErrorViewHolder(parent, inflater, throwable, retryLoadNextConsumer))

        override fun createFinishedViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder =
            withText(super.createFinishedViewHolder(parent, inflater))
    }
}
