/*
 * Looks up the web page fragment's state container and the WebView inside it once from the root;
 * with no layout variables, setVariable returns false for every id, and anything shown in them is
 * set directly on these two fields.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.MessageContainerLayout;

/** Binding of layout frag_webview, the web page fragment: the state container and the web view in it. */
public class FragWebviewBinding extends ViewDataBinding {
    @NonNull
    public final MessageContainerLayout pageContainer;

    @NonNull
    public final WebView webView;

    public FragWebviewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        pageContainer = root.findViewById(R.id.page_container);
        webView = root.findViewById(R.id.web_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
