package com.zenletia.galtabex.account.model.bean;

import java.io.Serializable;

/**
 * A plain server reply that only carries a message.
 */
public class Message implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }
}
