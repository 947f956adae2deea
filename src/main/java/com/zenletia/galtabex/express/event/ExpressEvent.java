package com.zenletia.galtabex.express.event;

import com.zenletia.galtabex.express.bean.ExpressManagerEntity;

/**
 * What the express screen is handed after a change: the delivery whose address was edited.
 */
public class ExpressEvent {

    private final ExpressManagerEntity.ExpressLst.Express express;

    public ExpressEvent(ExpressManagerEntity.ExpressLst.Express express) {
        this.express = express;
    }

    public ExpressManagerEntity.ExpressLst.Express getExpress() {
        return express;
    }
}
