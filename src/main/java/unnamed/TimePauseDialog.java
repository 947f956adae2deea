/*
 * Shows a dialog with the transparent style, an icon and a message, and closes it when its mask
 * view is tapped. onCreate inflates the layout and ButterKnife binds it. ViewHelper2 then fills
 * the icon and text from the constructor values and attaches the mask click handler.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.question.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 计时暂停对话框
 */
public class TimePauseDialog extends BaseDialog {

    public final String title;
    public final int iconRes;

    public TimePauseDialog(@NonNull Context context, DialogManager dialogManager, String title, @DrawableRes int iconRes, BaseDialog.Listener listener) {
        super(context, dialogManager, listener, R.style.Dialog_Transparent);
        this.title = title;
        this.iconRes = iconRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.question_time_pause_dialog, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // The title is written into the tip_fullscreen_message view, not a separate title view;
        // iconRes must be a valid drawable resource id.
        new ViewHelper2(contentView)
                .setImageResource(R.id.icon, iconRes)
                .setText(R.id.tip_fullscreen_message, title)
                .setOnClickListener(R.id.dialog_mask, this::onMaskClick);
    }

    @SensorsDataInstrumented
    private void onMaskClick(View view) {
        // A tap on the mask only dismisses; no listener method is called here.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
