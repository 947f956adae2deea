/*
 * The user settings screen, reached by route, with rows for the block list, fund management and
 * the user licence. onCreate wires each row to a handler. Each handler opens a route and then
 * reports the click to the Sensors Data tracker. The fund row is hidden unless
 * VipFeatureFlags.isDarkModeEnabled returns true. openLicence opens the licence page in the in-app
 * browser and logs its own tracking event.
 */
package com.vallenix.android.moment.post.homepage.usersetting;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentUserSettingActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.ApiHosts;
import unnamed.BrandNameReplacer;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.VipFeatureFlags;

@Route("/moment/user_setting")
public class UserSettingActivity extends BaseActivity {
    @ViewBinding
    private MomentUserSettingActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.blackList.setOnClickListener(this::onBlackListClick);
        binding.profitManage.setOnClickListener(this::onFundClick);
        // The row title and the browser title in openLicence use the same brand-replaced string.
        binding.userLicence.setTitle(BrandNameReplacer.getReplacedString(R.string.moment_user_licence));
        binding.userLicence.setOnClickListener(this::onLicenceClick);
        // The fund row shows only when this flag is true; its click handler is still attached when
        // hidden.
        if (!VipFeatureFlags.isDarkModeEnabled()){
            binding.profitManage.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onBlackListClick(View view){
        Router.getInstance().open(this,new ApiRequest.Builder()
                .setUrl("/moment/black_list")
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFundClick(View view) {
        Router.getInstance().open(this, "/moment/fund");
        // Besides the generic click tracking, the fund row logs a fixed event id.
        AnalyticsTracker.trackById(30060025L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLicenceClick(View view) {
        openLicence();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Public, so it can be called without a click; every call also logs its event id.
     */
    public void openLicence(){
        // The licence address is the shared www host followed by a fixed path.
        String url = ApiHosts.wwwHost + "/fpr/example-benefit/group";
        // The "/browser" route receives the page title and full URL as parameters.
        Router.getInstance().open(getSelf(), new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("title", BrandNameReplacer.getReplacedString(R.string.moment_user_licence))
                .putParam("url", url)
                .build());
        AnalyticsTracker.trackById(30080014L);
    }

}
