package com.zenletia.galtabex.push.model.bean;

import java.io.Serializable;

/**
 * The action an ad or push carries: what opening it does (AdBean keeps it; no caller in the tree
 * reads its parts).
 */
public class Action implements Serializable {
}
