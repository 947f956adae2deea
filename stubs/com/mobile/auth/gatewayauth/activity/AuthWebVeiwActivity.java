// Stands in for com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity of the Aliyun phone-number one-tap login SDK (com.mobile.auth, not served): a plain sign-in
// stand-in; asking for a login token always fails, so the app's own login pages are used.
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;

/** The SDK's agreement web page (never opened by the stand-in). */
public class AuthWebVeiwActivity extends Activity {
}
