package com.vallenix.android.setting.base.recommend;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.ApiHosts;
import unnamed.ApiRequest;
import unnamed.Router;

/**
 * The personalised-recommendation switch. The switch itself lives on the web page that the
 * settings screen opens for it, so this route opens that page in the browser and closes.
 */
@Route("/settings/recommend/switch")
public class RecommendSwitchActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().open(this, new ApiRequest.Builder().setUrl("/browser")
                .putParam("url", String.format("%s/fpr/personalizedService/detail", ApiHosts.wwwHost)).build());
        finish();
    }
}
