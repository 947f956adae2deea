package com.zenletia.galtabex.common.network.base;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The kc API's call adapters: calls returning Retrofit's Call stay plain; the others are adapted by
 * the given factory (RxJava 2).
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {

    private final CallAdapter.Factory delegate;

    public ApiCallAdapterFactory(CallAdapter.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return delegate.get(returnType, annotations, retrofit);
    }
}
