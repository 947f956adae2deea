package com.vallenix.android.module.video.mp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The mp4 player of the videomp4 route table: offline, with the episode not downloaded, it says it could not load. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Mp4RouteTest {

    @Test
    public void offlineEpisodeNotDownloadedSaysItCouldNotLoad() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Mp4Activity shown = (Mp4Activity) MainAppSupport.start("/mp4/player/gwy/episode/42", "");
        // The episode is loaded on the io scheduler; its result comes back through the main looper.
        AlertDialog2 error = null;
        for (int i = 0; i < 100 && error == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest instanceof AlertDialog2 && latest.isShowing()) {
                error = (AlertDialog2) latest;
            }
        }
        assertNotNull(error);
        assertEquals(shown.getString(R.string.enter_room_load_data_failed), error.binding.dialogTitle.getText().toString());
    }
}
