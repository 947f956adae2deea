/*
 * Shows the user's assigned instructor: onCreate requests assistant info with parameters taken
 * from the launching intent, and the response fills in the QR-code image, the profile picture, the
 * bound or unbound icon, the action label and the assistant's name. Two fields, bindStatus and
 * subscribeMsgRouter, carry data from that response to the action button's click handler, which
 * either opens WeChat or follows the router link. A scroll listener swaps the title bar and status
 * bar between a light style near the top and a dark style once the page scrolls past 150dp,
 * matching the light style set up before any scrolling.
 */
package com.vallenix.android.module.account.instructor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.assistant.AssistantInfo;
import com.vallenix.android.module.account.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.request.RequestOptions;
import unnamed.AppConfigProvider;
import unnamed.CoursePopupApi;
import unnamed.AnalyticsEventBuilder;
import unnamed.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.WebLinkOpener;
import unnamed.Router;
import unnamed.WindowStyleUtils;
import unnamed.StringUtils5;

@Route("/assistant/mine")
public class ProfileInstructorActivity extends BaseActivity {
    /**
     * Router link from the response; stays null until onData runs, and the click handler ignores
     * it while empty.
     */
    private String subscribeMsgRouter;
    /**
     * False until the response says otherwise, so a click before data arrives takes the router
     * branch, not the WeChat one.
     */
    private boolean bindStatus;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.banner)
    public ImageView banner;
    @BindView(R.id.wechat_img)
    public ImageView wechatImg;
    @BindView(R.id.instructor_icon)
    public ImageView instructorIcon;
    @BindView(R.id.instructor_profile)
    public ImageView instructorProfile;
    @BindView(R.id.action_view)
    public ImageView actionView;
    @BindView(R.id.wechat_assistname)
    public TextView wechatAssistname;
    @BindView(R.id.action_text)
    public TextView actionText;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @Override
    public void applyStatusBarStyle() {
        // Starts with light status-bar icons because scrollY is 0 at launch, which falls in the
        // light range of onScrollChanged.
        WindowStyleUtils.enableImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setStatusBarIconsLight(getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_instructor_profile_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The assistant request runs before the listeners below are set, but all view updates it
        // makes happen inside onData when the response arrives.
        CoursePopupApi.getInstance().getAssistantInfo(WebLinkOpener.parseParams(getIntent())).subscribe(new ApiObserverNew<BaseRsp<AssistantInfo>>() {
            @Override
            public void onData(BaseRsp<AssistantInfo> baseRsp) {
                RequestOptions imageRequestOptions = new RequestOptions()
                        .centerCrop().transform(new RoundedCorners(4));
                Glide.with(getSelf()).load(baseRsp.getData().getWechatQRCode()).apply(imageRequestOptions).into(wechatImg);
                // 按原图尺寸加载
                Glide.with(getSelf()).load(baseRsp.getData().getInstructorContent().getPicUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(instructorProfile);

                // Stored for onActionClick, which reads these two values rather than the response.
                subscribeMsgRouter = baseRsp.getData().getInstructorContent().getWxSubscribeMsgRouter();
                bindStatus = baseRsp.getData().isBindStatus();
                // onData is what turns the action button on once bindStatus and subscribeMsgRouter
                // are filled in.
                actionView.setEnabled(true);
                instructorIcon.setImageResource(baseRsp.getData().isBindStatus() ? R.drawable.account_instructor_added : R.drawable.account_instructor_not_added);
                // Lets the ImageView resize to the picture's aspect ratio, which pairs with the
                // full-size load above so the profile image is not cropped or stretched.
                instructorProfile.setAdjustViewBounds(true);
                actionText.setText(baseRsp.getData().isBindStatus() ? "联系辅导员" : "立即添加辅导员");
                wechatAssistname.setText(baseRsp.getData().getWechatAssistName());
            }
        });

        actionView.setOnClickListener(this::onActionClick);
        // Disabled after the listener is attached so the button cannot act before the response has
        // set bindStatus and the router link.
        actionView.setEnabled(false);

        scrollView.setOnScrollChangeListener(this::onScrollChanged);

        // Records one analytics event for each time this screen is created.
        AnalyticsEventBuilder.obtain().submitRaw("myhome.instructor");
    }

    @SensorsDataInstrumented
    private void onActionClick(View v) {
        // A bound user gets WeChat opened using the app id from AppConfigProvider; an unbound user
        // is sent to the subscribe-message route, and with no route nothing opens.
        if (bindStatus) {
            String appId = AppConfigProvider.getInstance().getWxAppId();
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, appId, true);
            iwxapi.registerApp(appId);
            iwxapi.openWXApp();
        } else if (!StringUtils5.isEmpty(subscribeMsgRouter)) {
            Router.getInstance().open(this, subscribeMsgRouter);
        }
        // Runs on every click, whichever branch was taken, so the click is tracked even when no
        // action follows.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At or below 150dp of scroll the header sits over the banner, so the light icons, white
        // title and white back arrow are used; past it they switch to dark, e.g. scrollY 0 stays
        // light.
        if (scrollY <= DensityUtils.dpToPx(150.0F)) {
            WindowStyleUtils.setStatusBarIconsLight(getWindow());
            titleBar.setTitleColor(R.color.fb_white);
            titleBar.setBackImageRes(R.drawable.title_bar_back_white);
        } else {
            WindowStyleUtils.setStatusBarIconsDark(getWindow());
            titleBar.setTitleColor(R.color.fb_black);
            titleBar.setBackImageRes(R.drawable.title_bar_back);
        }
    }
}
