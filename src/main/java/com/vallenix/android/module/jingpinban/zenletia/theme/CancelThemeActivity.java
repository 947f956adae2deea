/*
 * Screen opened through a route with a transparent background. On creation it asks the server to
 * cancel the reservation interval given by taskId and intervalId, shows a progress dialog while
 * the request runs, and closes itself in onFinish. Only a true answer sets RESULT_OK with the
 * canceled theme reservation id, so the caller can tell a success from the default canceled
 * result.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.IntervalSetRequest;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import io.reactivex.disposables.Disposable;
import unnamed.StatusBarUtils;
import unnamed.PrimeLectureApi2;

@Route("/jingpinban/lessonArrangement/cancelTheme")
public class CancelThemeActivity extends BaseActivity {

    @RequestParam
    public long taskId;
    @RequestParam
    public long intervalId;
    @RequestParam
    public long themeReservationId;

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    @Override
    public void applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // taskId and intervalId must already be set here. themeReservationId is only echoed back
        // in the result.
        IntervalSetRequest intervalSetRequest = new IntervalSetRequest(taskId, intervalId);

        PrimeLectureApi2.getDefaultApi()
                .cancelReservationInterval(intervalSetRequest)
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onRspData(@NonNull Boolean result) {
                        // A false answer leaves the result unset, so the caller receives
                        // RESULT_CANCELED once finish runs.
                        if (!result) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("canceled_theme_id", themeReservationId);
                        setResult(Activity.RESULT_OK, intent);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        CancelThemeActivity.this.dialogManager.show2(CancelThemeActivity.this.getSelf(), "");
                    }

                    @Override
                    public void onFinish() {
                        // Dismissing the loading dialog and finishing sit here, not in onRspData,
                        // so the screen closes whatever onRspData decided.
                        super.onFinish();
                        CancelThemeActivity.this.dialogManager.dismissCurrent();
                        finish();
                    }
                });
    }

}
