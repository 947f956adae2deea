package com.zenletia.galtabex.account.presenter;

import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.BaseView;

/**
 * Presenter of the login screen, which holds the two login forms.
 */
public class LoginActivityPresenter extends BasePresenter {

    public LoginActivityPresenter(BaseView view) {
        super(view);
    }
}
