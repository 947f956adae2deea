package com.zenletia.galtabex.common.model.bean;

import java.io.Serializable;

/**
 * A course category of the home screen: its type (wsType) and its name.
 */
public class HomeCategory implements Serializable {

    private int wsType;

    private String name;

    public int getWsType() {
        return wsType;
    }

    public void setWsType(int wsType) {
        this.wsType = wsType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
