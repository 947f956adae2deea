package com.vallenix.android.network.form;

import unnamed.NameValuePair2;

/**
 * One form parameter: a name and its value as text.
 */
public class BasicNameValuePair implements NameValuePair2 {

    private final String name;
    private final String value;

    public BasicNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
