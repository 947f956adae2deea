/*
 * Supplies app-wide settings for this flavor: display names keyed by the current course set
 * prefix, the server type, the version, the main and excluded activities, and a JsonConfig read
 * once from the bundled config.json asset. initInstance installs the singleton and gives
 * CourseSetManager and KeCourseSetCache providers that read the course sets out of that
 * JsonConfig. It must therefore run before those providers or the static getters are used, and
 * AppRuntime must already hold the Application for the asset read.
 */
package com.vallenix.android.uni;

import androidx.annotation.NonNull;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.KeCourseSet;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.galtabex.tab.KcHomeActivity;
import com.vallenix.android.module.account.login.LoginRouter;
import com.vallenix.android.module.account.login.NormalSelectLoginActivity;
import com.vallenix.android.module.account.login.PasswordLoginActivity;
import com.vallenix.android.module.account.login.VerificationLoginActivity;
import com.mobile.auth.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BooleanUtils;
import unnamed.CourseSetManager;
import unnamed.IoUtils;
import unnamed.JsonUtil2;
import unnamed.KeCourseSetCache;

public class AppConfig extends FbAppConfig {

    public JsonConfig jsonConfig;

    /**
     * Target of the JSON5 parse in getJsonConfig; isDebug and isNotOnline always return false
     * whatever the file holds.
     */
    public static class JsonConfig extends BaseData {
        private CourseSet courseSet;

        private List<CourseSet> courseSetList;

        private KeCourseSet keCourseSet;

        private boolean isMultiCourseSet;

        public CourseSet getCourseSet() {
            return courseSet;
        }

        public List<CourseSet> getCourseSetList() {
            return courseSetList;
        }

        public KeCourseSet getKeCourseSet() {
            return keCourseSet;
        }

        public boolean isDebug() { return false; }

        public boolean isNotOnline() { return false; }

        public boolean isMultiCourseSet() { return isMultiCourseSet; }

        /**
         * The static extractors let the provider lambdas pull one field directly; they throw
         * NullPointerException when given null.
         */
        public static CourseSet extractCourseSet(AppConfig.JsonConfig jsonConfig) {
            return jsonConfig.courseSet;
        }

        public static KeCourseSet extractKeCourseSet(AppConfig.JsonConfig jsonConfig) {
            return jsonConfig.keCourseSet;
        }
    }

    /**
     * getServerType honors this only under its extra condition; it stays null, and so ignored,
     * until something assigns it.
     */
    public static FbAppConfig.ServerType serverTypeOverride = null;

    /**
     * Keys are course set prefixes, and "wangshen" and "it" map to the same name; getAppName looks
     * names up here.
     */
    public static Map<String, String> namesByPrefix;

    static {
        namesByPrefix = new HashMap<>();
        namesByPrefix.put("zj", "示例教师招考");
        namesByPrefix.put("sikao", "示例司考");
        namesByPrefix.put("kaoyan", "示例考研");
        namesByPrefix.put("kuaiji", "示例会计");
        namesByPrefix.put("jzs", "示例建造师");
        namesByPrefix.put("yixue", "示例医考");
        namesByPrefix.put("wangshen", "示例校招菌");
        namesByPrefix.put("it", "示例校招菌");
        namesByPrefix.put("yingyu", "示例英语四六级");
        namesByPrefix.put("bangong", "示例办公");
        namesByPrefix.put("linxuan", "星华遴选");
        namesByPrefix.put("galtabex", "学途");
    }

    /**
     * Used by getCourseTitle; unlike namesByPrefix, it has no "galtabex" entry.
     */
    public static Map<String, String> shortNamesByPrefix;
    static {
        shortNamesByPrefix = new HashMap<>();
        shortNamesByPrefix.put("zj", "示例教师");
        shortNamesByPrefix.put("sikao", "示例司考");
        shortNamesByPrefix.put("kaoyan", "示例考研");
        shortNamesByPrefix.put("kuaiji", "示例会计");
        shortNamesByPrefix.put("jzs", "示例建造师");
        shortNamesByPrefix.put("yixue", "示例医考");
        shortNamesByPrefix.put("wangshen", "校招菌");
        shortNamesByPrefix.put("it", "校招菌");
        shortNamesByPrefix.put("yingyu", "示例英语四六级");
        shortNamesByPrefix.put("bangong", "示例办公达人");
        shortNamesByPrefix.put("linxuan", "星华遴选");
    }

    /**
     * KeCourseSetCache must return a non-null course set. A prefix absent from shortNamesByPrefix,
     * such as "galtabex", which is only in namesByPrefix, gets the default title.
     */
    public static String getCourseTitle() {
        KeCourseSet keCourseSet = KeCourseSetCache.getInstance().getCourseSet();
        if (shortNamesByPrefix.containsKey(keCourseSet.getPrefix())) {
            return shortNamesByPrefix.get(keCourseSet.getPrefix());
        }
        return "示例公考";
    }

    public static void initInstance() {
        // Double-checked locking on FbAppConfig.class: the outer check skips the lock once the
        // instance is set, and the inner one keeps two threads from both creating an instance and
        // registering the providers twice.
        if (FbAppConfig.instance == null) {
            synchronized (FbAppConfig.class) {
                if (FbAppConfig.instance == null) {
                    FbAppConfig.instance = new AppConfig();

                    // The lambdas defer the config read until a provider is asked, by which time
                    // FbAppConfig.instance holds this AppConfig.
                    CourseSetManager.getInstance().setCourseSetProvider(() -> getCourseSet2());
                    KeCourseSetCache.getInstance().setFallbackProvider(() -> getKeCourseSet2());
                }
            }
        }
    }

    @Override
    public String getAppLabel() {
        return AppRuntime.getInstance().getApplication().getString(R.string.app_name);
    }

    @Override
    public String getAppName() {
        // KeCourseSetCache may fall back to getKeCourseSet2, so the prefix can come from
        // config.json; a prefix missing from namesByPrefix yields the generic name below.
        KeCourseSet keCourseSet = KeCourseSetCache.getInstance().getCourseSet();
        if (namesByPrefix.containsKey(keCourseSet.getPrefix())) {
            return namesByPrefix.get(keCourseSet.getPrefix());
        }
        return "示例公考教育";
    }

    @Override
    public ServerType getServerType() {
        // An override counts only when it is set and one of the two checks passes; isLogEnabled
        // always returns false here, so the BooleanUtils result decides. Otherwise the result is
        // ONLINE.
        if (serverTypeOverride != null && (isLogEnabled() || BooleanUtils.isEnabled(Boolean.TRUE))) {
            return serverTypeOverride;
        } else {
            return ServerType.ONLINE;
        }
    }

    @Override
    public String getFlavor() {
        return "galtabex";
    }

    @Override
    public String getAppVersion() {
        return "5.0.4.6";
    }

    @NonNull
    public JsonConfig getJsonConfig() {
        // Locking on JsonConfig.class makes concurrent first calls parse the asset only once;
        // later calls return the cached object.
        synchronized (JsonConfig.class) {
            if (jsonConfig == null) {
                InputStream is = null;
                try {
                    is = AppRuntime.getInstance().getApplication().getAssets().open("config.json");
                    String configJson = IoUtils.readString(is);
                    jsonConfig = JsonUtil2.fromJson5(configJson, JsonConfig.class);
                } catch (Throwable ex) {
                    // Any read or parse failure surfaces as an unchecked exception; jsonConfig
                    // stays null, so the next call tries the asset again.
                    throw new RuntimeException(ex);
                }
                finally {
                    if (is != null) {
                        IoUtils.closeQuietly(is);
                    }
                }
            }
            return jsonConfig;
        }
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    public static KeCourseSet getKeCourseSet2() {
        // Casts FbAppConfig.instance, so it fails with NullPointerException if initInstance has
        // not run, and with ClassCastException if another FbAppConfig subclass was installed
        // first.
        return JsonConfig.extractKeCourseSet(((AppConfig) FbAppConfig.instance).getJsonConfig());
    }

    public static AppConfig getInstance2() {
        return (AppConfig) FbAppConfig.getInstance();
    }

    public static CourseSet getCourseSet2() {
        return JsonConfig.extractCourseSet(((AppConfig) FbAppConfig.instance).getJsonConfig());
    }

    @Override
    public Class<? extends FbActivity> getMainActivityClass() {
        return KcHomeActivity.class;
    }

    @Override
    public List<Class> getExcludedActivities() {
        // Builds a new list on every call, through an anonymous ArrayList subclass whose
        // initializer adds the four login-flow activities.
        return new ArrayList<Class>() {
            {
                add(NormalSelectLoginActivity.class);
                add(LoginRouter.class);
                add(VerificationLoginActivity.class);
                add(PasswordLoginActivity.class);
            }
        };
    }
}
