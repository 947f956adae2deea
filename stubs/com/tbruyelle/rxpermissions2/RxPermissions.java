// Stands in for com.tbruyelle.rxpermissions2.RxPermissions of the RxPermissions library (com.github.tbruyelle:rxpermissions,
// not served; the kc app calls it under the obfuscated name com.d.b.b_2). Only request(String...): it asks nothing, it
// emits whether every permission is already granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One value: true when all the permissions are granted. */
    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
