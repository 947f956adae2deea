// Stands in for com.cmic.sso.sdk.view.LoginAuthActivity of China Mobile's one-tap login SDK (bundled with the
// com.mobile.auth SDK, not served): a plain sign-in stand-in, the page is never opened.
package com.cmic.sso.sdk.view;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
