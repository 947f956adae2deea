/*
 * Fixes PagingView's type arguments to HistoryExercise items, Int and plain RecyclerView view
 * holders, adding nothing else.
 */
package com.vallenix.android.yingyu.exercise.history.tab

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.paging.PagingView
import com.vallenix.android.yingyu.exercise.history.data.HistoryExercise

class HistoryPagingAdapter : PagingView<HistoryExercise, Int, RecyclerView.ViewHolder>()
