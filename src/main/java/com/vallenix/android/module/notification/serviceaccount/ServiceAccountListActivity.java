/*
 * Lists the user's service accounts from getServiceAccountEntries in a vertical RecyclerView.
 * loadAccounts fills the shared accounts list, and the inline adapter binds each row from it:
 * avatar, title, latest notice, time and an unread dot. Loading runs on every onResume, including
 * the first one after onCreate, and on each pull-down. A tap routes to the account's detail with
 * its location, locationId, title and icon.
 */
package com.vallenix.android.module.notification.serviceaccount;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.notification.databinding.NoticeServiceAccountListActivityBinding;
import com.vallenix.android.module.notification.databinding.NoticeServiceAccountListItemBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;
import unnamed.BindingViewHolder;
import unnamed.DateTimeUtils;
import unnamed.ImageLoader;
import unnamed.Router;
import unnamed.ServiceAccountApi2;

/**
 * The service accounts that send the user notices, each with its latest notice and an unread dot.
 * An account opens its notices on "/notice/serviceAccountDetail"; the list is read again on
 * return and on pull-down.
 */
@Route("/notice/serviceAccountList")
public class ServiceAccountListActivity extends BaseActivity {

    @ViewBinding
    private NoticeServiceAccountListActivityBinding binding;

    /**
     * Only replaced on the main thread in onRspData; the adapter reads it by position, so any
     * change must be followed by a notify.
     */
    private final List<ServiceAccount> accounts = new ArrayList<>();

    /**
     * A notice or account time as the lists show it: "HH:mm" today, "MM-dd" this year, else
     * "yyyy-MM-dd".
     */
    public static String formatTime(long time) {
        // Picks the pattern by comparing against the current clock: the same calendar day gives
        // hours and minutes only, the same year gives month and day, and anything else gives the
        // full date.
        long now = System.currentTimeMillis();
        if (DateTimeUtils.isSameDay(now, time)) {
            return DateTimeUtils.formatTime(time, "HH:mm");
        }
        return DateTimeUtils.formatTime(time, DateTimeUtils.isSameYear(now, time) ? "MM-dd" : "yyyy-MM-dd");
    }

    private final RecyclerView.Adapter<BindingViewHolder<NoticeServiceAccountListItemBinding>> adapter =
            new RecyclerView.Adapter<BindingViewHolder<NoticeServiceAccountListItemBinding>>() {
                @NonNull
                @Override
                public BindingViewHolder<NoticeServiceAccountListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BindingViewHolder<>(parent, NoticeServiceAccountListItemBinding.class);
                }

                @Override
                public void onBindViewHolder(@NonNull BindingViewHolder<NoticeServiceAccountListItemBinding> holder, int position) {
                    ServiceAccount account = accounts.get(position);
                    NoticeServiceAccountListItemBinding item = holder.binding;
                    ImageLoader.load(item.accountAvatar, account.getIconUrl());
                    item.accountTitle.setText(account.getTitle());
                    item.latestMsg.setText(account.getLatestNotice());
                    // Zero or negative times show blank instead of being formatted.
                    item.updateTime.setText(account.getUpdatedTime() > 0 ? formatTime(account.getUpdatedTime()) : "");
                    item.redDot.setVisibility(account.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                    // The click handler captures the account bound at this position; a reload
                    // rebinds rows with new handlers.
                    item.getRoot().setOnClickListener(v -> openAccount(account));
                }

                @Override
                public int getItemCount() {
                    return accounts.size();
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        // A pull-down reloads the same way onResume does, and the container's spinner is stopped
        // in onFinish.
        binding.pullRefreshContainer.addRefreshListener(this::loadAccounts);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading a notice changes the account's unread dot and latest notice.
        loadAccounts();
    }

    /**
     * This method keeps no handle on earlier requests, so when a resume and a pull-down overlap,
     * whichever response arrives last decides the list.
     */
    private void loadAccounts() {
        ServiceAccountApi2.getApi().getServiceAccountEntries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<ServiceAccount>>(this) {
                    @Override
                    public void onRspData(@NonNull List<ServiceAccount> data) {
                        // The old list is dropped entirely, so an empty response clears the
                        // screen.
                        accounts.clear();
                        accounts.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        // Stops the pull-down indicator when the observer reports the request
                        // finished, leaving the list as it was if no data came.
                        binding.pullRefreshContainer.stopRefreshing();
                    }
                });
    }

    /**
     * Passes location and locationId as the notice list takes them, plus title and iconUrl, all
     * from the tapped account.
     */
    private void openAccount(ServiceAccount account) {
        Router.getInstance().open(this, new ApiRequest.Builder().setUrl("/notice/serviceAccountDetail")
                .putParam("location", account.getLocation())
                .putParam("locationId", account.getLocationId())
                .putParam("title", account.getTitle())
                .putParam("iconUrl", account.getIconUrl())
                .build());
    }
}
