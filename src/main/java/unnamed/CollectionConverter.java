package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Helpers of the exercise pages: a fallback for a missing value, the io-to-main thread switch of
 * a request, and the check and toast of a failed response.
 */
public class CollectionConverter {

    private static final String TAG = "CollectionConverter";

    /** The value, or the fallback when it is null. */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }

    public static <T> T defaultIfNull(T value, T fallback) { return orDefault(value, fallback); }
    public static <T> T getOrDefault(T value, T fallback) { return orDefault(value, fallback); }
    public static <T> T nonNullOrDefault(T value, T fallback) { return orDefault(value, fallback); }
    public static <T> T firstOrDefault(T value, T fallback) { return orDefault(value, fallback); }
    public static <T> T valueOrDefault(T value, T fallback) { return orDefault(value, fallback); }
    public static <T> T convert(T value, T fallback) { return orDefault(value, fallback); }

    /** Runs the request on the io threads and hands its results to the main thread. */
    public static <T> ObservableTransformer<T, T> schedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() { return schedulers(); }
    public static <T> ObservableTransformer<T, T> transformer() { return schedulers(); }
    public static <T> ObservableTransformer<T, T> ioToMain() { return schedulers(); }
    public static <T> ObservableTransformer<T, T> observableConverter() { return schedulers(); }
    public static <T> ObservableTransformer<T, T> create() { return schedulers(); }
    public static <T> ObservableTransformer<T, T> schedulerTransformer() { return schedulers(); }
    public static <T> ObservableTransformer<T, T> apiTransformer() { return schedulers(); }
    public static <T> ObservableTransformer<T, T> b() { return schedulers(); }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler getComputationScheduler() {
        return Schedulers.computation();
    }

    /** No response, or one the server did not mark as a success. */
    public static boolean isFailed(BaseRsp<?> rsp) {
        return rsp == null || !rsp.isSuccess();
    }

    public static boolean isError(BaseRsp<?> rsp) {
        return isFailed(rsp);
    }

    /** Toasts the response's message, or the fallback text when it has none. */
    public static void showError(BaseRsp<?> rsp, String fallback) {
        String message = rsp != null && !TextUtils.isEmpty(rsp.getMsg()) ? rsp.getMsg() : fallback;
        Context context = ActivityThread.currentApplication();
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showFailure(BaseRsp<?> rsp, String fallback) { showError(rsp, fallback); }
    public static void toastError(BaseRsp<?> rsp, String fallback) { showError(rsp, fallback); }
    public static void reportError(BaseRsp<?> rsp, String fallback) { showError(rsp, fallback); }

    public static void handleError(Throwable error) {
        Log.e(TAG, "request failed", error);
    }

    public static void logError(Throwable error) { handleError(error); }
    public static void onError(Throwable error) { handleError(error); }
    public static void report(Throwable error) { handleError(error); }
}
