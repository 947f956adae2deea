package com.zenletia.galtabex.common.ui;

import com.zenletia.galtabex.common.model.bean.ShareData;
import com.zenletia.galtabex.common.presenter.WebViewPresenter;

/** The web page screen as its presenter sees it. */
public interface WebViewView extends BaseView<WebViewPresenter> {
    /** Shows the share dialog for the page (or for what the page's script asked to share). */
    void launchShare(ShareData.JSShareBean shareBean);

    /** Loads the address (a page or a javascript: call) in the web view; may be called off the main thread. */
    void loadUrl(String url);
}
