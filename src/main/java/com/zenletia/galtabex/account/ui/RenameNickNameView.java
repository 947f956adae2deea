package com.zenletia.galtabex.account.ui;

import com.zenletia.galtabex.account.presenter.RenameNickNamePresenter;
import com.zenletia.galtabex.common.ui.BaseView;

/** The rename-nickname screen as its presenter sees it: the answers to the save. */
public interface RenameNickNameView extends BaseView<RenameNickNamePresenter> {
    void onSaveSuccess();

    void onSaveFailed();

    void onNetDisabled();

    void onNicknameTaken();

    void onParamError();
}
