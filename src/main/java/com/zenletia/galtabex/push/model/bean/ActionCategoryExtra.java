package com.zenletia.galtabex.push.model.bean;

import java.io.Serializable;

/**
 * The extra of an action that opens a course category screen: the category (wsType) and the tag
 * whose tab is shown first.
 */
public class ActionCategoryExtra implements Serializable {

    public int wsType;

    public int tagId;

    public int getWsType() {
        return wsType;
    }

    public int getTagId() {
        return tagId;
    }
}
