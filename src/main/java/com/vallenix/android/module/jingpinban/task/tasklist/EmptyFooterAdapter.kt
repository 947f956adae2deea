/*
 * Gives the paging footer the task-list empty-state drawable and keeps the default footer view
 * holders otherwise.
 */
package com.vallenix.android.module.jingpinban.task.tasklist

import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.paging2.PagingFooterAdapter

class EmptyFooterAdapter : PagingFooterAdapter.DefaultViewHolderCreator() {

    override fun getEmptyIconRes(): Int = R.drawable.jpb_paging_list_task_empty

}
