/*
 * Switches a Canvas between Z-ordered drawing and drawing in insertion order. On Android Q and
 * later it calls the public enableZ or disableZ. On Pie it throws. On older releases it looks up
 * two hidden barrier methods by reflection once, caches them in static fields, and invokes the one
 * that matches the requested mode.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Build;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 开启/关闭 Android 画布Z轴绘制顺序，
 * 关闭后，按 View 的添加顺序进行绘制而不是按 Z 轴的值
 */
public class CanvasZHelper {

    /**
     * Set after the first lookup attempt, whether or not it succeeded, so the reflection lookup
     * runs at most once per process.
     */
    public static boolean reflectionResolved;

    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;

    @SuppressLint("SoonBlockedPrivateApi")
    public static void setZEnabled(@NonNull Canvas canvas, boolean zEnabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (zEnabled) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            throw new IllegalStateException("This method doesn't work on Pie!");
        } else {
            // If the first getDeclaredMethod throws, the second lookup is skipped. Both fields
            // then stay null, and every later call on these releases does nothing.
            if (!reflectionResolved) {
                try {
                    insertReorderBarrierMethod =
                            Canvas.class.getDeclaredMethod("insertReorderBarrier");
                    insertReorderBarrierMethod.setAccessible(true);
                    insertInorderBarrierMethod =
                            Canvas.class.getDeclaredMethod("insertInorderBarrier");
                    insertInorderBarrierMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    // Missing methods are left null and skipped below
                }
                reflectionResolved = true;
            }

            try {
                if (zEnabled && insertReorderBarrierMethod != null) {
                    insertReorderBarrierMethod.invoke(canvas);
                }
                if (!zEnabled && insertInorderBarrierMethod != null) {
                    insertInorderBarrierMethod.invoke(canvas);
                }
            } catch (IllegalAccessException e) {
                // Ignored: the barrier is simply not inserted
            } catch (InvocationTargetException e) {
                // An exception thrown inside the hidden method is unwrapped from
                // InvocationTargetException and rethrown unchecked, so callers see the original
                // cause.
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
