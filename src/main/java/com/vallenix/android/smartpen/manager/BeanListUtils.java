/*
 * Copies any collection of FbPointBean subtypes into a new ArrayList typed as the base class,
 * because a List of a subclass cannot be passed where List<FbPointBean> is expected.
 */
package com.vallenix.android.smartpen.manager;

import com.vallenix.android.smartpen.db.FbPointBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BeanListUtils {
    public static <T extends FbPointBean> List<FbPointBean> toPointBeanList(Collection<T> pointBeans) {
        List<FbPointBean> result = new ArrayList<>();
        for (FbPointBean pointBean: pointBeans) {
            result.add(pointBean);
        }
        return result;
    }
}
