/*
 * Writes an xdpi value into several DisplayMetrics at once: those of the given Resources, those of
 * the application's Resources, and every DisplayMetrics held in a field anywhere in the Resources
 * class hierarchy. Reflection finds those fields on the first applyXdpiToAll call and keeps them
 * in the static cachedFields list, and later calls write through the cached fields without
 * scanning again. applySystemXdpi, reapplySystemXdpi and the Runnable from createRefreshTask all
 * read the current system xdpi and push it through this same path.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/*
 * 该工具通过反射修改 DisplayMetrics 的 xdpi 字段。
 */
public final class DensityFixer {

    /**
     * Null until the first applyXdpiToAll call, then holds the fields that contained a
     * DisplayMetrics at scan time; being non-null is what switches later calls to the cached path.
     */
    public static List<Field> cachedFields;

    /**
     * 应用系统默认的 xdpi
     */
    public static void applySystemXdpi() {
        float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;  // 使用系统的物理密度
        applyXdpi(Resources.getSystem(), xdpi);
    }

    /**
     * 反射修改 xdpi，同时应用于传入的 Resources 及应用的 Resources
     *
     * @param resources 要修改的 Resources
     * @param xdpi      要设置的 xdpi
     */
    public static void applyXdpi(@NonNull Resources resources, float xdpi) {
        resources.getDisplayMetrics().xdpi = xdpi;
        // The same value is also written to the Resources reached through
        // com.blankj.utilcode.util.Utils.getApp(), so both metrics objects carry it.
        com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;

        // 修改 Resources 类层级中所有 DisplayMetrics 类型的字段
        applyXdpiToAll(resources, xdpi);
    }

    // 应用到所有 DisplayMetrics，但并不一定能全部应用到
    public static void applyXdpiToAll(Resources res, float xdpi) {
        // Only the first call walks the class chain; the walk ends after Object or at the first
        // class in the chain that declares no fields, because the loop requires a non-empty array.
        if (cachedFields == null) {
            cachedFields = new ArrayList<>();
            Class<?> clazz = res.getClass();
            Field[] fields = clazz.getDeclaredFields();
            while (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    // This matches any field whose declared type can hold a DisplayMetrics,
                    // including Object-typed fields; readMetrics then keeps only those whose
                    // current value really is a DisplayMetrics.
                    boolean isDisplayMetricsField = field.getType().isAssignableFrom(DisplayMetrics.class);
                    if (isDisplayMetricsField) {
                        field.setAccessible(true);
                        DisplayMetrics metrics = readMetrics(res, field);
                        if (metrics != null) {
                            // Only fields holding a value at scan time are cached, so a field that
                            // was null during the first scan is never written by later calls.
                            cachedFields.add(field);
                            metrics.xdpi = xdpi;
                        }
                    }
                }
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    break;
                }
                fields = clazz.getDeclaredFields();
            }
        } else {
            // The cached Field objects come from the class of the Resources passed on the first
            // call and are reused for whatever Resources is passed now.
            applyXdpiToCached(res, xdpi);
        }
    }

    /**
     * Returns the field's value on res only when it is a DisplayMetrics, and null for any other
     * value or when the reflective read throws.
     */
    public static DisplayMetrics readMetrics(Resources res, Field field) {
        try {
            Object metrics = field.get(res);
            return metrics instanceof DisplayMetrics ? (DisplayMetrics) metrics : null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Expects cachedFields to be non-null; a read that throws is printed and the loop moves on to
     * the next field.
     */
    public static void applyXdpiToCached(Resources res, float xdpi) {
        for (Field field : cachedFields) {
            try {
                DisplayMetrics metrics = (DisplayMetrics) field.get(res);
                if (metrics != null) {
                    metrics.xdpi = xdpi;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * 重新应用系统 xdpi。
     */
    public static void reapplySystemXdpi() {
        applySystemXdpi();
    }

    /**
     * 创建并返回重新应用系统 xdpi 的 Runnable。
     *
     * @return 创建好的 Runnable 对象
     */
    public static Runnable createRefreshTask() {
        // Each run reads the system xdpi afresh at that moment, so the same task can be posted
        // repeatedly.
        return new Runnable() {
            @Override
            public void run() {
                reapplySystemXdpi();
            }
        };
    }
}
