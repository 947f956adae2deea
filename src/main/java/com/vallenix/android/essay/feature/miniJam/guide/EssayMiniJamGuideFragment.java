/*
 * Shows a guide dialog with a title and text passed in by the caller, and two buttons that both
 * lead on to onConfirm. The constructor stores the title, content and callback. They are only put
 * on screen in onCreate, after the layout is inflated and bound. The do-not-remind button also
 * writes a preference, which makes the activity skip this dialog from then on.
 */
package com.vallenix.android.essay.feature.miniJam.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.essay.module.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DialogCallbacks;
import unnamed.GuidePreference;

public class EssayMiniJamGuideFragment extends BaseDialog {
    @BindView(R.id.guide_title_view)
    public TextView guideTitleView;
    @BindView(R.id.guide_content_view)
    public TextView guideContentView;
    @BindView(R.id.guide_confirm_view)
    public Button guideConfirmView;
    @BindView(R.id.guide_do_not_remind_view)
    public TextView guideDoNotRemindView;

    public final String title;
    public final String content;
    public final Runnable onConfirm;

    public EssayMiniJamGuideFragment(@NonNull Activity activity, DialogManager dialogManager,
                                     String title, String content, Runnable onConfirm) {
        super(activity, dialogManager, new Listener() {
            @Override
            public void onCancel() {
                // Finishing the host activity means that cancelling the guide closes the info page
                // without starting the exercise.
                activity.finish();
            }

            @Override
            public void onDismiss() {
                // Here this refers to the anonymous Listener, not the dialog.
                DialogCallbacks.onDismiss(this);
            }
        }, com.vallenix.android.app.ui.R.style.Fb_Dialog);
        this.title = title;
        this.content = content;
        this.onConfirm = onConfirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.essay_mini_jam_guide_fragment,
                null);
        setContentView(contentView);
        // Binding must come after setContentView and before the setText calls below; otherwise the
        // view fields are still null.
        ButterKnife.bind(this, contentView);

        guideTitleView.setText(title);
        guideContentView.setText(content);

        guideConfirmView.setOnClickListener(this::onConfirmClick);
        guideDoNotRemindView.setOnClickListener(this::onDoNotRemindClick);
    }

    @SensorsDataInstrumented
    private void onDoNotRemindClick(View view) {
        // Turns the guide off for later visits, then carries on exactly like the confirm button.
        GuidePreference.getInstance().disableGuide();
        dismiss();
        onConfirm.run();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // The dialog is dismissed before the callback runs, so it is already closing when the
        // exercise screen opens.
        dismiss();
        onConfirm.run();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
