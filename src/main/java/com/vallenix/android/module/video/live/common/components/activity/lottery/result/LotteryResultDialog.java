/*
 * A dialog that shows a lottery's outcome and the paged list of winners, and that lets a winner of
 * a physical prize choose and confirm a shipping address. onCreate builds the
 * LotteryResultViewModel, joins it to LotteryResultAdapter through PagingView, and observes the
 * view model's ActivityInfo to set the win icon, the action button and an analytics event.
 * updateMallingAddress writes the address onto activityInfo, the object the view model both posts
 * and puts first in its first page, and then refreshes position 0. Choosing or adding an address
 * dismisses this dialog and opens an address dialog, whose callback shows this dialog again. The
 * action button then sends the address to the server.
 */
package com.vallenix.android.module.video.live.common.components.activity.lottery.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.dialog.AddressAddDialog;
import com.vallenix.android.module.address.dialog.AddressListDialog;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.module.video.live.common.databinding.VideoLotteryResultDialogBinding;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AddressApi;
import unnamed.ApiServiceProvider;
import unnamed.AnalyticsEventBuilder;
import unnamed.DensityUtils;
import unnamed.EmptyStateView;
import unnamed.EpisodeSourceInfo;
import unnamed.StringUtils5;
import unnamed.TrackingHelper;
import unnamed.ViewUtils5;

/**
 * 抽奖结果，用户列表弹窗
 */
public class LotteryResultDialog extends BaseDialog {
    private final FragmentActivity activity;
    private final Episode episode;
    private final long activityId;
    private final EpisodeSourceInfo episodeSourceInfo;
    private final PagingView<BaseData, Integer, RecyclerView.ViewHolder> pagingView = new PagingView<>();
    private LotteryResultViewModel viewModel;
    private VideoLotteryResultDialogBinding binding;
    /**
     * Set from the view model's LiveData and null until the first result arrives;
     * updateMallingAddress needs it to be set.
     */
    private ActivityInfo activityInfo;
    private LotteryResultAdapter adapter;

    public LotteryResultDialog(@NonNull FragmentActivity activity,
                               DialogManager dialogManager,
                               @NonNull Episode episode,
                               long id,
                               @NonNull EpisodeSourceInfo episodeSourceInfo) {
        super(activity, dialogManager, null);
        setCancelable(true);
        this.activity = activity;
        this.episode = episode;
        activityId = id;
        this.episodeSourceInfo = episodeSourceInfo;
    }

    private void bindActivityInfo(ActivityInfo activityInfoTmp) {
        // A result that arrives while the dialog is hidden, for example while an address dialog is
        // open, is dropped.
        if (!isShowing()) {
            return;
        }
        activityInfo = activityInfoTmp;
        ActivityInfo.UserAward userAward = null;
        if (activityInfo.getReceivePayload() instanceof ActivityInfo.UserAward) {
            userAward = (ActivityInfo.UserAward) activityInfo.getReceivePayload();
        }
        ActivityInfo.LotteryPrize lotteryPrize = null;
        if (activityInfoTmp.getPayloadObj() instanceof ActivityInfo.LotteryPrize) {
            lotteryPrize = (ActivityInfo.LotteryPrize) activityInfoTmp.getPayloadObj();
        }
        AnalyticsEventBuilder trackParams = TrackingHelper.buildTrackParams(episode, episodeSourceInfo);
        trackParams.putString("activity_type", "抽奖");
        // Only a won physical prize shows the action button and fetches the saved address; other
        // wins and all losses leave the button untouched.
        if (null != userAward && userAward.hasBingo) {
            binding.lotteryResultIcon.setImageResource(R.drawable.video_lottery_win_icon);
            if (null != lotteryPrize && lotteryPrize.isPhysicalProduct()) {
                binding.action.setVisibility(View.VISIBLE);
                binding.action.setOnClickListener(v -> onAddressClick(activityInfoTmp, v));
                loadAddress();
            }
            trackParams.putString("win_price", "中奖");
        } else {
            binding.lotteryResultIcon.setImageResource(R.drawable.video_lottery_not_win_icon);
            trackParams.putString("win_price", "没中奖");
        }
        // Sent on each delivery of the result that gets past the isShowing check, with win_price
        // set to one of the two values above.
        trackParams.submitRaw("fb_course_activity_show");
    }

    /**
     * Callback of AddressListDialog. This dialog was dismissed before the list opened, so it is
     * shown again before the address is applied.
     */
    private void reshowWithAddress(Address address) {
        show();
        updateMallingAddress(address);
    }

    private void adjustLayout(ConstraintLayout rootContainer) {
        boolean isLandOrientation = ViewUtils5.isLandscape(rootContainer.getResources());
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.close.getLayoutParams();
        // Landscape puts the close button to the right of the content, top-aligned with a 15dp
        // gap. Portrait puts it above the content, end-aligned with 5dp below it. Each branch
        // clears the other branch's constraints and margin.
        if (isLandOrientation) {
            layoutParams.startToEnd = binding.contentContainer.getId();
            layoutParams.topToTop = binding.contentContainer.getId();
            layoutParams.leftMargin = DensityUtils.dp2px(15.f);
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftMargin = 0;
            layoutParams.endToEnd = binding.contentContainer.getId();
            layoutParams.bottomToTop = binding.contentContainer.getId();
            layoutParams.bottomMargin = DensityUtils.dp2px(5.f);
        }
    }

    /**
     * 加载地址
     */
    private void loadAddress() {
        // Only success data is applied, through updateMallingAddress.
        AddressApi.getInstance().getAddress().subscribe(new BaseRspObserver<Address>() {
            @Override
            public void onRspData(@NonNull Address address) {
                updateMallingAddress(address);
            }
        });
    }

    private void showAddressSelector(ActivityInfo activityInfo) {
        if (activityInfo == null) {
            return;
        }
        // Dismissed first so that only the address list is on screen; reshowWithAddress brings
        // this dialog back with the chosen address.
        dismiss();
        AddressListDialog addressListDialog = new AddressListDialog(activity, dialogManager, null, this::reshowWithAddress);
        addressListDialog.show();
    }

    private void saveMallingAddress(long activityId, long addressId) {
        ApiServiceProvider.getApiService().confirmLotteryAddress(activityId, addressId).subscribe(new BaseApiObserver<BaseRsp<Boolean>>() {
            @Override
            public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                // On success the dialog closes. Otherwise the server message is shown, or a
                // default text when that message is empty.
                if (rsp.getData()) {
                    ToastUtils.showLong("地址已填写");
                    LotteryResultDialog.this.dismiss();
                    return;
                }
                ToastUtils.showLong(StringUtils5.isEmpty(rsp.getMsg())
                        ? "地址填写失败" : rsp.getMsg());
            }
        });
    }

    private void updateMallingAddress(Address address) {
        if (address != null) {
            // A null address changes nothing, including the button text.
            activityInfo.mallingAddress = address;
            // Rebinds the header so that RealObjectViewHolder shows the new address; the action
            // button, now labelled as confirm, saves it through onAddressClick.
            adapter.notifyItemChanged(0);
            binding.action.setText("确定");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoLotteryResultDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PtrFrameLayout pullRefreshContainer = binding.getRoot().findViewById(R.id.pull_refresh_container);
        RecyclerView listView = binding.getRoot().findViewById(R.id.list_view);
        View loading = binding.getRoot().findViewById(R.id.loading);
        TextView hint = binding.getRoot().findViewById(R.id.hint);
        adjustLayout(binding.rootContainer);

        binding.close.setOnClickListener(this::onCloseClick);

        viewModel = new LotteryResultViewModel(episode.getId(), episode.getBizId(), episode.getBizType(), activityId);

        listView.setBackgroundResource(R.drawable.video_lottery_award_user_list_bg);

        // An empty list shows the list_empty image with an empty message.
        pagingView.setStatusHandler(new EmptyStateView(pullRefreshContainer, loading, hint) {
            @Override
            public void showEmptyState(View emptyView) {
                super.showEmptyState(emptyView);
                showMessage(emptyView, "", com.vallenix.android.paging.R.drawable.list_empty);
            }
        });
        pagingView.bindViews(binding.rootContainer);

        // Reaching the end of the list asks the view model to load the next page; prize clicks
        // come back here from RealObjectViewHolder.
        adapter = new LotteryResultAdapter(viewModel::setLoading, new LotteryResultAdapter.PrizeClickListener() {
            private void onAddressPicked(Address address) {
                updateMallingAddress(address);
                LotteryResultDialog.this.show();
            }

            @Override
            public void onPrizeClick(ActivityInfo activityInfo) {
                if (!(activityInfo.getPayloadObj() instanceof ActivityInfo.LotteryPrize)) {
                    return;
                }
                ActivityInfo.LotteryPrize lotteryPrize = (ActivityInfo.LotteryPrize) activityInfo.getPayloadObj();
                // hasAddress leads to the list of saved addresses. Otherwise the user goes
                // straight to adding a new address, after which onAddressPicked stores it and
                // shows this dialog again.
                if (lotteryPrize.hasAddress) {
                    LotteryResultDialog.this.showAddressSelector(activityInfo);
                } else {
                    LotteryResultDialog.this.dismiss();
                    AddressAddDialog addressDialog = new AddressAddDialog(activity, dialogManager, null, null, this::onAddressPicked);
                    addressDialog.show();
                }
            }
        });

        pagingView.bindAdapter(activity, viewModel, adapter, true);
        // Observed on the activity's lifecycle, so results can still arrive after this dialog is
        // dismissed; bindActivityInfo checks isShowing for that case.
        viewModel.getAwardLiveData().observe(activity, this::bindActivityInfo);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @SensorsDataInstrumented
    private void onAddressClick(ActivityInfo activityInfo, View v) {
        // If an address has already been chosen, the button confirms it for this activity; if not,
        // it opens the address selector.
        Address mallingAddress = activityInfo.mallingAddress;
        if (null != mallingAddress) {
            saveMallingAddress(activityId, mallingAddress.getId());
        } else {
            showAddressSelector(activityInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
