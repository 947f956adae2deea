package com.zenletia.common.network;

/**
 * A screen that network requests report back to; the requests reach it through its presenter.
 */
public interface NetworkCallback {
}
