package com.zenletia.galtabex.common.presenter;

import com.zenletia.galtabex.common.ui.WebViewFragmentView;

/**
 * Presenter of the web page fragment: it keeps the page's address and has the view load it.
 */
public class WebViewFragmentPresenter extends FragmentPresenter<WebViewFragmentView> {

    private String url;

    public WebViewFragmentPresenter(WebViewFragmentView view) {
        super(view);
    }

    public void setUrl(String url) {
        this.url = url;
        getView().loadUrl(url);
    }

    public String getUrl() {
        return url;
    }
}
