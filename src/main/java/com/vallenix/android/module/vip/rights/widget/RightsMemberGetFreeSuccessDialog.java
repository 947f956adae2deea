/*
 * Dialog that ignores the back key, shows a title set through setTitleText, and closes itself
 * after three seconds while the close label counts down each second. The timer starts in onCreate,
 * and a dismiss listener cancels it, so closing early with the button stops further ticks.
 * setTitleText must be called before the dialog is created, since the title is applied only there.
 */
package com.vallenix.android.module.vip.rights.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.vip.R;

import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;

public class RightsMemberGetFreeSuccessDialog extends BaseDialog {
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.close)
    TextView closeView;

    /**
     * Created in startCountdown and cancelled by the dismiss listener.
     */
    private CountDownTimer countDownTimer;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View dialogView = layoutInflater.inflate(R.layout.vip_rights_member_get_free_succeess_dialog, null);
        setContentView(dialogView);

        ButterKnife.bind(this, dialogView);
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        titleView.setText(title);
        startCountdown();
    }

    @OnClick(R.id.close)
    void onClickCLose() {
        dismiss();
    }

    /**
     * Called as the dismiss listener; the null check covers a dismiss that happens before the
     * timer has been created.
     */
    private void cancelTimer(DialogInterface dialogInterface) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startCountdown() {
        // Runs for three seconds in total, ticking every second.
        countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(3), TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(RightsMemberGetFreeSuccessDialog.this.isShowing()){
                    // Rounds the remaining time up to whole seconds; for example, 2990 ms gives 2
                    // + 1 = 3, and 990 ms gives 1.
                    long time = millisUntilFinished / 1000 + 1;
                    SpanUtils spanUtils = new SpanUtils().append("快去体验吧").setForegroundColor(0xff82421c)
                            .appendSpace(DensityUtils.dp2px(5.0F)).append(String.format("%ss", time)).setForegroundColor(0xffd39571);
                    closeView.setText(spanUtils.create());
                }
            }

            @Override
            public void onFinish() {
                // Skips dismissing when the dialog was already closed by the button.
                if(isShowing()){
                    dismiss();
                }
            }
        };
        // Dialog keeps a single dismiss listener, so this one replaces any set earlier on the
        // dialog.
        setOnDismissListener(this::cancelTimer);
        countDownTimer.start();
    }

    public void setTitleText(String text) {
        title = text;
    }

    public RightsMemberGetFreeSuccessDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
    }
}
