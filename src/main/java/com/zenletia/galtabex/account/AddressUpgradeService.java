/*
 * Checks whether a newer address database exists; if so, downloads it, verifies its MD5, copies it
 * into the app's database directory and saves the new version. An intent whose boolean extra
 * "extra" is true first asks the user through a confirm dialog, shown only over BuyLessonActivity
 * or ModifyAddressActivity, and then shows a progress dialog and a result tip. Without that extra,
 * the download runs with no UI at all. The dialogs, the fail receiver and progressVisible are
 * static so those activities can hide and restore them through pauseUpgradeUi and resumeUpgradeUi.
 * Declining, or a failed download on the confirmed path, sends a broadcast whose receiver finishes
 * the registered activity.
 */
package com.zenletia.galtabex.account;

import android.app.Activity;
import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.util.FileCopier;
import com.zenletia.galtabex.util.FileUtils;
import com.zenletia.galtabex.util.Md5Utils;
import com.zenletia.galtabex.util.TaskRunner;
import com.zenletia.galtabex.util.ToastHelper;
import com.zenletia.galtabex.common.model.AddressRepository;
import com.zenletia.galtabex.common.model.bean.AddressEntity;
import com.zenletia.galtabex.common.ui.widget.KcProgressDialog;
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog;
import com.zenletia.galtabex.lesson.address.ui.ModifyAddressActivity;
import com.zenletia.galtabex.lesson.buy.ui.BuyLessonActivity;

import java.io.File;
import java.io.IOException;

public class AddressUpgradeService extends IntentService {
    private static final String TAG = AddressUpgradeService.class.getSimpleName();
    private AddressRepository addressRepository;
    /**
     * Kept across service runs and activity pauses; null means no confirm is pending. It is
     * cleared after either button, or when the activity finishes or changes configuration.
     */
    public static CommonConfirmTipDialog confirmDialog;
    /**
     * Built lazily in the first pending callback of a confirmed download and nulled once the
     * result tip is shown. A non-null value therefore also marks the confirmed path.
     */
    public static KcProgressDialog progressDialog;
    /**
     * Replaced by each resumeUpgradeUi call; pauseUpgradeUi unregisters whatever instance it
     * holds.
     */
    public static UpgradeAddressFailBroadCastReceiver upgradeFailReceiver;
    /**
     * Set from the intent when an upgrade is needed; the download listener reads it to decide
     * whether to show progress.
     */
    boolean showConfirmFirst;
    /**
     * False while a hosting activity is paused, so a download starting then builds the progress
     * dialog without showing it.
     */
    public static boolean progressVisible = true;

    public interface AddressUpgradeListener {
        void onUpgradeNeeded(AddressEntity address);

        void onNoUpgrade();

        void onError(String msg);
    }

    public AddressUpgradeService() {
        super("AddressUpgradeService");
        Logger.d(TAG, "AddressUpgradeService   " + Thread.currentThread());
    }

    @Override
    protected void onHandleIntent(@Nullable final Intent intent) {
        new AddressRepository().checkUpgrade(new AddressUpgradeListener() {
            @Override
            public void onUpgradeNeeded(AddressEntity address) {
                // A missing extra defaults to false, which skips the dialog and downloads at once
                // with no progress dialog or result tip.
                showConfirmFirst = intent.getBooleanExtra("extra", false);
                if (showConfirmFirst) {
                    showUpgradeDialog(address);
                } else {
                    downloadAddressDb(address);
                }
            }

            @Override
            public void onNoUpgrade() {
            }

            @Override
            public void onError(String msg) {
                //检查版本号失败之后不做任何处理
            }
        });
    }

    private void showUpgradeDialog(final AddressEntity address) {

        // If the foreground activity is of any other type, or is finishing, nothing is downloaded
        // or broadcast and the upgrade waits for a later check.
        Activity activity = KcApplicationDelegate.instance.getCurrentActivity();
        if (activity instanceof BuyLessonActivity || activity instanceof ModifyAddressActivity) {
            if (!activity.isFinishing()) {
                // A dialog kept from an earlier run is shown again instead of building a second
                // one, so it keeps its original address and listeners.
                if (confirmDialog == null) {
                    confirmDialog = new CommonConfirmTipDialog(activity);
                    confirmDialog.show();
                    confirmDialog.setTitle(R.color.black, R.string.dialog_need_upgrade_address_tip_content);
                    confirmDialog.setCancleTxt(R.color.dialog_cancle_bule, R.string.cancel);
                    confirmDialog.setConfirmTxt(R.color.dialog_cancle_bule, R.string.dialog_need_upgrade_address_submit);
                    confirmDialog.setCanceledOnTouchOutside(false);
                    confirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Consumes every key, Back included, while the dialog is showing;
                            // together with disabling outside touches, this leaves the buttons as
                            // the only way to close it.
                            return confirmDialog.isShowing();
                        }
                    });
                    confirmDialog.setClickListener(new CommonConfirmTipDialog.OnDialogClickListener() {


                        @Override
                        public void confirmClick() {
                            downloadAddressDb(address);
                            MobclickAgent.onEvent(KcApplicationDelegate.instance.getContext(), "Global_UpdataDatabase_clickUpdate", "Success");
                            // Clearing the static field lets a later check build a fresh dialog
                            // for its own address.
                            confirmDialog = null;
                        }

                        @Override
                        public void cancleClick() {
                            // The broadcast reaches the fail receiver, if resumeUpgradeUi
                            // registered one, and that receiver finishes the hosting activity.
                            sendUpgradeFailBroadcast();
                            MobclickAgent.onEvent(KcApplicationDelegate.instance.getContext(), "Global_UpdataDatabase_clickUpdate", "Fail");
                            confirmDialog = null;
                        }
                    });
                } else {
                    confirmDialog.show();
                }
            }
        }
    }

    final void sendUpgradeFailBroadcast() {

        Intent address = new Intent();
        address.setAction("upgrade_address_fail_action");
        sendBroadcast(address);
    }

    /**
     * 下载地区库
     */
    private void downloadAddressDb(final AddressEntity entity) {
        // Saves under the URL's last path segment inside the database directory, e.g.
        // ".../db/area_3.db" becomes "area_3.db". A URL without "/" gives lastIndexOf -1, so the
        // whole URL becomes the name.
        final String targetFilePath = getBaseContext().getDatabasePath(entity.getUrl().substring(entity.getUrl().lastIndexOf("/") + 1)).getAbsolutePath();
        FileDownloader.getImpl().create(entity.getUrl()).setPath(targetFilePath).setListener(new FileDownloadLargeFileListener() {
            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                // Downloads started without the confirm flag never create the progress dialog.
                if (showConfirmFirst) {
                    if (progressDialog == null) {
                        KcProgressDialog.Builder builder = new KcProgressDialog.Builder(AddressUpgradeService.this);
                        builder.setMessage(R.string.dialog_update_in_progress);
                        progressDialog = builder.create();
                        // The dialog is built from the service context, which has no activity
                        // window, so it needs a system alert window type to be shown.
                        progressDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    }
                    // While a hosting activity is paused the dialog is only built here;
                    // resumeUpgradeUi shows it later.
                    if (progressVisible) {
                        progressDialog.show();
                    }
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                onDownloadFailed();
            }

            // Shared by the error callback and by a failed install reported from completed.
            final void onDownloadFailed() {
                MobclickAgent.onEvent(KcApplicationDelegate.instance.getContext(), "Global_UpdataDatabase_UpdataDatabase", "Fail");
                // The test used is a non-null progress dialog, because only the confirmed path
                // creates one in pending.
                if (progressDialog != null) {
                    //只有显示了确认框后才发送升级失败广播
                    sendUpgradeFailBroadcast();
                }
                // Shows nothing on a silent download, because showResultTip needs the progress
                // dialog.
                showResultTip(R.drawable.ic_cachelist_tooltip_box, R.string.upgrade_address_db_fail_tip);
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void completed(final BaseDownloadTask task) {//必须是完全下载完成
                // 替换数据库
                final File file = new File(targetFilePath);
                // Hashing and copying run in doInBackground, and the result code is handled in
                // onPostExecute.
                TaskRunner.execute(new TaskRunner.BackgroundTask<Integer>() {
                    @Override
                    public void onPostExecute(Integer resultCode) {
                        // 1 means verified and installed; -1 covers an MD5 mismatch, an
                        // IOException and any other Throwable.
                        if (resultCode > 0) {
                            MobclickAgent.onEvent(KcApplicationDelegate.instance.getContext(), "Global_UpdataDatabase_UpdataDatabase", "Success");
                            showResultTip(R.drawable.ic_downloadmanagement_success, R.string.upgrade_address_db_success_tip);
                        } else {
                            onDownloadFailed();
                        }
                        // The downloaded file is deleted on both outcomes, so a retry has to
                        // download it again.
                        FileUtils.deleteFile(file);
                    }

                    @Override
                    public Integer doInBackground() {
                        return installDatabase();
                    }

                    public Integer installDatabase() {
                        try {
                            String fileMd5 = Md5Utils.getFileMd5(file);
                            // On a mismatch with the entity's MD5, nothing is copied and the
                            // version is not saved; control reaches the final return -1.
                            if (fileMd5.equals(entity.getMd5())) {
                                // The copy target is the directory holding galtabex.db, taken from
                                // that database's path.
                                File address = AddressUpgradeService.this.getBaseContext().getDatabasePath("galtabex.db").getParentFile();
                                FileCopier.copy(file, address);
                                // The version is saved only after the copy returns, so a copy that
                                // throws leaves the old version recorded.
                                new AddressRepository().saveVersion(entity.getVersion());
                                return 1;
                            }
                        } catch (IOException e) {
                            // After the stack trace, control falls through to the final return -1.
                            e.printStackTrace();
                        } catch (Throwable e) {
                            return -1;
                        }
                        return -1;
                    }
                });

            }

            /**
             * 显示安装结果提示
             */
            private void showResultTip(int imageRes, int msgRes) {
                // Only the confirmed path has a dialog to dismiss. Nulling it also lets the next
                // confirmed download build a new one.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                    // The tip uses the delegate's context rather than an activity, so it does not
                    // depend on a hosting activity being in front.
                    ToastHelper.show(KcApplicationDelegate.instance.getContext(), imageRes, msgRes);
                }
            }
        }).start();
    }

    /**
     * Undoes pauseUpgradeUi: it registers the fail receiver for the two hosting activity types,
     * shows any dialogs that pause hid, and lets new progress dialogs appear.
     */
    public static void resumeUpgradeUi(Activity activity) {
        if (activity == null) return;

        if (activity instanceof BuyLessonActivity || activity instanceof ModifyAddressActivity) {
            // A new receiver is made on each call and replaces the static one, so each resume has
            // to be matched by a pause on the same activity.
            upgradeFailReceiver = new UpgradeAddressFailBroadCastReceiver();
            IntentFilter address = new IntentFilter("upgrade_address_fail_action");
            activity.registerReceiver(upgradeFailReceiver, address);
        }
        // Restores dialogs that pauseUpgradeUi dismissed but kept referenced.
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressVisible = true;
    }

    /**
     * Dismisses the dialogs but keeps them so resumeUpgradeUi can restore them, unregisters the
     * fail receiver and stops new progress dialogs from showing.
     */
    public static void pauseUpgradeUi(Activity activity) {
        if (activity == null) return;

        // The receiver is unregistered from the activity passed in; this must be the activity it
        // was registered on, or unregisterReceiver throws IllegalArgumentException.
        if (upgradeFailReceiver != null) {
            activity.unregisterReceiver(upgradeFailReceiver);
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // A finishing or reconfiguring activity will not show this dialog again, so it is dropped
        // and a later check builds a new one.
        if (confirmDialog != null && (activity.isFinishing() || activity.isChangingConfigurations())) {
            confirmDialog = null;
        }
        // The progress dialog stays referenced while the download continues, so completion can
        // still dismiss it and show the tip.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressVisible = false;
    }

    /**
     * Registered on a hosting activity, it finishes that activity when the fail action arrives
     * after a declined or failed upgrade.
     */
    public static class UpgradeAddressFailBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent address) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
