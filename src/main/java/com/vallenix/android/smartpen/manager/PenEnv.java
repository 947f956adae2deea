/*
 * Walks the user through a chain of prerequisite checks before the pen can be used. It checks BLE
 * hardware support, then runtime permissions, then whether the Bluetooth radio is on, then whether
 * location services are on. The chain reports one Boolean through the stored callback. Each step
 * either continues to the next or shows a dialog whose buttons resume the chain or end it with
 * false. checkEnvironment must run first, because it sets the callback field that checkBluetooth,
 * checkLocation and the Bluetooth state receiver later read.
 */
package com.vallenix.android.smartpen.manager;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;

import java.util.concurrent.atomic.AtomicReference;

import androidx.core.util.Consumer;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logs;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;

public class PenEnv {

    /**
     * Hosts every dialog, supplies the lifecycle used for cleanup, and launches the system
     * location settings screen.
     */
    public FbActivity activity;
    /**
     * Final result sink for the current check. It is overwritten on each checkEnvironment call and
     * read by the later steps instead of being passed along.
     */
    public Consumer<Boolean> callback;

    public PenEnv(FbActivity activity) {
        this.activity = activity;
    }

    /**
     * Entry point. With BLE present it asks for permissions, and the permission result is routed
     * through onPermissionsChecked into checkBluetooth.
     */
    public void checkEnvironment(Consumer<Boolean> callback) {
        this.callback = callback;
        // Without BLE there is nothing to retry, so the dialog only reports false when it is
        // dismissed.
        if (!isBleSupported()) {
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setMessage("手机不支持BLE，请升级你的手机")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onDismiss() {
                            callback.accept(false);
                        }
                    })
                    .setNegativeText("")
                    .build()
                    .show();
            return;
        }
        // This lambda is the callback that handlePermissionResult receives. A retry from its
        // dialog passes the same lambda again, so a later grant still reaches checkBluetooth.
        requestPermissions(granted -> {
            onPermissionsChecked(callback, granted);
        });
    }

    /**
     * Bridges the permission step into the Bluetooth step; a refusal ends the chain with false.
     */
    private void onPermissionsChecked(Consumer<Boolean> callback, Boolean granted) {
        if (granted) {
            checkBluetooth();
        } else {
            callback.accept(false);
        }
    }

    /**
     * On denial, offers a retry dialog unless the PermissionManager reports a permanent denial. In
     * that case it only shows a toast and fails, since asking again is not offered.
     */
    private void handlePermissionResult(Consumer<Boolean> callback, boolean granted) {
        if (granted) {
            callback.accept(true);
        } else {
            if (PermissionManager.getInstance().isPermanentlyDenied()) {
                ToastUtils.showShort("智能笔需要开启蓝牙并允许位置和存储权限");
                callback.accept(false);
                return;
            }
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setMessage("智能笔需要开启蓝牙并允许位置和存储权限")
                    .setPositiveText("申请权限")
                    .setNegativeText("退出")
                    .setCancelable2(false)
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            callback.accept(false);
                        }

                        @Override
                        public void onPositive() {
                            // Re-requests the same permission set with the same callback. The user
                            // can loop here until the permissions are granted or they choose exit.
                            requestPermissions(callback);
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Asks the package manager whether the device declares the FEATURE_BLUETOOTH_LE system
     * feature.
     */
    public final boolean isBleSupported() {
        PackageManager packageManager = activity.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * If the radio is already on, this moves straight to checkLocation. Otherwise it asks the user
     * before trying to turn it on.
     */
    public final void checkBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) {
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setMessage("智能笔需要开启蓝牙")
                    .setPositiveText("开启")
                    .setNegativeText("退出")
                    .setCancelable2(false)
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            callback.accept(false);
                        }

                        @Override
                        public void onPositive() {
                            // The receiver is registered before enable() so that the STATE_ON
                            // broadcast cannot arrive before anything is listening.
                            BroadcastReceiver receiver = registerBluetoothStateReceiver();
                            // enable() returns as soon as the request is accepted, and the radio
                            // finishes turning on asynchronously. The result therefore comes from
                            // the receiver, not from this branch.
                            if (adapter.enable()) {
                                // The receiver continues with checkLocation once the radio is on.
                            } else {
                                // The request was refused outright, so no state broadcast will
                                // follow. The receiver is removed here and the chain fails.
                                Utils.getApp().unregisterReceiver(receiver);
                                Logs.logger.error(ExternalMarker.create("smartpen"), "open bluetooth fail");
                                callback.accept(false);
                            }
                        }
                    })
                    .build()
                    .show();
        } else {
            checkLocation();
        }
    }

    /**
     * Registers an app-level receiver for adapter state changes. It also ties removal to the
     * activity's destruction, so the receiver does not outlive the screen if no final state ever
     * arrives.
     */
    private BroadcastReceiver registerBluetoothStateReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                // Transitional states such as turning on or turning off are ignored. The receiver
                // stays registered until the radio settles on ON or OFF.
                if (state != BluetoothAdapter.STATE_ON && state != BluetoothAdapter.STATE_OFF) {
                    return;
                }
                // Unregistering before acting makes the receiver fire its outcome at most once.
                Utils.getApp().unregisterReceiver(this);
                if (state == BluetoothAdapter.STATE_ON) {
                    checkLocation();
                } else {
                    Logs.logger.error(ExternalMarker.create("smartpen"), "open bluetooth fail");
                    callback.accept(false);
                }
            }
        };
        Utils.getApp().registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        activity.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                try {
                    Utils.getApp().unregisterReceiver(receiver);
                } catch (IllegalArgumentException ignored) {
                    // already unregistered by onReceive or the enable() failure branch
                }
            }
        });
        return receiver;
    }

    /**
     * Location counts as enabled when either the network provider or the GPS provider is on. If
     * so, the chain ends with true.
     */
    public final void checkLocation() {
        boolean locationOk = false;
        LocationManager locationManager = (LocationManager) Utils.getApp()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (networkProvider || gpsProvider) {
            locationOk = true;
        }
        if (!locationOk) {
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setMessage("智能笔需要开启位置")
                    .setPositiveText("开启")
                    .setNegativeText("退出")
                    .setCancelable2(false)
                    .setListener(new AlertDialog2.AlertListener() {
                        // Marks that the settings screen was launched, so the resume observer acts
                        // only on the return from it.
                        private boolean opened;

                        @Override
                        public void onNegative() {
                            callback.accept(false);
                        }

                        @Override
                        public void onPositive() {
                            // Holds the observer so its own onResume can remove it after it fires
                            // once.
                            AtomicReference<LifecycleListener> observerRef = new AtomicReference<>();
                            LifecycleListener observer = new LifecycleListener() {
                                // 从系统位置设置页返回后重新检查
                                @Override
                                public void onResume(@NonNull LifecycleOwner owner) {
                                    // Lifecycle.addObserver replays ON_RESUME immediately when the
                                    // activity is already resumed. Because opened is still false
                                    // at that moment, that first replay is ignored.
                                    if (opened) {
                                        opened = false;
                                        activity.getLifecycle()
                                                .removeObserver(observerRef.get());
                                        // Reruns the whole chain from the BLE check, not only the
                                        // location step, using the same callback.
                                        checkEnvironment(callback);
                                    }
                                }
                            };
                            observerRef.set(observer);
                            activity.getLifecycle().addObserver(observer);
                            // The flag is added because the intent is launched to the system
                            // settings screen.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            // Set after startActivity so the replayed resume during addObserver
                            // has already passed while opened is false.
                            opened = true;
                        }
                    })
                    .build()
                    .show();
        } else {
            callback.accept(true);
        }
    }

    /**
     * Requests storage read and write plus fine location together. The grant result always goes
     * through handlePermissionResult, so a denial can lead to the retry dialog.
     */
    public final void requestPermissions(Consumer<Boolean> callback) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionRequest.with(activity)
                .addPermissions(permissions).start(granted -> handlePermissionResult(callback, granted));
    }
}
