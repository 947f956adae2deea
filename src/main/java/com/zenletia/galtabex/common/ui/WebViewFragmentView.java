package com.zenletia.galtabex.common.ui;

import com.zenletia.galtabex.common.presenter.WebViewFragmentPresenter;

/**
 * View of the web page fragment (a course's introduction tab): it loads the address its presenter
 * hands over.
 */
public interface WebViewFragmentView extends LoadingView<WebViewFragmentPresenter> {

    /** Loads the page; an empty address shows the empty page. */
    void loadUrl(String url);
}
