/*
 * Shows one camp community, identified by the route's path variable, as a header plus two tabbed
 * post feeds. onCreate links the tabs to the pager, wires the create-post button, observes
 * communityInfoHolder and then starts the network load. When info arrives, onInfoLoaded fills the
 * header and creates the pager adapter; either failure path shows a toast and closes the screen. A
 * "moment_post_success" broadcast with this screen's page id raises the header's post count and
 * inserts the new post into each tab that exists. App bar scrolling turns pull-to-refresh on or
 * off in the tabs, and onDestroy reports time spent on the screen if the info was loaded.
 */
package com.vallenix.android.moment.community.camp;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.CampCommunityInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.BroadcastRegistry;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.CampTracker;
import unnamed.JsonUtil;
import unnamed.RefreshableFragment;
import unnamed.Router;
import unnamed.ServiceLocator2;
import unnamed.StringUtils;
import unnamed.ApiRequest;
import unnamed.ViewHelper;
import androidx.lifecycle.MutableLiveData;

@Route("/moment/community/{communityId}")
public class CampCommunityActivity extends BaseActivity {

    /**
     * Bound to the {communityId} segment of the route and passed to both the load request and the
     * create-post request.
     */
    @PathVariable
    private long communityId;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Null until the load succeeds; onInfoLoaded observes it, while onPostSuccess and onDestroy
     * read its current value.
     */
    public MutableLiveData<CampCommunityInfo> communityInfoHolder = new MutableLiveData<>();

    /**
     * Taken from the monotonic elapsedRealtime clock, so the duration reported in onDestroy is
     * unaffected by wall-clock changes.
     */
    public long pageStartTime;
    /**
     * Stays null until info loads, which is why onOffsetChanged and onPostSuccess check it first.
     */
    public CampPagerAdapter pagerAdapter;

    @SensorsDataInstrumented
    private void onCreatePostClick(View v) {
        // The pageId sent here is the same literal that onPostSuccess compares, so only posts
        // created from this screen update it.
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl("/moment/post/create")
                .putParam("campCommunityId", communityId)
                .putParam("isCampCommunity", true)
                .putParam("pageId", "vallenix.camp.quanzi")
                .build();
        Router.getInstance().open(this, urlBuilder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onInfoLoaded(CampCommunityInfo info) {
        bindInfo(info);
        pagerAdapter = new CampPagerAdapter(getSupportFragmentManager(), info);
        // A new adapter is built for each emitted info value, replacing whatever the pager held.
        viewPager.setAdapter(pagerAdapter);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (pagerAdapter != null) {
            // verticalOffset is 0 when the app bar is fully expanded and negative while it
            // collapses, so refresh is allowed only at the top.
            pagerAdapter.setRefreshEnabled(verticalOffset >= 0);
        }
    }

    private void onPostSuccess(Intent intent) {
        // Broadcasts from other pages are ignored.
        if (!StringUtils.isEqual(intent.getStringExtra("pageId"), "vallenix.camp.quanzi")) {
            return;
        }
        // The post arrives as JSON stored under the Post class's name as the extra key.
        Post post = JsonUtil.fromJson(intent.getStringExtra(Post.class.getName()), Post.class);
        CampCommunityInfo info = communityInfoHolder.getValue();
        if (info != null) {
            // The count is raised locally without reloading; for example, 12 becomes 13 and the
            // header shows "13 讨论".
            info.setPostNum(info.getPostNum() + 1);
            bindInfo(info);
        }
        if (pagerAdapter != null) {
            pagerAdapter.addPost(post);
        }
    }

    /**
     * The result reaches the observer through postValue. Both failure paths close the screen,
     * because it has nothing to show without the info.
     */
    public final void loadCommunity(MutableLiveData<CampCommunityInfo> holder, long communityId) {
        ServiceLocator2.getRegistry()
                .getSubCommunityInfo(communityId)
                .subscribe(new RspObserver<CampCommunityInfo>(this) {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        ToastUtils.showShort(R.string.network_error);
                        finish();
                    }

                    @Override
                    public void onRspFailure(BaseRsp<CampCommunityInfo> rsp) {
                        super.onRspFailure(rsp);
                        // A server message is shown when present; otherwise the generic network
                        // error is shown.
                        if (!TextUtils.isEmpty(rsp.getMsg())) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else {
                            ToastUtils.showShort(R.string.network_error);
                        }
                        finish();
                    }

                    @Override
                    public void onRspData(@NonNull CampCommunityInfo campCommunityInfo) {
                        holder.postValue(campCommunityInfo);
                    }
                });
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // A new registry is built on each call, with only the post-success action registered.
        return new BroadcastRegistry()
                .register("moment_post_success", this::onPostSuccess);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.create_post).setOnClickListener(this::onCreatePostClick);

        // The observer is registered before loading starts, so the posted result triggers
        // onInfoLoaded.
        communityInfoHolder.observe(this, this::onInfoLoaded);
        loadCommunity(communityInfoHolder, communityId);

        pageStartTime = SystemClock.elapsedRealtime();

        ((AppBarLayout) findViewById(R.id.appbar_layout)).addOnOffsetChangedListener(this::onOffsetChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        CampCommunityInfo info = communityInfoHolder.getValue();
        if (info != null) {
            // A duration is reported only when info was loaded, measured in milliseconds since
            // onCreate.
            CampTracker.trackDuration(info, SystemClock.elapsedRealtime() - pageStartTime, 1, "vallenix.camp.quanzi");
        }
    }

    public final void bindInfo(CampCommunityInfo info) {
        // Rebuilds every header field from info. It is called both on load and after a new post,
        // so the counts always match the held info.
        new ViewHelper(findViewById(R.id.community_content))
                .loadImage(R.id.community_icon, info.getPicUrl())
                .setText(R.id.community_title, info.getName())
                .setText(R.id.community_desc, info.getDesc())
                .setText(R.id.community_read_count,
                        String.format(Locale.CHINESE, "%d 浏览", info.getReadNum()))
                .setText(R.id.community_post_count,
                        String.format(Locale.CHINESE, "%d 讨论", info.getPostNum()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_community_activity;
    }

    /**
     * Always two tabs. Position 1 uses flow type 0, and position 0 or any other position uses flow
     * type 1; getPageTitle follows the same switch, so each title matches its feed.
     */
    public static class CampPagerAdapter extends CachedFragmentPagerAdapter {
        public final CampCommunityInfo info;
        /**
         * Records by position each fragment that getItem creates; setRefreshEnabled iterates this
         * map.
         */
        public Map<Integer, RefreshableFragment> fragmentMap2 = new WeakHashMap<>();

        public CampPagerAdapter(FragmentManager fm, CampCommunityInfo info) {
            super(fm);
            this.info = info;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 1:
                    fragment = CampCommunityPostFragment.newInstance(info, 0);
                    break;
                default:
                    fragment = CampCommunityPostFragment.newInstance(info, 1);
                    break;
            }
            // The cast holds because getItem only creates CampCommunityPostFragment, which
            // implements RefreshableFragment.
            fragmentMap2.put(position, (RefreshableFragment) fragment);
            return fragment;
        }

        public void addPost(Post post) {
            for (int i = 0; i < getCount(); i++) {
                // Tabs with no fragment available from the base adapter are skipped, so the post
                // reaches only existing feeds.
                CampCommunityPostFragment fragment = (CampCommunityPostFragment) getFragment(i);
                if (fragment != null) {
                    fragment.insertPost(post);
                }
            }
        }

        public void setRefreshEnabled(boolean enabled) {
            for (RefreshableFragment fragment : fragmentMap2.values()) {
                fragment.setRefreshEnabled(enabled);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 1:
                    return "按时间排序";
                default:
                    return "按热度排序";
            }
        }
    }
}
