/*
 * Decides, from remotely configured rules, whether the logged-in user is offered an app upgrade,
 * and answers gray-release checks by name. Both paths bucket the user by userId % 10000 and read
 * the current version code, so a rule's identity range and a gray filter see the same bucket for
 * one user. One shared instance is created on first use, and a nested helper keeps one string
 * preference under a fixed store name and key.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.vallenix.android.business.common.RemoteConfig;
import com.vallenix.android.business.upgrade.VersionInfo;

import java.util.List;
import java.util.Map;

public class AppUpgradeManager {

    public static AppUpgradeManager instance;

    /**
     * Creates the instance on the first call, checking again under the class lock before
     * constructing it.
     */
    public static AppUpgradeManager getInstance() {
        if (null == instance) {
            synchronized (AppUpgradeManager.class) {
                if (null == instance) {
                    instance = new AppUpgradeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first matching rule's target as a VersionInfo, or null when the user is logged
     * out, no rule list exists, any step throws, or no rule matches.
     */
    public VersionInfo getUpgradeInfo() {

        // 未登录不进行灰度
        if(!UserSession.getInstance().isLogin()){
            return null;
        }
        List<RemoteConfig.AppUpgradeConfig> upgradeConfigs = RemoteConfig.INSTANCE.get("versionUpgradeRules",
                List.class);
        if (upgradeConfigs == null) {
            return null;
        }
        try {
            // 获取当前的标准版本
            long versionCode = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
            // The bucket lies in -9999..9999 and its sign follows the userId; e.g. userId 1234567
            // gives 4567.
            int identityCode = (int) (UserSession.getInstance().getUserId() % 10000L);
            // Rules are tried in list order and the first full match wins; if an element is not an
            // AppUpgradeConfig, the cast here throws and the catch returns null.
            for (RemoteConfig.AppUpgradeConfig upgradeConfig : upgradeConfigs) {
                // Version and identity ranges are half-open: a rule with 100..200 matches 100 and
                // 199 but not 200.
                if (versionCode >= upgradeConfig.getMinSrcVersionCode() && versionCode < upgradeConfig.getMaxSrcVersionCode()
                        && identityCode >= upgradeConfig.getMinIdentityCode() && identityCode < upgradeConfig.getMaxIdentityCode()
                        && Build.VERSION.SDK_INT >= upgradeConfig.getMinAndroidVersion()) {

                    // 如果需要ARM64
                    if (upgradeConfig.getMustSupportARM64()) {
                        // An unmet ARM64 requirement skips only this rule, so a later rule without
                        // that requirement can still match.
                        if (!DeviceCpuUtils.hasArm64Abi()) continue;
                    }
                    VersionInfo info = new VersionInfo();
                    info.setUrl(upgradeConfig.getDestPackageUrl());
                    info.setChangeLog(upgradeConfig.getChangeLog());
                    info.setCurrentVersion(upgradeConfig.getDestVersion());
                    return info;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * 根据灰度分桶id获取过滤器
     *
     * @param grayName 分桶id
     */
    public RemoteConfig.GrayFilter getGrayFilter(@NonNull String grayName) {
        final Map<String, RemoteConfig.GrayFilter> grayFilterMap =
                RemoteConfig.INSTANCE.get("grayFilters", Map.class);
        if (grayFilterMap == null) {
            return null;
        }
        return grayFilterMap.get(grayName);
    }

    /**
     * 判断当前用户是否属于灰度
     *
     * @param grayName 灰度分桶id
     * @return 是否命中灰度
     */
    public boolean isIncludedInGray(@NonNull String grayName) {
        RemoteConfig.GrayFilter grayFilter = getGrayFilter(grayName);
        if (grayFilter == null) {
            return false;
        }
        // With no filter map or no filter under this name, the result is false.
        return grayFilter.include(UserSession.getInstance().getUserId() % 10000, com.blankj.utilcode.util.AppUtils.getAppVersionCode());
    }

    public static class GrayUpgradeDialogStore {

        private static final String SP_NAME_GRAY_UPGRADE_DIALOG = "app_upgrade";
        private static final String GRAY_UPGRADE_DIALOG_KEY = "version.gray.upgrade.dialog";

        public static String getGrayUpgradeDialogValue(){
            return SpCache.getValue(SP_NAME_GRAY_UPGRADE_DIALOG, GRAY_UPGRADE_DIALOG_KEY, "");
        }

        public static void setGrayUpgradeDialogValue(String value){
            SpCache.put(SP_NAME_GRAY_UPGRADE_DIALOG, GRAY_UPGRADE_DIALOG_KEY, value);
        }

    }

}
