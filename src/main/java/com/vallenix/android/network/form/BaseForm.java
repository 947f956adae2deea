package com.vallenix.android.network.form;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParamsProvider;

/**
 * The parameters of a form request, in the order they were added; numbers are sent as text.
 */
public class BaseForm implements ParamsProvider {

    private final List<BasicNameValuePair> params = new ArrayList<>();

    public void addParam(String name, String value) {
        params.add(new BasicNameValuePair(name, value));
    }

    public void addParam(String name, int value) {
        addParam(name, String.valueOf(value));
    }

    public void addParam(String name, long value) {
        addParam(name, String.valueOf(value));
    }

    public void addParam(String name, boolean value) {
        addParam(name, String.valueOf(value));
    }

    public void addParam(String name, double value) {
        addParam(name, String.valueOf(value));
    }

    @Override
    public List<BasicNameValuePair> listParams() {
        return params;
    }
}
