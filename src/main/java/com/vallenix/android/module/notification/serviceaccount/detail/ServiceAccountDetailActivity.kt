/*
 * Shows the paged list of notices for one service account, configured by the annotated request
 * parameters: the title goes to the title bar, iconUrl to the adapter, and location and locationId
 * to the view model. In onCreate a PagingHelper ties the RecyclerView, the adapter and the view
 * model together, pull-to-refresh is bound to that helper, and an item decoration spaces the rows.
 * Tapping a row launches the notice's jump URL, and the notice is marked read only when that
 * launch returns true.
 */
package com.vallenix.android.module.notification.serviceaccount.detail

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.notification.databinding.NoticeServiceAccountListActivityBinding
import com.vallenix.android.module.notification_center.list.Notice
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import unnamed.NoticeAdapter
import unnamed.PagingHelper
import unnamed.ServiceAccountNoticeHolder
import unnamed.PullDownRefreshBinder
import unnamed.ApiRequest

@Route(
    value = [
        "/notice/serviceAccountDetail"
    ]
)
class ServiceAccountDetailActivity : BaseActivity() {

    @RequestParam
    private var location: Int = 0

    @RequestParam
    private var title: String? = ""

    @RequestParam
    private var iconUrl: String? = null

    @RequestParam
    private var locationId: String? = null

    @ViewBinding
    private lateinit var binding: NoticeServiceAccountListActivityBinding

    // The view model is created from this page's request parameters
    private val viewModel: ServiceAccountDetailNoticeViewModel by ViewModelLazy(
        ServiceAccountDetailNoticeViewModel::class,
        { viewModelStore },
        {
            ViewModelProvider.Factory.from(
                ViewModelInitializer(ServiceAccountDetailNoticeViewModel::class.java) {
                    ServiceAccountDetailNoticeViewModel(location, locationId)
                }
            )
        },
        { defaultViewModelCreationExtras }
    )

    /**
     * Built on first use, which reads iconUrl at that point; every row click from the adapter is
     * passed to clickNotice.
     */
    private val adapter by lazy {
        NoticeAdapter(iconUrl) {
            clickNotice(it)
        }
    }

    private fun clickNotice(
        notice: Notice
    ) {
        // Reload the notice once its page returns a result
        val result = helper.launch(this, ApiRequest.Builder().setUrl(notice.jumpUrl).build()) {
            viewModel.fetchNoticeDetail(notice)
        }
        // A false result from launch leaves the notice unread on the server.
        if (result) {
            viewModel.markNoticeRead(notice)
        }
    }


    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(title)

        // The type arguments must match the view model's PagingViewModel<Notice, Long>: Notice
        // items, Long page keys, and ServiceAccountNoticeHolder as the row holder.
        val helper = PagingHelper.Builder<Notice, Long, ServiceAccountNoticeHolder>()
            .setRecyclerView(binding.listView)
            .setPagingViewModel(viewModel)
            .setPagingAdapter(adapter)
            .setLifecycleOwner(this)
            .build()
        PullDownRefreshBinder(binding.pullRefreshContainer, helper).bind()

        // The decoration is added once per onCreate, so each row gets the spacing a single time.
        binding.listView.addItemDecoration(SpacingItemDecoration())
    }

    class SpacingItemDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the first row gets a top inset, because every row already has a 15dp bottom
            // inset. For rows 0 and 1 this gives 15dp above row 0 and 15dp between them, not 30dp.
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) {
                DensityUtils.dpToPx(15f)
            } else {
                0
            }
            outRect.left = DensityUtils.dpToPx(15f)
            outRect.right = DensityUtils.dpToPx(15f)
            outRect.bottom = DensityUtils.dpToPx(15f)
        }
    }
}
