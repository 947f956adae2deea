/*
 * Runs password recovery as two fragment steps in the content view: SMS verification first, then
 * RetrievePasswordSetFragment, which onVerifyCodeSent opens with the phone number and code.
 */
package com.vallenix.android.yingyu.account.user;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.yingyu.account.AccountApis;
import com.vallenix.android.yingyu.account.login.SMSVerifyCodeAuthFragment;

@Route(value = {"/account/retrieve/password"})
public class RetrievePasswordActivity extends BaseActivity implements SMSVerifyCodeAuthFragment.VerifyCodeCallback {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, SMSVerifyCodeAuthFragment.newInstance("找回密码", AccountApis.VerifyCodeType.RETRIEVE), SMSVerifyCodeAuthFragment.class.getName()).commit();
        }
    }

    @Override
    public void onVerifyCodeSent(String phoneNumber, String verifyCode) {
        // The back stack entry lets Back return to the SMS step.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, RetrievePasswordSetFragment.newInstance(phoneNumber, verifyCode), RetrievePasswordSetFragment.class.getName()).addToBackStack(RetrievePasswordSetFragment.class.getName()).commit();
    }
}
