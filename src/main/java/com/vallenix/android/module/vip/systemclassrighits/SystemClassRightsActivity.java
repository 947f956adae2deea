/*
 * Shows the membership-rights page for the route's type. onCreate shows a loading dialog,
 * registers three LiveData observers, and then starts loadData and loadSource, whose results are
 * posted into configData, stateData and sourceData. handleConfig dismisses the dialog and either
 * closes the page or builds the header and the BenefitsView through showMemberConfig.
 * bindMemberState sets the status text and the buy view, and loadAvatar shows the avatar. The
 * analytics events combine the route's fb_source value with the latest member state.
 */
package com.vallenix.android.module.vip.systemclassrighits;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.LoadingDialog;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.data.MemberBenefit;
import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.module.vip.membercenter.BenefitsView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.AvatarUrlCache;
import unnamed.CollectionUtils;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MemberPayApis;
import unnamed.MemberRepository;
import unnamed.StatisticsLogger;
import unnamed.UserSession;
import unnamed.ViewHelper2;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

/**
 * The {type} path segment fills the type field, which both member requests in loadData receive.
 */
@Route("/systemClass/rights/{type}")
public class SystemClassRightsActivity extends BaseActivity {
    @PathVariable
    private int type;
    /**
     * The fb_source query parameter ends up in the JSON extra payload of every trackEvent call.
     */
    @RequestParam("fb_source")
    private String source;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    /**
     * It is assigned only in showMemberConfig, so it stays null until a config with at least one
     * benefit arrives.
     */
    public BenefitsView benefitsView;
    /**
     * The loaders post into these holders from their callbacks, and the observers from onCreate
     * render each value while this activity is their lifecycle owner.
     */
    public MutableLiveData<MemberConfig> configData = new MutableLiveData<>();
    public MutableLiveData<UserMemberState> stateData = new MutableLiveData<>();
    public MutableLiveData<String> sourceData = new MutableLiveData<>();

    /**
     * The dialog is dismissed before the emptiness check so that it is closed on both paths. An
     * empty config ends the activity instead of showing a blank page.
     */
    private void handleConfig(View rootView, MemberConfig data) {
        LoadingDialog.dismiss();
        if (CollectionUtils.isEmpty(data)) {
            finish();
            return;
        }
        showMemberConfig(rootView, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_system_class_rights_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content root is shared by every view lookup, here and in showMemberConfig, which
        // builds its own ViewHelper2 over it.
        View rootView = findViewById(android.R.id.content);
        ViewHelper2 viewHelper = new ViewHelper2(rootView);
        LoadingDialog.show(this, getString(R.string.loading));
        configData.observe(this, data -> handleConfig(rootView, data));
        stateData.observe(this, data -> bindMemberState(viewHelper, data));
        sourceData.observe(this, url -> loadAvatar(viewHelper, url));
        // The nickname comes straight from the session, so it appears before any request finishes.
        viewHelper.setText(R.id.name, UserSession.getInstance().getNickName());
        loadData(type);
        loadSource(sourceData);
        AnalyticsTracker.trackById(20012013L);
    }

    @Override
    public void onDestroy() {
        // The leave event 30002 sends status 1 for a current member and 0 otherwise, and it is
        // skipped when no member state was ever delivered.
        if (stateData.getValue() != null) {
            trackEvent(30002, stateData.getValue().isMember() ? 1 : 0);
        }
        super.onDestroy();
    }

    @SensorsDataInstrumented
    private void onBuyClick(View v) {
        // The page closes first, and the two analytics calls then record the click.
        finish();
        AnalyticsTracker.trackById(20012014L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The default avatar URL is fetched on the io scheduler and observed on the main thread. The
     * URL is posted to the given LiveData, whose observer loads it into the avatar view.
     */
    public final void loadSource(MutableLiveData<String> sourceData) {
        AvatarUrlCache.getDefaultAvatarUrlObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onData(@NonNull String url) {
                        sourceData.postValue(url);
                    }
                });
    }

    /**
     * Two independent requests start here and may finish in either order. The config feeds
     * configData and the state feeds stateData, so the header and benefits render apart from the
     * status. Only the onData callbacks are handled in this method.
     */
    public final void loadData(int type) {
        MemberPayApis.Companion.getMemberApi().getMemberDetail(type).subscribe(new ApiObserverNew<BaseRsp<MemberConfig>>(this) {
            @Override
            public void onData(BaseRsp<MemberConfig> data) {
                configData.postValue(data.getData());
            }
        });
        MemberRepository.getInstance().fetchMemberState(type).subscribe(new ApiObserverNew<UserMemberState>(this) {
            @Override
            public void onData(UserMemberState data) {
                stateData.postValue(data);
            }
        });
    }

    /**
     * One HashMap is used twice. It is first filled with fb_source and status and serialised to a
     * JSON string for the extra payload, then cleared and refilled with timestamp, page id and
     * event id. For example, trackEvent(30001, 1) sends event_id "30001" with an extra payload
     * whose status is "1".
     */
    public final void trackEvent(int eventId, int vipStatus) {
        Map<String, String> info = new HashMap<>();
        info.put("fb_source", source);
        info.put("status", String.valueOf(vipStatus));
        String extra = JsonUtil2.toJsonString(info);

        // Clearing is safe here because the extra JSON string was already produced from the
        // earlier entries.
        info.clear();
        info.put("ts", System.currentTimeMillis() + "");
        info.put("page_id", "member_system");
        info.put("event_id", String.valueOf(eventId));
        StatisticsLogger.getInstance();
        StatisticsLogger.sendToAliLog("", info, extra);
    }

    /**
     * There are three status cases: current member, former member (isHasBeenMember), or neither.
     * In the last case the status text is cleared and the view hidden. The buy view is hidden with
     * no click listener for current members and is otherwise shown wired to onBuyClick. Each
     * delivered state also reports event 30001.
     */
    private void bindMemberState(ViewHelper2 viewHelper, UserMemberState state) {
        if (state == null) {
            return;
        }
        if (state.isMember()) {
            viewHelper.setText(R.id.status, "已开通，享至考前")
                    .setVisibility(R.id.status, View.VISIBLE);
        } else if (state.isHasBeenMember()) {
            viewHelper.setText(R.id.status, "已过期")
                    .setVisibility(R.id.status, View.VISIBLE);
        } else {
            viewHelper.setText(R.id.status, null).setVisibility(R.id.status, View.GONE);
        }
        viewHelper.setVisibility(R.id.buy_view, state.isMember() ? View.GONE : View.VISIBLE)
                .setOnClickListener(R.id.buy_view, state.isMember() ? null : this::onBuyClick);
        trackEvent(30001, state.isMember() ? 1 : 0);
    }

    /**
     * A config without benefits returns before anything is drawn, so the default header and title
     * stay. The background image falls back to the bundled head drawable.
     */
    public final void showMemberConfig(View rootView, MemberConfig config) {
        if (config == null || config.getMemberBenefits() == null || config.getMemberBenefits().size() == 0) {
            return;
        }
        ViewHelper2 viewHelper2 = new ViewHelper2(rootView);
        viewHelper2.loadImage(R.id.bg, config.getBgImage(), R.drawable.vip_system_class_head_bg);
        // The gradient is applied only when both colours are present. The values are stored
        // without '#', so one is prepended before parsing: "FF8800" becomes "#FF8800".
        // Color.parseColor throws IllegalArgumentException on a malformed value.
        if (!TextUtils.isEmpty(config.getBgColor()) && !TextUtils.isEmpty(config.getShadowColor())) {
            int[] colors = {Color.parseColor("#" + config.getBgColor()), Color.parseColor("#" + config.getShadowColor())};
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            viewHelper2.setBackground(R.id.bg_wrapper, gd);
        }
        if (!TextUtils.isEmpty(config.getTitle())) {
            titleBar.setTitle(config.getTitle());
        }
        // A new BenefitsView is built for each delivered config and replaces the previous one in
        // the field.
        benefitsView = new BenefitsView(this, config, rootView);
        benefitsView.bindCardListener(SystemClassRightsActivity::allowBenefitClick);
        benefitsView.fillBenefitDetails(benefit -> trackBenefitClick(config, benefit));
        benefitsView.setupTabs();
    }

    /**
     * Only benefits with a link URL are reported. The location is 1-based, taken from the
     * benefit's place in the config list, so the third benefit is sent as 3. indexOf finds the
     * first equal entry, so duplicates report the first position. The method returns true in every
     * case.
     */
    public static Boolean trackBenefitClick(MemberConfig config, MemberBenefit benefit) {
        if (!TextUtils.isEmpty(benefit.getLinkUrl())) {
            AnalyticsTracker.trackById(20012019L, "location", config.getMemberBenefits().indexOf(benefit) + 1);
        }
        return true;
    }

    public static void loadAvatar(ViewHelper2 viewHelper, String url) {
        viewHelper.loadImage(R.id.avatar, url, R.drawable.user_avatar_default);
    }

    /**
     * Permits the click for every benefit card.
     */
    public static Boolean allowBenefitClick(MemberBenefit benefit) {
        return true;
    }
}
