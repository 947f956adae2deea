package com.vallenix.android.business.vip.exception;

/**
 * No member configuration exists for the requested member type.
 */
public class MemberConfigNotFoundException extends Exception {

    public MemberConfigNotFoundException(String message) {
        super(message);
    }
}
