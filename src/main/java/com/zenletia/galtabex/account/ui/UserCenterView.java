package com.zenletia.galtabex.account.ui;

import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.common.ui.LoadingView;

/**
 * The user center as its presenter sees it: it can offer a new app version.
 */
public interface UserCenterView extends LoadingView {

    void showUpgradeDialog(Upgrade upgrade);
}
