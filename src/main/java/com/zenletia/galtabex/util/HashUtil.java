package com.zenletia.galtabex.util;

import java.util.Locale;

import unnamed.DigestUtil;

/**
 * Keys made from text: the MD5 of the text (DigestUtil's), in lower-case hex.
 */
public class HashUtil {

    public static String hash(String text) {
        return DigestUtil.md5Hex(text).toLowerCase(Locale.ROOT);
    }
}
