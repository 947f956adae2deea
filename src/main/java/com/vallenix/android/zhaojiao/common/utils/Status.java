/*
 * Four enum constants, Start, Success, Error and Complete, in that ordinal order.
 */
package com.vallenix.android.zhaojiao.common.utils;

public enum Status {
    Start, Success, Error, Complete;
}
