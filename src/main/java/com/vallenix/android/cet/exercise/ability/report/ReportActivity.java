/*
 * Shows the result report of an ability exercise, routed by course, ability id and exercise id,
 * and builds on BaseReportActivity for the shared report layout. On create it wires the solution
 * and retry buttons, binds a banner, and picks a header image by screen width; that layout step
 * also calls requestReport when the view model holds no report, or redraws the cached one.
 * showReport then runs the award tip, popups and tracking once per report object. Sharing from the
 * award dialog opens a share dialog, and a successful share is confirmed with the server so the
 * award dialog can show the returned award and multiple.
 */
package com.vallenix.android.cet.exercise.ability.report;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.cet.common.banner.CetBannerLoader;
import com.vallenix.android.business.cet.common.exercise.promotion.AdPopLogic;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.cet.exercise.ability.data.ShareResult;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.Locale;

import unnamed.ConstraintRatioUtils;
import unnamed.AwardDialog;
import unnamed.AwardDialogHelper;
import unnamed.AwardMaxDialog;
import unnamed.AwardNormalDialog;
import unnamed.AnalyticsTracker;
import unnamed.BooleanUtils;
import unnamed.DialogListenerHolder;
import unnamed.ExerciseRouteHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceFactory;
import unnamed.ApiRequest;
import unnamed.ViewUtils;

@Route({"/{tiCourse}/ability/exercise/report/{abilityId}/{exerciseId}"})
public class ReportActivity extends BaseReportActivity {
    @PathVariable
    public int abilityId;
    @PathVariable
    public long exerciseId;
    @RequestParam
    public boolean disableCollection;
    @RequestParam
    public boolean disableNote;
    @RequestParam
    public int exerciseMode = 0;
    @RequestParam
    public int exerciseStatus = 1;
    @RequestParam
    public int channel;
    @RequestParam
    public boolean fromExam;
    @RequestParam
    public String exerciseBizType;

    // Registered on the root view and bound in onCreate, but only loaded once a report arrives
    // that does not ask for a redirect banner.
    private final CetBannerLoader bannerLoader = new CetBannerLoader();
    // Award dialog on screen, or null; its dismiss listener clears it so showAwardTip can tell
    // whether to update in place or build a new one.
    private AwardDialog dialog;
    private ReportViewModel viewModel;
    // Last report object whose one-time side effects showReport has run; compared by reference so
    // redraws of the same report skip them.
    private AbilityReport promptedReport;

    // Called from the award dialog's share action; opens the share dialog, tracks the click and
    // returns false.
    private Boolean onShareHandled(Boolean isSharing) {
        showShareDialog();
        AnalyticsTracker.trackById(50011047L);
        return false;
    }

    @Override
    public String getCourse() {
        return tiCourse;
    }

    // Formats the route "/{tiCourse}/ability/exercise/solution/{exerciseId}" and adds index and
    // channel as params, e.g. course "abc", exercise 12 and index 3 open
    // "/abc/ability/exercise/solution/12" with index=3; Locale.US keeps the digits ASCII.
    public static void launchSolutionPage(Context context, String tiCourse, long exerciseId, int questionIndex, int channel) {
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/exercise/solution/%d", tiCourse, exerciseId))
                .putParam("index", questionIndex).putParam("channel", channel).build();
        Router.getInstance().open(context, urlBuilder);
    }

    // The listener only covers later changes, so the current configuration is applied right away
    // as well.
    private void setupConfigurationListener() {
        addOnConfigurationChangedListener(configuration -> updateHeaderBackground(configuration));
        Configuration configuration = getResources().getConfiguration();
        updateHeaderBackground(configuration);
    }

    // Re-opens the ability exercise and finishes this page; the tracking event is picked by
    // ability type 2 first, otherwise by whether abilityId is 0, and the type stays 0 when the
    // report or its exercise VO is missing.
    private void onExerciseClick(View view) {
        returnToAbility();
        int abilityType = 0;
        AbilityReport report = viewModel.getReport();
        if (report != null) {
            AbilityExercise abilityExerciseVO = report.getAbilityExerciseVO();
            if (abilityExerciseVO != null) {
                abilityType = abilityExerciseVO.getAbilityType();
            }
        }
        if (abilityType == 2) {
            AnalyticsTracker.trackById(50011036L);
        } else {
            AnalyticsTracker.trackById(abilityId == 0 ? 50011021L : 50011030L);
        }
    }

    private void onShareSuccess(Integer channel) {
        fetchAward();
    }

    // Confirms the share on an io thread and handles the result on the main thread; the tip type
    // and text come from the loaded report, but the award and multiple come from the share result,
    // and nothing shows if no report is loaded.
    public void fetchAward() {
        ServiceFactory.createService(tiCourse)
                .confirmShare(exerciseId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<ShareResult>(this) {
                    @Override
                    public void onApiData(@NonNull ShareResult shareResult) {
                        AbilityReport report = viewModel.getReport();
                        if (report != null) {
                            showAwardTip(report.getAwardTipType(), report.getAwardTips(), shareResult.getAward(), shareResult.getMultiple());
                        }
                    }
                });
    }

    // Acts only when fromExam is true: type 3 and type 2 show text-only dialogs, type 1 shows or
    // updates the award dialog, any other type does nothing. A multiple of 1.5 gives
    // TYPE_MULTIPLE, while exactly 1.0 gives TYPE_SINGLE.
    private void showAwardTip(int tipType, String tipsWithAward, int singleAward, double multiple) {
        if (!fromExam) {
            return;
        }
        if (tipType == 3) {
            new AwardNormalDialog(this, getDialogManager(), null, tipsWithAward).show();
            AnalyticsTracker.trackById(50011049L);
            return;
        }
        if (tipType == 2) {
            new AwardMaxDialog(this, getDialogManager(), null, tipsWithAward).show();
            AnalyticsTracker.trackById(50011048L);
            return;
        }
        if (tipType != 1) {
            return;
        }
        final int dialogType = multiple > 1.0 ? AwardDialog.TYPE_MULTIPLE : AwardDialog.TYPE_SINGLE;
        // An open dialog, e.g. after a share, gets the new numbers in place instead of a second
        // dialog on top.
        if (dialog != null && dialog.isShowing()) {
            dialog.update(singleAward, multiple, dialogType, null);
        } else {
            // The dialog appears 1000 ms later via titleBar, while the tracking event fires now.
            titleBar.postDelayed(() -> showAwardDialog(singleAward, multiple, dialogType), 1000L);
            AnalyticsTracker.trackById(50011046L);
        }
    }

    // The dismiss listener nulls the field so the next type-1 tip creates a fresh dialog.
    private void showAwardDialog(int singleAward, double multiple, int dialogType) {
        dialog = new AwardDialog(this, getDialogManager(), new BaseDialog.Listener() {
            @Override
            public void onDismiss() {
                dialog = null;
            }
        }, singleAward, multiple, dialogType, b -> onShareHandled(b));
        dialog.show();
    }

    // Starts the ability exercise with exercise id 0L and the route's flags and channel, then
    // closes this report.
    private void returnToAbility() {
        ExerciseRouteHelper.startAbilityExercise(this, tiCourse, abilityId, 0L, channel, exerciseMode, exerciseStatus, disableCollection, disableNote);
        finish();
    }

    // Does nothing when no report is loaded or no dialog listener is registered; a successful
    // share leads to fetchAward.
    private void showShareDialog() {
        AbilityReport report = viewModel.getReport();
        if (report == null) {
            return;
        }
        DialogListenerHolder.DialogListener listener = DialogListenerHolder.getInstance().getListener();
        if (listener == null) {
            return;
        }
        listener.showDialogWithCallback(getSelf(), getDialogManager(), report.getShareUrl(), shareChannel -> onShareSuccess(shareChannel));
    }

    @Override
    public long getExerciseId() {
        return exerciseId;
    }

    private void onSolutionClick(View view) {
        openSolution(0);
    }

    // Clicking the award popup closes the report page.
    private void onAwardPopupClick(View view) {
        finish();
    }

    // The solution button opens index 0; openQuestion passes the chosen question index.
    private void openSolution(int index) {
        launchSolutionPage(getSelf(), tiCourse, exerciseId, index, channel);
        AnalyticsTracker.trackById(50011031L);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        solutionBtn.setOnClickListener(view -> onSolutionClick(view));
        exerciseBtn.setOnClickListener(view -> onExerciseClick(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews(savedInstanceState);
        bannerLoader.register(binding.getRoot());
        bannerLoader.bind(this, binding.cetBannerView, binding.cetBannerIndicator);
        setupConfigurationListener();
    }

    // The banner loads only for a non-null report whose isPopRedirectBanner is not true; biz type
    // "ability.word" loads slot 1, "ability.exercise" slot 2, and any other type loads none.
    @Override
    public void onReportReady(AbilityReport report) {
        super.onReportReady(report);
        if (report != null) {
            if (BooleanUtils.isTrue(report.isPopRedirectBanner())) {
                return;
            }
            if ("ability.word".equals(exerciseBizType)) {
                bannerLoader.load(tiCourse, 1);
            } else if ("ability.exercise".equals(exerciseBizType)) {
                bannerLoader.load(tiCourse, 2);
            }
        }
    }

    // Widths above 840dp use the landscape image at 2560:520, above 600dp the pad image at
    // 1698:520, otherwise the phone image at 750:520; e.g. 700dp picks the pad image.
    // createViewModel is used so the view model is created if the field is still null.
    private void updateHeaderBackground(Configuration configuration) {
        if (configuration.screenWidthDp > 840) {
            binding.topCardImage.setImageResource(R.drawable.cet_exercise_ability_report_head_bg_land);
            ConstraintRatioUtils.setDimensionRatio(binding.topCardImage, "2560:520");
        } else if (configuration.screenWidthDp > 600) {
            binding.topCardImage.setImageResource(R.drawable.cet_exercise_ability_report_head_bg_pad);
            ConstraintRatioUtils.setDimensionRatio(binding.topCardImage, "1698:520");
        } else {
            binding.topCardImage.setImageResource(R.drawable.cet_exercise_ability_report_head_bg);
            ConstraintRatioUtils.setDimensionRatio(binding.topCardImage, "750:520");
        }
        // 重新绑定数据
        AbilityReport report = createViewModel().getReport();
        // Every configuration change goes through here, so showReport runs again; its award tip,
        // popups and tracking run only once per report.
        if (null == report) {
            requestReport();
        } else {
            showReport(report);
        }
    }

    @Override
    public void openQuestion(int index) {
        openSolution(index);
    }

    // The base class draws first; the reference check then keeps the award tip, ad popup, award
    // popup and tracking to once per report object. A negative forecast diff score triggers the ad
    // popup.
    @Override
    public void showReport(@NonNull AbilityReport report) {
        super.showReport(report);
        if (report == promptedReport) {
            return;
        }
        promptedReport = report;
        showAwardTip(report.getAwardTipType(), report.getAwardTips(), report.getAward(), report.getMultiple());
        if (report.getForecastDiffScore() < 0.0) {
            AdPopLogic.loadAndShow(this, tiCourse, 2, 1);
        }
        if (report.getAwardPopupVO() != null) {
            AwardDialogHelper.showAwardDialog(getSelf(), report.getAwardPopupVO().getAwardAmount(), view -> onAwardPopupClick(view));
        }
        AbilityExercise abilityExerciseVO = report.getAbilityExerciseVO();
        if (abilityExerciseVO != null && abilityExerciseVO.getAbilityType() == 2) {
            AnalyticsTracker.trackById(50011035L);
        } else {
            AnalyticsTracker.trackById((abilityId == 0 ? 50011019L : 50011028L));
        }
    }

    // Created lazily; the Factory passes the route channel into the view model, and
    // ViewModelProvider hands back the same instance across configuration changes, so a fetched
    // report is kept.
    @Override
    public ReportViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new ReportViewModel.Factory(channel)).get(ReportViewModel.class);
        }
        return viewModel;
    }
}
