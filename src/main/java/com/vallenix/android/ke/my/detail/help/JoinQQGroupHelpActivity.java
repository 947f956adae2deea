/*
 * Shows a help screen for joining a QQ group, with the group number passed in as a routed request
 * parameter. onCreate either hides the number row or fills it and wires its copy button. Tapping
 * the button copies the number to the system clipboard, shows a short toast and reports the click
 * to the Sensors Data tracker.
 */
package com.vallenix.android.ke.my.detail.help;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.JoinQqGroupHelpActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringHelper;
import com.blankj.utilcode.util.ToastUtils;
import unnamed.WindowStyleUtils;

@Route("/episode/joinGroup/help/qq")
public class JoinQQGroupHelpActivity extends BaseActivity {

    @ViewBinding
    private JoinQqGroupHelpActivityBinding binding;

    @RequestParam
    private String qqGroupNumber;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBarStyle(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty number hides the whole row and no copy listener is set, so onCopyClick only
        // runs when a number is being shown.
        if (StringHelper.isEmpty(qqGroupNumber)) {
            binding.qqGroupNumberContainer.setVisibility(View.GONE);
        } else {
            binding.qqGroupNumberContainer.setVisibility(View.VISIBLE);
            binding.qqGroupNumber.setText(qqGroupNumber);
            binding.qqGroupNumberCopyButton.setOnClickListener(this::onCopyClick);
        }
    }

    @SensorsDataInstrumented
    private void onCopyClick(View v) {
        copyToClipboard(qqGroupNumber);

        // The click is reported after the copy has been done and the toast shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Uses the platform ClipboardManager, so the copied text replaces whatever primary clip was
     * there and is available to other apps.
     */
    public final void copyToClipboard(String textToCopy) {
        ClipboardManager clipboardManager = (ClipboardManager) getSelf().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", textToCopy));

        ToastUtils.showShort("已复制");
    }
}
