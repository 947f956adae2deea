/*
 * Builds the settings module's route table on each call. It holds twelve path patterns, none with
 * placeholders, each bound to an activity as type ACTIVITY with Integer.MAX_VALUE.
 * DownloadListActivity is the only target with two paths; the wallet, coupon and points screens
 * each get one literal path.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.setting.about.AboutActivity;
import com.vallenix.android.setting.awardlist.AwardListActivity;
import com.vallenix.android.setting.complain.ComplainActivity;
import com.vallenix.android.setting.download.DownloadListActivity;
import com.vallenix.android.setting.setting.SettingsActivity;
import com.vallenix.android.setting.wallet.ScholarshipActivity;
import com.vallenix.android.setting.wallet.WalletActivity;
import com.vallenix.android.setting.wallet.WithdrawActivity;
import com.vallenix.android.setting.wallet.coupon.ExchangeCouponActivity;
import com.vallenix.android.setting.wallet.coupon.ExchangeHistoryActivity;
import com.vallenix.android.setting.wallet.fbcoin.MyPointsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_setting implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        // /download/list and /my/downloadList both open DownloadListActivity, so changing one path
        // leaves the other still reachable.
        routes.add(new RouteMeta("/download/list", Integer.MAX_VALUE, DownloadListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/my/downloadList", Integer.MAX_VALUE, DownloadListActivity.class, RouteMeta.Type.ACTIVITY));
        // This ComplainActivity is the setting package's class, not the share module's class of
        // the same simple name on /complain/{bizType}.
        routes.add(new RouteMeta("/setting/complain", Integer.MAX_VALUE, ComplainActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/about", Integer.MAX_VALUE, AboutActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/award/list", Integer.MAX_VALUE, AwardListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/profile/settings", Integer.MAX_VALUE, SettingsActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/scholarship/home", Integer.MAX_VALUE, ScholarshipActivity.class, RouteMeta.Type.ACTIVITY));
        // /coupon/exchange/history extends /coupon/exchange by one segment and opens a separate
        // history activity.
        routes.add(new RouteMeta("/coupon/exchange", Integer.MAX_VALUE, ExchangeCouponActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/coupon/exchange/history", Integer.MAX_VALUE, ExchangeHistoryActivity.class, RouteMeta.Type.ACTIVITY));
        // /my/points opens MyPointsActivity from the setting.wallet.fbcoin package. It is separate
        // from the pay module's points purchase route.
        routes.add(new RouteMeta("/my/points", Integer.MAX_VALUE, MyPointsActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/wallet/home", Integer.MAX_VALUE, WalletActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/wallet/withdraw", Integer.MAX_VALUE, WithdrawActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
