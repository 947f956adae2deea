/*
 * Shows a paged RecyclerView of promotion items, driven by the base load-more fragment.
 * initLoadMore asks the view model for the first page, and loadMoreCallBack asks for the next one.
 * showContentPage copies the view model's list into the adapter, replacing the rows on the first
 * page and appending them on later pages. The view model comes from the host SpreadActivity, so
 * both share one instance. Each row shows the title, quota, price and return amount, and a tap
 * logs an analytics event and opens the course detail screen.
 */
package com.zenletia.galtabex.spread.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.galtabex.library.base.adapter.MultiTypeRecyclerViewAdapter
import com.galtabex.library.base.adapter.CacheViewHolder as MultiTypeViewHolder
import com.galtabex.library.base.kc.loadmore.ui.AbsLoadMoreFragment
import com.zenletia.common.Analytics
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.util.PriceFormatter
import com.zenletia.galtabex.course.ui.CourseDetailActivity
import com.zenletia.galtabex.spread.bean.SpreadItem
import com.zenletia.galtabex.spread.vm.SpreadViewModel

class SpreadLoadMoreFragment : AbsLoadMoreFragment<SpreadItem, String, String, SpreadViewModel>() {

    override fun showEmptyView() {
        super.showEmptyView()
        // After the base setup, this supplies the empty-state text and the default logo.
        createEmptyView(arrayListOf("暂无记录"), getDefaultLogoResId())
    }

    override fun createLoadMoreViewModel(): SpreadViewModel {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        return (activity as SpreadActivity).viewModel
    }

    override fun initLoadMore() {
        viewModel.getSpreadItemFromServer()
    }

    override fun loadMoreCallBack() {
        viewModel.loadNextLists()
    }

    /**
     * The adapter is built lazily on first access, so getRecyclerView() is called then and not at
     * fragment construction.
     */
    private val spreadAdapter by lazy {
        object : MultiTypeRecyclerViewAdapter<SpreadItem, String, String>(getRecyclerView(), R.layout.acty_spread_item_layout) {
            /**
             * The price goes through toDouble() before formatting, so any fractional part
             * reaches PriceFormatter.
             */
            override fun bindItem(itemHolder: MultiTypeViewHolder, view: View, data: SpreadItem, position: Int) {
                //加载图片
                (itemHolder.findCachedViewById(R.id.spread_course_iv) as SimpleDraweeView).loadSquarePic(data)
                (itemHolder.findCachedViewById(R.id.spread_course_name_tv) as TextView).text = data.title
                (itemHolder.findCachedViewById(R.id.spread_course_buy_tv) as TextView).text = "限购${data.quota}人  已有${data.usedQuota}人购买"
                (itemHolder.findCachedViewById(R.id.spread_course_price_tv) as TextView).text = PriceFormatter.format(data.price.toDouble())
                (itemHolder.findCachedViewById(R.id.spread_course_spread_tv) as TextView).text = "赚${data.returnMoney}元"
                // The listener is set again on every bind, so a recycled row opens the course of
                // the item it now shows.
                view.setOnClickListener {
                    Analytics.onEvent(this@SpreadLoadMoreFragment, "MyIncome_ExtensionCenter_EnterCourseDetail")
                    val bundle = Bundle()
                    // The course id is converted to a string, and page_from is the fixed string
                    // "1".
                    bundle.putString("course_id", data.spreadCourseId.toString())
                    bundle.putString("page_from", "1")
                    ActivityNavigator.start(activity, CourseDetailActivity::class.java, bundle)
                }

            }

            override fun bindHeader(headerHolder: MultiTypeViewHolder, header: View, data: String, position: Int) {
            }

            override fun bindFooter(footerHolder: MultiTypeViewHolder, footer: View, data: String, position: Int) {
                // Footer handling is delegated to the base fragment, using the data from
                // getDefaultFooterData.
                bindDefaultFooterEvent(footer, data)
            }
        }
    }

    private fun SimpleDraweeView.loadSquarePic(spread: SpreadItem) {
        // A null picture URL is passed as an empty string, never as null.
        setImageURI(spread.picSquare ?: "")
    }

    override fun createRecyclerAdapter(): MultiTypeRecyclerViewAdapter<SpreadItem, String, String> {
        return spreadAdapter
    }

    override fun showContentPage() {
        super.showContentPage()
        // For example, with 10 rows shown, reloading the first page replaces them with the new
        // list, while loading page two appends the new rows after them.
        if (viewModel.isFirstPage()) {
            getRecyclerAdapter().setData(viewModel.getSpreadLists())
        } else {
            getRecyclerAdapter().addData(viewModel.getSpreadLists())
        }
    }

    /**
     * Default footer data is an empty string.
     */
    override fun getDefaultFooterData(): String {
        return ""
    }
}
