/*
 * On a successful API result, sets the default view holder prepared state to true, then invokes
 * the stored observer, both called with a null first argument.
 */
package com.vallenix.android.yingyu.ui.recyclerview.pool

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.CetRecyclerPoolDefaultViewHolderPreparedState

class CetRecyclerPoolPrepareDefaultViewHolder1 :
    BaseApiObserver<List<RecyclerView.ViewHolder>>() {
    override fun onSuccess(data: List<RecyclerView.ViewHolder>) {
        CetRecyclerPoolDefaultViewHolderPreparedState.setState(null, true)
        CetRecyclerPoolDefaultViewHolderPreparedState.getObserve(null).invoke()
    }
}
