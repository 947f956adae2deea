package com.zenletia.galtabex.daysign

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenletia.galtabex.R

/**
 * The check-in list's scroll: once the header's content is scrolled out of view the title shows
 * the user's study target, back over the header it shows the page's own title again.
 */
class ScrollListener(private val fragment: DaySignMainFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val height = fragment.getRecyclerAdapter().getHeader()
            ?.findViewById<RelativeLayout>(R.id.header_content)?.measuredHeight ?: return
        fragment.viewModel.showTitle(
            if (recyclerView.computeVerticalScrollOffset() >= height) fragment.currentData.checkInInfo.studyTarget else ""
        )
    }
}
