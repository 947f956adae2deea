/*
 * Lists the user's ebooks in one request and marks unpaid titles as locked when the user lacks
 * their required membership. createRequest clears state and queries the list. It then collects
 * required member types from unpaid items, fetches the user's states for them, and records locked
 * items and their types before passing the stored response on. Locked rows open a purchase dialog
 * and others open the detail page, while a renewal button shows whenever any item is locked. A
 * member-status broadcast reloads the list.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ConfigServiceProvider;
import unnamed.ApiService4;
import unnamed.EbookListViewHolder;
import unnamed.EbookRoutes;
import unnamed.MemberDialog;
import unnamed.MemberRepository;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.Router;
import unnamed.ApiRequest;

public class ReadFragment extends MyBagFragment<EBookItemBean> {

    /**
     * Holds the latest list response between fetchMemberTypes and filterLockedBeans, which run in
     * that order in one chain.
     */
    public BaseRsp<List<EBookItemBean>> response;
    public Set<EBookItemBean> lockedBeans = new HashSet<>();
    /**
     * May hold duplicates, since each locked item appends all of its types.
     */
    public List<Integer> requiredMemberTypes = new ArrayList<>();

    /**
     * 判断用户是否拥有所需会员类型之一
     */
    public static boolean hasRequiredMembership(List<Integer> requiredMemberTypes,
            List<UserMemberState> memberStates) {
        // 1. requiredMemberTypes 为空，返回 true
        if (CollectionUtils2.isEmpty(requiredMemberTypes)) {
            return true;
        }

        // 2. memberStates 为空且 requiredMemberTypes 不为空，返回 false
        if (CollectionUtils2.isEmpty(memberStates)) {
            return false;
        }

        // 3. 判断会员状态
        for (Integer type : requiredMemberTypes) {
            // Any match wins: with required [1, 2] and states [type 2 active], the pair (2,
            // active) returns true; a state of the right type that is not active does not count.
            for (UserMemberState state : memberStates) {
                if (state.getMemberType() == type.intValue() && state.isMember()) {
                    return true;
                }
            }
        }

        // 所有类型都未激活，返回 false
        return false;
    }

    private ObservableSource<List<UserMemberState>> fetchMemberTypes(BaseRsp<List<EBookItemBean>> rsp) throws Exception {
        // Stored so the later map step can read the same response.
        response = rsp;
        List<EBookItemBean> list = rsp.getData();
        Set<Integer> types = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            EBookItemBean item = list.get(i);
            List<Integer> reqTypes = item.getRequiredMemberTypes();
            // Paid items and items without required types are never locked, so their types are not
            // queried.
            if (!item.isPaid() && !CollectionUtils.isEmpty(reqTypes)) {
                types.addAll(reqTypes);
            }
        }
        // With nothing to check, an empty state list is emitted without calling MemberRepository,
        // and filterLockedBeans then finds no candidates.
        if (CollectionUtils2.isEmpty(types)) {
            return Observable.just(new ArrayList<>());
        }
        // The set has already removed duplicate types before the request.
        List<Integer> typesList = new ArrayList<>(types);
        return MemberRepository.getInstance().fetchMemberStates(typesList);
    }

    private BaseRsp<List<EBookItemBean>> filterLockedBeans(
            List<UserMemberState> list) throws Exception {
        List<EBookItemBean> beans = response.getData();
        for (EBookItemBean bean : beans) {
            List<Integer> types = bean.getRequiredMemberTypes();
            if (bean.isPaid() || CollectionUtils.isEmpty(types)) {
                continue;
            }
            // Locks an item when none of its required types is active for the user.
            if (!hasRequiredMembership(types, list)) {
                lockedBeans.add(bean);
                requiredMemberTypes.addAll(types);
            }
        }
        // Returns the same response with its data untouched; locking is recorded only in
        // lockedBeans.
        return response;
    }

    @SensorsDataInstrumented
    private void onViewPageClick(View v) {
        if (CollectionUtils2.isEmpty(requiredMemberTypes)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Sends all collected types to the payment page; the label uses the first one, which
        // exists because the list is not empty here.
        EbookRoutes.openMemberPay(getContext(), requiredMemberTypes,
                "ebook_viewpage_" + requiredMemberTypes.get(0));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateLockButton(LoadState state) {
        // The load state itself is unused; visibility depends only on whether the last request
        // locked any item, and the listener is set again on each emission.
        if (CollectionUtils2.isEmpty(requiredMemberTypes)) {
            binding.renewal.setVisibility(View.GONE);
        } else {
            binding.renewal.setVisibility(View.VISIBLE);
        }
        binding.renewal.setOnClickListener(v -> onViewPageClick(v));
    }

    @SensorsDataInstrumented
    private void showPurchaseDialog(EBookItemBean data, View v) {
        // The dialog gets this item's own required types and content id, not the fragment-wide
        // list.
        MemberDialog dialog = new MemberDialog(getFbActivity(), getDialogManager());
        dialog.setRequiredMemberTypes(data.getRequiredMemberTypes());
        dialog.setEbookContentId(data.getEBookContentId());
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void openEbookDetail(EBookItemBean data, View v) {
        AnalyticsTracker.trackById(40011613L);

        // Opens the detail route with the ebook content id passed as ebookId.
        Router.getInstance().open(v.getContext(),
                new ApiRequest.Builder()
                        .setUrl("/member/ebook/detail")
                        .putParam("ebookId", data.getEBookContentId())
                        .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemEvent(EbookListViewHolder holder, int position, EBookItemBean data) {
        // HashSet lookup, so locking depends on EBookItemBean's equals and hashCode.
        boolean lockItem = lockedBeans.contains(data);
        View.OnClickListener listener = lockItem
                ? v -> showPurchaseDialog(data, v)
                : v -> openEbookDetail(data, v);
        holder.bindItem(data, lockItem, listener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AnalyticsTracker.trackById(40011612L);

        // Runs on each load-state change, so the renewal button follows every load.
        viewModel.getLoadState().observe(getViewLifecycleOwner(), this::updateLockButton);
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Only the member-status action triggers a reload, by calling refresh and then retry.
        if (intent.getAction().equals("sync.member.status")) {
            viewModel.refresh();
            viewModel.retry();
        }
    }

    @Override
    public Observable<BaseRsp<List<EBookItemBean>>> createRequest(int pageKey, int pagingRequestSize) {
        ApiService4 service = ConfigServiceProvider.createConfigService();
        // State is cleared before each request so locks from an earlier load never carry over;
        // pageKey and pagingRequestSize are not used, so every request asks for the same list.
        response = null;
        lockedBeans.clear();
        requiredMemberTypes.clear();
        return service.query()
                .flatMap(this::fetchMemberTypes)
                .map(this::filterLockedBeans);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds this fragment as receiver for the member-status action on the base registry.
        return super.getBroadcastRegistry()
                .register("sync.member.status", this);
    }

    @Override
    public boolean isLoadEnabled() {
        // With loading disabled, MyBagViewModel.hasMore returns false, so the list stays a single
        // load.
        return false;
    }
}
