/*
 * Shows a report entry banner whose label and click action depend on the user's membership for a
 * course. bindAction picks the member, free-trial or join label from isMember and trialCount.
 * Members run the callback directly, and users with trials spend one through the API and then run
 * it. Everyone else gets an advert dialog whose buy button opens the pay page. After a return from
 * the pay page, loadMemberInfo fetches membership and trial count in the background and posts a
 * MemberInfo to LiveData, whose one-shot observer rebinds the banner.
 */
package com.vallenix.android.mkds.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.mkds.R;
import com.vallenix.android.business.mkds.databinding.JamMemberReportBannerBinding;
import com.vallenix.android.business.vip.data.FreeTrialInfo;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AnalyticsTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import androidx.lifecycle.Observer;
import unnamed.PathUtils;
import unnamed.ResultLauncher;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;
import unnamed.UserMemberApi;
import unnamed.ViewHelper2;

public class JamMemberReportBanner extends FbLinearLayout {

    public TextView actionText;
    public ViewGroup bannerContainer;

    public JamMemberReportBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JamMemberReportBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JamMemberReportBanner(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet asset) {
        super.init(context, inflater, asset);
        JamMemberReportBannerBinding memberBinding = JamMemberReportBannerBinding.inflate(
                inflater, this, true
        );
        // The root layout takes the click listener, and entryView shows the label.
        bannerContainer = memberBinding.rootLayout;
        actionText = memberBinding.entryView;
    }

    public void bindMemberBanner(String tiCourse, MemberInfo memberInfo, Runnable callback) {
        // memberType travels on as freeCourse, which the trial path then passes to useTrialCount.
        bindAction(tiCourse, memberInfo.memberType, memberInfo.isMember, memberInfo.trialCount, callback);
    }

    public final void openPayPage(String tiCourse, FbActivity activity, Runnable continueAction) {
        ResultLauncher resultLauncher = activity.getHelper();
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl("/member/pay")
                .putParam("tiCourse", tiCourse)
                .putParam("fb_source", String.format("mkdsreport_popup_%s", tiCourse))
                .build();
        MutableLiveData<MemberInfo> liveData = new MutableLiveData<>();
        // The observer is tied to the activity's lifecycle and removes itself after the first
        // value, so only one rebind happens, with continueAction as the callback.
        liveData.observe(activity, new Observer<MemberInfo>() {
            @Override
            public void onChanged(MemberInfo memberInfo) {
                bindMemberBanner(tiCourse, memberInfo, continueAction);
                liveData.removeObserver(this);
            }
        });
        // The result itself is not inspected: every return from the pay page triggers a fresh
        // membership load.
        resultLauncher.launch(activity, urlBuilder, r -> onPayResult(tiCourse, liveData, r));
        AnalyticsTracker.trackById(10012927L, "course", tiCourse);
    }

    public static void onPayResult(String tiCourse, MutableLiveData<MemberInfo> liveData, ActivityResult result) {
        loadMemberInfo(tiCourse, liveData);
    }

    public void bindAction(String tiCourse, int freeCourse, boolean isMember, int trialCount, Runnable callback) {
        String btnTxtResId;
        // Membership wins over trials, so a member with trials left still gets the direct-view
        // label.
        if (isMember) {
            btnTxtResId = "立即查看";
        } else if (trialCount > 0) {
            btnTxtResId = "免费1次查看";
        } else {
            btnTxtResId = "开通会员";
        }
        actionText.setText(btnTxtResId);
        bannerContainer.setOnClickListener(
                v -> onBannerClick(isMember, callback, trialCount, freeCourse, tiCourse, v)
        );
    }

    @SensorsDataInstrumented
    private void onBannerClick(boolean isMember, Runnable callback, int trialCount, int freeCourse, String tiCourse, View v) {
        // Each branch uses the values captured when bindAction set this listener, and a later
        // bindAction call replaces them with a new listener.
        if (isMember) {
            callback.run();
        } else if (trialCount > 0) {
            // 免费一次
            consumeFreeTrial(freeCourse, () -> showAdvertAndContinue(tiCourse, freeCourse, isMember, trialCount, callback));
        } else {
            // 开通会员
            Context context = getContext();
            Activity activity = ActivityUtils.getActivity(context);
            // Outside an FbActivity, this branch does nothing apart from the click tracking below.
            if (activity instanceof FbActivity fbActivity) {
                DialogManager dialogManager3 = fbActivity.getDialogManager3();
                AdvertDialog dialog = new AdvertDialog(context, dialogManager3, tiCourse, new Runnable() {
                    @Override
                    public void run() {
                        openPayPage(tiCourse, fbActivity, callback);
                    }
                });
                dialog.show();
            }
        }
        // Tracking runs after every branch, including the trial branch, whose request has only
        // been started at this point.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public final void consumeFreeTrial(int freeTrialCount, Runnable continueAction) {
        UserMemberApi config = PathUtils.getConfig();
        // The request runs on an io thread and the response is observed on the main thread.
        // continueAction runs only from onData.
        config.useTrialCount(freeTrialCount, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ApiObserver<BaseRsp<String>>() {
                            @Override
                            public void onData(BaseRsp<String> p0) {
                                continueAction.run();
                            }
                        }
                );
    }

    public static void loadMemberInfo(String tiCourse, MutableLiveData<MemberInfo> mutableLiveData) {
        UserMemberApi config = PathUtils.getConfig();
        MemberInfo memberInfo = new MemberInfo();
        List<String> tiCourses = new ArrayList<>();
        // xingce and shenlun are checked together, with the requested course first, so membership
        // in either one counts. Any other course is checked alone.
        if (tiCourse.equals("xingce") || tiCourse.equals("shenlun")) {
            if (tiCourse.equals("xingce")) {
                tiCourses.add("xingce");
                tiCourses.add("shenlun");
            } else {
                tiCourses.add("shenlun");
                tiCourses.add("xingce");
            }
        } else {
            tiCourses.add(tiCourse);
        }
        // concatMap keeps request order, so the list holds the requested course first. The chain
        // ends on an io thread, so the result must be posted with postValue rather than set
        // directly.
        Observable.fromIterable(tiCourses)
                .concatMap(s -> fetchMemberState(config, s))
                .toList().toObservable()
                .flatMap(l -> resolveTrialInfo(memberInfo, config, l))
                .flatMap(l -> fetchTrialCount(memberInfo, l))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(info -> emitMemberInfo(mutableLiveData, info));
    }

    public static void emitMemberInfo(MutableLiveData<MemberInfo> mutableLiveData, MemberInfo l) throws Exception {
        mutableLiveData.postValue(l);
    }

    public static ObservableSource<MemberInfo> fetchTrialCount(MemberInfo memberInfo, BaseRsp<FreeTrialInfo> l) throws Exception {
        // The same argument 2 is passed to useTrialCount when a trial is spent.
        memberInfo.trialCount = l.getData().getTrialCount(2);
        return Observable.just(memberInfo);
    }

    public static ObservableSource<BaseRsp<FreeTrialInfo>> resolveTrialInfo(MemberInfo info, UserMemberApi config, List<BaseRsp<UserMemberState>> list) throws Exception {
        // Takes the first response that reports membership, falling back to the first response,
        // which belongs to the requested course. That response's memberType is stored.
        UserMemberState userMemberState = Observable.fromIterable(list)
                .filter(JamMemberReportBanner::isMemberResponse)
                .blockingFirst(list.get(0)).getData();
        int memberType = userMemberState.getMemberType();
        info.memberType = memberType;
        // Members skip the trial request. An empty FreeTrialInfo is wrapped in a response so the
        // chain keeps the same shape and fetchTrialCount still has a count to read.
        if (userMemberState.isMember()) {
            info.isMember = true;
            BaseRsp<FreeTrialInfo> directRsp = new BaseRsp<>();
            directRsp.setData(new FreeTrialInfo());
            return Observable.just(directRsp);
        } else {
            return config.getTrialInfo(memberType);
        }
    }

    public static boolean isMemberResponse(BaseRsp<UserMemberState> rsp) throws Exception {
        return rsp.getData().isMember();
    }

    public static ObservableSource<BaseRsp<UserMemberState>> fetchMemberState(UserMemberApi config, String tiCourse) throws Exception {
        return config.getMemberDetail(tiCourse);
    }

    private void showAdvertAndContinue(String tiCourse, int courseId, boolean isMember, int trialCount, Runnable callback) {
        // Passing trialCount - 1 updates the label and the click handling to match the trial just
        // spent, before the callback runs.
        bindAction(tiCourse, courseId, isMember, trialCount - 1, callback);
        callback.run();
    }

    /**
     * Carries the result of loadMemberInfo. Its fields are filled in stages along the Rx chain,
     * and that same instance is posted.
     */
    public static class MemberInfo extends BaseData {
        public boolean isMember;
        public int trialCount;
        public int memberType;
    }

    /**
     * Offer dialog shown to non-members. Tapping the mask closes it, the buy button runs
     * continueAction (which opens the pay page) and then closes it, and a tap on the content area
     * is only recorded.
     */
    public class AdvertDialog extends BaseDialog {

        public String source;

        public Runnable continueAction;

        public AdvertDialog(@NonNull Context context, DialogManager dialogManager3, String tiCourse, Runnable continueAction) {
            super(context, dialogManager3, null);
            this.continueAction = continueAction;
            this.source = tiCourse;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View contentView = inflater.inflate(R.layout.mkds_member_advert_dialog, null);
            setContentView(contentView);
            ViewHelper2 viewHelper2 = new ViewHelper2(contentView);
            viewHelper2.setClickListener(R.id.mask, this::onMaskClicked)
                    .setClickListener(R.id.content, AdvertDialog::onContentClicked)
                    .setClickListener(R.id.buy_member, this::onBuyClicked);
        }

        @SensorsDataInstrumented
        private void onBuyClicked(View v) {
            continueAction.run();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onMaskClicked(View v) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public static void onContentClicked(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
