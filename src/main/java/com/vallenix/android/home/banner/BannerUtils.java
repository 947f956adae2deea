/*
 * Applies time windows to banner data: it keeps the list banners that are active now, and opens or
 * labels the text banner only until its end time has passed.
 */
package com.vallenix.android.home.banner;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.RouteInterceptorManager;
import unnamed.StringUtils5;

public class BannerUtils {
    public static List<BannerData.Banner> getActiveBanners(BannerData data) {
        return data != null ? filterActiveBanners(data.getBannerDatas()) : new ArrayList<>();
    }

    /**
     * Both bounds are exclusive: with start 1000 and end 2000, a time of 1500 is kept, while 1000
     * or 2000 is dropped.
     */
    public static List<BannerData.Banner> filterActiveBanners(List<BannerData.Banner> data) {
        List<BannerData.Banner> result = new ArrayList<>();
        if (CollectionUtils2.isEmpty(data)) {
            return result;
        }
        long current = System.currentTimeMillis();
        for (BannerData.Banner banner : data) {
            // 当前时间落在起止范围之内
            if (current > banner.getStartTime() && current < banner.getEndTime()) {
                result.add(banner);
            }
        }
        return result;
    }

    /**
     * Returns the router's result; a Fragment goes through openUrlFromFragment and any other
     * Context through openUrl, and every other object gives false. Unlike filterActiveBanners, the
     * end time here is inclusive.
     */
    public static boolean openBannerUrl(Object activityOrFragment, BannerData data) {
        if (activityOrFragment != null && data != null
                && data.getBannerString() != null && !StringUtils5.isEmpty(data.getBannerString().getUrl())
                && System.currentTimeMillis() <= data.getBannerString().getEndTime()) {
            if (activityOrFragment instanceof Fragment) {
                return RouteInterceptorManager.getInstance().openUrlFromFragment(((Fragment) activityOrFragment), data.getBannerString().getUrl());
            }
            if (activityOrFragment instanceof Context) {
                return RouteInterceptorManager.getInstance().openUrl(((Context) activityOrFragment), data.getBannerString().getUrl());
            }
        }
        return false;
    }

    /**
     * Uses the default label when there is no text banner, its content is empty, or its endTime
     * has passed.
     */
    public static String getBannerText(BannerData data) {
        boolean shouldDefault = data == null || data.getBannerString() == null || StringUtils5.isEmpty(data.getBannerString().getContent())
                || System.currentTimeMillis() > data.getBannerString().getEndTime();
        if (shouldDefault) {
            return "练习";
        }
        return data.getBannerString().getContent();
    }
}
