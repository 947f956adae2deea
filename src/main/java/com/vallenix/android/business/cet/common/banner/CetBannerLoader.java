/*
 * Fetches banners for a course, drops unusable entries, and shows them in a BannerView with an
 * indicator, choosing each image size from the root view's width. The caller binds the views
 * through a view, fragment or context that resolves to a LifecycleOwner, then calls load. register
 * hooks configuration changes on an FbActivity so banners are refetched or re-rendered. Fetched
 * banners live in bannerList, which is also the cache reused by later loads and by configuration
 * updates. Impressions are reported once per loader instance.
 */
package com.vallenix.android.business.cet.common.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vallenix.android.business.cet.common.banner.data.BannerContentData;
import com.vallenix.android.business.cet.common.banner.data.BannerImageData;
import com.vallenix.android.business.cet.common.banner.data.BannerWrapperData;
import com.vallenix.android.business.cet.common.utils.CetImageUtil;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.yingyu.ui.BannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityUtil2;
import unnamed.ActivityUtils;
import unnamed.TikuApiFactory3;
import unnamed.BrowserRouter;
import unnamed.ClickLogger2;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ConfigurationChangeListener;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ConstraintRatioUtils;
import unnamed.ViewUtils3;
import unnamed.ViewUtils5;

/**
 * Banner加载工具类，主要用于，下载、设置到View上、统计
 */
@Keep
public class CetBannerLoader {
    /**
     * Holds only banners that passed getEffectBannerList; it is cleared and refilled on each
     * response and passed by reference to rendering.
     */
    private final List<BannerContentData> bannerList = new ArrayList<>();

    private LifecycleOwner lifecycleOwner;
    private int bannerType;
    /**
     * Set true only when a response yields at least one banner; while true and the list is
     * non-empty, load renders from the list instead of calling the API.
     */
    private boolean hasCached = false;
    /**
     * Set on the first response, even an empty one, so impressions are reported for that first set
     * only.
     */
    private boolean postStatistics = false;

    private View rootView;
    private String tiCourse;
    private BannerView bannerView;
    private BannerIndicator indicator;

    /**
     * A negative value means unset, and the margin is then derived from the root width.
     */
    private int defaultHorizontalMargin = -1;

    // 选择出最符合的url
    @Nullable
    private static BannerImageData findBannerImageData(List<BannerImageData> source, int itemWidth) {
        // Returns null for an empty list or a non-positive width, such as a root view with width
        // 0; the item binder then hides the banner.
        if (CollectionUtils.isEmptyList(source) || itemWidth <= 0) {
            return null;
        }

        // Sorts the given list in place by ascending width, so the contents stored in the banner
        // data are reordered as well.
        Collections.sort(source, (o1, o2) -> o1.getWidth() - o2.getWidth());
        int size = source.size();

        // Widths up to 600dp take the narrowest image. Widths up to 840dp take the second
        // narrowest if there is one, otherwise the narrowest.
        if (itemWidth <= DensityUtils.dp(600.0F)) {
            return source.get(0);
        }
        if (itemWidth <= DensityUtils.dp(840.0F)) {
            if (size >= 2) {
                return source.get(1);
            }
            return source.get(0);
        }
        // Example: with images 750, 1080 and 1440 wide and an item width above the 840dp
        // threshold, the 1440 image is chosen; with only the first two, the 1080 one.
        if (itemWidth > DensityUtils.dp(840.0F)) {
            if (size >= 3) {
                return source.get(2);
            }
            if (size >= 2) {
                return source.get(1);
            }
            return source.get(0);
        }
        return source.get(size - 1);
    }

    public void bind(View view, BannerView bannerView, BannerIndicator indicator) {
        if (ActivityUtil2.isViewInvalid(view)) {
            return;
        }
        bind(view.getContext(), bannerView, indicator);
    }

    public void bind(Fragment fragment, BannerView bannerView, BannerIndicator indicator) {
        if (ActivityUtil2.isFragmentInvalid(fragment)) {
            return;
        }
        bind(fragment.getContext(), bannerView, indicator);
    }

    /**
     * A context that is not a LifecycleOwner is ignored, leaving the owner and views unset.
     */
    public void bind(Context context, BannerView bannerView, BannerIndicator indicator) {
        if (ActivityUtil2.isContextInvalid(context)) {
            return;
        }
        if (context instanceof LifecycleOwner) {
            bind((LifecycleOwner) context, bannerView, indicator);
        }
    }

    /**
     * Hides both views until data arrives; load later uses the stored owner to scope the API
     * observer.
     */
    private void bind(LifecycleOwner lifecycleOwner, BannerView bannerView, BannerIndicator indicator) {
        this.lifecycleOwner = lifecycleOwner;
        this.bannerView = bannerView;
        this.indicator = indicator;
        ViewUtils3.setVisibleOrGone(this.bannerView, false);
        ViewUtils3.setVisibleOrGone(this.indicator, false);
    }

    /**
     * Course and type are stored before the checks so onConfigUpdate can retry with them. An empty
     * course, an invalid owner or invalid views make the call stop there.
     */
    public void load(String tiCourse, int bannerType) {
        this.tiCourse = tiCourse;
        this.bannerType = bannerType;

        if (CollectionUtils.isEmpty(tiCourse)) {
            return;
        }
        if (ActivityUtil2.isOwnerInvalid(lifecycleOwner)) {
            return;
        }
        if (ActivityUtil2.isViewInvalid(bannerView) || ActivityUtil2.isViewInvalid(indicator)) {
            return;
        }

        // A cached non-empty list is rendered with no network call; setHasCached(false) forces a
        // refetch.
        if (hasCached && CollectionUtils.isNotEmptyList(bannerList)) {
            renderBannerView(bannerList);
            return;
        }

        // Errors are turned into an empty response, so failures pass through onApiData like any
        // other response instead of an error callback.
        TikuApiFactory3.createApi(tiCourse).getTypedBanners(bannerType)
                .compose(CollectionConverter.transformer())
                .onErrorReturn(throwable -> new BaseRsp<>())
                .subscribe(new BaseApiObserver<BaseRsp<BannerWrapperData>>(lifecycleOwner) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<BannerWrapperData> bannerWrapperData) {
                        // A missing payload falls back to an empty wrapper before filtering, so
                        // the list is cleared rather than left stale.
                        BannerWrapperData newData = CollectionConverter.orDefault(bannerWrapperData.getData(), new BannerWrapperData());
                        bannerList.clear();
                        bannerList.addAll(getEffectBannerList(newData.getBannerVOS()));
                        if (CollectionUtils.isNotEmptyList(bannerList)) {
                            hasCached = true;
                        }
                        renderBannerView(bannerList);
                        if (postStatistics) {
                            return;
                        }
                        postStatistics = true;
                        // 上报展示
                        for (BannerContentData bannerContent : bannerList) {
                            ClickLogger2.report(bannerContent.getDesc());
                        }
                    }
                });
    }

    // 过滤出有效的banner
    private static List<BannerContentData> getEffectBannerList(List<BannerContentData> source) {
        // Drops null banners and banners with no contents. Within a banner it removes images that
        // have no URL or a non-positive width or height, and it keeps the banner only if some
        // image remains. Kept banners are changed in place to hold the filtered image lists.
        List<BannerContentData> retList = new ArrayList<>();
        if (CollectionUtils.isEmptyList(source)) {
            return retList;
        }

        for (BannerContentData bannerContent : source) {
            if (bannerContent == null || CollectionUtils.isEmptyList(bannerContent.getContents())) {
                continue;
            }
            List<BannerImageData> contents = bannerContent.getContents();
            List<BannerImageData> newUrls = new ArrayList<>();
            for (BannerImageData url : contents) {
                if (url == null
                        || CollectionUtils.isEmpty(url.getUrl())
                        || url.getWidth() <= 0
                        || url.getHeight() <= 0) {
                    continue;
                }
                newUrls.add(url);
            }
            if (CollectionUtils.isNotEmptyList(newUrls)) {
                bannerContent.setContents(newUrls);
                retList.add(bannerContent);
            }
        }
        return retList;
    }

    /**
     * An explicit margin of zero or more wins. Otherwise a root wider than 600dp gets 50dp per
     * side, a narrower root gets 20dp, and with no root the margin is 0.
     */
    private int getHorizontalMargin() {
        if (defaultHorizontalMargin >= 0) {
            return defaultHorizontalMargin;
        }

        if (rootView == null) {
            return 0;
        }

        if (rootView.getWidth() > DensityUtils.dp(600f)) {
            return DensityUtils.dp(50f);
        }
        return DensityUtils.dp(20f);
    }

    /**
     * rootView is stored even when invalid, because rendering posts through it and reads its
     * width.
     */
    public void register(View rootView) {
        this.rootView = rootView;

        if (ActivityUtil2.isViewInvalid(rootView)) {
            return;
        }

        Activity activity = ActivityUtils.getActivity(rootView);
        if (!(activity instanceof FbActivity)) {
            return;
        }

        // Removes the listener from any earlier register call, so the activity holds at most one
        // listener from this loader.
        if (listener != null) {
            ((FbActivity) activity).removeItem(listener);
        }
        listener = configuration -> {
            onConfigUpdate(configuration);
        };
        ((FbActivity) activity).addItem(listener);
        // The attach-state callbacks capture this listener. On reattach it is re-added only while
        // it is still the loader's current listener, and on detach it is removed, so a replaced
        // listener never returns.
        final ConfigurationChangeListener current = listener;
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener == current) {
                    ((FbActivity) activity).removeItem(current);
                    ((FbActivity) activity).addItem(current);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ((FbActivity) activity).removeItem(current);
            }
        });
        // Runs one update with the current configuration, which loads or renders at once.
        onConfigUpdate(activity.getResources().getConfiguration());
    }

    private ConfigurationChangeListener listener;

    /**
     * The configuration's values are not read. An empty list triggers a load with the stored
     * course and type; otherwise the held list is re-rendered at the current width.
     */
    private void onConfigUpdate(Configuration configuration) {
        if (CollectionUtils.isEmptyList(bannerList)) {
            load(tiCourse, bannerType);
        } else {
            renderBannerView(bannerList);
        }
    }

    public void setVisible(boolean visible) {
        ViewUtils3.setVisibleOrGone(bannerView, visible);
        ViewUtils3.setVisibleOrGone(indicator, visible);
    }

    private void renderBannerView(List<BannerContentData> contents) {
        ViewUtils3.postRunnable(rootView, () -> {
            renderBannerViewInternal(contents);
        });
    }

    // 将下载的banner更新到View上
    private void renderBannerViewInternal(List<BannerContentData> source) {
        // 先关闭
        setVisible(false);

        // Both views stay hidden unless all three views are valid and the list is non-empty.
        if (ActivityUtil2.isViewInvalid(rootView) || ActivityUtil2.isViewInvalid(bannerView)
                || ActivityUtil2.isViewInvalid(indicator)) {
            return;
        }
        if (CollectionUtils.isEmptyList(source)) {
            return;
        }

        bannerView.setSwitchInterval(5000);
        // The width is read once per render and shared by every page binding; a configuration
        // change re-renders so new sizes are picked.
        int width = rootView.getWidth();
        setVisible(true);
        bannerView.setData(source.size(), (view, position) -> {
            if (position >= source.size()) {
                return;
            }
            BannerContentData data = source.get(position);
            BannerImageData bannerImageData = findBannerImageData(data.getContents(), width);
            // Contents were filtered to be non-empty, so a null here means the root width was not
            // positive; both views are then hidden.
            if (bannerImageData == null) {
                setVisible(false);
                return;
            }

            // The ConstraintLayout ratio string with H derives height from width. For example, a
            // 750 by 300 image gives "H,750:300", so a 700px-wide item becomes 280px tall.
            ConstraintRatioUtils.setDimensionRatio(view, String.format(
                    Locale.getDefault(),
                    "H,%s:%s",
                    bannerImageData.getWidth(),
                    bannerImageData.getHeight()));
            ViewUtils5.setMargins(
                    view,
                    getHorizontalMargin(),
                    0,
                    getHorizontalMargin(),
                    0);
            CetImageUtil.loadImageWhenAttached(view, bannerImageData.getUrl());
        }, position -> {
            if (position >= source.size()) {
                return;
            }
            BannerContentData data = source.get(position);
            // A click opens the banner's route through BrowserRouter; the position check above
            // guards against indexes past the list.
            BrowserRouter.openUrl(rootView.getContext(), (data.getRoute()));
        });


        // The indicator shows only for two or more banners and is bound after the banner data is
        // set.
        ViewUtils3.setVisibleOrGone(indicator, source.size() > 1);
        indicator.setFocusWid(DimenUtils2.toPx(6));
        indicator.setNormalWid(DimenUtils2.toPx(6));
        indicator.setHei(DimenUtils2.toPx(6));
        indicator.bind(bannerView);
    }

    public void setDefaultHorizontalMargin(int defaultHorizontalMargin) {
        this.defaultHorizontalMargin = defaultHorizontalMargin;
    }

    /**
     * Passing false makes the next load fetch from the API even while banners are held.
     */
    public void setHasCached(boolean hasCached) {
        this.hasCached = hasCached;
    }
}
