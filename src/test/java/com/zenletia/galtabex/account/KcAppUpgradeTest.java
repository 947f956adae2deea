/*
 * Checks the app upgrade path against a local HttpServer on the backend port. Every JSON request
 * gets version 999 with an apk url on the same server, and the apk path gets bytes that are not an
 * apk. The test first runs AppUpdater's check and waits for its listener, since installUpgrade
 * works on the upgrade found. It then builds AppUpgradeService and FileDownloader's service and
 * registers their binders so bindService reaches them inside Robolectric. After installUpgrade it
 * checks the start and bind and runs the service's start command. It then counts requests by path:
 * exactly two upgrade checks, then at least one apk fetch.
 */
package com.zenletia.galtabex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.common.model.AppUpdater;
import com.zenletia.galtabex.common.model.UpgradeChecker;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The upgrade dialog's install button (AppUpdater.installUpgrade) starts and binds the upgrade
 * service, which is marked to download, checks the server again and downloads the version's apk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcAppUpgradeTest {
    private HttpServer server;
    /**
     * Request paths in arrival order, written from server threads and counted by checks and
     * apkFetches.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            // Paths ending in .apk get plain bytes; all others get the upgrade JSON, so the first
            // check and the service's recheck both see the same newer version.
            byte[] out = exchange.getRequestURI().getPath().endsWith(".apk") ? "not an apk".getBytes(StandardCharsets.UTF_8) : ("{\"code\":0,\"msg\":\"ok\",\"data\":{\"versionCode\":999,\"versionName\":\"9.9.9\","
                    + "\"summary\":\"new\",\"url\":\"" + ApiHostProvider.backend + "/apk/galtabex.apk\",\"md5\":\"0\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is set for the app before each test.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void installStartsTheServiceWhichDownloadsTheApk() throws Exception {
        // A one-element array lets the anonymous listener hand its result back.
        final Upgrade[] found = new Upgrade[1];
        AppUpdater.getInstance().checkUpgrade(new UpgradeChecker.UpgradeCheckListener() {
            @Override
            public void onUpgradeFound(Upgrade upgrade) {
                found[0] = upgrade;
            }

            // A no-upgrade answer leaves found empty, and the assertion after the wait fails.
            @Override
            public void onNoUpgrade() {
            }
        });
        // The check's answer (not its request's arrival) hands over the upgrade that installUpgrade needs.
        waitUntil(() -> found[0] != null, 50);
        assertNotNull("no newer version found", found[0]);

        Application app = RuntimeEnvironment.getApplication();
        // Only created here; its binder is handed to bindService below, and this same instance
        // must become AppUpgradeService.getInstance.
        ServiceController<AppUpgradeService> controller = Robolectric.buildService(AppUpgradeService.class).create();
        AppUpgradeService service = controller.get();
        Intent upgradeIntent = new Intent(app, AppUpgradeService.class);
        // Robolectric makes no real binding; this maps the intent to the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(upgradeIntent,
                new ComponentName(app, AppUpgradeService.class), service.onBind(upgradeIntent));
        // FileDownloader's own service, bound in this process.
        Intent downloaderIntent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Created in this process too, so its binder answers the download library's bind.
        FileDownloadService downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, downloaderIntent)
                .create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloaderIntent,
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloader.onBind(downloaderIntent));
        AppUpdater.getInstance().installUpgrade();
        // installUpgrade must start the service, not only bind it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppUpgradeService.class.getName(), started.getComponent().getClassName());
        // Idling delivers the posted bind callbacks, after which the service instance must be the
        // one created above.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, AppUpgradeService.getInstance());

        // Start id 1; from here the service checks the server again and downloads.
        controller.startCommand(0, 1);
        // The first check counted is AppUpdater's and the second the service's; the extra idles
        // give a third time to arrive, so equality with 2 means exactly two.
        waitForChecks(2);
        assertEquals(requests.toString(), 2, checks());
        // The download runs on other threads, so this waits up to 80 rounds, about eight seconds.
        waitUntil(() -> apkFetches() > 0, 80);
        assertTrue("the apk was not fetched: " + requests, apkFetches() > 0);
    }

    /**
     * Upgrade checks are counted by path suffix.
     */
    private int checks() {
        int n = 0;
        for (String path : requests) {
            if (path.endsWith("/android/v1/upgrade")) n++;
        }
        return n;
    }

    /**
     * Only the exact apk path named in the upgrade answer counts as a fetch.
     */
    private int apkFetches() {
        int n = 0;
        for (String path : requests) {
            if (path.equals("/apk/galtabex.apk")) n++;
        }
        return n;
    }

    /** Idles the main looper every 100 ms until done holds, at most tries times. */
    private static void waitUntil(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits until count checks have come, then idles five more times 100 ms apart, so any later
     * request has time to show before the exact count is asserted.
     */
    private void waitForChecks(int count) throws InterruptedException {
        waitUntil(() -> checks() >= count, 50);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
