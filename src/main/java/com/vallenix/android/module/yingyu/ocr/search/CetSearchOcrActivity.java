/*
 * Input router for the search route that overrides the camera step, so that the search camera page
 * is opened instead. The request carries the view_in_alpha and view_out_alpha transition
 * animations and request code 10011.
 */
package com.vallenix.android.module.yingyu.ocr.search;

import android.content.Context;

import com.vallenix.android.module.yingyu.ocr.CetOcrInputRouter;
import com.vallenix.android.module.yingyu.ocr.R;
import com.vallenix.android.router.annotation.Route;

import unnamed.ApiRequest;
import unnamed.Router;

@Route(value = "/ocr/search/ti", priority = 1)
public class CetSearchOcrActivity extends CetOcrInputRouter {

    @Override
    public void openCameraPage(Context context) {
        // The URL matches the route declared on CetSearchCameraActivity, which is how this request
        // reaches that screen.
        Router.getInstance().open(context, new ApiRequest.Builder().
                setUrl("/ocr/search/camera").
                setTransitionAnimation(R.anim.view_in_alpha, R.anim.view_out_alpha).
                setRequestCode(10011).
                build());
    }
}
