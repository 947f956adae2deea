/*
 * Routes the "/capture/answer/image" request to the camera capture screen. dispatchWithExtras
 * builds a CaptureActivity intent from the caller's extras, adds a guide overlay, crop-tips
 * rendering and a QuestionOcrInterceptor, and starts it through the supplied launcher. dispatch
 * hands the request to RouteHandlerKt.defaultDispatch with this handler.
 */
package com.vallenix.android.module.ocr.shenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.base.ui.guides.GridDecor;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.base.ui.guides.RectDecor;
import com.vallenix.android.module.ocr.base.ui.guides.TextDecor;
import com.vallenix.android.router.annotation.Route;

import unnamed.ActionInterceptor;
import unnamed.ApiRequest;
import unnamed.CropHighlightRenderer;
import unnamed.CropTipsUtils;
import unnamed.DensityUtils;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;

@Route("/capture/answer/image")
public class CaptureAnswerImageHandler implements ActionInterceptor {

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, final ApiRequest apiRequest,
                                      Bundle extras, RouterCallback callback) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtras(extras);
        // The overlay is a GridDecor wrapping a RectDecor, whose two size values are passed
        // through DensityUtils.dp, and an inner TextDecor with empty text.
        intent.putExtra(GuidesDecor.class.getName(), new GridDecor(new RectDecor(0.69f,
                DensityUtils.dp(20.0f), DensityUtils.dp(30.0f), new TextDecor("", 0.5f))));
        CropTipsUtils.attach(intent, new CropHighlightRenderer());
        // Passing false means the crop tips dialog has not been shown yet, so it appears on the
        // first prepared crop unless the user has hidden tips.
        intent.putExtra(CaptureInterceptor.class.getName(), new QuestionOcrInterceptor(false));
        // The callback is sent as a Bundle only when the request has one, otherwise null, so a
        // request without a callback still launches; the method then returns true in every case.
        launcher.launch(intent, apiRequest.getRequestCode(), apiRequest.getCallback() == null ? null : apiRequest.getCallback().toBundle());
        return true;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest apiRequest, RouterCallback callback) {
        return RouteHandlerKt.defaultDispatch(this, context, apiRequest, callback);
    }
}
