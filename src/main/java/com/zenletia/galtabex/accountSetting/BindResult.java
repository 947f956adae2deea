package com.zenletia.galtabex.accountSetting;

import java.io.Serializable;

/**
 * The server's answer to a WeChat bind or unbind (WXBindManager): whether it was done.
 */
public class BindResult implements Serializable {

    /** True when the bind or unbind took effect; null or false when it did not. */
    public Boolean isSuccess;
}
