/*
 * Window-styled coordinator page, routed per course, that chains the camera page (request 10011)
 * and the crop page (request 10012). It returns the final picture path under "pic_path". On first
 * creation it opens the camera. A camera result with a non-empty path opens the crop page with
 * this page's size limits. A crop result either returns the path or reopens the camera when
 * "recapture" is set. Any cancelled or empty result finishes this page. A "cet.pick.pic" broadcast
 * also returns its path directly.
 */
package com.vallenix.android.module.yingyu.ocr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ApiRequest;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.Router;
import unnamed.WindowStyleUtils;

@Route({"/{tiCourse}/ocr/input"})
public class CetOcrInputRouter extends CetActivity {

    @RequestParam
    private int maxKb = 500;

    @RequestParam
    private int maxSizePx = 2048;

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // The incoming broadcast carries the path as "pic.path", but the path is returned to the
        // caller as "pic_path".
        return super.getBroadcastRegistry().register("cet.pick.pic", intent -> onPicPicked(intent));
    }

    private void onPicPicked(Intent intent) {
        returnPicPath(intent.getStringExtra("pic.path"));
    }

    public void returnPicPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("pic_path", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void openCameraPage(Context context) {
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // Request code 10011 selects the camera branch in onActivityResult.
        Router.getInstance().open(context, builder.path("/ocr/camera").transitionAnimation(R.anim.view_in_alpha, R.anim.view_out_alpha).requestCode(10011).build());
    }

    public void openCropPage(Context context, String uri, int maxKb, int maxSizePx) {
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // Forwards this page's own maxKb and maxSizePx, so the crop page compresses to the limits
        // the router was opened with.
        Router.getInstance().open(context, builder.path("/ocr/crop").param("uriStr", uri).param("maxKb", maxKb).param("maxSizePx", maxSizePx).transitionAnimation(R.anim.view_in_alpha, R.anim.view_out_alpha).requestCode(10012).build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10011) {
            if (resultCode == RESULT_OK && intent != null) {
                String stringExtra = intent.getStringExtra("pic.path");
                // The camera page returns an empty path when it had no URI; that case finishes
                // here instead of opening the crop page.
                if (CollectionUtils.isNotEmpty(stringExtra)) {
                    openCropPage(this, stringExtra, this.maxKb, this.maxSizePx);
                    return;
                }
            }
            finish();
        } else if (requestCode == 10012) {
            if (resultCode == RESULT_OK && intent != null) {
                if (!intent.getBooleanExtra("recapture", false)) {
                    returnPicPath(intent.getStringExtra("pic.path"));
                    return;
                } else {
                    // Recapture loops back to the camera, and that camera result opens the crop
                    // page again.
                    openCameraPage(this);
                    return;
                }
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowStyleUtils.makeTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightMode(getWindow());
        // The camera opens when this page is first created.
        if (bundle == null) {
            // When the page is recreated from saved state, the earlier camera or crop page is
            // still pending, so opening another would stack a duplicate.
            openCameraPage(this);
        }
    }
}
