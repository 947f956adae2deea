/*
 * Shows the login entry screen with verification-code login, password login, and either a close
 * button or a tourist login area, depending on tourist state. The constructor fixes canClose once
 * from TouristLoginManager. initViews and onBackPressed both branch on it. onCreate records
 * page-view analytics and then calls initViews, which dereferences the ButterKnife-bound fields,
 * so they must already be bound. The two login buttons reach onClick through the generated
 * binding, while close and tourist clicks are attached in initViews. Every click handler reports
 * to SensorsDataAutoTrackHelper after doing its own work.
 */
package com.vallenix.android.module.account.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.TouristLoginManager;
import unnamed.WebLinkOpener;
import unnamed.WindowStyleUtils;

@Route(value = {"/login/select"})
public class NormalSelectLoginActivity extends BaseActivity {
    @BindView(R.id.logo)
    public ImageView logo;

    @BindView(R.id.intro_text)
    public TextView introText;

    @BindView(R.id.close)
    public View closeIcon;

    @BindView(R.id.tourist_area)
    public View touristArea;

    @BindView(R.id.login_container)
    public ConstraintLayout loginContainer;

    @RequestParam
    public String message = "";

    //是否是游客模式，true：跳转到登录页需要显示一个关闭按钮；false：显示游客登录按钮
    public final boolean canClose;

    public NormalSelectLoginActivity() {
        // Read once at construction, so a change of tourist state while this screen is open
        // changes neither its buttons nor its back behaviour.
        canClose = TouristLoginManager.getInstance().isTouristLogin();
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucentStatus(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    public final void initViews() {
        logo.setImageResource(R.drawable.account_login_logo);
        // INVISIBLE rather than GONE, so the intro text keeps its space in the layout even though
        // its text is still set below.
        introText.setVisibility(View.INVISIBLE);
        String label = getString(R.string.account_login_user_number);
        // SpanUtils applies each setForegroundColor to the segment appended just before it, so the
        // label is blue, the trailing text grey, and the leading text keeps the view's default
        // colour.
        introText.setText(new SpanUtils()
                .append("超 ").append(label).setForegroundColor(0xFF3C7CFC)
                .append(" 用 户 信 赖").setForegroundColor(0xFF3C464F).create());

        // Close and tourist views are mutually exclusive: exactly one of them is visible, chosen
        // by canClose.
        closeIcon.setVisibility(canClose ? View.VISIBLE : View.GONE);
        closeIcon.setOnClickListener(this::onCloseClick);

        touristArea.setVisibility(canClose ? View.GONE : View.VISIBLE);
        touristArea.setOnClickListener(this::onTouristClick);
        // 将验证码登录按钮在容器中纵向定位
        ConstraintSet set = new ConstraintSet();
        set.clone(loginContainer);
        // Vertical bias only takes effect once both top and bottom are constrained, which the two
        // connect calls do; 0.55 places the button slightly below the container's vertical centre.
        set.setVerticalBias(R.id.verify_login, 0.55f);
        set.connect(R.id.verify_login, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.connect(R.id.verify_login, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.applyTo(loginContainer);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTouristClick(View view) {
        loginAsTourist();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void loginAsTourist() {
        // Shows the progress dialog with an empty message before tourist initialisation starts;
        // the tourist area is tagged for view statistics only after that.
        dialogManager.show2(this, "");
        AnalyticsTracker.trackById(50015004L);
        finishTouristLogin();
        ViewStatistics.tag(touristArea, "login.tourist");
    }

    @Override
    public void onBackPressed() {
        // Without a close button this screen is not simply popped: finishAffinity finishes it
        // together with the activities below it in the task that share its affinity.
        if (!canClose) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginUtils.logLoginPageStarted();
        AnalyticsTracker.trackById(50015001L);
        AnalyticsEventBuilder.obtain()
                .putIntentExtras(getIntent())
                .submitRaw("fb_login_pageview");
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_login_select_activity;
    }

    @OnClick({R.id.verify_login, R.id.password_login})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the verify and password buttons are bound to this handler; each opens its own login
        // route with its own analytics id before the click is tracked.
        int id = view.getId();
        if (id == R.id.verify_login) {
            AnalyticsTracker.trackById(50015002L);
            WebLinkOpener.openVerifyLogin(getSelf());
        } else if (id == R.id.password_login) {
            AnalyticsTracker.trackById(50015003L);
            WebLinkOpener.openPasswordLogin(getSelf(), "登陆注册页");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void finishTouristLogin() {
        LoginUtils.initTourist(getSelf());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return "login";
    }
}
