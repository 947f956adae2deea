package com.zenletia.galtabex.common.mvp;

import com.zenletia.galtabex.common.ui.BaseView;

/**
 * Presenter of a kc screen: it holds the screen's view. By default it does not take the back
 * button for itself.
 */
public class BasePresenter {

    private final BaseView view;

    public BasePresenter(BaseView view) {
        this.view = view;
    }

    public BaseView getView() {
        return view;
    }

    /** True when the presenter handles the back button itself, so the screen is not closed. */
    public boolean isBackIntercepted() {
        return false;
    }
}
