/*
 * Builds Retrofit ApiService proxies cached by timeout, and unwraps BaseApi-wrapped Observables
 * into plain data for a ResultCallback. getApiService goes through getApiServiceWithTimeout to
 * getRetrofit. Each step keeps its own map keyed by a "time_unit" string, and the client comes
 * from SuperRetrofit.createOKHttpClient. subscribeWithCallback applies getResultTransformer, which
 * passes data on only for code 0 with non-null data and otherwise fails with a MyException holding
 * the BaseApi. The error consumer then turns MyException, HttpException and any other Throwable
 * into callback.onError(code, message).
 */
package com.zenletia.galtabex.common.network.base;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiHostProvider;

/**
 * Description: 网络请求统一入口
 */

public class KCSuperRetrofit {

    /**
     * Created on the first getInstance call; both caches live as long as this one object.
     */
    private static KCSuperRetrofit instance;

    private static final String TAG = "KCSuperRetrofit";

    /**
     * One Retrofit per distinct timeout key, for example "20_SECONDS", each with its own
     * OkHttpClient.
     */
    private final Map<String, Retrofit> retrofitMap = new HashMap<String, Retrofit>();

    /**
     * Holds proxies under the same keys as retrofitMap, so repeated getApiService calls return the
     * same proxy object.
     */
    private final Map<String, ApiService> apiServiceMap = new HashMap<String, ApiService>();

    private KCSuperRetrofit() {
    }

    public static KCSuperRetrofit getInstance() {
        if (instance == null) {
            instance = new KCSuperRetrofit();
        }
        return instance;
    }

    private OkHttpClient createClient(long time, TimeUnit unit) {
        return SuperRetrofit.createOKHttpClient(time, unit);
    }

    private String buildCacheKey(long time, TimeUnit unit) {

        // TimeUnit prints its enum name, so time 20 with SECONDS gives the key "20_SECONDS".
        return String.valueOf(time) + '_' + unit;
    }

    private ApiService getApiServiceWithTimeout(long time, TimeUnit unit) {

        String key = buildCacheKey(time, unit);

        if (!apiServiceMap.containsKey(key)) {
            ApiService retrofit = getRetrofit(time, unit)
                    .create(ApiService.class);
            apiServiceMap.put(key, retrofit);
        }
        return apiServiceMap.get(key);
    }

    private Retrofit getRetrofit(long time, TimeUnit unit) {

        String key = buildCacheKey(time, unit);

        if (!retrofitMap.containsKey(key)) {
            // The base URL is read from ApiHostProvider.backend only when a key is first built, so
            // a cached Retrofit keeps the URL it was built with.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(createClient(time, unit))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new ApiCallAdapterFactory(RxJava2CallAdapterFactory.create()))
                    .baseUrl(ApiHostProvider.backend)
                    .build();

            retrofitMap.put(key, retrofit);
        }
        return retrofitMap.get(key);
    }

    /**
       * 默认20秒超时的RxJava网络请求接口
       */
      public ApiService getApiService() {
          // The 20 is used for both the connect and the read timeout, through createOKHttpClient.
          return getApiServiceWithTimeout(20, TimeUnit.SECONDS);
      }

    public <D> void subscribe2(final Observable<BaseApi<D>> observable) {
        // With a null callback, results and errors are still consumed by the two consumers, but
        // nothing is reported.
        subscribeWithCallback(observable, null);
    }

    public <D> void subscribeWithCallback(final Observable<BaseApi<D>> observable, final SuperRetrofit.ResultCallback<D> callback) {
        // The Disposable returned by subscribe is not kept, so this request cannot be cancelled
        // from here.
        observable.
                compose(KCSuperRetrofit.<D>getResultTransformer())
                .subscribe(new io.reactivex.functions.Consumer<D>() {
                    @Override
                    public void accept(D t) {
                        // Runs on the Android main thread because of observeOn in
                        // getResultTransformer.
                        if (callback != null) {
                            callback.onSuccess(t);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        onError(t);
                    }

                    public void onError(Throwable e) {
                        Logger.debug(TAG, "onError Throwable = " + e.toString());
                        // The tag can be a BaseApi (as getResultTransformer creates it), an
                        // ErrorInfo, or anything else; the last case reports code 0.
                        if (e instanceof MyException) {
                            MyException myException = (MyException) e;
                            if (myException.getTag() instanceof BaseApi) {
                                BaseApi baseApi = (BaseApi) myException.getTag();
                                Logger.debug(TAG, baseApi.toString());
                                if (callback != null) {
                                    // Reports getResponseCode, not getCode, which is the value the
                                    // transformer tested.
                                    callback.onError(baseApi.getResponseCode(), baseApi.getMessage());
                                }
                            } else if (myException.getTag() instanceof ErrorInfo) {
                                if (callback != null) {
                                    ErrorInfo errorInfo = (ErrorInfo) myException.getTag();
                                    callback.onError(errorInfo.getCode(), errorInfo.getMessage());
                                }
                            } else {
                                if (callback != null) {
                                    callback.onError(0, e.getMessage());
                                }
                            }
                        } else if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                BaseApi errorApi = new Gson().fromJson(error, BaseApi.class);
                                if (callback != null) {
                                    callback.onError(errorApi.getResponseCode(), errorApi.getMessage());
                                }
                            } catch (Exception parseException) {
                                parseException.printStackTrace();
                                if (callback != null) {
                                    callback.onError(0, e.getMessage());
                                }
                            }
                        } else {
                            // Any other Throwable, for example a network IOException, is reported
                            // as code 0 with its message.
                            if (callback != null) {
                                callback.onError(0, e.getMessage());
                            }
                        }
                    }

                });

    }

    /**
     * Used with compose on an Observable of BaseApi to get an Observable of the bare data.
     */
    @NonNull
    public static <D> ObservableTransformer<BaseApi<D>, D> getResultTransformer() {
        return new ObservableTransformer<BaseApi<D>, D>() {
            @Override
            public ObservableSource<D> apply(io.reactivex.Observable<BaseApi<D>> observable) {
                return observable.flatMap(new io.reactivex.functions.Function<BaseApi<D>, io.reactivex.Observable<D>>() {
                    @Override
                    public io.reactivex.Observable<D> apply(BaseApi<D> baseApi) {
                        Logger.debug(TAG, System.currentTimeMillis() + "      errorCode = " + baseApi.getCode() + "      requestId = " + baseApi.getTraceId());
                        // The only success is code 0 with non-null data; a reply with code 0 and
                        // null data still becomes an error.
                        if (baseApi.getCode() != 0 || baseApi.getData() == null) {
                            return io.reactivex.Observable.error(new MyException(baseApi));
                        }
                        return io.reactivex.Observable.just(baseApi.getData());
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * A plain code and message pair that subscribeWithCallback accepts as a MyException tag.
     */
    public static class ErrorInfo {
        private int code;
        private String message;

        public ErrorInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Built with no message, so getMessage returns null, and a non-BaseApi, non-ErrorInfo tag
     * reports (0, null).
     */
    public static class MyException extends Exception {
        private final Object tag;

        public MyException(Object tag) {
            this.tag = tag;
        }

        public Object getTag() {
            return tag;
        }
    }

}
