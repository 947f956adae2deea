package com.vallenix.android.gwy.mkjxk.reservation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.gwy.mkjxk.R;

/**
 * 约课确认对话框: a title, the lesson it books (des) and a tip (hidden when empty); confirming
 * calls the listener's onPositive, either button closes it.
 */
public class JamReservationDialog extends BaseDialog {

    public final String title;
    public final String des;
    public final String tip;

    public JamReservationDialog(@NonNull Context context, DialogManager dialogManager, ReservationDialogListener listener,
                                String title, String des, String tip) {
        super(context, dialogManager, listener);
        this.title = title;
        this.des = des;
        this.tip = tip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.mkds_jam_reservation_dialog, null);
        setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.title)).setText(title);
        ((TextView) contentView.findViewById(R.id.desc)).setText(des);
        TextView tipView = contentView.findViewById(R.id.tip);
        tipView.setText(tip);
        tipView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        contentView.findViewById(R.id.negative_btn).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.positive_btn).setOnClickListener(v -> {
            dismiss();
            if (listener instanceof ReservationDialogListener) {
                ((ReservationDialogListener) listener).onPositive();
            }
        });
    }

    public interface ReservationDialogListener extends BaseDialog.Listener {
        void onPositive();
    }
}
