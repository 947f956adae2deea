/*
 * Binds the web page layout by hand: the constructor finds the web view under the root once, and
 * with no layout variables setVariable declines every id while executeBindings has nothing to do.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout activity_webview, the web page screen's content: its web view. */
public class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public WebViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 0 is the count of local fields observed, since nothing here is observed.
        super(component, root, 0);
        webView = root.findViewById(R.id.web_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
