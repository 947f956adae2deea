/*
 * Opens three smart-pen routes and checks what each page shows, with no server set up. Before each
 * test, the pen SDK's Bluetooth service is registered with the binder of a freshly created
 * service, so binding by class gets that binder. The pairing test also checks that the service
 * resolves from the manifest. The config test saves a pen before opening its page, and the upgrade
 * test polls for the no-pen dialog.
 */
package com.vallenix.android.smartpen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bbb.bpen.service.BluetoothLEService;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.smartpen.config.PenConfigActivity;
import com.vallenix.android.smartpen.manager.Pen;
import com.vallenix.android.smartpen.manager.PenStore;
import com.vallenix.android.smartpen.pair.PairActivity;
import com.vallenix.android.smartpen.upgrade.UpgradeActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The smartpencommon table's pen pages: pairing starts on its search step, the config page shows the stored pen,
 * and the firmware upgrade, finding no pen, says so. The pen SDK's service is the stand-in's, bound as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SmartpenRouteTest {

    @Before
    public void bindPenService() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the binder that bindService returns for this component. onBind(null) is called
        // directly on a new service object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLEService.class),
                new BluetoothLEService().onBind(null));
    }

    @Test
    public void pairingStartsOnTheSearchStep() throws Exception {
        Activity shown = MainAppSupport.start("/smartpen/pair", "");
        assertTrue(String.valueOf(shown), shown instanceof PairActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("\"第1/2步\"") && tree.contains("#pair_title \"设备查找\"")
                && tree.contains("#pair_search_text \"蓝牙查找\""));
        // PenManager binds the pen SDK's service by class; undeclared in the manifest, a phone binds nothing
        Application app = RuntimeEnvironment.getApplication();
        // Resolving through the package manager checks the manifest declaration, not the shadow
        // binding set up in bindPenService.
        assertNotNull(app.getPackageManager().resolveService(new Intent(app, BluetoothLEService.class), 0));
    }

    @Test
    public void configShowsTheStoredPen() throws Exception {
        Pen pen = new Pen();
        pen.macAddress = "AB:12:CD";
        pen.alias = "书房的笔";
        pen.model = "BP-1";
        pen.firmwareVersion = "1a";
        // The pen is saved before the route starts, and the route names the same address in its
        // macAddress query parameter.
        PenStore.getInstance().savePen(pen);
        // Uri.encode escapes the colons in the address so it arrives as one query value.
        Activity shown = MainAppSupport.start("/smartpen/config?macAddress=" + Uri.encode("AB:12:CD"), "");
        assertTrue(String.valueOf(shown), shown instanceof PenConfigActivity);
        String tree = MainAppSupport.describe(shown);
        // The firmware version string "1a" is shown as 26, which is 1a read as hexadecimal.
        assertTrue(tree, tree.contains("#config_alias \"书房的笔\"") && tree.contains("#config_address \"AB:12:CD\"")
                && tree.contains("#firmwareInfo \"BP-1(固件版本：26)\""));
    }

    @Test
    public void upgradeFindingNoPenSaysSo() throws Exception {
        Activity shown = MainAppSupport.start("/smartpen/upgrade", "");
        assertTrue(String.valueOf(shown), shown instanceof UpgradeActivity);
        assertTrue(MainAppSupport.describe(shown), MainAppSupport.describe(shown).contains("#status \"升级准备中…\""));
        // With no pen connected it scans; after ten seconds without one it says none was found.
        Dialog dialog = null;
        // Runs up to 150 steps of 100 ms, about 15 seconds of wall-clock time. The main looper is
        // idled each step so posted work runs, and the loop stops at the first AlertDialog2.
        for (int i = 0; i < 150 && !(dialog instanceof AlertDialog2); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(String.valueOf(dialog), dialog instanceof AlertDialog2 && ((AlertDialog2) dialog).binding.dialogMessage
                .getText().toString().equals("无法发现智慧笔, 请确保笔指示灯亮"));
    }
}
