package com.zenletia.galtabex.common.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The app's configuration from the server: the categories (wsTypes) the talks screen shows as tabs.
 */
public class Config implements Serializable {

    public List<WsTypesBean> wsTypes;

    public List<WsTypesBean> getWsTypes() {
        return wsTypes;
    }

    /** One category: its type and its tab title. */
    public static class WsTypesBean implements Serializable {

        public int wsType;

        public String name;
    }
}
