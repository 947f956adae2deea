/*
 * Shows the mini mock exam info page. On creation it fetches a front page description and the
 * user's mock exam status, and stores them in frontPage and miniJamInfo on the main thread. It
 * then fills in the description and lets handleStatus act on the status code. Depending on that
 * code, the page stays open, or it leaves for a report or an exercise. Before leaving, it checks
 * that the ids the chosen branch needs are positive, and shows an error toast if any is not.
 */
package com.vallenix.android.essay.feature.miniJam;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.essay.feature.miniJam.data.MiniJamFrontPage;
import com.vallenix.android.essay.feature.miniJam.data.MiniJamInfo;
import com.vallenix.android.essay.feature.miniJam.guide.EssayMiniJamGuideFragment;
import com.vallenix.android.essay.module.R;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.router.annotation.Route;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsLogger;
import io.reactivex.Observable;
import unnamed.MiniJamApi;
import unnamed.GuidePreference;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PhoneTimeErrorObserver;
import unnamed.Router;
import unnamed.StringUtils4;
import unnamed.TimeFormatter;
import unnamed.ToastUtils2;
import unnamed.ApiRequest;
import unnamed.WindowStyleUtils;

/**
 * 小模考详情页.
 */
@Route(value = {"/shenlun/miniJam/latest"}, priority = 1)
public class EssayMiniJamInfoActivity extends BaseActivity {

    // The paired EssayMiniJamInfoActivity_ViewBinding assigns these views from the layout ids
    // shown, and its unbind sets them back to null.
    @BindView(R.id.content_container)
    public RelativeLayout contentContainer;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.time_tip)
    public TextView timeTipView;
    @BindView(R.id.mini_jam_desc_title_view)
    public TextView descTitleView;
    @BindView(R.id.mini_jam_desc_content_view)
    public TextView descContentView;
    // 页面信息
    public MiniJamFrontPage frontPage;

    // 模考信息
    public MiniJamInfo miniJamInfo;

    @Override
    public int getLayoutId() {
        return R.layout.essay_mini_jam_info_activity;
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setStatusBarColor(getWindow(), android.R.color.transparent);
        WindowStyleUtils.applyStatusBarMode(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadData runs on every onCreate, so a recreated activity requests both endpoints again
        // and shows the loading dialog again.
        loadData();
    }

    // Both requests run together, and one result map carries their data. The loading dialog shown
    // here is dismissed in onComplete or onError.
    public final void loadData() {
        presenter.show(LoadingDataDialog.class);
        // zip emits one map only after both observables have emitted; if either one errors, the
        // chain goes straight to onError and onNext never runs, so the fields keep their previous
        // values.
        Observable
        .zip(requestFrontPage(), requestMiniJamInfo(), EssayMiniJamInfoActivity::combineResponses)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<Map<String, BaseData>>() {
            @Override
            public void onNext(Map<String, BaseData> dataMap) {
                // The keys match those written by combineResponses; a response whose data was null
                // leaves the field null, and fillDescription and handleStatus both cope with that.
                frontPage = (MiniJamFrontPage) dataMap.get(MiniJamFrontPage.class.getName());
                miniJamInfo = (MiniJamInfo) dataMap.get(MiniJamInfo.class.getName());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the toast is shown; fillDescription and handleStatus do not run,
                // so the description views keep whatever the layout gave them.
                presenter.dismiss(LoadingDataDialog.class);
                showLoadError();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                presenter.dismiss(LoadingDataDialog.class);
                // This must run before handleStatus, because showGuideOrStartExercise reads the
                // text this call writes into the two description views.
                fillDescription();
                handleStatus();
            }
        });
    }

    // Each view gets the front page text when it is present and non-empty, and the string resource
    // default otherwise; a null frontPage gives both defaults.
    public final void fillDescription() {
        if (frontPage == null || StringUtils4.isEmpty(frontPage.getTitle())) {
            descTitleView.setText(getResources().getString(R.string.mini_jam_desc_default_title));
        } else {
            descTitleView.setText(frontPage.getTitle());
        }
        if (frontPage == null || StringUtils4.isEmpty(frontPage.getContent())) {
            descContentView.setText(getResources().getString(R.string.mini_jam_desc_default_content));
        } else {
            descContentView.setText(frontPage.getContent());
        }
    }

    public final void handleStatus() {
        // A null miniJamInfo means the status response carried no data.
        if (miniJamInfo == null) {
            showLoadError();
            return;
        }

        // Status 111 and 222 keep the user on this page, while 333, 666, 444 and 555 navigate away
        // after an id check. Status 0 and any unknown code only show the error toast.
        switch (miniJamInfo.getStatus()) {
            case MiniJamInfo.REQUEST_ERROR:
                showLoadError();
                break;
            case MiniJamInfo.NO_JAM_NO_HISTORY_NO_FUTURE:
                AnalyticsLogger.trackById(10021202L, "status", "暂无模考");
                scrollView.setVisibility(View.VISIBLE);
                timeTipView.setVisibility(View.GONE);
                break;
            case MiniJamInfo.NO_JAM_NO_HISTORY_HAVE_FUTURE:
                scrollView.setVisibility(View.VISIBLE);
                timeTipView.setVisibility(View.VISIBLE);
                // Only this branch shows the time tip; getStartTime is passed to TimeFormatter
                // unchanged.
                timeTipView.setText(String.format("下场小模考开始时间：%s", TimeFormatter.format(miniJamInfo.getStartTime())));
                break;
            case MiniJamInfo.NO_JAM_HAVE_HISTORY:
                // fall through, 行为同666
            case MiniJamInfo.HAVE_JAM_HAVE_REPORT:
                AnalyticsLogger.trackById(10021202L, "status", "进入报告");
                // A report needs both paperId and exerciseId to be positive; for example, paperId
                // 12 with exerciseId 0 stops here with the toast and the page stays open.
                if (miniJamInfo.getPaperId() <= 0 || miniJamInfo.getExerciseId() <= 0) {
                    showLoadError();
                    return;
                }
                gotoReport(miniJamInfo);
                // The info page closes right after opening the report, so going back from the
                // report does not return here.
                finish();
                break;
            case MiniJamInfo.HAVE_JAM_TO_DO:
                AnalyticsLogger.trackById(10021202L, "status", "进入练习");
                // Unlike status 555, a to-do exam is checked on sheetId and paperId rather than
                // exerciseId; startExercise still sends all three ids.
                if (miniJamInfo.getSheetId() <= 0 || miniJamInfo.getPaperId() <= 0) {
                    showLoadError();
                    return;
                }
                showGuideOrStartExercise();
                break;
            case MiniJamInfo.HAVE_JAM_NOT_FINISHED:
                AnalyticsLogger.trackById(10021202L, "status", "进入练习");
                if (miniJamInfo.getPaperId() <= 0 || miniJamInfo.getExerciseId() <= 0) {
                    showLoadError();
                    return;
                }
                showGuideOrStartExercise();
                break;
            default:
                showLoadError();
                break;
        }
    }

    public final void showGuideOrStartExercise() {
        // Both paths end in startExercise, either at once or after the user confirms the guide
        // dialog.
        Runnable onConfirm = () -> startExercise();

        CharSequence guideTitle = descTitleView.getText();
        CharSequence guideContent = descContentView.getText();
        // The guide appears only when the user has not turned it off and both description views
        // hold non-empty text.
        if (!GuidePreference.getInstance().isGuideDisabled()
                && !StringUtils4.isEmpty(guideTitle)
                && !StringUtils4.isEmpty(guideContent)) {
            new EssayMiniJamGuideFragment(getSelf(), getDialogManager(), guideTitle.toString(), guideContent.toString(), onConfirm)
                    .show();
        } else {
            onConfirm.run();
        }
    }

    // Each response's data object goes into the map under its class name; HashMap accepts a null
    // value, so empty data is stored as null rather than skipped.
    public static Map<String, BaseData> combineResponses(TiRsp<MiniJamFrontPage> frontPageRsp, TiRsp<MiniJamInfo> miniJamInfoRsp) throws Exception {
        Map<String, BaseData> map = new HashMap<>();
        map.put(MiniJamFrontPage.class.getName(), frontPageRsp.getData());
        map.put(MiniJamInfo.class.getName(), miniJamInfoRsp.getData());
        return map;
    }

    public final Observable<TiRsp<MiniJamFrontPage>> requestFrontPage() {
        return MiniJamApi.getInstance().getMiniJamFrontPage("shenlun");
    }

    public final Observable<TiRsp<MiniJamInfo>> requestMiniJamInfo() {
        return MiniJamApi.getInstance().getMiniJamStatus("shenlun");
    }

    public final void showLoadError() {
        // Shows a toast through contentContainer and leaves the activity open in its current
        // state.
        ToastUtils2.show(contentContainer, "请求数据失败");
    }

    public final void gotoReport(MiniJamInfo miniJamInfo) {
        // The report route combines the same literal used by both requests with the combine key
        // from the status data.
        Router.getInstance().open(this, String.format("/report/exercise/%s/%s",
                "shenlun", miniJamInfo.getCombineKey()));
    }

    private void startExercise() {
        // This reads miniJamInfo at call time, so it relies on handleStatus having already checked
        // the ids for the current status.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl("/essay/minijam/exercise")
                .putParam("exerciseId", miniJamInfo.getExerciseId())
                .putParam("paperId", miniJamInfo.getPaperId())
                .putParam("sheetId", miniJamInfo.getSheetId())
                .putParam("sheetType", 25)
                .setRequestCode(18)
                .build();
        // The exercise screen is opened for a result, and that result is routed to
        // onExerciseResult.
        getHelper().startForResult(this, builder, this::onExerciseResult);
    }

    // The result's contents are ignored; returning from the exercise in any way finishes this
    // page.
    private void onExerciseResult(ActivityResult activityResult) {
        finish();
    }
}
