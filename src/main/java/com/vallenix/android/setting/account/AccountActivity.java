/*
 * Runs the account settings screen: it shows the user's avatar and an avatar tip, and sends taps
 * on each row to another screen, to logout, or into the avatar-change flow. A new avatar comes
 * from one of two sources. The camera path runs through the permission check, openCamera and
 * onCameraResult, and the gallery path through the storage permission, openGallery and
 * onImagePicked. Both paths join in startAvatarClip, and onClipResult shows the clipped bitmap.
 * onCreate starts loadInstruction, which sets loadingData and instruction; checkCanModify reads
 * both before it allows an avatar or nickname change. cameraImageUri is written by openCamera and
 * read later by onCameraResult.
 */
package com.vallenix.android.setting.account;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.login.LoginUtils;
import com.vallenix.android.module.account.user.NickEditActivity;
import com.vallenix.android.module.account.user.data.Instruction;
import com.vallenix.android.module.im.common.utils.FileUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.setting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import unnamed.UserApiProvider;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.AvatarUrlCache;
import unnamed.BottomSheet;
import unnamed.CollectionUtils;
import unnamed.ContextUtils2;
import com.blankj.utilcode.util.UriUtils;
import unnamed.ImageRequestOptions;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import unnamed.PermissionRequest;
import unnamed.PhoneTimeErrorObserver;
import unnamed.Router;
import unnamed.RxUtils;
import unnamed.UserSession;

public class AccountActivity extends BaseActivity {
    @BindView(R.id.avatar_tip)
    public TextView avatarTip;
    @BindView(R.id.avatar)
    public ImageView avatarView;
    @BindView(R.id.account_item_destroy_account)
    public AccountItemLayout destroyAccount;
    @BindView(R.id.cell_account_logistics)
    public AccountItemLayout accountLogistics;
    /**
     * String form of the file URI given to the camera as EXTRA_OUTPUT. The capture result carries
     * no image, so onCameraResult reads this field to find the photo.
     */
    public String cameraImageUri;

    /**
     * Last response data from loadInstruction. It stays null until the request succeeds, and a
     * null value never blocks changes in checkCanModify.
     */
    public Instruction instruction;
    /**
     * True from the start of loadInstruction until an HTTP error or data arrives. While it is
     * true, checkCanModify refuses avatar and nickname edits.
     */
    public boolean loadingData = false;

    /**
     * Result of the camera permission request: if granted, the camera opens; if refused, only a
     * short toast asks the user to enable the permission.
     */
    private void handleCameraPermission(boolean permissionGranted) {
        if (permissionGranted) {
            openCamera();
        } else {
            ToastUtils.showShort("请开启相机权限");
        }
    }

    /**
     * Checks only for a returned intent that holds a URI, not the result code. If nothing was
     * picked, the method does nothing; otherwise the picked content URI goes to clipping.
     */
    private void onImagePicked(@NonNull ActivityResult result) {
        if (result.getData() != null && result.getData().getData() != null) {
            String avatarUri = result.getData().getData().toString();
            startAvatarClip(avatarUri);
        }
    }

    /**
     * Result of the gallery permission request: if granted, the picker opens; if refused, only a
     * long toast appears.
     */
    private void handleGalleryPermission(boolean permissionGranted) {
        if (permissionGranted) {
            openGallery();
        } else {
            ToastUtils.showLong("请允许权限申请");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    /**
     * The index follows the order of items added in showAvatarSourceMenu: 0 takes a photo and 1
     * picks from the gallery. Any other index does nothing.
     */
    private void onAvatarSourceSelected(int index, BottomSheet.Item item) {
        switch (index) {
            case 0:
                // 申请相机权限
                requestCameraPermission();
                break;
            case 1:
                // 申请相册权限
                PermissionRequest.with(this)
                        .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .start(granted -> handleGalleryPermission(granted));
                break;
        }
    }

    /**
     * When the camera returns RESULT_OK, the photo is already in the file that openCamera created,
     * so that stored URI is sent to clipping. A cancelled capture does nothing.
     */
    private void onCameraResult(@NonNull ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            startAvatarClip(cameraImageUri);
        }
    }

    /**
     * On RESULT_OK, reads the clipped Bitmap under "clip.avatar" and shows it circle-cropped. It
     * then passes the same intent on as this screen's result, so the caller also gets the new
     * avatar.
     */
    private void onClipResult(@NonNull ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            Bitmap avatar = (Bitmap) data.getParcelableExtra("clip.avatar");
            Glide
                    .with(avatarView)
                    .load(avatar)
                    .apply(new ImageRequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default))
                    .into(avatarView);
            setResult(RESULT_OK, data);
        }
    }

    /**
     * Shows a bottom sheet anchored on the tapped view, with two source items and a danger-styled
     * cancel item whose label comes from the app's string resources.
     */
    public final void showAvatarSourceMenu(View view) {
        new BottomSheet()
                .addItem("拍照")
                .addItem("从相册选择")
                .addDangerItem(com.blankj.utilcode.util.Utils.getApp().getString(R.string.cancel))
                .setListener(this::onAvatarSourceSelected)
                .show(view);
    }

    /**
     * Does nothing unless some activity can handle ACTION_IMAGE_CAPTURE.
     */
    public final void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // If the temp image file can't be created, the method returns before launching
            // anything, and cameraImageUri keeps its old value.
            File imageFile = FileUtils.createTempFile(FileUtils.FileType.IMG);
            Uri imageUri = null;
            if (imageFile != null) {
                imageUri = UriUtils.file2Uri(imageFile);
                // Must be stored before launch, because onCameraResult has no other way to learn
                // where the photo went.
                cameraImageUri = imageUri.toString();
            } else {
                return;
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            getHelper().launchForResult(cameraIntent, this::onCameraResult);
        }
    }

    /**
     * The camera and gallery paths both end here. The source URI is routed to
     * "/account/avatar/clip" under the "imageUri" param, and the outcome comes back to
     * onClipResult.
     */
    public void startAvatarClip(String imageUri) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/account/avatar/clip")
                .putParam("imageUri", imageUri)
                .build();
        getHelper().routeForResult(this, request, this::onClipResult);
    }

    public final void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getHelper().launchForResult(galleryIntent, this::onImagePicked);
    }

    public final void requestCameraPermission() {
        PermissionRequest.with(this)
                .addPermissions(Manifest.permission.CAMERA)
                .start(granted -> handleCameraPermission(granted));
    }

    /**
     * Dispatches by view id. Only the avatar and nickname rows check checkCanModify first;
     * password, phone, address, logistics, account deletion and logout always proceed.
     */
    @OnClick({R.id.avatar, R.id.cell_account_logistics, R.id.account_item_destroy_account, R.id.account_item_nick, R.id.account_item_pwd, R.id.account_item_phone_number, R.id.account_address, R.id.account_logout})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (R.id.avatar == view.getId()) {
            if (checkCanModify()) {
                showAvatarSourceMenu(view);
            }
        } else if (R.id.account_item_nick == view.getId()) {
            if (checkCanModify()) {
                AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_my_modify_username");
                // Opens the nickname editor for a result under request code 313.
                Router.getInstance().openForResult(getSelf(), "/account/nick/edit", 313);
            }
        } else if (R.id.account_item_pwd == view.getId()) {
            AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_my_modify_password");
            // Opens password reset with isShowSimplePasswordTip set to false.
            Router.getInstance().open(getSelf(),
                    new ApiRequest.Builder()
                            .setUrl("/account/login/password/reset")
                            .putParam("isShowSimplePasswordTip", Boolean.FALSE)
                            .build());
        } else if (R.id.account_item_phone_number == view.getId()) {
            Router.getInstance().openPath(getSelf(), "/account/user/verify_account");
        } else if (R.id.account_item_destroy_account == view.getId()) {
            //注销账号
            Router.getInstance().openPath(getSelf(), "/account/destroy");
            AnalyticsTracker.trackById(40010206L);
        } else if (R.id.account_address == view.getId()) {
            ApiRequest request = new ApiRequest.Builder().setUrl("/user/address/list")
                    .putParam("mode", 1)
                    .build();
            Router.getInstance().open(getSelf(), request);
            AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_address_mine");
            AnalyticsTracker.trackById(40010204L);
        } else if (R.id.cell_account_logistics == view.getId()) {
            AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_my_trace_package");
            Router.getInstance().openPath(this, "/pay/orders");
            AnalyticsTracker.trackById(40010205L);
        } else if (R.id.account_logout == view.getId()) {
            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_my_exit");
            // Logout clears the session, logs the click, calls logout on the session, shows a
            // dialog, then routes to "/login/router", in that order.
            UserSession.getInstance().clear();
            Logs.loginLogger.info("logout click");
            UserSession.getInstance().logout();
            dialogManager.show2(getSelf(), null);
            Router.getInstance().openPath(getSelf(), "/login/router");
        }

        // Runs for every click, including avatar or nickname taps that checkCanModify blocked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.trackById(40010200L);
        accountLogistics.setDividerVisible(false);
        destroyAccount.setDividerVisible(false);
        // Both loads are asynchronous. Until the instruction request ends, avatar and nickname
        // taps only show the loading toast.
        loadInstruction();
        loadAvatar();
    }

    public void loadAvatar() {
        // fetchAvatarUrl(false) is wrapped in a callable, and its result is observed on the main
        // thread so Glide can touch the view.
        RxUtils.fromCallable(() -> {
                    return AvatarUrlCache.getInstance().fetchAvatarUrl(false);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<String>() {
                    @Override
                    public void onNext(String avatarUrl) {
                        super.onNext(avatarUrl);
                        // The activity may already be gone when the URL arrives, so the image is
                        // loaded only if avatarView is still valid.
                        if (ContextUtils2.isValid(avatarView)) {
                            Glide.with(avatarView)
                                    .load(avatarUrl)
                                    .apply(new ImageRequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default))
                                    .into(avatarView);
                        }
                    }
                });
    }

    public final void loadInstruction() {
        // Set before subscribing, so a tap made while the request is pending is refused.
        loadingData = true;
        UserApiProvider.getService()
                .getInstruction()
                .subscribe(new BaseApiObserver<BaseRsp<Instruction>>(this){

                    @Override
                    public void onHttpError(int httpErrCode, Throwable e) {
                        super.onHttpError(httpErrCode, e);
                        // Clearing the flag on an HTTP error unblocks edits. instruction stays as
                        // it was, so if it is still null, changes are allowed.
                        loadingData = false;
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<Instruction> baseRsp) {
                        loadingData = false;
                        // Assigned even when the data is null, which clears any earlier
                        // closeUpdate restriction.
                        instruction = baseRsp.getData();
                        // The tip is rewritten only when avatarInstructionFrags is non-empty;
                        // otherwise avatarTip keeps its layout text.
                        if (baseRsp.getData() != null
                                && CollectionUtils.isNotEmpty(baseRsp.getData().avatarInstructionFrags)) {
                            NickEditActivity.applyInstructionText(
                                    AccountActivity.this,
                                    avatarTip,
                                    baseRsp.getData().avatarInstructionFrags
                            );
                        }
                    }
                });

    }

    /**
     * Checks in order. If loading is still in progress, it shows a toast and returns false. If
     * instruction.closeUpdate is true, it shows closeUpdateToastContent in a dialog and returns
     * false. Otherwise it returns true, for example when the response was null or closeUpdate was
     * false.
     */
    public final boolean checkCanModify() {
        if (loadingData) {
            ToastUtils.showShort(R.string.setting_load_data);
            return false;
        }
        if (instruction != null && instruction.closeUpdate) {
            showInstructionDialog(instruction.closeUpdateToastContent);
            return false;
        }
        return true;
    }

    /**
     * Builds a dialog with a fixed title, the given content and a single acknowledge label; the
     * second label is empty.
     */
    public final void showInstructionDialog(String content) {
        AlertDialog2 dialog = AlertDialog2.AlertFactory.create(
                this,
                dialogManager,
                "温馨提示",
                content,
                "知道了",
                "",
                true,
                null
        );
        dialog.show();
    }
}
