// Stands in for com.tencent.ugcupload.demo.QQCloudModule of Tencent Cloud's UGC upload SDK (not served): init keeps
// the application and the HTTP DNS client the app hands it; no upload service is started.
package com.tencent.ugcupload.demo;

import android.app.Application;

/**
 * The upload module's set-up: the app gives it the HTTP DNS client that the upload requests resolve
 * their hosts with.
 */
public final class QQCloudModule {

    /** Resolves a host over HTTP: the query URL for a host, and the addresses in the reply. */
    public interface HttpDnsClient {
        String getQueryUrl(String host);

        String[] parseIP(String content);
    }

    private static Application application;
    private static HttpDnsClient httpDnsClient;

    private QQCloudModule() {
    }

    public static void init(Application app, HttpDnsClient client) {
        application = app;
        httpDnsClient = client;
    }

}
