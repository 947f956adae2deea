// Stands in for com.mobile.auth.gatewayauth.LoginAuthActivity of the Aliyun phone-number one-tap login SDK (com.mobile.auth, not served): a plain sign-in
// stand-in; asking for a login token always fails, so the app's own login pages are used.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/** The SDK's login page (never opened by the stand-in). */
public class LoginAuthActivity extends Activity {
}
