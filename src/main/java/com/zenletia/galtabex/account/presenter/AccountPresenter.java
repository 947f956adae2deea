package com.zenletia.galtabex.account.presenter;

import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.BaseView;

/** Presenter of the account screen, which does its work itself (it opens the other screens). */
public class AccountPresenter extends BasePresenter {

    public AccountPresenter(BaseView view) {
        super(view);
    }
}
