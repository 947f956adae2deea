package com.zenletia.galtabex.express.presenter;

import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.express.bean.ExpressManagerEntity;
import com.zenletia.galtabex.express.event.ExpressEvent;
import com.zenletia.galtabex.express.ui.ExpressManagerView;

/**
 * Presenter of ExpressManagerActivity: a delivery whose address was changed (returned by the
 * address screen) is handed back to the screen.
 */
public class ExpressManagerPresenter extends BasePresenter {

    public ExpressManagerPresenter(ExpressManagerView view) {
        super(view);
    }

    public void updateExpress(ExpressManagerEntity.ExpressLst.Express express) {
        ((ExpressManagerView) getView()).onExpressLoaded(new ExpressEvent(express));
    }
}
