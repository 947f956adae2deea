/*
 * Base Rx observer for Observable, Single and Maybe sources that routes every outcome through
 * onStart, then onData or onHttpError, then onFinish. Errors become an HTTP-like code: the real
 * status for HttpException or HttpStatusException, -500 otherwise, and -404 for a null item. The
 * default onHttpError shows a toast from getErrorMessage and then calls the static errorHandler.
 * When a LifecycleOwner is given, the observer registers on its lifecycle from the main thread and
 * disposes the subscription when the chosen event arrives; completion, success, error or that
 * disposal unregisters it.
 */
package com.vallenix.android.retrofit.observer;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.network.exception.HttpStatusException;
import com.vallenix.android.retrofit.data.TikuErrorRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.exception.LogicErrorException;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleObserver;
import retrofit2.Response;
import unnamed.HttpLogInterceptor;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

public abstract class BaseObserver<T> implements Observer<T>, SingleObserver<T>, MaybeObserver<T>, LifecycleObserver {
    /**
     * Lifecycle event that disposes the subscription; only the matching handler among onPause,
     * onStop and onDestroy acts.
     */
    public final Lifecycle.Event event;
    public Disposable disposable;
    /**
     * Set in the constructor and cleared by removeLifecycle, so later calls to removeLifecycle do
     * nothing.
     */
    private volatile Lifecycle lifecycle;

    /**
     * Global handler shared by every observer, set through setErrorHandler; while it is null,
     * handleHttpError returns false.
     */
    public static ErrorHandler2 errorHandler;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    public static void setErrorHandler(ErrorHandler2 handler) {
        errorHandler = handler;
    }

    public static boolean handleHttpError(int httpCode, Throwable e) {
        if (errorHandler != null) {
            return errorHandler.handle(httpCode, e);
        }
        return false;
    }

    public static boolean isCertificateError(Throwable e) {
        if (e == null) {
            return false;
        }
        Throwable cause = e;
        int depth = 0;
        // Walks the cause chain at most 30 levels and stops on a throwable that is its own cause.
        while (cause != null && depth < 30) { // 安全限制
            if (cause instanceof CertificateExpiredException
                    || cause instanceof CertificateNotYetValidException
                    || cause instanceof javax.security.cert.CertificateExpiredException
                    || cause instanceof javax.security.cert.CertificateNotYetValidException) {
                return true;
            }
            if (cause instanceof CertPathValidatorException
                    && cause.getMessage() != null
                    && cause.getMessage().contains("its validity interval is out-of-date")) {
                return true;
            }
            if ((cause instanceof CertificateException
                    || cause instanceof javax.security.cert.CertificateException)) {
                // A general certificate error counts only when the corrected time differs from the
                // device clock by more than 7 days.
                if (Math.abs(HttpLogInterceptor.Companion.getCorrectedTime() - System.currentTimeMillis()) > TimeUnit.DAYS.toMillis(7)) {
                    return true;
                }
            }
            // 循环安全处理
            if (cause == cause.getCause()) {
                break; // 如果自引用，则终止循环
            }
            cause = cause.getCause();
            depth++;
        }
        return false;
    }

    /**
     * Text from the error itself wins: the message of an ApiRspContentException or
     * LogicErrorException, or the msg/message of a JSON error body. Otherwise the code decides.
     * For example, 503 gives the server-upgrade text, 504 while offline gives the no-network text,
     * and 400 with no usable body or certificate problem returns null.
     */
    public static String getErrorMessage(int httpCode, Throwable tr) {
        String msg = null;

        if (tr instanceof ApiRspContentException) {
            msg = tr.getMessage();
        }
        if (tr instanceof LogicErrorException) {
            msg = tr.getMessage();
        }
        if (tr instanceof HttpException) {
            HttpException httpException = (HttpException) tr;
            if (httpException.response() != null) {
                Response<?> response = httpException.response();
                TikuErrorRsp errorRsp = TikuErrorRsp.parse(response.errorBody());
                if (errorRsp != null) {
                    msg = errorRsp.getMessage();
                }
            }
        }

        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }


        if (isCertificateError(tr)) {
            msg = "您的手机时间不正确，请调整手机时间";
        } else if (httpCode == -404) {
            msg = "服务返回数据错误";
        } else if (httpCode == -500) {
            // -500 is the code onError uses for non-HTTP errors, so the exception's own message is
            // shown.
            msg = "异常:" + (tr == null ? "unknown" : tr.getMessage());
        } else if (httpCode > 500) {
            if (httpCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT && !NetworkUtils.isConnected()) {
                msg = "网络不可用，请检查网络设置";
            } else {
                msg = "服务器升级中，请稍后使用";
            }
        } else if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            msg = "认证失败，请重新登录";
        } else if (httpCode == 406 || httpCode == 425) {
            msg = "当前帐号通过其他客户端登录，你被迫下线，如果这不是你本人的操作，那么你的密码有可能已经泄露，请重新登录后进入个人中心修改密码";
        }

        return msg;
    }

    /**
     * Returns true only when getErrorMessage produced the text; the fallback msg is shown but
     * still returns false, so callers treat it as unhandled.
     */
    public static boolean showErrorToast(int httpCode, Throwable tr, String msg) {
        String message = getErrorMessage(httpCode, tr);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
            return true;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        return false;
    }

    public BaseObserver() {
        this(null);
    }

    public BaseObserver(@Nullable LifecycleOwner provider) {
        this(provider, Lifecycle.Event.ON_DESTROY);
    }

    public BaseObserver(@Nullable LifecycleOwner provider, @NonNull Lifecycle.Event event) {
        this.event = event;
        if (provider != null) {
            // Stored at once, before any posted addObserver runs, so an early removeLifecycle
            // still has the lifecycle to remove from.
            lifecycle = provider.getLifecycle();
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                provider.getLifecycle().addObserver(this);
            } else {
                // LifecycleRegistry must be called from the main thread, so registration from
                // other threads is posted there.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    observeLifecycle(provider);
                });
            }
        }
    }

    private void observeLifecycle(LifecycleOwner provider) {
        provider.getLifecycle().addObserver(this);
    }

    private void removeLifecycle() {
        final Lifecycle l = lifecycle;
        if (l == null) {
            return;
        }
        lifecycle = null;
        // Removal is posted to the main thread for the same reason, and it runs after any
        // addObserver posted earlier.
        AndroidSchedulers.mainThread().scheduleDirect(() -> l.removeObserver(this));
    }

    @Override
    public final void onNext(T t) {
        onStart();
        if (t == null) {
            onHttpError(-404, null);
        } else {
            onData(t);
        }
        onFinish();
    }

    @Override
    public final void onSuccess(T t) {
        // Single and Maybe deliver one value, so the observer unregisters right after it.
        onNext(t);
        removeLifecycle();
    }

    public void onStart() {
    }

    public abstract void onData(@NonNull final T t);

    public void onFinish() {
    }

    @Override
    public final void onError(Throwable e) {
        Logs.logger.warn("Rx", e);
        int httpCode = -500;
        if (e instanceof HttpException) {
            httpCode = ((HttpException) e).code();
        }
        if (e instanceof HttpStatusException) {
            httpCode = ((HttpStatusException) e).getStatusCode();
        }
        // Errors also get onStart before onHttpError, so subclasses see the same start and finish
        // pair as for data.
        onStart();
        onHttpError(httpCode, e);
        onFinish();
        removeLifecycle();
    }

    /**
     * Overridable; the toast comes first and the handler's return value is ignored.
     */
    public void onHttpError(int httpCode, Throwable e) {
        showErrorToast(httpCode, e, null);
        handleHttpError(httpCode, e);
    }

    @Override
    public final void onComplete() {
        removeLifecycle();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        // Disposal here skips onFinish, so code waiting on onFinish is not told about the cancel.
        if (event == Lifecycle.Event.ON_STOP
                && disposable != null
                && !disposable.isDisposed()) {
            disposable.dispose();
            removeLifecycle();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        if (event == Lifecycle.Event.ON_PAUSE
                && disposable != null
                && !disposable.isDisposed()) {
            disposable.dispose();
            removeLifecycle();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        if (event == Lifecycle.Event.ON_DESTROY
                && disposable != null
                && !disposable.isDisposed()) {
            disposable.dispose();
            removeLifecycle();
        }
    }

    public interface ErrorHandler2 {

        /**
         * 当有Error时处理相应的错误
         *
         * @param httpCode 错误码
         * @param ex       异常信息
         * @return 是否已经处理
         */
        boolean handle(int httpCode, Throwable ex);
    }
}
