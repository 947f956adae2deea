/*
 * Shows a single switch, preset from the useBasicMode request parameter, and reports its final
 * state to the caller when the user presses back: RESULT_OK if the switch is on, RESULT_CANCELED
 * if it is off.
 */
package com.vallenix.android.home.moment.noprivacy;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.databinding.MomentBasicConfigActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import androidx.activity.OnBackPressedCallback;

@Route({"/discovery/basic/mode"})
public class DiscoveryBasicConfigActivity extends BaseActivity {
    @ViewBinding
    private MomentBasicConfigActivityBinding binding;
    @RequestParam
    private boolean useBasicMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.basicSwitch.setChecked(useBasicMode);
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // No intent is attached, so the result code is the whole answer. Switching the
                // option off reads the same to the caller as leaving without a choice.
                setResult(binding.basicSwitch.isChecked() ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        });
    }
}
