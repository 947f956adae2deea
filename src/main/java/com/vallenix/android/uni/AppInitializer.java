package com.vallenix.android.uni;

import unnamed.TiModule;
import android.app.Application;
import android.content.IntentFilter;

import com.vallenix.android.business.moment.auido.AudioProgressReporter;
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager;
import com.bumptech.glide.Glide;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.cet.exercise.paper.PaperPdfHost;
import com.vallenix.android.module.kaoyan.wordbase.db.KaoyanWordDB;
import com.vallenix.android.moment.MomentModuleReceiver;
import com.vallenix.android.truman.engine.EpisodeMetaParser;

import unnamed.CommonInitializer;
import unnamed.DialogListenerHolder;
import unnamed.DisplayUtils;
import unnamed.DynamicResInit;
import unnamed.EbookDatabaseManager;
import unnamed.EventLogger;
import unnamed.JsBridgeManager;
import unnamed.LocalBroadcastHelper;
import unnamed.MkdsLogger;
import unnamed.NetworkManager;
import unnamed.OptionButtonFactoryRegistry;
import unnamed.PayManager;
import unnamed.QuestionManager;
import unnamed.QuestionManager2;
import unnamed.ShareLauncher;
import unnamed.ReportRenderRegistry;
import unnamed.SettingsHolder;
import unnamed.StartupManager;

/**
 * The last steps of UniApplication's start. initApp runs at every main-process start, after the
 * Router is set up; initSdks runs once consent is given, after the SDKs of initAfterPrivacy.
 */
public class AppInitializer {

    public static void initApp(Application application) {
        DisplayUtils.init(application);
        // The common business module: its prefs version, the remote config that RemoteConfig.getAsync
        // waits for (upgrade, kefu, smartpen, AI emotion settings) and the tourist submission counter.
        CommonInitializer.getInstance().init(application);
        // The ke module: its prefs version, the comet connection, the logout receiver, and the replay engine's meta
        // parser that an episode download reads its meta with (EpisodeDownloadWorker.fetchEpisodeMeta).
        StartupManager.getInstance().init(application, new EpisodeMetaParser());
        // The cet paper lists' PDF downloads. The cet option-button factory is not registered: it
        // would give every module's single-choice options the cet button.
        OptionButtonFactoryRegistry.setAnalyticsListener(new PaperPdfHost());
        // The kaoyan word pages' store (WordDbConfig.wordDb) reads its instance.
        KaoyanWordDB.init(application);
        // The e-book notes' and marks' store (EbookDatabaseManager.getDatabase) reads its instance.
        EbookDatabaseManager.getInstance().initDatabase(application);
        // The question views' marks and option states (UbbMarkProcessor's QuestionManager.getDataSource,
        // and the split module's getQuestionDao, MarkInfoUtils) read their QuestionDatabase instances.
        QuestionManager.getInstance().init(application);
        QuestionManager2.getInstance().init(application);
        // The split mkds history's report cache (MkdsReportStore) reads MkdsDatabase's instance.
        MkdsLogger.getInstance().initDatabase(application);
        // The ti keypoint trees' expanded rows (KeypointTreeAdapter's store) read TiDatabase's instance.
        TiModule.getInstance().init(application);
        // The about screen and the feedback form read their app values through SettingsHolder.
        SettingsHolder.getInstance().setListener(new AppSettingsListener(application));
        // The moment article audio's play modes (next article, single repeat, timer) and its
        // listening-progress reports listen to the player.
        AudioRepeatPlayManager.getInstance().registerPlayer();
        AudioProgressReporter.getInstance().register();
        // The app-wide report renders (score, distribution, summary, advert, answer card...) that
        // the gwy mkds reports' RendererRegistry falls back to for the items they do not register.
        ReportRenderRegistry.getInstance().registerRenders(application);
        // The pay pages' image slot (the order rows' teacher avatars), which nothing else fills.
        PayManager.getInstance().setImageLoader((imageView, url) -> Glide.with(imageView).load(url).into(imageView));
        // The web pages' hybridQr.scan (JsScan) bridge that FbWebView adds to every page.
        JsBridgeManager.getInstance().registerJsMethods(application);
        // The cet screens' image share dialog (listening training, writing template, ability report,
        // search solution) comes from DialogListenerHolder's listener.
        DialogListenerHolder.getInstance().setListener(new ShareLauncher());
        // The moment module's receiver: a changed quiz favourites list goes out as a feed report,
        // logout resets the article player.
        IntentFilter momentFilter = new IntentFilter("favorite.quiz.list.changed");
        momentFilter.addAction("user.logout");
        LocalBroadcastHelper.getInstance(application).registerReceiver(new MomentModuleReceiver(), momentFilter);
    }

    /**
     * The SDKs that the code names (Bugly, Tinker, Sensors, the cloud upload module) are started
     * in initAfterPrivacy itself; here the dynamic resources (the svga animations) get their event
     * log, debug output and the app's client, and their delayed preload.
     */
    public static void initSdks(Application application) {
        DynamicResInit.init(application, new EventLogger(), NetworkManager.getInstance().getClient(), FbAppConfig.getInstance().isLogEnabled());
    }
}
