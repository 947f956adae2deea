/*
 * Shows the page at link in a WebView that fills the dialog, with JavaScript on. The WebView is
 * built new in each onCreate and destroyed once it leaves the window.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * The course popup shown after a purchase: the page at link, in a dialog.
 */
public class CoursePopupDialog extends BaseDialog {
    public final String link;

    public CoursePopupDialog(@NonNull Context context, DialogManager dm, Listener listener, String link) {
        super(context, dm, listener);
        this.link = link;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(getContext());
        // A plain WebViewClient keeps the links the page follows inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(link);
        webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Destroying on detach frees the WebView when the dialog's window goes away, so a
                // later onCreate builds a new one rather than reusing it.
                webView.destroy();
            }
        });
    }
}
