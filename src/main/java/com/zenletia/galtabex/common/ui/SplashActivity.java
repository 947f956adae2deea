/*
 * Splash screen that inflates its layout, sends splash taps and skip taps to the presenter, and
 * starts the presenter only once write access to external storage is granted. Without the
 * permission, a non-cancelable dialog offers two choices: exit the process, or make the system
 * request. The request result either starts the presenter, shows the dialog again, or opens the
 * permission settings page. Returning from that page through request code 28377 checks the
 * permission again. The back key is swallowed, the title bar is hidden, and resume and pause
 * report the "DefaultScreen" page to analytics.
 */
package com.zenletia.galtabex.common.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Process;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.SplashBinding;
import com.zenletia.galtabex.util.ToastUtils;
import com.zenletia.galtabex.common.presenter.SplashPresenter;

import me.nereo.multi_image_selector.utils.PermissionPageUtils;

public class SplashActivity extends BaseDatabindingActivity<SplashPresenter> implements SplashView {

    private static final String TAG = "SplashActivity";
    private SplashBinding binding;

    protected void start() {
        checkStoragePermission();
    }

    // The back key is ignored on the splash screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key keeps the splash from being closed; other keys go to the
            // default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        //BEGIN统计App启动
        MobclickAgent.onPageStart("DefaultScreen");
        //END统计App启动
    }

    @Override
    public void onPause() {
        super.onPause();
        //BEGIN统计暂停
        MobclickAgent.onPageEnd("DefaultScreen");
        //END统计暂停
    }

    @Override
    protected PresenterFactory<SplashPresenter> createDelegate() {
        return new PresenterFactory<SplashPresenter>() {


            @Override
            public SplashPresenter createPresenter() {
                return new SplashPresenter(SplashActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_splash;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding db, Bundle savedInstanceState) {
                binding = (SplashBinding) db;
                binding.splashLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().onSplashClick();
                    }
                });
                binding.skipButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().onSkipClick();
                    }
                });
                // Runs last, once the binding is stored and both listeners are set, because
                // showSplashImage and setSubtitle need the binding.
                start();
            }

        };
    }

    @Override
    public TitleInfo createTitleInfo(){
        TitleInfo titleInfo = super.createTitleInfo();
        // Hides the inherited title bar on this screen.
        titleInfo.setVisibility(View.GONE);
        return titleInfo;
    }

    @Override
    public void showSplashImage(String file) {
        // Makes the tappable splash layout visible along with the image.
        binding.splashLayout.setVisibility(View.VISIBLE);
        binding.splashImage.setImageURI(file);
    }

    @Override
    public void setSubtitle(String subTitle) {
        // A space is prepended, so "abc" shows as " abc".
        binding.subtitleText.setText(" " + subTitle);
    }

    ////////////////////////////////////get Storage Permission
    public static final int REQUEST_STORAGE_PERMISSION = 32372;

    @Override
    public void showPermissionDialog() {

        // Not cancelable, so back or an outside tap cannot close it; the user must either exit or
        // ask for the permission.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.CommonDialog)
                .setView(R.layout.request_permission_dialog_fragment_dialog)
                .setCancelable(false)
                .create();
        dialog.show();


        dialog.findViewById(com.umeng.socialize.editorpage.R.id.leftBackBtn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ends the app's own process outright.
                        Process.killProcess(Process.myPid());
                    }
                });

        dialog.findViewById(R.id.requestPermissionButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed before asking, since the result arrives in
                        // onRequestPermissionsResult, which may show a new dialog.
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_STORAGE_PERMISSION);
                    }
                });
    }

    /**
     * Reached from start(), after returning from the settings page and after an interrupted
     * permission request. It either starts the presenter or shows the dialog again.
     */
    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // When granted, the presenter starts; apart from a granted request result, this is the
            // only place start is called.
            getPresenter().start();
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the system permission settings page
        if (requestCode == 28377) {
            // Checks again, so a permission granted in settings starts the presenter and a
            // still-missing one brings the dialog back.
            checkStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length == 0) {
                // Interrupted request: start if granted meanwhile, otherwise ask again.
                checkStoragePermission();
                return;
            }
            // Only one permission is requested, so the first entry is its result.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getPresenter().start();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtils.show(this, "请在权限管理页面中打开存储权限！");
                PermissionPageUtils.openPermissionPage(getActivity());
            } else {
                // Denied but still askable: the dialog is shown again, repeating until the
                // permission is granted or the user exits.
                showPermissionDialog();
            }
        }
    }
}
