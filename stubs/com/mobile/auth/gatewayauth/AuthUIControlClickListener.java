// Stands in for com.mobile.auth.gatewayauth.AuthUIControlClickListener of the Aliyun phone-number one-tap login SDK (com.mobile.auth, not served): a plain sign-in
// stand-in; asking for a login token always fails, so the app's own login pages are used.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
