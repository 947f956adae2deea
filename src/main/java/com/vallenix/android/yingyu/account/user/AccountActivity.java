/*
 * Shows and edits the signed-in user's profile for one course: avatar, nickname, school, address
 * list, target course and exam date. User info loads through UserInfoViewModel while a progress
 * dialog shows, and showUserInfo fills the rows and wires the course and date rows from the goal
 * surveys it contains. Each edit opens another page for a result, and onActivityResult matches its
 * request code to update one row or reload everything, setting RESULT_OK for the caller. A new
 * avatar goes from camera or gallery to a clip page and back here, after the matching permission
 * is granted.
 */
package com.vallenix.android.yingyu.account.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.vallenix.android.business.cet.common.exercise.account.data.InterestItem;
import com.vallenix.android.business.cet.common.exercise.account.data.InterestItemGroup;
import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.account.R;
import com.vallenix.android.yingyu.account.databinding.YingyuAccountActivityBinding;
import com.vallenix.android.yingyu.account.education.UserInfoViewModel;
import com.vallenix.android.yingyu.account.user.view.ProfileItemWithAvatar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import unnamed.AccountPageLauncher;
import unnamed.AnalyticsTracker;
import unnamed.ArrayUtils;
import unnamed.AvatarImageLoader;
import unnamed.AvatarUrlCache;
import unnamed.BottomSheet;
import unnamed.CollectionUtils;
import unnamed.PermissionRequest;
import unnamed.ResourceStatus;
import unnamed.Router;
import unnamed.RxUtils;
import unnamed.TaskReportApi;
import unnamed.ApiRequest;
import unnamed.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(value = {"/{tiCourse}/user/account"})
public class AccountActivity extends CetActivity {
    // channel, taskType and taskId are sent with the task report after a new avatar is set.
    @RequestParam public int channel;
    @RequestParam public int taskType;
    @RequestParam public int taskId;
    @RequestParam public int index;
    @ViewBinding public YingyuAccountActivityBinding binding;
    // Set by showUserInfo; findGoalSurveyGroup reads it, and onLoadStatusChanged treats null as
    // nothing loaded yet.
    public UserInfo userInfo;
    // Uri string of the camera's output file; set in openCamera before the capture starts so
    // result 100 can hand it to the clip page.
    public String captureUri;
    public UserInfoViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.trackById(40010200L);
        // The avatar loads on its own path, independent of the ViewModel's user info.
        loadAvatarIcon();
        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        viewModel.getUserInfoData().observe(this, this::showUserInfo);
        // The dialog is shown before loading starts so onLoadStatusChanged has one to dismiss.
        dialogManager.show2(this, null);
        viewModel.getStatusData().observe(this, this::onLoadStatusChanged);
        // Both observers are registered first, so the loaded info and status reach showUserInfo
        // and onLoadStatusChanged.
        viewModel.loadUserInfo(tiCourse);

        // Avatar, nickname and address rows share onClick, which tells them apart by view id; the
        // school row has its own handler.
        binding.accountVallenixAvatar.setOnClickListener(this::onClick);
        binding.accountItemNick.setOnClickListener(this::onClick);
        binding.addressList.setOnClickListener(this::onClick);
        binding.school.setOnClickListener(this::onSchoolClicked);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grant array, as when a request is cancelled, goes straight to the parent.
        if (ArrayUtils.isEmpty(grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        switch (requestCode) {
            case 0:
                // Only the first permission is checked; a denial under request code 0 shows a
                // toast and closes the page.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.need_permission), Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code comes from one launch in this class: 100 camera, 200 gallery, 300
        // clip, 610 nickname, 600 school, 400 course, 500 date. The parent's onActivityResult is
        // never called.
        switch (requestCode) {
            // 拍照返回，进行裁剪
            case 100: {
                // A null captureUri means no output file was made, so there is nothing to clip.
                if (resultCode == RESULT_OK && captureUri != null) {
                    // Both image sources open the same clip page with request code 300, so one
                    // branch handles the clipped result.
                    AccountPageLauncher.openAvatarClip(getSelf(), captureUri, 300);
                }
            }
            break;
            // 从相册返回，进行裁剪
            case 200: {
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    AccountPageLauncher.openAvatarClip(this, data.getData().toString(), 300);
                }
            }
            break;
            // 剪裁返回，设置头像
            case 300: {
                if (resultCode == RESULT_OK) {
                    // The clipped bitmap arrives in the "clip.avatar" extra, and the same intent
                    // is passed on as this page's result.
                    Bitmap avatar = data.getParcelableExtra("clip.avatar");
                    binding.accountVallenixAvatar.setProfileDescIcon(avatar);
                    setResult(RESULT_OK, data);
                    // The report is started with an empty subscribe, so its outcome is ignored.
                    TaskReportApi.create(tiCourse).reportTask(channel, taskType, taskId).subscribe();
                }
            }
            break;
            case 610:
                if(resultCode == RESULT_OK) {
                    // The new nickname is read from UserSession, not from the result intent.
                    binding.accountItemNick.setContent(UserSession.getInstance().getNickName());
                    setResult(RESULT_OK);
                }
                break;
            case 600: {
                if(resultCode == RESULT_OK)  {
                    // The school page returns the chosen name in the "name" extra.
                    binding.school.setContent(data.getStringExtra("name"));
                    setResult(RESULT_OK);
                }
                break;
            }
            case 500:
            case 400: {
                if(resultCode == RESULT_OK)  {
                    // Course and date edits reload all user info, which reruns showUserInfo and
                    // refreshes both rows.
                    viewModel.loadUserInfo(tiCourse);
                    setResult(RESULT_OK);
                }
                break;
            }
        }
    }

    public final void loadAvatarIcon() {
        ProfileItemWithAvatar avatar = binding.accountVallenixAvatar;

        // fetchProfileDescIcon gets the avatar URL from AvatarUrlCache; the result is delivered on
        // the main thread for the image load.
        RxUtils.fromCallable(AccountActivity::fetchProfileDescIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<String>(getLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull String data) {
                        // Loads the fetched URL into the avatar row's icon view.
                        AvatarImageLoader.load(avatar.getProfileDescIcon(), data);
                    }
                });
    }

    public static String fetchProfileDescIcon() throws Exception {
        return AvatarUrlCache.getInstance().fetchAvatarUrl(false);
    }

    @SensorsDataInstrumented
    public void onClick(final View view) {
        // Every click, matched or not, is still reported to the analytics helper at the end.
        int viewId = view.getId();
        if (viewId == R.id.account_vallenix_avatar) {
            showAvatarSourceDialog(view);
        } else if (viewId == R.id.account_item_nick) {
            AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_my_modify_username");
            // Request code 610 comes back in onActivityResult and refreshes the nickname row.
            Router.getInstance().openForResult(getSelf(), "/account/nick/edit",610);
        } else if (viewId == R.id.address_list) {
            // Opened with no request code, so no result comes back for the address list.
            ApiRequest urlBuilder = new ApiRequest.Builder()
                    .setUrl("/user/address/list")
                    .putParam("mode", 1)
                    .build();
            Router.getInstance().open(getSelf(), urlBuilder);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onSchoolClicked(final View view) {
        // For example, tiCourse "x" gives "/yingyu/x/school/edit"; request code 600 brings the new
        // name back.
        String url = "/yingyu/".concat(tiCourse).concat("/school/edit");
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(url)
                .setRequestCode(600)
                .build();
        Router.getInstance().open(getSelf(), urlBuilder);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showUserInfo(UserInfo userInfo) {
        // Stored first because findGoalSurveyGroup, called next, reads the field.
        this.userInfo = userInfo;
        binding.accountItemNick.setContent(userInfo.getNickName());
        binding.school.setContent(userInfo.getCollegeName());
        // Survey type 1 backs the date row and type 0 the course row; a row whose group is absent
        // keeps its old content and gets no click listener.
        InterestItemGroup cetDateGroup = findGoalSurveyGroup(1);
        if (cetDateGroup != null) {
            binding.time.setContent(userInfo.getCetDateStr());
            binding.time.setOnClickListener(v -> onCetDateClicked(cetDateGroup, v));
        }
        InterestItemGroup cetGroup = findGoalSurveyGroup(0);
         if (cetGroup != null) {
            // The course name is taken from the item whose id equals the user's course id; with no
            // match the row text is left as it was.
            for (InterestItem item : cetGroup.getInterests()) {
                if (item.getId() == userInfo.getCourseId()) {
                    binding.cet.setContent(item.getName());
                    break;
                }
            }
            binding.cet.setOnClickListener(v -> onCourseClicked(cetGroup, v));
        }
    }

    // Returns the first group whose type equals surveyId, or null for an empty list or no match;
    // userInfo must already be set.
    public final InterestItemGroup findGoalSurveyGroup(int surveyId) {
        if (!CollectionUtils.isEmpty(userInfo.getUserGoalSurveys())) {
            for (InterestItemGroup g : userInfo.getUserGoalSurveys()) {
                if (g.getGoalSurveyType() == surveyId) {
                    return g;
                }
            }
        }
        return null;
    }

    @SensorsDataInstrumented
    private void onCourseClicked(InterestItemGroup group, View v) {
        // Request code 400, like 500 from the date row, makes onActivityResult reload all user
        // info.
        AccountPageLauncher.openInterestEdit(AccountActivity.this, tiCourse, group, 400);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCetDateClicked(InterestItemGroup group, View v) {
        AccountPageLauncher.openInterestEdit(AccountActivity.this, tiCourse, group, 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showAvatarSourceDialog(View anchor) {
        // Items sit at positions 0, 1 and 2: take a photo, pick from the album, cancel.
        new BottomSheet()
                .addItem("拍照")
                .addItem("从相册选择")
                .addDangerItem(com.blankj.utilcode.util.Utils.getApp().getString(R.string.cancel))
                .setListener(this::onAvatarSourceSelected)
                .show(anchor);
    }

    private void onAvatarSourceSelected(int position, BottomSheet.Item item) {
        // Position 2, the cancel item, matches no case and triggers nothing here.
        switch (position) {
            case 0:
                requestCameraPermission();
                break;
            case 1:
                requestStoragePermission();
                break;
        }
    }

    public final void requestCameraPermission() {
        // The result comes through the static handleCameraPermission, which forwards it to
        // onCameraPermissionResult.
        PermissionRequest
                .with(this)
                .addPermissions(Manifest.permission.CAMERA)
                .start(granted -> handleCameraPermission(this, granted));
    }

    private void onCameraPermissionResult(boolean granted) {
        // A denial only shows a toast asking for camera access; the page stays open.
        if (granted) {
            openCamera();
        } else {
            ToastUtils.showShort("请开启相机权限");
        }
    }


    public final void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Nothing happens if no app can handle the capture intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // A null file means createTempFile failed, so uri stays null and the camera is not
            // launched.
            File imgFile = AccountFileUtil.createTempFile(AccountFileUtil.FileType.IMG);
            Uri uri = null;
            if (imgFile != null) {
                uri = UriUtils.file2Uri(imgFile);
                // Saved before launching because the result arrives in onActivityResult after this
                // method returns.
                captureUri = uri.toString();
            }
            if (uri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 100);
            }
        }
    }

    public final void requestStoragePermission() {
        PermissionRequest
                .with(this)
                .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(granted -> handleStoragePermission(this, granted));
    }

    private void onStoragePermissionResult(boolean granted) {
        if (granted) {
            pickImageFromGallery();
        } else {
            ToastUtils.showShort("请允许存储权限申请");
        }
    }


    public final void pickImageFromGallery() {
        // Request code 200; the picked image's uri comes back as the result intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 200);
    }


    // Static bridge that lets the permission callback reach the private handler.
    public static void handleCameraPermission(AccountActivity activity, boolean granted) {
        activity.onCameraPermissionResult(granted);
    }


    public static void handleStoragePermission(AccountActivity activity, boolean granted) {
        activity.onStoragePermissionResult(granted);
    }


    private void onLoadStatusChanged(ResourceStatus resourceStatus) {
        // Closes the page when no user info has arrived and the status is anything but 1;
        // otherwise it only dismisses the progress dialog.
        if (userInfo == null && resourceStatus.getStatus() != 1) {
            finish();
        } else {
            dialogManager.dismissCurrent();
        }
    }
}
