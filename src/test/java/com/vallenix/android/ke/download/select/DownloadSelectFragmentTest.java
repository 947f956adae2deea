package com.vallenix.android.ke.download.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import unnamed.JsonUtil2;

/**
 * The download selection's save-mode choice, for checked episodes that all support save mode: the
 * dialog's save-mode button downloads in save mode (1). The panel's list is given directly, as the
 * stand-in layout holds no list view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadSelectFragmentTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void theSaveModeButtonDownloadsInSaveMode() throws Exception {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
        FragmentActivity host = (FragmentActivity) MainAppSupport.start("/gwy/lecture/8/extra_episode_set/list", "");
        DownloadSelectItemHolder.DownloadSelectItem item = new DownloadSelectItemHolder.DownloadSelectItem(JsonUtil2.fromJson5(
                "{\"id\":712,\"title\":\"加餐：申论范文\",\"type\":19,\"mediaType\":0,\"offlineSize\":100,\"saveModeOfflineSize\":20}",
                Episode.class));
        item.setChecked(true);
        ListGiven select = new ListGiven();
        select.item = item;
        host.getSupportFragmentManager().beginTransaction().add(select, "select").commitNow();

        select.downloadWithSaveMode(false);
        shadowOf(Looper.getMainLooper()).idle();
        UserSteps.withText(UserSteps.shownDialog().getWindow().getDecorView(), "省流下载").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(1, download.getIntExtra("download_mode", -1));
    }

    /** The panel with its list given. */
    public static class ListGiven extends DownloadSelectFragment {
        public DownloadSelectItemHolder.DownloadSelectItem item;

        @Override
        public void onViewInitialized() {
            viewModel = new DownloadSelectVM("gwy", null);
            viewModel.setItems(Collections.singletonList(item), false);
        }
    }
}
