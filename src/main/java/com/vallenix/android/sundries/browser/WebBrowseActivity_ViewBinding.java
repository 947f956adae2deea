/*
 * Binds WebBrowseActivity's two @BindView fields. The constructor looks up title_bar and
 * web_view_container in the source view and assigns them, and unbind clears them together with the
 * target.
 */
package com.vallenix.android.sundries.browser;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.sundries.R;
import butterknife.internal.Utils;


public class WebBrowseActivity_ViewBinding implements Unbinder {
    public WebBrowseActivity target;

    @UiThread
    public WebBrowseActivity_ViewBinding(WebBrowseActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'webViewContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        WebBrowseActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleBar = null;
        target.webViewContainer = null;
    }
}
