/*
 * Handles the /capture/answer/sheet route by starting CaptureActivity with the caller's extras
 * plus three added extras: a guide overlay, a crop tip and an AnswerSheetOcrInterceptor. The
 * overlay and the interceptor are stored under the class names of GuidesDecor and
 * CaptureInterceptor. OcrAnswersComponent.launchCapture reaches this route with its size
 * parameters.
 */
package com.vallenix.android.module.ocr.answersheet;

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
import unnamed.DensityUtils;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import unnamed.CropHighlightRenderer;
import unnamed.CropTipsUtils;
import unnamed.ApiRequest;

@Route("/capture/answer/sheet")
public class AnswerSheetCaptureRouter implements ActionInterceptor {

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras, RouterCallback callback) {
        Intent intent = new Intent(context, CaptureActivity.class);
        // The route extras are copied first, so the putExtra calls below replace any same-named
        // keys the caller sent.
        intent.putExtras(extras);
        // The overlay is a RectDecor wrapped in a GridDecor. The rect takes a ratio, two dp values
        // converted to pixels by DensityUtils, and a TextDecor hint.
        intent.putExtra(
                GuidesDecor.class.getName(),
                new GridDecor(
                        new RectDecor(
                                0.69f,
                                DensityUtils.dp(20.0f),
                                DensityUtils.dp(30.0f),
                                new TextDecor("请竖屏拍照内容尽量与\n参考线对齐", 0.5f)
                        )
                )
        );
        CropTipsUtils.attach(
                intent,
                new AnswerSheetTip()
        );
        // Each launch gets a new interceptor, so the once-per-instance guide flags in
        // AnswerSheetOcrInterceptor start false for every capture session.
        intent.putExtra(
                CaptureInterceptor.class.getName(),
                new AnswerSheetOcrInterceptor()
        );
        // Passes the request's callback converted to a Bundle, or null when there is none.
        // Returning true reports the route as handled.
        launcher.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        return true;
    }

    /**
     * Supplies the fixed two-line text for the tip attached through CropTipsUtils.
     */
    public static class AnswerSheetTip extends CropHighlightRenderer {
        @Override
        public String getText() {
            return "提交时请保持答题卡为垂直正向\n一次仅支持提交一张答题卡";
        }
    }
}
