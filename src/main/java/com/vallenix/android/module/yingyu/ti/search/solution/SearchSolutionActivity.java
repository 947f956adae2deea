/*
 * Solution pager opened from question search results. It extends the browse-solution activity with
 * its own title bar buttons, index label, first-visit guide and poster sharing. The share button
 * fetches the user's avatar and nickname and then asks the view model to refresh the current page.
 * onShare builds the poster as a chain of callbacks: screenshot the pager, load the app logo, load
 * the avatar, draw the poster, ask for storage permission, then save the file and hand it to the
 * global share dialog listener. A missing logo or avatar falls back to sharing the bare
 * screenshot.
 */
package com.vallenix.android.module.yingyu.ti.search.solution;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.cet.common.data.UserData;
import com.vallenix.android.business.cet.common.exercise.feedback.ProbeColorLogic;
import com.vallenix.android.business.cet.common.utils.CetImageUtil;
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideLogic;
import com.vallenix.android.cet.exercise.history.BrowseSolutionActivity;
import com.vallenix.android.cet.exercise.history.BrowseSolutionFragment;
import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.ApiHostProvider;
import unnamed.ApiHosts;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DialogListenerHolder;
import unnamed.ExerciseTypeNames;
import unnamed.BitmapUtil;
import unnamed.ImageScaleUtils;
import unnamed.ImageSize2;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;
import unnamed.SearchApi;
import unnamed.SolutionHost;
import unnamed.QuestionIdsPagerAdapter;
import unnamed.SolutionShareImageUtils;
import unnamed.SolutionViewModel;
import unnamed.SpCache;
import unnamed.SpannableTextUtil;
import unnamed.ViewUtils3;

@Route(priority = 0, value = {"/{tiCourse}/search/exercise/solution"})
public class SearchSolutionActivity extends BrowseSolutionActivity implements SolutionHost {

    // Created lazily by getViewModel. Read it through that method, because this field may still be
    // null.
    public SolutionViewModel viewModel;

    @RequestParam
    public int category; // 搜索题目的category，会影响解析显示
    @RequestParam
    public String highlightWord;

    // Filled by loadUserInfo and read later when the poster is drawn; null until that request
    // succeeds.
    public String userHeadImg;
    public String userNickName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 替换标题栏菜单并绑定按钮事件
        titleBar.inflateMenu(R.menu.cet_ti_search_solution_bar);
        favoriteButton = findViewById(R.id.question_bar_favorite);
        findViewById(R.id.question_bar_more).setOnClickListener(v -> onMoreButtonClick(v));
        findViewById(R.id.question_bar_share).setOnClickListener(v -> onShareClick(v));
        questionIndexView.setOnClickListener(v -> onIndexViewClick(v));
    }

    @NonNull
    @Override
    public CachedFragmentPagerAdapter createAdapter(@NonNull FragmentManager fragmentManager, String refer,
                                                    List<Long> qList) {
        // exerciseMode picks the page type in the adapter, and index is passed through as the
        // entry index.
        return new SearchSolutionPagerAdapter(fragmentManager, refer, qList, exerciseMode, index, category, highlightWord);
    }

    @Override
    public void onPageChanged(int position) {
        AnalyticsEventBuilder.obtain()
                .submitRaw("yytisearch_specific_switch");
    }

    @Override
    public void selectQuestion(int position) {
        super.selectQuestion(position);
        // Builds the "current/total" label, with the current number at 16dp and the slash and
        // total at 14dp. For example, position 1 of 10 questions shows "2/10".
        SpannableStringBuilder ss = new SpannableStringBuilder();
        SpannableTextUtil.appendWithSpans(ss, String.valueOf(position + 1),
                new AbsoluteSizeSpan(DensityUtils.dpToPx(16)));
        SpannableTextUtil.appendWithSpans(ss, "/", new AbsoluteSizeSpan(DensityUtils
                .dpToPx(14)));
        SpannableTextUtil.appendWithSpans(ss, String.valueOf(questionIds.size()), new AbsoluteSizeSpan(DensityUtils
                .dpToPx(14)));
        questionIndexView.setIndex(ss);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        // A share tap only starts the user info fetch here; the click is then reported to
        // SensorsData tracking.
        loadUserInfo();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    public SolutionViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(getSelf()).get(SolutionViewModel.class);
        }
        return viewModel;
    }

    public final void loadUserInfo() {
        SearchApi.forCourse(tiCourse).getUserInfo()
                .observeOn(CollectionConverter.mainThread())
                .onErrorReturn(throwable -> emptyUserRsp(throwable))
                .subscribe(new BaseApiObserver<BaseRsp<UserData>>(this) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<UserData> data) {
                        UserData userData = CollectionConverter.getOrDefault(data.getData(),
                                new UserData());
                        userHeadImg = userData.getHeadImg();
                        userNickName = userData.getNickName();
                        // Without an avatar URL the error is reported and the page refresh is
                        // skipped. The nickname is stored either way.
                        if (CollectionUtils.isBlank(userHeadImg)) {
                            CollectionConverter.reportError(data, "无法获取用户头像");
                            return;
                        }
                        getViewModel().refreshPage(viewPager.getCurrentItem());
                    }
                });
    }

    public static BaseRsp<UserData> emptyUserRsp(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    @Override
    public void onShare(int position) {
        final DialogListenerHolder.DialogListener listener = DialogListenerHolder.getInstance()
                .getListener();
        // Without a registered share dialog listener, nothing happens and no loading dialog opens.
        if (listener == null) {
            return;
        }
        // The loading dialog stays up through both image loads and is dismissed in shareImage.
        dialogManager.show2(getSelf(), "");
        // The pager is captured before any image loads, so the shared picture is the page visible
        // at this moment.
        Bitmap bitmap = ProbeColorLogic.view2Bitmap(viewPager);
        String sharePath = SolutionViewModel.createSharePath();
        // The logo is loaded with 8dp rounded corners and an override size of 65dp.
        CetImageUtil.Params params = new CetImageUtil.Params()
                .round(true, DensityUtils.dpToPx(8))
                .override(true, DensityUtils.dpToPx(65));
        CetImageUtil.loadBitmap(getSelf(), ApiHostProvider.getScheme() + ApiHostProvider.host("static-files.", ApiHosts.prodDomain) + "/static-files/1653587155393_yingyu_app_downLoad.png", params,
                (logo, logoPath) -> shareWithUserAvatar(listener, bitmap, sharePath, logo, logoPath));
    }

    private void shareWithUserAvatar(DialogListenerHolder.DialogListener listener, Bitmap bitmap, String sharePath, Bitmap logo, String logoPath) {
        // A failed logo load skips the avatar step and shares the screenshot alone.
        if (logo == null) {
            shareImage(listener, bitmap, sharePath);
        } else {
            // The logo is scaled to fit a 65dp by 65dp box.
            ImageSize2 size = ImageScaleUtils.scaleSize(logo.getWidth(), logo.getHeight(), DensityUtils.dpToPx(65),
                    DensityUtils.dpToPx(65));
            logo = ImageUtils.scale(logo, size.getWidth(), size.getHeight());
            loadImageAndShare(listener, bitmap, logo, userHeadImg, sharePath);
        }
    }

    // Loads userHeadImg circle-cropped, then continues in shareWithAvatarBitmap with the page
    // colour used as the poster background.
    public final void loadImageAndShare(@NonNull DialogListenerHolder.DialogListener listener, Bitmap bitmap,
                                        Bitmap logo, String userHeadImg, String sharePath) {
        int bgColor = getResources().getColor(R.color.cet_exercise_page_bg);
        CetImageUtil.Params avatarParams = new CetImageUtil.Params();
        avatarParams.circleCrop = true;
        CetImageUtil.loadBitmap(getSelf(), userHeadImg, avatarParams,
                (avatar, userHeadImg1) -> shareWithAvatarBitmap(listener, bitmap, sharePath, logo, bgColor, avatar, userHeadImg1));
    }

    private void shareWithAvatarBitmap(DialogListenerHolder.DialogListener listener, Bitmap bitmap, String sharePath, Bitmap logo, int bgColor, Bitmap avatar, String userHeadImg1) {
        // Without an avatar, the logo already loaded is dropped and the bare screenshot is shared.
        if (avatar == null) {
            shareImage(listener, bitmap, sharePath);
        } else {
            ImageSize2 avatarSize = ImageScaleUtils.scaleSize(avatar.getWidth(), avatar.getHeight(),
                    DensityUtils.dpToPx(56), DensityUtils.dpToPx(56));
            avatar = ImageUtils.scale(avatar, avatarSize.getWidth(), avatarSize.getHeight());
            // The poster combines the screenshot, the avatar scaled to fit 56dp, the nickname and
            // the logo over the page background colour.
            Bitmap withBanner = SolutionShareImageUtils.drawSharePoster(getSelf(), bitmap, avatar,
                    userNickName, logo, bgColor);
            shareImage(listener, withBanner, sharePath);
        }
    }

    @SensorsDataInstrumented
    public static void onIndexViewClick(View view) {
        AnalyticsEventBuilder.obtain()
                .submitRaw("yytisearch_specific_source");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setupPager(@NonNull List<Long> questionIds) {
        super.setupPager(questionIds);
        // The flag is read now and passed to showGuide, even when showGuide runs later from the
        // search-word guide callback.
        boolean shown = (boolean) SpCache.getValue("module.cet.ti.pref", "solution.page.guide",
                Boolean.FALSE);
        // While the search-word guide has not been shown, this guide is deferred until that
        // guide's callback fires.
        if (!SearchWordGuideLogic.isGuideShown()) {
            SearchWordGuideLogic.setGuideCallback(() -> showGuide(shown));
        } else {
            showGuide(shown);
        }
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the callback set in setupPager so it cannot call showGuide on this destroyed
        // activity.
        SearchWordGuideLogic.setGuideCallback(null);
    }

    public final void showGuide(boolean shown) {
        if (shown) {
            return;
        }
        // The flag is stored before the overlay is added, so the guide appears at most once even
        // if it is never tapped.
        SpCache.put2("module.cet.ti.pref", "solution.page.guide", Boolean.TRUE);
        // The overlay is added to the content root so it covers the whole page, and a tap hides
        // and removes it.
        ViewGroup decor = (ViewGroup) getWindow().findViewById(android.R.id.content);
        GuideView guideView = new GuideView(getSelf());
        decor.addView(guideView);
        guideView.setOnClickListener(v -> onGuideClick(guideView, decor, v));
    }

    @SensorsDataInstrumented
    public static void onGuideClick(GuideView guideContainer, ViewGroup decorView, View v) {
        ViewUtils3.setVisibleOrGone(guideContainer, false);
        decorView.removeView(guideContainer);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void shareImage(@NonNull DialogListenerHolder.DialogListener listener, Bitmap bitmap, String sharePath) {
        // Reports the share with the type name for this page's category.
        AnalyticsEventBuilder.obtain()
                .putString("reaearch_type", ExerciseTypeNames.getTypeName(category))
                .submitRaw("yytisearch_specific_share");
        // The loading dialog is dismissed before the permission prompt appears.
        dialogManager.dismissCurrent();
        PermissionRequest.with(this)
                .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .start(granted -> onSharePermissionResult(bitmap, sharePath, listener, granted));
    }

    // 授权后保存图片并分享；未授权时提示或引导重新申请
    private void onSharePermissionResult(Bitmap bitmap, String sharePath,
                                         DialogListenerHolder.DialogListener listener, boolean granted) {
        // On grant, the bitmap is written to sharePath and that path is handed to the listener's
        // dialog.
        if (granted) {
            BitmapUtil.saveBitmap(bitmap, new File(sharePath));
            listener.showDialog(getSelf(), getDialogManager(), sharePath);
            return;
        }
        // A permanently denied permission gets only a toast. Otherwise a dialog offers to ask
        // again or to leave.
        if (PermissionManager.getInstance().isPermanentlyDenied()) {
            ToastUtils.showShort("此功能需要允许拍照权限");
            return;
        }
        new AlertDialog2.AlertDialogBuilder(this).setManager(getDialogManager())
                .setMessage("此功能需要允许拍照权限").setPositiveText("申请权限")
                .setNegativeText("退出").setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onNegative() {
                        // Declining closes the whole solution page.
                        SearchSolutionActivity.this.finish();
                    }

                    @Override
                    public void onPositive() {
                        // Asking again reuses this method as the result handler, so each further
                        // denial goes through the same branches.
                        PermissionRequest.with(SearchSolutionActivity.this)
                                .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .start(regranted -> onSharePermissionResult(bitmap, sharePath, listener, regranted));
                    }
                }).build().show();
    }

    // Adapter that maps each question id to a page. Mode 1 gives search solution pages carrying
    // the enter index, category and highlight word; any other mode gives plain browse pages.
    public static final class SearchSolutionPagerAdapter extends QuestionIdsPagerAdapter {

        public final int mode;
        public final int enterIndex;
        public final int category;
        public final String highlightWord;

        public SearchSolutionPagerAdapter(@NonNull FragmentManager fm, String refer, List<Long> qList, int mode,
                                          int serialCode, int category, String highlightWord) {
            super(fm, refer, qList);
            this.mode = mode;
            // The serialCode argument is kept as enterIndex.
            enterIndex = serialCode;
            this.category = category;
            this.highlightWord = highlightWord;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            if (mode == 1) {
                return SearchSolutionFragment.newInstance(course, questionIds.get(position),
                        position, enterIndex, category, highlightWord);
            }
            return BrowseSolutionFragment.newInstance(course, questionIds.get(position), position);
        }
    }
}
