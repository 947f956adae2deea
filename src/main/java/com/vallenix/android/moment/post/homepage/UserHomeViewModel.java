/*
 * Loads the data behind the user homepage and exposes it as three LiveData streams that the
 * activity observes. loadUserHome fetches the main page on an IO thread and, only when the page
 * lacks community info and belongs to the current user, chains a community-list request. It then
 * attaches the first community and publishes the page on the main thread. Failed main-page
 * responses are posted to errorData while the page stream receives null. loadUnreadCount
 * separately posts the unread count for a single notification type.
 */
package com.vallenix.android.moment.post.homepage;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.CommunityInfo;
import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.moment.notifications.data.UnReadDetail;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.MomentApiFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.ServiceLocator2;
import unnamed.UserSession;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class UserHomeViewModel extends ViewModel {

    private final int userId;
    /**
     * Receives the merged page, or null when the main request failed.
     */
    private MutableLiveData<UserMainPageInfo> userMainPageInfoData = new MutableLiveData<>();
    private MutableLiveData<BaseRsp> errorData = new MutableLiveData<>();
    private MutableLiveData<Integer> unreadCountData = new MutableLiveData<>();

    public UserHomeViewModel(int userId) {
        this.userId = userId;
    }

    public void loadUserHome() {
        // The chain's value after flatMap is the community response, so this holder carries the
        // page info from onUserInfoResponse through to onData.
        AtomicReference<UserMainPageInfo> userMainPage = new AtomicReference<>();
        requestUserMainPage(userId)
                .flatMap(rsp -> onUserInfoResponse(userMainPage, rsp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<CommunityInfo>>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<List<CommunityInfo>> communityInfoRsp) {
                        UserMainPageInfo pageInfo = userMainPage.get();
                        if (pageInfo != null && !CollectionUtils2.isNullOrEmpty(communityInfoRsp.getData())) {
                            // Only the first community of the list is used; an empty or missing
                            // list leaves the page's community info untouched.
                            pageInfo.setCommunityInfo(communityInfoRsp.getData().get(0));
                        }
                        liveUserMainPage(UserHomeViewModel.this).setValue(pageInfo);
                    }
                });
    }

    public void loadUnreadCount() {
        // Produces the JSON-style list "[3]" requesting one notification type.
        String typesParam = String.format(Locale.getDefault(), "[%d]", 3);
        ServiceLocator2.getRegistry().getExploreNotifications(typesParam, null).subscribe(new BaseRspObserver<UnReadDetail>() {
            @Override
            public void onRspData(@NonNull UnReadDetail unReadDetail) {
                // Defaults to 0 when no entries come back, and only the first entry's count is
                // read. postValue is used because this chain sets no observing thread.
                int fav = 0;
                List<UnReadDetail.UnReadNum> unreads = unReadDetail.getUnreads();
                if (!CollectionUtils.isEmpty(unreads)) {
                    fav = unreads.get(0).getUnreadNum();
                }
                liveUnreadCount(UserHomeViewModel.this).postValue(fav);
            }
        });
    }

    private static MutableLiveData<Integer> liveUnreadCount(UserHomeViewModel vm) {
        return vm.unreadCountData;
    }

    private static MutableLiveData<UserMainPageInfo> liveUserMainPage(UserHomeViewModel vm) {
        return vm.userMainPageInfoData;
    }

    public final Observable<BaseRsp<UserMainPageInfo>> requestUserMainPage(int userId) {
        return MomentApiFactory.create().fetchUserMainPage(userId);
    }

    public final Observable<BaseRsp<List<CommunityInfo>>> requestCommunityInfo() {
        // Called with a fixed 10 and the current time in milliseconds as its two arguments.
        return ServiceLocator2.getRegistry().getCommunityList(10, System.currentTimeMillis());
    }

    @NonNull
    private Observable<BaseRsp<List<CommunityInfo>>> onUserInfoResponse(AtomicReference<UserMainPageInfo> userMainPage, BaseRsp<UserMainPageInfo> rsp) throws Exception {
        if (rsp.isSuccess()) {
            UserMainPageInfo pageInfo = rsp.getData();
            userMainPage.set(pageInfo);
            if (pageInfo != null && pageInfo.getCommunityInfo() == null) {
                // 显示他人主页时不显示加号
                if (pageInfo.getUserInfo() != null && pageInfo.getUserInfo().getUserId() != UserSession.getInstance().getUserId()) {
                    return Observable.just(new BaseRsp<>());
                }
                // 接口无数据时自行调用接口获取
                return requestCommunityInfo().onErrorReturnItem(new BaseRsp<>());
            }
        } else {
            errorData.postValue(rsp);
        }
        return Observable.just(new BaseRsp<>());
    }

    public MutableLiveData<BaseRsp> getErrorData() {
        return errorData;
    }

    public MutableLiveData<Integer> getUnreadCountData() {
        return unreadCountData;
    }

    public MutableLiveData<UserMainPageInfo> getUserMainPageData() {
        return userMainPageInfoData;
    }
}
