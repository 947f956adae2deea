package com.vallenix.android.retrofit.data;

/**
 * The envelope of the question-bank (ti) API: the common BaseRsp envelope (code 1 is success).
 */
public class TiRsp<T> extends BaseRsp<T> {
}
