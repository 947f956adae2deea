/*
 * Receives a layout's old and new RefreshState on each change.
 */
package unnamed;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshStateListener {
    
    void onStateChanged(rce refreshLayout, RefreshState oldState, RefreshState newState);
}
