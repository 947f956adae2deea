/*
 * Shows a paged, pull-to-refresh list of award records and lets the user act on a row. onCreate
 * connects the pager to the views, to an empty-state handler, to the view model that loads pages
 * and to an adapter. The adapter's load-more callback and row clicks lead back into this activity.
 * A row click either opens the order-express route or asks for an address, and a successful
 * exchange reloads the list through the shared pager field.
 */
package com.vallenix.android.setting.awardlist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.UserAwardDetail;
import com.vallenix.android.module.address.dialog.AddressListDialog;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.databinding.AwardListActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AwardApi;
import unnamed.DimenUtils;
import unnamed.EmptyStateView;
import unnamed.PaddingInsets;
import unnamed.Router;
import unnamed.ApiRequest;

@Route("/award/list")
public class AwardListActivity extends BaseActivity {

    /**
     * Dereferenced in onCreate right after super.onCreate, so it has to be populated by then or
     * the findViewById calls below throw.
     */
    @ViewBinding
    private AwardListActivityBinding binding;

    // 列表
    public final PagingView<UserAwardDetail, Integer, AwardListAdapter.AwardViewHolder> pager = new PagingView<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity through ViewModelProvider, so the same view model instance, and
        // its paging state, survives configuration changes.
        AwardListViewModel viewModel = new ViewModelProvider(this).get(AwardListViewModel.class);
        // The adapter's load-more trigger calls the view model's setLoading, and row clicks come
        // back to onAwardItemClick.
        AwardListAdapter awardAdapter = new AwardListAdapter(viewModel::setLoading, this::onAwardItemClick);
        PtrFrameLayout pullRefreshContainer = binding.getRoot().findViewById(R.id.pull_refresh_container);
        RecyclerView listView = binding.getRoot().findViewById(R.id.list_view);
        TextView hintText = binding.getRoot().findViewById(R.id.hint);
        View loadingView = binding.getRoot().findViewById(R.id.loading);
        pager.bindViews(pullRefreshContainer);
        // The default empty-state handling runs first, then the "no awards" message and image are
        // shown over it.
        pager.setStatusHandler(new EmptyStateView(pullRefreshContainer, loadingView, hintText) {
            @Override
            public void showEmptyState(View packUpView) {
                super.showEmptyState(packUpView);
                showMessage(packUpView, "暂无奖品", R.drawable.empty_content);
            }
        });
        pager.bindAdapter(this, viewModel, awardAdapter, true);
        // Spacing values go through DimenUtils.dp so they scale with screen density rather than
        // being raw pixels.
        listView.addItemDecoration(new PaddingInsets(DimenUtils.dp(10), 0, 0, DimenUtils.dp(20), 0, DimenUtils.dp(40)));
    }
    private void onAwardItemClick(UserAwardDetail award) {
        // Rows without an address ignore clicks; the adapter also hides their action label.
        if (award.isHasAddress()) {
            // Mirrors the adapter's labels: a positive order id opens the express route for that
            // order (view-details label), while zero or less shows the address picker
            // (fill-address label).
            if (award.getOrderId() > 0) {
                ApiRequest ub = new ApiRequest.Builder().setUrl("/order/gift/express")
                        .putParam("userOrderId", award.getOrderId())
                        .build();
                Router.instance().open(this, ub);
            } else {
                AddressListDialog dialog = new AddressListDialog(this, getDialogManager(), null, address -> {
                    // A null address from the dialog is ignored, and nothing is submitted.
                    if (address != null) {
                        submitAddress(award.getId(), address.getId());
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Exchanges the award for the chosen address. Only a true response reloads the list, so the
     * row shows its order; false leaves it unchanged.
     */
    public final void submitAddress(int awardId, long addressId) {
        AwardApi.instance().exchange(awardId, addressId)
                .subscribe(new BaseRspObserver<Boolean>(this) {

                    @Override
                    public void onRspData(@NonNull Boolean rspData) {
                        if (rspData) {
                            // Reloads the whole list through the pager instead of editing the row,
                            // so the row's new order state comes from a fresh page load.
                            pager.setLoadingDelayed(true);
                        }
                    }
                });
    }
}
