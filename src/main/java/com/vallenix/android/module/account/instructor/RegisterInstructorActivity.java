package com.vallenix.android.module.account.instructor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.assistant.AssistantInfo;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.module.account.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

import unnamed.CoursePopupApi;
import unnamed.AnalyticsEventBuilder;
import unnamed.BroadcastRegistry;
import unnamed.WebLinkOpener;
import unnamed.Router;
import unnamed.TextChecks;
import unnamed.SvgaDrawable;
import unnamed.WindowStyleUtils;

/**
 * Instructor invite page. Back is blocked, so the page is left through skip, a failed request, or
 * the WeChat subscribe result.
 */
@Route("/assistantInfo")
public class RegisterInstructorActivity extends BaseActivity {
    private String subscribeMsgRouter;

    @BindView(R.id.background)
    public ImageView background;
    @BindView(R.id.skip)
    public View skip;
    @BindView(R.id.action_view)
    public SVGAImageView actionView;
    @BindView(R.id.action_area)
    public View actionArea;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.enableImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setStatusBarIconsDark(getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_instructor_activity;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // The "wx_subscribe_msg_result" broadcast leaves the page through AppRuntime, the same way
        // as skip.
        return super.getBroadcastRegistry().register("wx_subscribe_msg_result", this::onWxSubscribeResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        skip.setOnClickListener(this::onSkipClick);
        actionArea.setOnClickListener(this::onActionAreaClick);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The parsed map must be mutable, because width and height are added to it.
        Map<String, String> params = WebLinkOpener.parseParams(getIntent());
        // The screen size in pixels goes with the request, e.g. "1080" and "2340".
        params.put("width", String.valueOf(displayMetrics.widthPixels));
        params.put("height", String.valueOf(displayMetrics.heightPixels));
        CoursePopupApi.getInstance().getAssistantInfo(params).subscribe(new ApiObserverNew<BaseRsp<AssistantInfo>>(this) {
            @Override
            public void handleError(Throwable throwable) {
                // 请求失败，跳过
                skip.performClick();
                // After the automatic skip, the action area is hidden so no action remains on the
                // failed page.
                actionArea.setVisibility(View.GONE);
            }

            @Override
            public void onData(BaseRsp<AssistantInfo> baseRsp) {
                Glide.with(getSelf()).load(baseRsp.getData().getInstructorContent().getPicUrl()).into(background);
                subscribeMsgRouter = baseRsp.getData().getInstructorContent().getWxSubscribeMsgRouter();

                // The action area only becomes visible once the animation decodes; if decoding
                // fails it stays hidden.
                DynamicSvgaLoader.decodeFromAssets(new SVGAParser(getSelf()), "account_instructor_btn.svga", new SVGAParser.ParseCompletion(){
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        SvgaDrawable svgaDrawable = new SvgaDrawable(svgaVideoEntity);
                        actionArea.setVisibility(View.VISIBLE);
                        actionView.setImageDrawable(svgaDrawable);
                        actionView.startAnimation();
                    }
                    @Override
                    public void onError() {
                        actionArea.setVisibility(View.GONE);

                    }
                }, null);
            }
        });

        AnalyticsEventBuilder.obtain().submitRaw("login.instructor");
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @SensorsDataInstrumented
    private void onSkipClick(View v) {
        exitPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onActionAreaClick(View v) {
        // With an empty route the click is only tracked.
        if (!TextChecks.isEmpty(subscribeMsgRouter)) {
            Router.getInstance().open(this, subscribeMsgRouter);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Same exit as exitPage, passing getSelf().
     */
    private void onWxSubscribeResult(Intent intent) {
        AppRuntime.getInstance().onActivityChanged(getSelf());
    }

    /**
     * Leaving the page is handed to AppRuntime rather than done here directly.
     */
    public void exitPage() {
        AppRuntime.getInstance().onActivityChanged(this);
    }
}
