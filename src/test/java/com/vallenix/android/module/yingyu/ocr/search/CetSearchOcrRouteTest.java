package com.vallenix.android.module.yingyu.ocr.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CetOrcSearchTipDialog;

/**
 * The cet search by photo (/ocr/search/ti, the cetocr table's page over the ocr table's router): it opens the search
 * camera (/ocr/search/camera), which asks to line the question up with the guide and, the first time, shows its tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetSearchOcrRouteTest {

    @Test
    public void searchCameraOpensWithItsHintAndTip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity shown = MainAppSupport.start("/ocr/search/ti", "");
        assertTrue(MainAppSupport.started.toString(), MainAppSupport.started.get(0) instanceof CetSearchOcrActivity
                && shown instanceof CetSearchCameraActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("#info_txt \"支持横竖屏拍摄\n题目与参考线对齐哦\""));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(tip), tip instanceof CetOrcSearchTipDialog && tip.isShowing());
    }
}
