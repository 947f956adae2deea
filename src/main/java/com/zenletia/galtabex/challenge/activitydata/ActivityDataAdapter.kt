package com.zenletia.galtabex.challenge.activitydata

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.holder.BindingHolder
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.ui.CollapsibleTextView
import com.zenletia.galtabex.daysign.bean.DaySignListBean

/**
 * The check-in log's rows: each check-in's count text and study record in a collapsible text.
 * Subclasses add their own header (the day-sign list's counts and calendar).
 */
open class ActivityDataAdapter<DH, DF>(rv: RecyclerView,
                                       viewModel: LoadMoreViewModel,
                                       loadMoreCallBack: () -> Unit) :
        LoadMoreAdapter<DaySignListBean, DH, DF>(rv, R.layout.daysign_list_item_layout, viewModel, loadMoreCallBack) {

    override fun onBindItemEvent(itemHolder: BindingHolder, view: View, data: DaySignListBean, position: Int) {
        view.findViewById<CollapsibleTextView>(R.id.user_content)!!.setFullString(data)
    }

    /** The rows post nothing of their own; kept for the pages that end with it. */
    open fun removeAllMessage() {
    }
}
