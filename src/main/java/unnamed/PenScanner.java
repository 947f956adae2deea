/*
 * Runs a timed Bluetooth pen scan. startScan registers penListener with PenManager, starts
 * scanning through BiBiCommand and arms an Rx timer that emits after the given number of seconds.
 * When the timer emits or fails, stopScan removes the listener, stops the scan and disposes the
 * timer. Then the ScanListener receives onSuccess or onError. The activity constructors keep the
 * application context for commands and also store the activity.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bbb.bpen.command.BiBiCommand;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.smartpen.manager.PenManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

/**
 * 蓝牙扫描器
 */
public class PenScanner implements LogDelegate {

  /**
   * 扫描结果监听
   */
  public interface ScanListener {
    // 扫描时间结束
    void onSuccess();
    // 失败，传递异常信息
    void onError(Throwable e);
  }

  @NotNull public Context context;
  @Nullable public String tag;
  @Nullable public FbActivity activity;
  /**
   * The same instance is added in startScan and removed in stopScan, so replacing this field
   * between those calls would leave the first listener registered.
   */
  public PenDataListener penListener = new PenDataListener() {};

  public Disposable scanDisposable;
  public ScanListener scanListener;

  /**
   * Ctor
   * @param activity 当前页面
   */
  public PenScanner(FbActivity activity) {
    this(activity, null);
  }

  /**
   * Ctor
   * @param activity 当前页面
   */
  public PenScanner(FbActivity activity, String tag) {
    this(activity.getApplicationContext(), tag);
    this.activity = activity;
  }

  /**
   * Ctor
   * @param context Context
   */
  public PenScanner(Context context) {
    this(context, null);
  }

  /**
   * Ctor
   * @param context Context
   * @param tag tag
   */
  public PenScanner(Context context, String tag) {
    this.context = context;
    this.tag = tag;
  }

  /**
   * 添加监听器
   * @param listener 监听
   */
  public void setScanListener(ScanListener listener) {
    this.scanListener = listener;
  }

  /**
   * 启动蓝牙扫描，超过时间后自动停止扫描
   * @param seconds 指定扫描时长
   */
  public void startScan(int seconds) {
    logEvent("startScan");
    // Disposing an earlier timer stops the old deadline from ending a restarted scan early.
    if (scanDisposable != null) {
      scanDisposable.dispose();
    }
    PenManager.getInstance().addListener(penListener);
    // For example, startScen-style calls such as startScan(10) emit once after 10 seconds. Results
    // are observed on the Android main thread, so the scan listener callbacks run there.
    scanDisposable = Observable.just(1)
        .delay(seconds, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onScanSuccess, this::onScanError);
    BiBiCommand.startScanWithQueue(context);
  }

  /**
   * 停止蓝牙扫描
   */
  public void stopScan() {
    logEvent("stopScan");
    PenManager.getInstance().removeListener(penListener);
    BiBiCommand.stopscan(context);
    // The null check lets stopScan run when no timer is armed, for example on a second call.
    // Clearing the field keeps a later startScan from disposing a finished timer.
    if (scanDisposable != null) {
      scanDisposable.dispose();
      scanDisposable = null;
    }
  }

  /**
   * 默认启动扫描10秒
   */
  public void startScanDefault() {
    startScan(10);
  }

  @Override
  public void logDebugTagged(String message, String detail) {
    DebugLogs.logDebugTagged(this, message, detail);
  }

  public void logEvent(String message) {
    DebugLogs.logDebug(this, message);
  }

  @Override
  public void logErrorTagged(String message, String detail) {
    DebugLogs.logErrorTagged(this, message, detail);
  }

  @Override
  public String getDebugTag() {
    return DebugLogs.debugTagOf(this);
  }
  
  private void onScanSuccess(Integer integer) throws Exception {
    // The scan is stopped before the listener is notified, so the listener sees a finished scan
    // and can start another without overlap.
    stopScan();
    if (scanListener != null) {
      scanListener.onSuccess();
    }
  }
  
  private void onScanError(Throwable throwable) throws Exception {
    stopScan();
    if (scanListener != null) {
      scanListener.onError(throwable);
    }
  }
}
