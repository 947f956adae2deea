package unnamed;

import android.os.Bundle;

import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;

import java.io.Serializable;

public final class CaptureInterceptorUtils {

    /**
     * Reads the interceptor stored under the CaptureInterceptor class name. A missing entry or
     * another type gives null.
     */
    public static CaptureInterceptor fromBundle(Bundle args) {
        Serializable interceptor = args == null ? null : args.getSerializable(CaptureInterceptor.class.getName());
        if (interceptor instanceof CaptureInterceptor) {
            return (CaptureInterceptor) interceptor;
        }
        return null;
    }
}
