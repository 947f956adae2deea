package unnamed;

import android.view.View;

/**
 * canHandle and canIgnore are separate questions, so one view may answer true to both.
 */
public interface ViewPredicate {

    /**
     * 判断是否能处理当前view
     * @param view 当前要处理的view
     * @return true: 能处理, false: 不能处理
     */
    boolean canHandle(View view);

    /**
     * 是否忽略当前view
     * @param view 当前要处理的view
     * @return true: 需要忽略, false: 不需要忽略
     */
    boolean canIgnore(View view);
}
