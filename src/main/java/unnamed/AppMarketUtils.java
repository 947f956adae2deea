/*
 * Finds installed app-store apps that can show this application's store page and opens one of
 * them. marketPackages maps a configured store name to the package of its store app. It serves
 * both as the lookup for launchMarket and as the whitelist that queryMarketApps filters against.
 * launchMarket takes a name, queries the matching installed stores and hands the chosen
 * ResolveInfo to openMarket, which builds a detail-page intent aimed at that exact activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 应用市场工具类
 */
public class AppMarketUtils {

    /** 各应用市场对应的包名 */
    public static final Map<String, String> marketPackages = new HashMap<>();

    static {
        // Keys are the names launchMarket accepts. Values must equal the package names the package
        // manager reports, or the filter in queryMarketApps drops that store.
        marketPackages.put("huawei", "com.huawei.appmarket");
        marketPackages.put("xiao_mi", "com.xiaomi.market");
        marketPackages.put("oppo", "com.oppo.market");
        marketPackages.put("vivo", "com.bbk.appstore");
        marketPackages.put("tencent", "com.tencent.android.qqdownloader");
        marketPackages.put("sj360", "com.qihoo.appstore");
        marketPackages.put("baidu", "com.baidu.appsearch");
        marketPackages.put("wandoujia", "com.wandoujia.phoenix2");
        marketPackages.put("pp", "com.pp.assistant");
        marketPackages.put("samsung", "com.sec.android.app.samsungapps");
        marketPackages.put("meizu", "com.meizu.mstore");
        marketPackages.put("lenovo", "com.lenovo.leos.appstore");
        marketPackages.put("zte", "zte.com.market");
        marketPackages.put("cool", "com.coolapk.market");
        marketPackages.put("an_zhi", "cn.goapk.market");
        marketPackages.put("app_china", "com.yingyonghui.market");
    }

    /**
     * 查询已安装的市场中支持此应用的市场
     */
    public static List<ResolveInfo> queryMarketApps() {
        // Uses the application from the utilcode Utils, so the query always concerns this app's
        // own package whatever context callers hold.
        PackageManager pm = com.blankj.utilcode.util.Utils.getApp().getPackageManager();
        String packageName = com.blankj.utilcode.util.Utils.getApp().getPackageName();
        // Any activity that handles a market details URI for this package is a candidate.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);

        // 三星应用商店通过网页地址查询
        Intent subIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://apps.samsung.com/appquery/appDetail.as?appId=" + packageName));
        String samsung = marketPackages.get("samsung");
        // One store is resolved through its web detail URL instead. Only resolutions from that
        // store's own package are added, and only when it is configured.
        if (samsung != null) {
            List<ResolveInfo> samsungResolveInfos = pm.queryIntentActivities(subIntent, 0);
            for (ResolveInfo info : samsungResolveInfos) {
                if (samsung.equals(info.activityInfo.packageName)) {
                    resolveInfos.add(info);
                }
            }
        }

        // 过滤
        Iterator<ResolveInfo> itr = resolveInfos.iterator();
        // Removes every resolution whose package is not a configured store, so other apps that
        // handle these intents are not offered.
        while (itr.hasNext()) {
            ResolveInfo info = itr.next();
            if (!marketPackages.containsValue(info.activityInfo.packageName)) {
                itr.remove();
            }
        }

        return resolveInfos;
    }

    /** 应用市场跳转方式1，直接打开指定地址 */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start it; a missing handler shows
            // a toast instead of throwing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(R.string.tip_no_browser);
        }
    }

    /** 应用市场跳转方式2，使用ResolveInfo */
    public static void openMarket(Context context, ResolveInfo resolveInfo) {
        // A ResolveInfo without activity info falls back to a web download page for this package,
        // opened through openUrl.
        if (resolveInfo.activityInfo == null) {
            String QQ_DOWN_URL_PRE = "http://a.myapp.com/o/simple.jsp?pkgname=";
            openUrl(context, String.format("%s%s", QQ_DOWN_URL_PRE, context.getPackageName()));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url;

        // The store found through its web URL in queryMarketApps gets the same URL form here;
        // every other store gets a market details URI.
        if (resolveInfo.activityInfo.packageName.equals("com.sec.android.app.samsungapps")) {
            url = "http://apps.samsung.com/appquery/appDetail.as?appId=";
        } else {
            url = "market://details?id=";
        }

        intent.setData(Uri.parse(String.format("%s%s", url, context.getPackageName())));
        // Pinning the component opens exactly the chosen store rather than letting the system pick
        // a handler.
        intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        intent.putExtra("anim_left_right", true);
        try {
            // Any launch failure ends in a toast, so callers cannot tell it from success.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("无法打开应用商店");
        }
    }

    /**
     * 打开应用市场，使用配置好的应用市场类型，如果配置里没有，则返回 false
     */
    public static boolean launchMarket(Context context, String name) {
        // Unknown names return false before any query. True only means a matching installed store
        // was found and handed to openMarket, which swallows launch failures.
        if (!marketPackages.containsKey(name))
            return false;
        String pkgName = marketPackages.get(name);

        List<ResolveInfo> resolveInfos = queryMarketApps();
        for (ResolveInfo info : resolveInfos) {
            if (info.activityInfo.packageName.equals(pkgName)) {
                openMarket(context, info);
                return true;
            }
        }

        return false;
    }
}
