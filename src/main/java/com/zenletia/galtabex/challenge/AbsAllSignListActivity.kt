/*
 * Base screen for a pull-to-refresh, load-more list of DaySignListBean items, leaving the
 * presenter type to subclasses. Setup in delayInit sets the title and starts the first load. The
 * empty and error pages are replaced with fixed content, and the error page's retry goes through
 * the same refresh path.
 */
package com.zenletia.galtabex.challenge

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel as BasePresenter
import com.galtabex.library.base.kc.loadmore.ui.AbsPullLoadMoreActivity
import com.zenletia.galtabex.R
import com.zenletia.galtabex.challenge.activitydata.ActivityDataAdapter
import com.zenletia.galtabex.daysign.bean.DaySignListBean
import com.zenletia.galtabex.statistics.PageInfoProvider

abstract class AbsAllSignListActivity<V : BasePresenter> :
        AbsPullLoadMoreActivity<DaySignListBean, String, String, V>(), PageInfoProvider {

    override fun getTitleStr(): String? {
        return "打卡日志"
    }

    /**
     * Runs after the base setup, then triggers the initial load through the same
     * pullRefreshCallBack that the error-page retry uses.
     */
    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)
        setNewTitle(getTitleStr())
        pullRefreshCallBack()
    }


    /**
     * 重写父类方法，在页面销毁时移除适配器中的所有消息
     */
    override fun onDestroy() {
        (getRecyclerAdapter() as? ActivityDataAdapter<*, *>)?.removeAllMessage()
        // Adapter cleanup runs before the base teardown. The as? cast yields null for any other
        // adapter type, so nothing is removed in that case.
        super.onDestroy()
    }

    /**
     * 重写父类空白页方法
     */
    override fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        // The passed messages and image are ignored, so every subclass gets the same empty text
        // and image.
        super.showEmptyPage(arrayListOf("打卡记录为空"), R.drawable.img_offlinedownload_nocourse)
        // findViewById may return null when the page lacks this id, and then the label and show
        // step is skipped.
        rootViewGroup.findViewById<TextView>(R.id.bank_error_btn)?.run {
            text = "快去打卡吧"
            ViewUtils.show(this)
        }
    }

    /**
     * 重写父类错误页
     */
    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        // The caller's listener is dropped. Retry always shows the loading page and repeats the
        // pull refresh.
        super.showErrorPage(View.OnClickListener {
            showLoadingPage()
            pullRefreshCallBack()
        }, errorMsgs, errorImgRes)
    }

    /**
     * 显示加载中对话框
     */
    override fun showSelfDialog() {
        ViewUtils.showLoadingDialog(this, R.string.dialog_loading_message)
    }

    override fun getDefaultFooterData(): String {
        return "您已到达虫洞尽头"
    }

}
