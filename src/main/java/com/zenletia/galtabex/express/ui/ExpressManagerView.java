package com.zenletia.galtabex.express.ui;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.express.event.ExpressEvent;
import com.zenletia.galtabex.express.presenter.ExpressManagerPresenter;

/**
 * The express screen (ExpressManagerActivity) as its presenter sees it.
 */
public interface ExpressManagerView extends BaseView<ExpressManagerPresenter> {

    void onLoading();

    void onExpressLoaded(ExpressEvent entities);
}
