/*
 * Drives share channel 4 from handler to callback without a real client. The test resets two
 * static flags, grants storage permission and installs a package under the Weibo client's name. It
 * then calls share with a callback that appends each outcome to one StringBuilder. Next it builds
 * the host activity from the intent that share started and reads the intent the host started for a
 * result. Finally it returns RESULT_OK with error code 0 and expects only the success callback,
 * with the title, and a finishing host.
 */
package com.vallenix.android.module.share.callbackhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ShareChannel;
import unnamed.WeiboApi;

/**
 * The share panel's Weibo channel (4): its handler starts the Weibo host, which registers the SDK, sends the
 * message to the Weibo client, and hands the client's answer (done) to the panel's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WeiboShareRouteTest {

    @Test
    public void clientsDoneAnswerReachesThePanelsCallback() {
        Application app = RuntimeEnvironment.getApplication();
        // Both static flags are set false so values left by earlier runs in the same process do
        // not carry over.
        WeiboShareActivity.authDone = false;
        WeiboApi.registered = false;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        // Registers a package under the client's package name in the shadow package manager, so a
        // check for the installed client can find it.
        shadowOf(app.getPackageManager()).installPackage(weibo);
        ShareInfo info = new ShareInfo();
        info.setTitle("Report");
        info.setJumpUrl("u");
        StringBuilder told = new StringBuilder();
        ShareHelper.createShareHandler(4, ShareHelper.createConstantTask(info, 4)).share(info, new ShareChannel.ShareInfoCallback() {
            @Override public void onPrepareStarted(int shareType, String message) { }
            @Override public void onPrepareFinished(ShareInfo shareInfo) { }
            @Override public void onPrepareFailed(Throwable error) { told.append("prepare failed"); }
            @Override public void onAppNotInstalled() { told.append("not installed"); }
            @Override public void onShareSucceeded(ShareInfo shareInfo, Object result) { told.append("succeeded ").append(shareInfo.getTitle()); }
            @Override public void onShareFailed(ShareInfo shareInfo, Throwable error) { told.append("failed ").append(error.getMessage()); }
            @Override public void onShareCanceled(ShareInfo shareInfo) { told.append("canceled"); }
        });

        // share only starts the host; the test builds it from that intent, and setup runs it
        // through create, start and resume.
        Intent host = shadowOf(app).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(WeiboShareActivity.class, host).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toClient = shadowOf(shown).getNextStartedActivityForResult();
        // "Reportu" is the title "Report" followed directly by the jump URL "u".
        assertEquals("Reportu", toClient.intent.getStringExtra(Intent.EXTRA_TEXT));
        // Hands the client's answer to the host as if the client had returned, with error code 0
        // in the result extra.
        shadowOf(shown).receiveResult(toClient.intent, Activity.RESULT_OK, new Intent().putExtra("_weibo_resp_errcode", 0));

        // Every callback appends to told, so an exact match shows that only onShareSucceeded ran,
        // once.
        assertEquals("succeeded Report", told.toString());
        assertTrue(shown.isFinishing());
    }
}
