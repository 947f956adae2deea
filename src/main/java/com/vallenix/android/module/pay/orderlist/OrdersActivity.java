/*
 * Shows the user's orders in a paged list and keeps time-dependent row text current. initView
 * connects a PagingView to the view model from createViewModel, which subclasses override, and to
 * an OrderListAdapter whose callbacks cancel an order or open the group share dialog. A handler
 * reposts a task every second to rebind the adapter until onDestroy removes it. Returning with
 * request code 100 or 1234 reloads the list through retry.
 */
package com.vallenix.android.module.pay.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.PayOrdersActivityBinding;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.AnalyticsTracker;
import unnamed.EmptyStateView;
import unnamed.GroupOrderShareHelper;
import unnamed.OrderApi;
import unnamed.PagingViewModel2;
import unnamed.SpacingItemDecoration;
import unnamed.WindowHolder;

@Route({"/pay/orders", "/logistics"})
public class OrdersActivity extends BaseActivity {

  @ViewBinding public PayOrdersActivityBinding binding;

  public final PagingView<BaseData, Long, RecyclerView.ViewHolder> pagingView = new PagingView<>();
  public PagingViewModel2<BaseData, Long> viewModel;

  @Override
  public void onCreate(Bundle inState) {
    super.onCreate(inState);
    WindowHolder.setupWindow(getWindow());

    initView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Only these two request codes trigger a reload; all others go to the base class. retry is
    // skipped if initView has not yet created the view model.
    if (requestCode == 100 || requestCode == 1234) {
      if (viewModel != null) {
        viewModel.retry();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  public void initView() {
    TextView textView = binding.titleBar.getTitleView();
    if (textView != null) {
      textView.setTextSize(17);
    }
    binding.container.addView(pagingView.createListView(getLayoutInflater(), binding.container));

    // Created through the overridable factory so subclasses such as FinalOrdersActivity reuse this
    // setup with their own data source. It must exist before the adapter, which takes
    // viewModel::setLoading.
    viewModel = createViewModel();
    adapter =
        new OrderListAdapter(
            this,
            viewModel::setLoading,
            this::cancelOrder,
            this::openOrderDetail);
    pagingView.setStatusHandler(
        new EmptyStateView(
            findViewById(R.id.pull_refresh_container),
            findViewById(R.id.loading),
            findViewById(R.id.hint)) {
          @Override
          public void showEmptyState(View container) {
            super.showEmptyState(container);
            showMessage(container, "您还没有订单", R.drawable.coupon_empty_icon);
          }
        });
    pagingView.bindAdapterAndLoad(this, viewModel, adapter).stopLoading();
    RecyclerView recyclerView = findViewById(R.id.list_view);
    // A vertical spacing of -10 dp, converted to pixels, pulls the rows closer together.
    recyclerView.addItemDecoration(new SpacingItemDecoration.SpacingBuilder(getResources()).setVerticalSpace(DensityUtils.dp2px(-10f)).build());

    // Starts the one-second refresh loop, which keeps running until onDestroy removes it.
    refreshHandler.post(refreshTask);

  }

  public PagingViewModel2<BaseData, Long> createViewModel() {
    return new OrdersViewModel();
  }

  public OrderListAdapter adapter;
  public final Handler refreshHandler = new Handler();
  public final Runnable refreshTask =
      new Runnable() {
        @Override
        public void run() {
          // Removing itself before reposting keeps at most one pending copy of the task in the
          // queue.
          refreshHandler.removeCallbacks(this);
          if (adapter != null) {
            // Rebinds the visible rows so that text computed from the current time is redrawn.
            adapter.notifyDataSetChanged();
          }
          refreshHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
        }
      };

  // An earnest order with a final order id has that final order cancelled through clearFinalOrder;
  // otherwise the order itself is cancelled and set to status -1 on success. The analytics event
  // is sent in both cases, as soon as the request is issued.
  private void cancelOrder(UserOrder order) {
    if (!EarnestOrderUtils.clearFinalOrder(this, order, null)) {
      OrderApi.getInstance()
              .cancelOrder(order.getId())
              .subscribe(
                      new ApiObserverNew<BaseRsp<Boolean>>(this) {
                          @Override
                          public void onData(BaseRsp<Boolean> data) {
                              order.setStatus(-1);
                          }
                      });
    }
    AnalyticsTracker.trackById(40011302L, "选择操作", "取消订单");
  }

  private void openOrderDetail(UserOrder order) {
    GroupOrderShareHelper.showGroupShareDialog(this, dialogManager, order);
  }

  @Override
  public void onDestroy() {
    // Stops the repeating task so the handler no longer runs it after the activity is destroyed.
    refreshHandler.removeCallbacks(refreshTask);

    super.onDestroy();
  }


}
