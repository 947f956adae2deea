/*
 * Application delegate, run through Tinker, that drives startup in a fixed order. Steps before the
 * main-process check run in every process; the rest set up the runtime, config, databases, router
 * and loggers, then analytics, and run the privacy-gated SDK init at once if consent was already
 * given. Local broadcasts later complete that init when an entry link arrives and schedule a
 * one-shot delayed task. Other broadcasts keep logger and analytics user ids in step with login
 * and logout. Static and instance flags let initAfterPrivacy and delayInit each run at most once.
 */
package com.vallenix.android.uni;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StrictMode;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.common.DeveloperDevice;
import com.vallenix.android.business.upgrade.hotfix.FBTinkerManager;
import com.vallenix.android.business.upgrade.hotfix.FbTinkerLoader;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.sundries.welcome.LaunchAdManager;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.moment.db.MomentDatabase;
import com.vallenix.android.smartpen.db.SmartPenDatabase;
import com.vallenix.android.uni.datasource.AppDatabase;
import com.vallenix.android.util.MemoryDetector;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.ugcupload.demo.QQCloudModule;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

import org.slf4j.MDC;
import org.slf4j.helpers.NOPLogger;

import unnamed.ActivityStateHolder;
import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.ApiHosts;
import unnamed.ApiRequestInterceptor;
import unnamed.AppVersionManager;
import unnamed.ApplicationInitializer;
import unnamed.CpuDetector;
import unnamed.DeviceInfoReporter;
import unnamed.DownloadCommands;
import unnamed.DualStringCallback;
import unnamed.EmulatorDetector;
import unnamed.EnttyInjector;
import unnamed.EnvConfig;
import unnamed.SensorsAnalytics;
import unnamed.HttpDnsResolver;
import unnamed.UbbImageHandler;
import unnamed.LaunchTracker;
import unnamed.LegacyRouterHandler;
import unnamed.LocalBroadcastHelper;
import unnamed.Logs;
import unnamed.PreInitializer;
import unnamed.PrivacyConsent;
import unnamed.QuizSettings;
import unnamed.RouteInterceptorManager;
import unnamed.Router;
import unnamed.RouterInterceptor;
import unnamed.SafeExceptionHandler;
import unnamed.SensorsTracker;
import unnamed.ServiceLoaderUtil;
import unnamed.SpCache;
import unnamed.StartupTasks;
import unnamed.StatLogger;
import unnamed.StatisticsLogger;
import unnamed.SystemFontReplacer;
import unnamed.Tracker;
import unnamed.UnitObject;
import unnamed.UserSession;

public class UniApplication extends DefaultApplicationLike {
    public static final int KE_API_VERSION = 102;
    public static final int TI_API_VERSION = 109;
    public static final int ARTICLE_API_VERSION = 108;

    /**
     * Process-wide guard, so post-consent setup runs once however many callers reach
     * initAfterPrivacy.
     */
    private static boolean initAfterPrivacy;
    /**
     * Set on the first delayInit call; later welcome or entry broadcasts then schedule nothing.
     */
    private boolean delayInit = false;

    public UniApplication(Application application, final int tinkerFlags, final boolean tinkerLoadVerifyFlag,
                          final long applicationStartElapsedTime, final long applicationStartMillisTime, final Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        // Runs in the constructor so the blankj utilities used later, such as ProcessUtils and
        // NetworkUtils, already have the Application.
        Utils.init(application);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        // Started before super so the launch timing covers Tinker installation; reportLaunch is
        // called at the end of onCreate.
        LaunchTracker.INSTANCE.startTimer();
        super.onBaseContextAttached(base);
        FbTinkerLoader.setTinkerProcessName(getApplication());
        FBTinkerManager.getInstance().installTinker(this);
        // WebView data directory suffixes must be set before any WebView is created in the
        // process, hence this early call.
        initWebView();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        JsonMapper.setup(getApplication());

        // sdk 24
        initForSDK24();

        PreInitializer.init(getApplication());

        // Everything below runs only in the main process; secondary processes stop after the three
        // calls above.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }

        // Must come before initSensorLog, which reads FbAppConfig.getInstance(), set up here
        // through AppConfig.initInstance.
        initOnAppStart(getApplication());

        // Consent is read once here and passed to analytics, initAfterPrivacy and PrivacyConsent;
        // without it, the SDK setup waits for the entry broadcast.
        final boolean agree = Tracker.hasAgreedPrivacy();
        initSensorLog(getApplication(), Tracker.hasAgreedPrivacy());

        if (agree) {
            initAfterPrivacy(getApplication());
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("page.entry.enter");
        filter.addAction("page.welcome.load.end");
        filter.addAction("user.logout");
        filter.addAction("buy.success");
        // Registered after initAfterPrivacy, so after a consented start an entry broadcast only
        // adds the delayed task.
        LocalBroadcastHelper.getInstance(getApplication()).registerReceiver(receiver, filter);

        ApplicationInitializer.init(getApplication(), false);
        ActivityStateHolder.registerStateSaver(getApplication());

        // Still false at this point when consent is missing; initAfterPrivacy sets it to true when
        // it runs later.
        PrivacyConsent.setAgreed(agree);

        SystemFontReplacer.applySystemFonts();

        new MemoryDetector();
        new CpuDetector();
        LaunchTracker.INSTANCE.reportLaunch();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // An entry link runs the consent-gated init, a no-op if it already ran, then the
            // delayed task. A finished welcome page only schedules the delayed task, and logout
            // resets the injector. Other registered actions fall through with no effect.
            if ("page.entry.enter".equals(intent.getAction())) {
                UniApplication.initAfterPrivacy(getApplication());
                UniApplication.scheduleDelayInit(UniApplication.this);
            } else if ("page.welcome.load.end".equals(intent.getAction())) {
                UniApplication.scheduleDelayInit(UniApplication.this);
            } else if ("user.logout".equals(intent.getAction())) {
                EnttyInjector.getInstance().reset();
            }
        }
    };

    public static void scheduleDelayInit(UniApplication uniApplication) {
        uniApplication.delayInit();
    }

    private void delayInit() {
        if (delayInit) {
            return;
        }
        delayInit = true;
        // A single-thread scheduler is created per call; since the flag allows only one call,
        // there is at most one such thread.
        ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
        // The delay is 60 seconds on API 23 (M) and below and 5 seconds above. The task refreshes
        // launch ads, resumes downloads only when the network is connected, and reports app info,
        // ignoring any exception from that report.
        scheduler
                .schedule(new Runnable() {

                    public final void preloadIfConnected() {
                        if (NetworkUtils.isConnected()) {
                            DownloadCommands.resumeAllDownloads();
                        }
                    }

                    @Override
                    public void run() {
                        LaunchAdManager.getInstance().refresh();
                        preloadIfConnected();
                        try {
                            DeviceInfoReporter.reportAppInfo(getApplication());
                        } catch (Exception ignored) {
                        }
                    }
                }, Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? 60 : 5, TimeUnit.SECONDS);
        // The delayed task still runs after shutdown; the thread then ends.
        scheduler.shutdown();
    }

    public static void initAfterPrivacy(Application application) {
        // Second and later calls return at once. The flag is set before any step, so a step that
        // throws still leaves it set and the setup is not retried.
        if (initAfterPrivacy) {
            return;
        }
        initAfterPrivacy = true;
        initLogger(application);
        // Crash reporting is set up only on devices that EmulatorDetector does not flag; the null
        // argument is passed as is.
        if (!EmulatorDetector.isEmulator(null)) {
            initBugly();
        }
        initTinker(application);
        SensorsAnalytics.start();
        StatLogger.resetInstance();
        AnalyticsTracker.getInstance().init(application);
        AnalyticsTracker.getInstance().trackEvent(application, "galtabex_app_start");

        QQCloudModule.init(application, new QQCloudModule.HttpDnsClient() {
            // Used when HttpDnsResolver has no provider; the provider is looked up on every call,
            // so one set later takes over at once.
            final HttpDnsResolver.DnsProviderTencentFree fallbackProvider = new HttpDnsResolver.DnsProviderTencentFree();

            private HttpDnsResolver.DnsProvider currentProvider() {
                HttpDnsResolver.DnsProvider provider = HttpDnsResolver.getProvider();
                return provider == null ? fallbackProvider : provider;
            }

            @Override
            public String getQueryUrl(final String host) {
                return currentProvider().getQueryUrl(host);
            }

            @NonNull
            @Override
            public String[] parseIP(final String content) {
                return currentProvider().parseIP(content);
            }
        });

        // Replaces whatever default uncaught exception handler was installed before this line.
        Thread.setDefaultUncaughtExceptionHandler(new SafeExceptionHandler());

        UbbView.ImageProcessorProvider.getInstance().withImageProcessor(new UbbImageHandler());

        AppInitializer.initSdks(application);
        // Reached either with consent already given or from the entry broadcast; both paths leave
        // PrivacyConsent agreed.
        PrivacyConsent.setAgreed(true);
    }

    private static void initBugly() {
        // Looked up through the service loader; when no implementation is found, only an error is
        // logged and startup goes on.
        DualStringCallback buglyService = ServiceLoaderUtil.loadService(DualStringCallback.class);
        if (buglyService == null) {
            Logs.logger.error(ExternalMarker.create("bugly"), "Bugly service not found");
        } else {
            buglyService.onFailure("YOUR_BUGLY_APP_ID", "YOUR_BUGLY_APP_ID");
            buglyService.onSuccess("buildType", "release");
            buglyService.onSuccess("flavor", "kaochongOnlineArm64");
        }
    }

    private void initForSDK24() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy replaces the VM's whole current policy with the one built at this point.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private static void initLogger(Application application) {
        String logHost = ApiHosts.loginHost;
        String query = ApiRequestInterceptor.buildDefaultQuery(true, false);
        boolean logo = false;
        Logs.init(application, logHost, query, logo);

        // SLF4J MDC values are held per thread, so these tag events logged from the calling
        // thread.
        MDC.put("app", "galtabex");
        MDC.put("app_version", FbAppConfig.getInstance().getAppVersion());
        MDC.put("device_id", EnvConfig.getInstance().getDeviceId());
        MDC.put("model", Build.MODEL);
        MDC.put("brand", Build.BRAND);
        MDC.put("os_version", Build.VERSION.RELEASE + "");
        MDC.put("api_version", Build.VERSION.SDK_INT + "");

        // Seeds uid for a session restored at startup; the receiver below keeps it current and
        // writes 0 and an empty string on logout.
        if (UserSession.getInstance().isLogin()) {
            long uid = UserSession.getInstance().getUserId();
            SensorsTracker.getInstance();
            SensorsTracker.loginUid = uid;
            MDC.put("uid", uid + "");
            StatisticsLogger.addGlobalParam("uid", uid + "");
        }

        IntentFilter filter = new IntentFilter("action.account.login");
        filter.addAction("user.logout");
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if ("action.account.login".equals(intent.getAction())) {
                    long uid = UserSession.getInstance().getUserId();
                    SensorsTracker.getInstance();
                    SensorsTracker.loginUid = uid;
                    MDC.put("uid", uid + "");
                    StatisticsLogger.addGlobalParam("uid", uid + "");
                } else if ("user.logout".equals(intent.getAction())) {
                    SensorsTracker.getInstance();
                    SensorsTracker.loginUid = 0L;
                    MDC.put("uid", "");
                    StatisticsLogger.addGlobalParam("uid", "");
                }
            }
        }, filter);
        Analytics.getInstance().setEnabled(true);
        SensorsTracker.getInstance().setEnabled(true);
        StatisticsLogger.getInstance().addDeviceParams(FbAppConfig.getInstance().getFlavor());

        // SpCache logs through Logs.logger with a marker built from its tag and data; the lambda
        // returns UnitObject.INSTANCE as its result value.
        SpCache.setLogger((tag, data, msg) -> {
            Logs.logger.debug(ExternalMarker.create(tag, data), msg);
            return UnitObject.INSTANCE;
        });
    }

    private static void initSensorLog(Application application, boolean privacyAgree) {
        // The project parameter is "default" against a dev server and "production" otherwise;
        // logging follows isLogEnabled and collection follows the consent flag.
        SensorsAnalytics.init(application, "https://data-api.vendor.example/sa?project=" + (FbAppConfig.getInstance().isDevServer() ? "default" : "production"), "学途APP", FbAppConfig.getInstance().isLogEnabled(), privacyAgree);

        int uid = UserSession.getInstance().getUserId();
        // A user id of 0 means no one is logged in.
        if (uid == 0) {
            SensorsAnalytics.setLoggedIn(false);
        } else {
            SensorsAnalytics.setLoggedIn(true);
            SensorsAnalytics.setUserId(uid);
        }

        IntentFilter filter = new IntentFilter("action.account.login");
        filter.addAction("user.logout");
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if ("action.account.login".equals(intent.getAction())) {
                    int uid = UserSession.getInstance().getUserId();
                    // A login broadcast that finds id 0 leaves the analytics state as it was.
                    if (uid != 0) {
                        SensorsAnalytics.setUserId(uid);
                        SensorsAnalytics.setLoggedIn(true);
                    }
                } else if ("user.logout".equals(intent.getAction())) {
                    SensorsAnalytics.setUserId(0);
                    SensorsAnalytics.setLoggedIn(false);
                }
            }
        }, filter);

        SensorsAnalytics.setChannel(FbAppConfig.getInstance().getChannel());
    }

    private static void initTinker(final Application application) {
        // Debug mode follows whether DeveloperDevice identifies this as a developer device.
        FBTinkerManager.getInstance().setDebugMode(DeveloperDevice.isDeveloper());
        // kick off Tinker checkHotfix check from app startup at the first time
        FBTinkerManager.getInstance().checkHotfix(application, 30L);

        IntentFilter filter = new IntentFilter("action.account.login");
        // Each login triggers another hotfix check with the same arguments as the startup check.
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                FBTinkerManager.getInstance().checkHotfix(application, 30L);
            }
        }, filter);
    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P, processes of one app may not share a WebView data directory. Every
            // process other than the main one, whose name equals the package name, therefore gets
            // its own suffix.
            String processName = Application.getProcessName();
            if (!getApplication().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public void initOnAppStart(final Application application) {
        UniRuntime.init();
        // The Application is stored before AppConfig.initInstance and the later steps, which reach
        // it through AppRuntime, for example to open config.json.
        AppRuntime.getInstance().setApplication(application);
        // A 401 from the backend signs the user out and opens login (the network setup that took this
        // handler, HttpClientSetup.initNetwork, is not in the tree).
        BaseObserver.setErrorHandler(AppRuntime.getInstance()::handleUnauthorized);
        // Undeliverable RxJava errors are logged instead of reaching the default handler, which
        // would crash the app.
        RxJavaPlugins.setErrorHandler(e -> Logs.logger.error(ExternalMarker.create("RxJava"), "ErrorHandler", e));

        EnttyInjector.init();
        SpCache.init(application);
        // Needs the Application set in AppRuntime above, since the config getters read assets and
        // strings through it.
        AppConfig.initInstance();
        QuizSettings.getInstance().init();
        initDb();
        AppVersionManager.getInstance().migrate();

        Router router = Router.getInstance();
        router.setDebug(false);
        router.init(application);

        RouterInterceptor.install(router);
        RouteInterceptorManager.getInstance().addInterceptor(new LegacyRouterHandler());

        // From here on, Logs.logger and its two companions discard everything unless a later step
        // replaces them.
        NOPLogger logger = NOPLogger.NOP_LOGGER;
        Logs.logger = logger;
        Logs.secondaryLogger = logger;
        Logs.tertiaryLogger = logger;

        StartupTasks.run(application);

        // Runs last, after config, databases and router are ready.
        AppInitializer.initApp(application);
    }

    private void initDb() {
        AppDatabase.init(getApplication());
        SmartPenDatabase.init(getApplication());
        MomentDatabase.init(getApplication());
    }
}
