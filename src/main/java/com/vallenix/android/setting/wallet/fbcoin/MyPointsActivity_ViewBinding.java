/*
 * Binds the title bar and web view of MyPointsActivity from a layout view, and clears them again
 * on unbind.
 */
package com.vallenix.android.setting.wallet.fbcoin;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;
import com.vallenix.android.webview.FbWebView;
import butterknife.internal.Utils;


public class MyPointsActivity_ViewBinding implements Unbinder {

    public MyPointsActivity target;

    @UiThread
    public MyPointsActivity_ViewBinding(MyPointsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar,
                "field 'titleBar'", TitleBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'",
                FbWebView.class);
    }

    @Override
    public void unbind() {
        MyPointsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.titleBar = null;
        target.webView = null;
    }
}
