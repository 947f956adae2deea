package com.zenletia.galtabex.common.model.bean;

/**
 * A message from a page's script: the action it asks for and the action's data.
 */
public class JSBean<T> {
    public String action;
    public T extra;
}
