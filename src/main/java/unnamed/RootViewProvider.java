/*
 * View binding contract that returns the main view of the page currently shown.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public interface RootViewProvider extends ViewBinding {
    /**
     * 返回当前展示页面主视图。
     */
    @NonNull
    View getRoot();
}
